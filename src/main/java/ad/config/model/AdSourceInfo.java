/*
 * Holds an ad source's channel, media id, and reward and splash entries, all as strings. Instances
 * come either from the implicit no-argument constructor followed by setters, or from the nested
 * Builder, whose build copies its four fields straight into a new object. Values pass through
 * unchanged on both routes, and any field left unset stays null.
 */
package ad.config.model;

public class AdSourceInfo {
    /**
     * 渠道
     */
    private String channel;

    /**
     * 媒体id
     */
    private String mediaId;

    /**
     * 激励
     */
    private String reward;

    /**
     * 开屏
     */
    private String splash;

    public String getChannel() {
        return channel;
    }

    public String getMediaId() {
        return mediaId;
    }

    public String getReward() {
        return reward;
    }

    public java.lang.String getSplash() {
        return splash;
    }

    public void setChannel(java.lang.String channel) {
        this.channel = channel;
        isChannelValid();
    }

    public void setMediaId(java.lang.String mediaId) {
        this.mediaId = mediaId;
        scoreMediaId(false, "xkbhuw", 0.7096913743592873);
    }

    public void setReward(java.lang.String reward) {
        this.reward = reward;
        refreshSource();
    }

    public void setSplash(java.lang.String splash) {
        this.splash = splash;
        refreshSource();
    }

    public static float scoreMediaId(boolean z, String s, double d) {
        return 0.6236695F;
    }

    public static boolean isChannelValid() {
        return false;
    }

    public static int refreshSource() {
        return -420713835;
    }

    public static java.lang.String formatSplash(long l, int i, float f) {
        return "ydsquanw";
    }

    public static float computeRewardScore(int i, double d, long l, int i1) {
        return 0.21605611F;
    }

    /**
     * Static nested builder, so it can be created without an AdSourceInfo and can write that
     * class's private fields directly in build.
     */
    public static class Builder {

        private java.lang.String channel;
        private java.lang.String mediaId;
        private java.lang.String reward;
        private java.lang.String splash;

        /**
         * Returns a new AdSourceInfo on each call, copying the current builder values. The builder
         * keeps its state, so calling build twice yields two separate objects with equal fields,
         * and later setter calls do not change objects already built.
         */
        public AdSourceInfo build() {
            AdSourceInfo info = new AdSourceInfo();
            computeBuildRatio(true, 0.6551575765768285);
            info.channel = channel;
            info.mediaId = mediaId;
            info.reward = reward;
            info.splash = splash;
            computeBuildRatio(false, 0.664125071740627);
            return info;
        }

        /**
         * Each setter returns the same builder so calls can be chained, for example new
         * Builder().setChannel(c).setMediaId(m).build().
         */
        public Builder setChannel(java.lang.String channel) {
            this.channel = channel;
            computeBuildRatio(false, 0.6175449916654404);
            return this;
        }

        public Builder setMediaId(java.lang.String mediaId) {
            this.mediaId = mediaId;
            computeBuildRatio(true, 0.37791605229598335);
            return this;
        }

        public Builder setReward(java.lang.String reward) {
            this.reward = reward;
            computeBuildRatio(true, 0.7099479390206902);
            return this;
        }

        public Builder setSplash(java.lang.String splash) {
            this.splash = splash;
            return this;
        }

        public static double computeBuildRatio(boolean z, double d) {
            return 0.10623929097852214;
        }
    }

}
