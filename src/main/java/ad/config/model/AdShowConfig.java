/*
 * Holds which ad type to show and the code id actually shown, along with the code and type of a
 * cached ad. There is no explicit constructor, so the strings start as null and the int types as 0
 * until their setters run.
 */
package ad.config.model;

public class AdShowConfig {

    //展现哪一个广告
    private int showAdType;


    /**
     * Code id of the ad that is really shown. It is kept apart from cacheAdCode, so the displayed
     * ad and the cached ad can differ.
     */
    private String realShowAdCodeId;


    /**
     * 缓存广告的 code
     */
    private String cacheAdCode;

    /**
     * 缓存的广告类型
     */
    private int cacheAdType;

    public String getCacheAdCode() {
        return cacheAdCode;
    }

    public int getCacheAdType() {
        return cacheAdType;
    }

    public String getRealShowAdCodeId() {
        return realShowAdCodeId;
    }

    public int getShowAdType() {
        return showAdType;
    }

    public void setCacheAdCode(String cacheAdCode) {
        this.cacheAdCode = cacheAdCode;
        computeCacheKey(-2224424004429179150L, 0.07018745F, 7233347386316999081L, true);
    }

    public void setCacheAdType(int cacheAdType) {
        this.cacheAdType = cacheAdType;
        notifyCacheAdType(0.53150874F, 0.26581082789273136);
    }

    public void setRealShowAdCodeId(String realShowAdCodeId) {
        this.realShowAdCodeId = realShowAdCodeId;
        checkAdCode("ijuri", 0.08571089122825915, false);
    }

    public void setShowAdType(int showAdType) {
        this.showAdType = showAdType;
        isShowAdEnabled(0.18074346F, 0.5829364178099075, false);
    }

    public static boolean checkAdCode(String s, double d, boolean z) {
        return false;
    }

    public static boolean isShowAdEnabled(float f, double d, boolean z) {
        return true;
    }

    public static int computeCacheKey(long l, float f, long l1, boolean z) {
        return -894896125;
    }

    public static void notifyCacheAdType(float f, double d) {
    }
}
