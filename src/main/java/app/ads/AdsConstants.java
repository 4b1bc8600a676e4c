/*
 * Holds string values as public static fields for other classes to share: keys, flag names, MIME
 * types, labels and message prefixes. No logic runs here, and callers read the fields directly.
 * The fields are not final, so each read gets the field's current value at run time rather than a
 * constant copied into the caller.
 */
package app.ads;

public class AdsConstants {
    public static String adOverlayOmitAdHtmlKey = "gads:interstitial:ad_overlay_omit_ad_html";
    public static String madHacKey = "mad_hac";
    public static String adsLabel = "Ads";
    public static String emptyString = "";
    /**
     * A complete message that ends in a period, unlike the prefixes in this class that expect a
     * value appended.
     */
    public static String exoPlayerAdapterMissingMessage = "No valid ExoPlayerAdapter exists when switch source.";
    public static String mimeAudioAc4 = "audio/ac4";
    /**
     * Ends with a colon and a space so a value can follow, e.g. appending 24 gives "Unsupported
     * little endian PCM bit depth: 24".
     */
    public static String unsupportedPcmBitDepthMessage = "Unsupported little endian PCM bit depth: ";
    public static String responseBodyCloseCall = "response.body().close()";
    public static String setPaidV2PersonalizationHandler = "DefaultGmsgHandlers.SetPaidv2PersonalizationEnabled";
    public static String gntTag = "gnt";
    public static String workSpecIdKey = "work_spec_id";
    public static String neighboringContentUrlsKey = "neighboring_content_urls";
    /**
     * Can frame a value together with openBracket: "[" + "x" + "] is null" gives "[x] is null".
     */
    public static String isNullSuffix = "] is null";
    public static String revivalLabel = "Revival";
    public static String messageKey = "message";
    public static String previousOsVersionKey = "previous_os_version";
    public static String letterA = "a";
    public static String videoMetaPath = "/videoMeta";
    public static String customControlsRequestedKey = "customControlsRequested";
    public static String heightKey = "height";
    public static String doReportCommand = "CMD_DO_REPORT";
    public static String withCallLabel = "with(...)";
    /**
     * Colon-separated name, so any lookup has to match the whole string exactly.
     */
    public static String initOnSingleBgThreadFlag = "gads:init:init_on_single_bg_thread";
    public static String webpAlphaFormat = "WEBP_A";
    public static String mimeAudioAc3 = "audio/ac3";
    public static String moveFromCreateViewPrefix = "movefrom CREATE_VIEW: ";
    public static String letterB = "b";
    public static String jsLabel = "js";
    public static String networkLabel = "Network";
    public static String openBracket = "[";
    public static String gaEventNameKey = "ga_event_name";
    public static String zzdTag = "zzd";
    public static String appIdKey = "appId";
    public static String platformKey = "platform";
}
