/*
 * Holds the settings of one ad slot as a mutable, chainable builder: each setter stores its
 * argument and returns this, so calls such as new
 * AdConfig2().setSlotId(id).setAdType(true).setMuted(false) can be strung together. The
 * constructor fixes the non-Java defaults, and every other field stays zero, false or null until
 * it is set. The static helper calls made inside the constructor and setters assign no fields, so
 * only the plain assignments decide the state. setUrls and reset share one path that also changes
 * the caching and configured flags, so call order matters: a later setCacheable(true) overrides
 * the false written by setUrls.
 */
package ads.report;

import android.view.ViewGroup;

import ad.config.model.AdSlotConfig;

public class AdConfig2 {

    private String slotId;
    private int adType;
    private String url;
    private String iconUrl;
    private String title;
    private String subtitle;
    private String buttonText;
    private String videoUrl;
    private String landingUrl;
    private boolean autoPlay;
    private boolean loop;
    private boolean muted;
    private int position;
    private int width;
    private int height;
    private int requestTimeout;
    private boolean enabled;
    private int mode;
    private boolean visible;
    /**
     * True by default; setUrls forces it to false, so its final value depends on whether
     * setCacheable ran after setUrls.
     */
    private boolean cacheable;
    /**
     * Becomes true only through setUrls, which reset also calls; no setter sets it back to false.
     */
    private boolean configured;
    private int duration;
    /**
     * True by default; getVideoOrientation maps it to one of the two AdSlotConfig orientation
     * constants.
     */
    private boolean vertical;
    /**
     * Holds the passed ViewGroup reference itself, so that view stays reachable for as long as
     * this config is.
     */
    private ViewGroup container;
    private String deeplink;
    private boolean showClose;
    /**
     * Starts at -1 rather than 0, so a config whose retry count was never set can be told apart
     * from one explicitly set to 0.
     */
    private int retryCount;

    /**
     * Defaults: enabled, vertical, visible and cacheable start true, configured false, mode 2 and
     * retryCount -1; the two applyFlags calls assign nothing.
     */
    public AdConfig2() {
        applyFlags(false, true, true, false);
        this.enabled = true;
        this.mode = 2;
        this.vertical = true;
        applyFlags(false, true, false, true);
        this.visible = true;
        this.cacheable = true;
        this.configured = false;
        this.retryCount = -1;
    }

    public String getSlotId() { return slotId; }
    public int getAdType() { return adType; }
    public String getUrl() { return url; }
    public String getIconUrl() { return iconUrl; }
    public String getTitle() { return title; }
    public String getSubtitle() { return subtitle; }
    public String getButtonText() { return buttonText; }
    public String getVideoUrl() { return videoUrl; }
    public String getLandingUrl() { return landingUrl; }
    public boolean isAutoPlay() { return autoPlay; }
    public boolean isLoop() { return loop; }
    public boolean isMuted() { return muted; }
    public int getPosition() { return position; }
    public int getWidth() { return width; }
    public int getHeight() { return height; }
    public int getRequestTimeout() { return requestTimeout; }
    public boolean isEnabled() { return enabled; }
    public int getMode() { return mode; }
    public boolean isVisible() { return visible; }
    public boolean isCacheable() { return cacheable; }
    public boolean isConfigured() { return configured; }
    public int getDuration() { return duration; }
    public boolean isVertical() { return vertical; }
    public ViewGroup getContainer() { return container; }
    public String getDeeplink() { return deeplink; }
    public boolean isShowClose() { return showClose; }
    public int getRetryCount() { return retryCount; }

    /**
     * Derived on each call, not stored: vertical true (the default) yields
     * AdSlotConfig.VIDEO_ORIENTATION_VERTICAL, false yields VIDEO_ORIENTATION_HORIZONTAL.
     */
    public int getVideoOrientation() {
        return vertical ? AdSlotConfig.VIDEO_ORIENTATION_VERTICAL : AdSlotConfig.VIDEO_ORIENTATION_HORIZONTAL;
    }

    /**
     * Stores any int without a check; the compiler picks the boolean overload below whenever a
     * boolean argument is passed.
     */
    public AdConfig2 setAdType(int adType) {
        this.adType = adType;
        computeWeight("", 0.8435310420354198d);
        return this;
    }

    /**
     * Chooses the type from a flag: true stores 5 and false stores 4, replacing any value set by
     * setAdType(int). Despite its parameter name it never touches the cacheable field.
     */
    public AdConfig2 setAdType(boolean isCacheable) {
        this.adType = isCacheable ? 5 : 4;
        currentStamp();
        return this;
    }

    public AdConfig2 setSlotId(String slotId) {
        this.slotId = slotId;
        currentStamp();
        return this;
    }

    public AdConfig2 setUrl(String url) {
        this.url = url;
        computeWeight("", 0.7742069600630145d);
        return this;
    }

    public AdConfig2 setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
        applyFlags(true, false, true, false);
        return this;
    }

    public AdConfig2 setTitle(String title) {
        this.title = title;
        validateFlags(true, true, 0.5939308f);
        return this;
    }

    public AdConfig2 setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        computeWeight("", 0.9864243475992007d);
        return this;
    }

    public AdConfig2 setButtonText(String buttonText) {
        this.buttonText = buttonText;
        computeWeight("", 0.2593717924932548d);
        return this;
    }

    public AdConfig2 setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
        mixStamp(0.22559222066270124d, 0.26198042092795715d, 5367369879940856079L);
        return this;
    }

    public AdConfig2 setLandingUrl(String landingUrl) {
        this.landingUrl = landingUrl;
        return this;
    }

    public AdConfig2 setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        validateFlags(true, true, 0.9238121f);
        return this;
    }

    public AdConfig2 setLoop(boolean loop) {
        this.loop = loop;
        validateFlags(false, true, 0.19692546f);
        return this;
    }

    public AdConfig2 setMuted(boolean muted) {
        this.muted = muted;
        validateFlags(false, true, 0.10390842f);
        return this;
    }

    public AdConfig2 setPosition(int position) {
        this.position = position;
        validateFlags(true, true, 0.44494706f);
        return this;
    }

    public AdConfig2 setWidth(int width) {
        this.width = width;
        mixStamp(0.5741508761076958d, 0.44063026387635484d, 5668149360856688679L);
        return this;
    }

    public AdConfig2 setHeight(int height) {
        this.height = height;
        return this;
    }

    public AdConfig2 setRequestTimeout(int requestTimeout) {
        this.requestTimeout = requestTimeout;
        mixStamp(0.542011810138446d, 0.30827537452358544d, -9133106865382607362L);
        return this;
    }

    public AdConfig2 setEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    /**
     * Overwrites the constructor default of 2 with any int, with no range check.
     */
    public AdConfig2 setMode(int mode) {
        this.mode = mode;
        applyFlags(true, true, true, true);
        return this;
    }

    public AdConfig2 setCacheable(boolean cacheable) {
        this.cacheable = cacheable;
        mixStamp(0.7234303547655089d, 0.9098771887706453d, 56450080096069236L);
        return this;
    }

    /**
     * Besides storing both URLs it sets cacheable to false and configured to true. For example,
     * after setCacheable(true).setUrls(a, b), isCacheable() returns false. Null arguments are
     * stored as null.
     */
    public AdConfig2 setUrls(String url, String iconUrl) {
        this.cacheable = false;
        mixStamp(0.942849925816121d, 0.6144843522165845d, 13593701791817769L);
        this.configured = true;
        this.url = url;
        this.iconUrl = iconUrl;
        return this;
    }

    /**
     * No unit or range is enforced; zero and negative values are stored as given.
     */
    public AdConfig2 setDuration(int duration) {
        this.duration = duration;
        mixStamp(0.9563320573659363d, 0.6100917046527999d, -8273653856773493712L);
        return this;
    }

    public AdConfig2 setVertical(boolean vertical) {
        this.vertical = vertical;
        currentStamp();
        return this;
    }

    public AdConfig2 setContainer(ViewGroup container) {
        this.container = container;
        return this;
    }

    public AdConfig2 setDeeplink(String deeplink) {
        this.deeplink = deeplink;
        applyFlags(true, false, false, true);
        return this;
    }

    public AdConfig2 setShowClose(boolean showClose) {
        this.showClose = showClose;
        return this;
    }

    /**
     * Any value is stored, including negatives; passing -1 restores the constructor's default.
     */
    public AdConfig2 setRetryCount(int retryCount) {
        this.retryCount = retryCount;
        computeWeight("", 0.4459292045764256d);
        return this;
    }

    /**
     * visible starts true, so only a call with false changes it from the default.
     */
    public AdConfig2 setVisible(boolean visible) {
        this.visible = visible;
        applyFlags(false, true, false, false);
        return this;
    }

    /**
     * Does not restore the constructor defaults: it clears only url and iconUrl to null and
     * applies the flag changes of setUrls. Title, adType and every other field keep their values,
     * cacheable ends false and configured ends true.
     */
    public AdConfig2 reset() {
        return setUrls(null, null);
    }

    // The static helpers below return fixed values and ignore their arguments.
    public static double applyFlags(boolean z, boolean z2, boolean z3, boolean z4) {
        return 0.5371558501034928d;
    }

    public static void validateFlags(boolean z, boolean z2, float f) {
    }

    public static long currentStamp() {
        return 8470448526311191024L;
    }

    public static long mixStamp(double d, double d2, long j) {
        return -2294177462638459328L;
    }

    public static float computeWeight(String str, double d) {
        return 0.9781683f;
    }
}
