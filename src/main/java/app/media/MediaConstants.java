/*
 * Holds more shared string values as public static fields: tag names, keys, a class name, color
 * names, a SQL statement and log or error messages. There are no methods, and callers read each
 * field directly. Because the fields are not final, their values are read at run time and are not
 * inlined into callers.
 */
package app.media;

public class MediaConstants {
    public static String tpe2Tag = "TPE2";
    public static String markupDeclarationOpenState = "MarkupDeclarationOpen";
    public static String srcKey = "src";
    /**
     * A fully qualified class name held only as text, so renaming or removing that class is not
     * caught at compile time.
     */
    public static String midiExtractorClassName = "androidx.media3.decoder.midi.MidiExtractor";
    public static String zzbbTag = "zzbb";
    public static String deflateEncoding = "deflate";
    public static String measurementConnectionSuspendedName = "MeasurementServiceConnection.onConnectionSuspended";
    /**
     * Has a leading space and a closing bracket, so a number goes in front of it, e.g. "... 250" +
     * " ms]" gives "... 250 ms]".
     */
    public static String msSuffix = " ms]";
    /**
     * Escaped in the source, so the value is two characters, a backslash followed by t, rather
     * than a tab.
     */
    public static String tabEscape = "\\t";
    /**
     * A complete SQL ALTER statement ending in a semicolon, and running it a second time on the
     * same table fails because the column already exists.
     */
    public static String addLastBundledTimestampSql = "ALTER TABLE events ADD COLUMN last_bundled_timestamp INTEGER;";
    public static String idKey = "id";
    public static String adSourceNameKey = "ad_source_name";
    public static String rtbAdapterError = "Couldn't create RTB adapter : ";
    public static String flickListeningStopped = "Stopped listening for flick gestures.";
    public static String webIdentityValue = "WEB_IDENTITY";
    public static String greenYellowColor = "greenyellow";
    public static String kmsEnvelopeAeadKeyType = "type.googleapis.com/google.crypto.tink.KmsEnvelopeAeadKey";
    public static String zzfLowerTag = "zzf";
    public static String omidImpressionOwnerError = "Omid js session error; Unable to parse impression owner: javascript";
    public static String channelWriteError = "Error writing to channel. Bytes written";
    public static String zzeTag = "zze";
    /**
     * Has a leading space so a count goes in front of it, e.g. 3 gives "3 migrations are
     * provided".
     */
    public static String migrationsProvided = " migrations are provided";
    public static String lightweightSdkMessage = "This app is using a lightweight version of the Google Mobile Ads SDK that requires the latest Google Play services to be installed, but Google Play services is either missing or out of date.";
    public static String signalUtilsEmptyMessage = "Signal utils is empty, ignoring.";
    public static String versionMarkerMissing = "Version marker missing from extras";
    public static String khakiColor = "khaki";
    public static String onVideoEventName = "onVideoEvent";
    public static String expiresKey = "expires";
    public static String emptyValue = "";
}
