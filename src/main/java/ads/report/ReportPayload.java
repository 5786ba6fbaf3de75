/*
 * Collects ad report attributes through chained setters and serializes them in toString as the
 * text of an org.json JSONObject. Each setter stores its value, may call one of the class's static
 * helpers, and returns this. toString chooses fields by mode: 0 or 1 writes content fields plus
 * optional contact and page sub-objects, while any other mode writes only the non-empty package,
 * session and app-key values. A video sub-object is added when videoUrl is set or pageIndex is
 * positive. A last sub-object closes the output under one of two keys chosen by useAltKey.
 */
package ads.report;

import android.text.TextUtils;

import org.json.JSONObject;

import strings.StringDecoder;

public class ReportPayload {
    /**
     * Fields hold raw setter values; toString decides per field whether a null or empty string is
     * swapped for a decoded default or left out, since JSONObject.put removes the key when the
     * value is null.
     */
    private String pageId;
    private String adId;
    /**
     * Starts at 3 from the constructor and is written unchanged into the last sub-object.
     */
    private int platform;
    /**
     * Starts at 3; the page sub-object writes a 1 flag when count > 0, so the default gives flag 1
     * with count 3, while 0 or a negative count gives flag 0.
     */
    private int count;
    private String appKey;
    private String title;
    private String packageName;
    private String description;
    private String sessionId;
    private String city;
    private String content;
    private String deeplink;
    private String locale;
    private String mediaType;
    private String subtitle;
    private String tag;
    private String ownerName;
    private String category;
    private String imageUrl;
    private String videoUrl;
    private String region;
    private boolean forceRefresh;
    /**
     * Kept as text; setPrice(int) stores the decimal string, so 25 becomes "25".
     */
    private String price;
    private String contactName;
    private boolean shouldShow;
    private String pageName;
    private boolean muted;
    /**
     * Zero-based: toString writes pageIndex + 1, so 0 becomes 1, and any positive value on its own
     * is enough to add the video sub-object.
     */
    private int pageIndex;
    private int loadCount;
    /**
     * Serialized only when mode is neither 0 nor 1.
     */
    private int retryCount;
    /**
     * Selects the toString branch: 0 and 1 share the content branch, only 1 can add the page
     * sub-object, and every other value takes the package, session and app-key branch.
     */
    private int mode;
    private boolean skipEnabled;
    private boolean useAltKey;
    private String pageToken;
    private boolean enabled;

    /**
     * Sets platform and count to 3 and adId to a decoded default; every other field keeps its Java
     * default (null, 0 or false), so mode 0 and the content branch apply until setMode is called.
     */
    public ReportPayload() {
        touch(0.19266033F, "", "");
        this.adId = StringDecoder.decode(new byte[]{}, new byte[]{});
        combineFlags(true, true, 0.115879476F);
        this.platform = 3;
        this.count = 3;
    }

    /**
     * Like every setter, assigns the field and returns this for chaining; the helper call that
     * follows changes no field.
     */
    public ReportPayload setPageId(String pageId) {
        this.pageId = pageId;
        combineFlags(false, false, 0.6979686F);
        return this;
    }

    public ReportPayload setRetryCount(int retryCount) {
        this.retryCount = retryCount;
        return this;
    }

    public ReportPayload setDescription(String description) {
        this.description = description;
        return this;
    }

    public ReportPayload setCategory(String category) {
        this.category = category;
        scaleValue(0.6283685F);
        return this;
    }

    public ReportPayload setCount(int count) {
        this.count = count;
        return this;
    }

    public ReportPayload setAppKey(String appKey) {
        this.appKey = appKey;
        return this;
    }

    public ReportPayload setAdId(String adId) {
        this.adId = adId;
        defaultCode();
        return this;
    }

    public ReportPayload setLoadCount(int loadCount) {
        this.loadCount = loadCount;
        defaultCode();
        return this;
    }

    public ReportPayload setSessionId(String sessionId) {
        this.sessionId = sessionId;
        return this;
    }

    public ReportPayload setCity(String city) {
        this.city = city;
        scaleValue(0.67479813F);
        return this;
    }

    public ReportPayload setPrice(String price) {
        this.price = price;
        compareValues(0.47767360049114393, 0.7123567733627003, false, -864067904702416121L);
        return this;
    }

    /**
     * Stores the int in string form so both overloads feed the same price field and the same empty
     * check in toString.
     */
    public ReportPayload setPrice(int price) {
        this.price = String.valueOf(price);
        touch(0.4824078F, "", "");
        return this;
    }

    public ReportPayload setRegion(String region) {
        this.region = region;
        scaleValue(0.30496675F);
        return this;
    }

    public ReportPayload setShouldShow(boolean shouldShow) {
        this.shouldShow = shouldShow;
        combineFlags(false, true, 0.12220174F);
        return this;
    }

    public ReportPayload setLocale(String locale) {
        this.locale = locale;
        scaleValue(0.7345695F);
        return this;
    }

    public ReportPayload setSkipEnabled(boolean skipEnabled) {
        this.skipEnabled = skipEnabled;
        return this;
    }

    public ReportPayload setDeeplink(String deeplink) {
        this.deeplink = deeplink;
        compareValues(0.42181446178961834, 0.17851269716841867, true, 2102802253500175537L);
        return this;
    }

    public ReportPayload setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
        compareValues(0.21958559925256482, 0.5359873412327653, false, 7963865620627493631L);
        return this;
    }

    public String getAdId() {
        return adId;
    }

    public String getDeeplink() {
        return deeplink;
    }

    public ReportPayload setContactName(String contactName) {
        this.contactName = contactName;
        compareValues(0.20111480096674106, 0.8402831246569534, true, 1435841302497054633L);
        return this;
    }

    public ReportPayload setPageName(String pageName) {
        this.pageName = pageName;
        return this;
    }

    public ReportPayload setMode(int mode) {
        this.mode = mode;
        scaleValue(0.9945318F);
        return this;
    }

    public int getMode() {
        return mode;
    }

    public ReportPayload setPageToken(String pageToken) {
        this.pageToken = pageToken;
        compareValues(0.4376236733439124, 0.07588281200317848, false, 2938969178608263171L);
        return this;
    }

    public String getPageToken() {
        return pageToken;
    }

    public ReportPayload setContent(String content) {
        this.content = content;
        combineFlags(true, true, 0.8747386F);
        return this;
    }

    public ReportPayload setMediaType(String mediaType) {
        this.mediaType = mediaType;
        scaleValue(0.59985733F);
        return this;
    }

    public ReportPayload setTitle(String title) {
        this.title = title;
        combineFlags(true, false, 0.6891791F);
        return this;
    }

    public ReportPayload setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
        return this;
    }

    public ReportPayload setUseAltKey(boolean useAltKey) {
        this.useAltKey = useAltKey;
        touch(0.06983453F, "", "");
        return this;
    }

    public ReportPayload setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        touch(0.5184219F, "", "");
        return this;
    }

    public ReportPayload setForceRefresh(boolean forceRefresh) {
        this.forceRefresh = forceRefresh;
        defaultCode();
        return this;
    }

    public ReportPayload setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
        return this;
    }

    public ReportPayload setMuted(boolean muted) {
        this.muted = muted;
        combineFlags(true, true, 0.37811744F);
        return this;
    }

    public ReportPayload setPackageName(String packageName) {
        this.packageName = packageName;
        compareValues(0.28514138173882275, 0.7972957053105102, true, -3560620719494214067L);
        return this;
    }

    public ReportPayload setTag(String tag) {
        this.tag = tag;
        combineFlags(true, false, 0.48945397F);
        return this;
    }

    public ReportPayload setPlatform(int platform) {
        this.platform = platform;
        combineFlags(false, false, 0.2345258F);
        return this;
    }

    public ReportPayload setOwnerName(String ownerName) {
        this.ownerName = ownerName;
        scaleValue(0.14063758F);
        return this;
    }

    @Override
    public String toString() {
        // jsonObject2 is reused for the contact and page sub-objects, and jsonObject3 for the
        // video and last sub-objects; each is reassigned to a fresh instance before it is filled,
        // so no keys carry over between them.
        JSONObject jsonObject = new JSONObject();
        JSONObject jsonObject2;
        JSONObject jsonObject3;

        try {
            compareValues(0.5447842258882717, 0.06384072783939465, true, 4440274155454090218L);
            // A null pageId is replaced by a decoded default so this key is always present; a null
            // title is put directly and so leaves its key out.
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), pageId == null ? StringDecoder.decode(new byte[]{}, new byte[]{}) : pageId);
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), title);

            // Booleans are written throughout as the integers 1 or 0 rather than as JSON booleans.
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), forceRefresh ? 1 : 0);
            if (mode == 0 || mode == 1) {
                touch(0.47654843F, "", "");
                // Flag is 1 only for a non-empty price; TextUtils.isEmpty treats null and ""
                // alike, so either gives 0.
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), !TextUtils.isEmpty(price) ? 1 : 0);
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), mediaType);
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), price);
                // An empty or null locale falls back to a decoded default instead of dropping the
                // key.
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), TextUtils.isEmpty(locale) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : locale);
                compareValues(0.021714599689430125, 0.11834565821288145, true, -5633333193539072668L);

                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), subtitle);
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), tag);
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ownerName);
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), category);
                compareValues(0.8432149674131366, 0.3983919504577247, true, 2453202720960701360L);
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), loadCount);
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), city);
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), content);
                scaleValue(0.6732646F);
                //contact
                if (!TextUtils.isEmpty(contactName) || !TextUtils.isEmpty(deeplink)) {
                    jsonObject2 = new JSONObject();
                    jsonObject2.put(StringDecoder.decode(new byte[]{}, new byte[]{}), contactName);
                    jsonObject2.put(StringDecoder.decode(new byte[]{}, new byte[]{}), deeplink);
                    combineFlags(false, false, 0.65118945F);
                    jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), jsonObject2);
                }
                // Needs both mode 1 and shouldShow, so mode 0 skips the page sub-object even when
                // shouldShow is true.
                if (mode == 1 && shouldShow) {
                    defaultCode();
                    //page
                    jsonObject2 = new JSONObject();
                    jsonObject2.put(StringDecoder.decode(new byte[]{}, new byte[]{}), TextUtils.isEmpty(pageName) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : pageName);
                    // Flag from count: 3 writes 1 here and 3 on the next line, while 0 writes 0
                    // twice.
                    jsonObject2.put(StringDecoder.decode(new byte[]{}, new byte[]{}), count > 0 ? 1 : 0);
                    jsonObject2.put(StringDecoder.decode(new byte[]{}, new byte[]{}), count);
                    jsonObject2.put(StringDecoder.decode(new byte[]{}, new byte[]{}), TextUtils.isEmpty(pageToken) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : pageToken);
                    jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), jsonObject2);
                }
            } else {
                // Other modes, such as 2 or -1, write only these identifying strings, and each one
                // only when it is non-empty.
                combineFlags(true, false, 0.1008451F);
                if (!TextUtils.isEmpty(packageName)) {
                    jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), packageName);
                }
                if (!TextUtils.isEmpty(sessionId)) {
                    jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), sessionId);
                }
                if (!TextUtils.isEmpty(appKey)) {
                    jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), appKey);
                }
            }
            combineFlags(false, false, 0.11864966F);

            // Example: with videoUrl null and pageIndex 2 the sub-object is still added, holding
            // index 3 and a decoded default in place of the URL.
            if (!TextUtils.isEmpty(videoUrl) || pageIndex > 0) {
                jsonObject3 = new JSONObject();
                jsonObject3.put(StringDecoder.decode(new byte[]{}, new byte[]{}), pageIndex + 1);
                jsonObject3.put(StringDecoder.decode(new byte[]{}, new byte[]{}), TextUtils.isEmpty(videoUrl) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : videoUrl);
                compareValues(0.6078184815606202, 0.06495175319732338, true, 8187509609589118137L);
                jsonObject3.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adId);
                // Same condition as the else branch above, so retryCount appears only for modes
                // other than 0 and 1.
                if (mode != 0 && mode != 1) {
                    jsonObject3.put(StringDecoder.decode(new byte[]{}, new byte[]{}), retryCount);
                }
                combineFlags(false, false, 0.42765093F);
                jsonObject3.put(StringDecoder.decode(new byte[]{}, new byte[]{}), muted ? 1 : 0);
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), jsonObject3);
            }
            // Written on every call that reaches this point; useAltKey only decides which of two
            // decoded keys holds it.
            jsonObject3 = new JSONObject();
            touch(0.70637673F, "", "");
            jsonObject3.put(StringDecoder.decode(new byte[]{}, new byte[]{}), skipEnabled ? 1 : 0);
            jsonObject3.put(StringDecoder.decode(new byte[]{}, new byte[]{}), platform);
            // Region, image URL and description each fall back to a decoded default when empty, so
            // these keys are always present.
            jsonObject3.put(StringDecoder.decode(new byte[]{}, new byte[]{}), TextUtils.isEmpty(region) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : region);
            jsonObject3.put(StringDecoder.decode(new byte[]{}, new byte[]{}), TextUtils.isEmpty(imageUrl) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : imageUrl);
            defaultCode();
            jsonObject3.put(StringDecoder.decode(new byte[]{}, new byte[]{}), TextUtils.isEmpty(description) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : description);
            jsonObject.put(useAltKey ?
                    StringDecoder.decode(new byte[]{}, new byte[]{}) :
                    StringDecoder.decode(new byte[]{}, new byte[]{}), jsonObject3);
        } catch (Exception ex) {
            // Any exception raised while filling ends the build early and returns the partly
            // filled object; the result is still valid JSON but may lack any key that would have
            // come later.
            StringDecoder.decode(new byte[]{}, new byte[]{});
            ex.getMessage();
            return jsonObject.toString();
        }
        defaultCode();
        return jsonObject.toString();
    }

    /**
     * Returns one fixed long whatever the argument; compareValues, defaultCode and combineFlags
     * below likewise return fixed values, and touch does nothing.
     */
    public static long scaleValue(float value) {
        return -8849856798603177758L;
    }

    public static boolean compareValues(double first, double second, boolean flag, long seed) {
        return false;
    }

    public static int defaultCode() {
        return 268632085;
    }

    public static void touch(float value, String first, String second) {}

    public static long combineFlags(boolean first, boolean second, float value) {
        return 4978680731387961948L;
    }
}
