/*
 * Holds shared string values as fields of one Kotlin object, so other code reads them through
 * ResourceStrings instead of repeating the literals. Each field is a @JvmField var. Java sees it
 * as a plain static field with no getter or setter, and any caller may assign it a new value at
 * runtime. The fields are not volatile, so a write made on one thread is not guaranteed to be
 * visible on another.
 */
package app.config

object ResourceStrings {

    @JvmField var pauseEvent = "pause"
    @JvmField var classNameKey = "class_name"
    @JvmField var enumLabel = "ENUM"
    @JvmField var interstitialType = "interstitial"
    /**
     * emptyString and emptyValue are separate fields, so assigning a new value to one leaves the
     * other as it was.
     */
    @JvmField var emptyString = ""
    @JvmField var rowIdColumn = "rowid"
    @JvmField var translateYProperty = "translateY"
    @JvmField var localesKey = "locales"
    /**
     * Written in SQL ORDER BY form, a column name followed by ASC, so rows come back oldest
     * timestamp first.
     */
    @JvmField var timestampAscOrder = "timestamp ASC"
    @JvmField var fourValue = "4"
    @JvmField var nullText = "null"
    @JvmField var nullCastThrowableMessage = "null cannot be cast to non-null type kotlin.Throwable"
    @JvmField var zeroValue = "0"
    @JvmField var emptyValue = ""
    /**
     * Begins with a space and ends with a period, so it reads as a sentence only when appended
     * after a name.
     */
    @JvmField var isNullSuffix = " is null."
    @JvmField var initThreadMessage = "Initializing on calling thread"
    @JvmField var tbpmLabel = "TBPM"
    @JvmField var meteredLabel = "METERED"
    @JvmField var packageNameKey = "packageName"
    @JvmField var getMethod = "GET"
    @JvmField var clientLabel = "Client"
    /**
     * Key for System.getProperty, which returns the Java installation directory under this name.
     */
    @JvmField var javaHomeProperty = "java.home"
    @JvmField var a1601Code = "A1601"
    @JvmField var backgroundEventTimeMessage = "Background event processing time, ms"
    @JvmField var customRenderAck = "custom-render-ack"
    @JvmField var offlineSignalErrorMessage = "Error executing function on offline signal database: "
    @JvmField var h156Code = "H156"
    @JvmField var androidAppMutedKey = "android_app_muted"
    @JvmField var cancellationMismatchMessage = "get() did not throw CancellationException, despite reporting isCancelled() == true: "
    @JvmField var dashSeparator = "-"
    @JvmField var appCompatThemeMessage = " is an AppCompat widget that can only be used with a Theme.AppCompat theme (or descendant)."
    @JvmField var androidPermissionsKey = "android_permissions"
    @JvmField var outputPrefixParseMessage = "Unable to parse OutputPrefixType: "
    @JvmField var priceAmountMicrosKey = "priceAmountMicros"
    @JvmField var accountFeatureMessage = "Your account must be enabled to use this feature. Talk to your account manager to request this feature for your account."
    @JvmField var unusedAttributePrefix = "unused attribute 0x"
    @JvmField var nullArrayCastMessage = "null cannot be cast to non-null type kotlin.Array<kotlin.Any?>"
    @JvmField var asyncTaskErrorMessage = "Async task throws exception!"
}
