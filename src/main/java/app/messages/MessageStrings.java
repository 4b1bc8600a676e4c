/*
 * Collects message texts, format patterns, keys and tags as public static string fields for other
 * classes to read. Several entries are printf-style templates or sentence fragments that get
 * joined with run-time values, and the rest are plain keys. The fields are not final, so readers
 * get each value at run time.
 */
package app.messages;

public class MessageStrings {
    public static String dbFilterErrorMessage = "Database error querying filters. appId";
    /**
     * Same text as nameAttributeKey and nameParam, but these are separate fields, so reassigning
     * one leaves the others unchanged.
     */
    public static String nameKey = "name";
    public static String resolutionRequiredTextKey = "common_google_play_services_resolution_required_text";
    public static String blankString = "";
    public static String zzaUpperTag = "zzA";
    /**
     * Uses positional specifiers, so String.format needs two arguments, e.g. ("X", "y") gives "X
     * requires a value for the y attribute ...".
     */
    public static String themeAttributeRequiredMessage = "%1$s requires a value for the %2$s attribute to be set in your app theme. You can either set the attribute in your theme or update your theme to inherit from Theme.MaterialComponents (or a descendant).";
    /**
     * Has one %s placeholder, so formatting with true gives "Worker was marked important (true)
     * but did not provide ForegroundInfo".
     */
    public static String importantWorkerForegroundMessage = "Worker was marked important (%s) but did not provide ForegroundInfo";
    public static String requiredNetworkTypeKey = "required_network_type";
    /**
     * Holds the four-letter word null, not a null reference, so equals matches only that exact
     * text.
     */
    public static String nullLiteral = "null";
    /**
     * In SimpleDateFormat pattern syntax, this gives an unpadded 12-hour hour, then two-digit
     * minutes and seconds, then the AM/PM marker, so 14:05:09 formats as 2:05:09 PM.
     */
    public static String timeFormatPattern = "h:mm:ss a";
    public static String callingPackageKey = "calling_package";
    /**
     * Numeric text kept as a string, so it must be parsed before any arithmetic.
     */
    public static String valueOneThousand = "1000";
    public static String pactSignalJsonError = "Error creating PACT Signal Response JSON: ";
    /**
     * Opens a single quote, so the text placed after the unit has to supply the closing quote.
     */
    public static String invalidFontSizeUnit = "Invalid unit for fontSize: '";
    public static String appMetadataKey = "internal.appMetadata";
    public static String predicatesAndPrefix = "Predicates.and(";
    public static String nameAttributeKey = "name";
    public static String sdkCrashFullStacktraceFlag = "gads:sdk_crash_report_full_stacktrace";
    public static String zzhTag = "zzH";
    public static String flounderName = "flounder";
    public static String billingLoggerTag = "BillingLogger";
    public static String unknownAv1ProfileMessage = "Unknown AV1 profile: ";
    public static String attributionReportingLabel = "AttributionReporting";
    /**
     * Starts mid-sentence with a closing quote, so the field's name and any lead-in text go before
     * it and the declaring type goes after the final colon.
     */
    public static String inaccessibleFieldMessage = "' accessible; either increase its visibility or write a custom InstanceCreator or TypeAdapter for its declaring type: ";
    public static String sizeSeparator = ", Size:";
    public static String producerIndexKey = "producerIndex";
    public static String nameParam = "name";
    public static String appLabel = "app";
    public static String sdkVersionKey = "sdk_version";
    public static String dispatchersIoName = "Dispatchers.IO";
    public static String darkTurquoiseColor = "darkturquoise";
    public static String recyclerViewName = "RecyclerView";
    /**
     * Has one %s placeholder, e.g. "menu" gives "dismiss overlay display from: menu".
     */
    public static String dismissOverlayLogFormat = "dismiss overlay display from: %s";
    public static String trckTag = "TRCK";
    public static String pricingPhaseKey = "pricingPhase";
    public static String zzdUpperTag = "zzD";
    public static String zzaoTag = "zzaO";
    public static String textDecorationKey = "text-decoration";
    public static String zzfTag = "zzf";
    public static String itemCapacityMessage = "Item can't contain more than ";
    public static String uint64Type = "UINT64";
    public static String intervalDurationKey = "interval_duration";
    public static String workerProgressError = "Error updating Worker progress";
    public static String tvTitleFieldMessage = "field 'tvTitle'";
    public static String hbsSrpTag = "hbs-srp";
    public static String callMethodName = "call";
    public static String contentKey = "content";
    /**
     * After Java escaping, the value holds a space, a double quote, a single quote and : ; < = > @
     * [ ] ^ ` { } | / \ ? #, with only one backslash.
     */
    public static String invalidUrlCharacters = " \"':;<=>@[]^`{}|/\\?#";
    public static String l180Tag = "L180";
    public static String openConnectionMessage = "Leaving the connection open for other ongoing calls.";
    public static String nullText = "null";
}
