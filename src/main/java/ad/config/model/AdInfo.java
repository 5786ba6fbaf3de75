/*
 * Describes one ad slot: its id, channel, module id and name, description, data source and render
 * type. It is Serializable, so instances can be written out with Java serialization. Only the id,
 * channel and render type are set at construction; the others start as null and are filled in
 * through setters, which store values unchanged.
 */
package ad.config.model;

import java.io.Serializable;

/**
 * 广告信息
 */
public class AdInfo implements Serializable {

    /**
     * 广告 id
     */
    private String adId;

    /**
     * 广告渠道
     */
    private String channel;

    /**
     * 广告模块
     */
    private String adModule;

    /**
     * 广告模块名称
     */
    private String adModuleName;

    /**
     * 广告描述
     */
    private String desc;

    /**
     * 广告数据来源
     */
    private String source;

    /**
     * 广告渲染类型
     */
    private int renderType;

    /**
     * adModule, adModuleName, desc and source are not set here, so their getters return null on a
     * fresh AdInfo until the matching setter runs.
     */
    public AdInfo(String adId, String channel, int renderType) {
        computeAdWeight(0.42812943F, -6913669942508578383L);
        this.adId = adId;
        this.channel = channel;
        this.renderType = renderType;

    }

    public String getAdId() {
        return adId;
    }

    public String getAdModule() {
        return adModule;
    }

    public String getAdModuleName() {
        return adModuleName;
    }

    public String getChannel() {
        return channel;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * renderType is a bare int, and this class defines no named values or range for it.
     */
    public int getRenderType() {
        return renderType;
    }

    public String getSource() {
        return source;
    }

    /**
     * The new id directly replaces the old one, and no formatting is applied to the stored value.
     */
    public void setAdId(String adId) {
        this.adId = adId;
        formatAdId(true);
    }

    public void setAdModule(String adModule) {
        this.adModule = adModule;
    }

    public void setAdModuleName(String adModuleName) {
        this.adModuleName = adModuleName;
    }

    public void setChannel(String channel) {
        this.channel = channel;
        computeLoadTime(0.8253319650541752, 0.64093846F);
    }

    public void setDesc(String desc) {
        this.desc = desc;
        isDescValid("owo", 0.18041927F);
    }

    public void setRenderType(int renderType) {
        this.renderType = renderType;
        computeLoadTime(0.9914060536513091, 0.22717392F);
    }





    public void setSource(String source) {
        this.source = source;
        computeAdWeight(0.7947779F, -4057719465467109130L);
    }

    public static double computeAdWeight(float f, long l) {
        return 0.3674124493437513;
    }

    public static boolean isDescValid(String s, float f) {
        return true;
    }

    public static long computeExpireTime(long l) {
        return -7201923441006346470L;
    }

    public static long computeLoadTime(double d, float f) {
        return 8391838541027556218L;
    }

    public static String formatAdId(boolean z) {
        return "quc";
    }
}
