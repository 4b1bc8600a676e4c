/*
 * Groups a second set of shared string values on one Kotlin object. Each is a @JvmField var, so
 * Java callers read StringConstants fields directly, and any code may replace a value, which every
 * later reader then sees. Several values are prefixes, suffixes or format patterns rather than
 * whole text, so their exact spacing and punctuation shape the strings built from them.
 */
package common.strings

object StringConstants {

    @JvmField var czeCode = "cze"
    @JvmField var resourceKeyJ = "zzJ"
    @JvmField var lockFreeNodeCastMessage = "null cannot be cast to non-null type kotlinx.coroutines.internal.LockFreeLinkedListNode{ kotlinx.coroutines.internal.LockFreeLinkedListKt.Node }"
    @JvmField var reportExceptionEvent = "gmob-apps-report-exception"
    @JvmField var htmlType = "html"
    /**
     * Exactly two spaces. Trimming or collapsing it changes any text built with it.
     */
    @JvmField var doubleSpace = "  "
    @JvmField var sigLatencyKey = "gms_sig_latency_key"
    /**
     * Pattern for String.format with two arguments. For example, format(attributeSelectorFormat,
     * "href", "x") yields [href*=x], a CSS selector that matches attribute values containing x.
     */
    @JvmField var attributeSelectorFormat = "[%s*=%s]"
    @JvmField var nlCode = "nl"
    @JvmField var mediumSize = "medium"
    /**
     * Ends in a colon and a space, so the scheme text appended after it reads cleanly.
     */
    @JvmField var unexpectedSchemeMessage = "unexpected scheme: "
    @JvmField var activityLabel = "Activity"
    @JvmField var notRetrievedSuffix = " could not be retrieved."
    @JvmField var aesCtrHmacParseError = "Parsing AesCtrHmacAeadKey failed"
    @JvmField var mediationNoAdMessage = "The mediation adapter did not return an ad."
    @JvmField var unregisterReceiverError = "Failed trying to unregister the receiver"
    @JvmField var carExtensionsKey = "android.car.EXTENSIONS"
    @JvmField var caCertSubjectMethod = "caCert.subjectX500Principal"
    @JvmField var olCode = "ol"
    @JvmField var code3011 = "3011"
    @JvmField var gesturesEnabledFlag = "gads:gestures:ans:enabled"
    @JvmField var exceptionKey = "exception"
    @JvmField var requestIdInt32EnabledFlag = "gads:request_id_int32:enabled"
    @JvmField var zzhKey = "zzh"
    @JvmField var createAdLoaderBuilderTrace = "ClientApiBroker.createAdLoaderBuilder"
    @JvmField var zziKey = "zzi"
    @JvmField var inputType = "input"
    @JvmField var customTabsCallbackClass = "android.support.customtabs.ICustomTabsCallback"
    @JvmField var groupsKey = "groups"
    @JvmField var messageTypeKey = "messageType"
    /**
     * Holds the same text as zziKey but is a separate field, so a new value assigned to either one
     * does not change the other.
     */
    @JvmField var zziSecondKey = "zzi"
    @JvmField var inspectorInfoProperty = "window.inspectorInfo"
    @JvmField var backButtonBindingMessage = "field 'backBtn' and method 'onViewClicked'"
    /**
     * Ends in a space, so an index appended directly after it stays readable.
     */
    @JvmField var outOfBoundsMessage = "Out of bounds index: "
    @JvmField var firebaseInitProviderName = "com.google.firebase.firebaseinitprovider"
    @JvmField var partTodayTomorrowBinding = "field 'partTodayTomorrow'"
    @JvmField var bravia4k2015Model = "BRAVIA 4K 2015"
    @JvmField var figureTag = "figure"
    @JvmField var appType = "app"
    @JvmField var failureLoggingPayloadKey = "FAILURE_LOGGING_PAYLOAD"
    @JvmField var grantedState = "granted"
    @JvmField var offlineUtilsCreatorClass = "com.google.android.gms.ads.internal.offline.IOfflineUtilsCreator"
    @JvmField var zzwKey = "zzw"
    @JvmField var stavEnabledFlag = "gads:stav:enabled"
    @JvmField var constraintOverrideTag = "ConstraintOverride"
    @JvmField var timeoutMessage = "Timeout."
}
