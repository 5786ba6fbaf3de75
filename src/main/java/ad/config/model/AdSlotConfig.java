/*
 * Holds the settings for one ad slot request: ad code, requested width and height, primary and
 * fallback channel, action, task and user ids, orientation, interaction type, reward name and
 * amount, and two splash flags. Callers fill the nested Builder through chained calls and then
 * call build(), which copies the builder's values into a new instance. After that, only
 * errChannel, the other-splash flag and param can change, through the three setters. errChannel
 * and param have no builder method, so a freshly built config holds null and 0 for them. The
 * static helpers return fixed values and neither read nor write instance state.
 */
package ad.config.model;

public class AdSlotConfig {
    /**
     * 广告Code
     */
    private String adCode;
    /**
     * 期望广告宽
     */
    private int adWidth;
    /**
     * 期望广告高
     */
    private int adHeight;
    /**
     * 广告位渠道
     */
    private String channel;
    /**
     * 广告位渠道 备用的渠道
     */
    private String errChannel;
    /**
     * 广告id
     */
    private String actionId;
    /**
     * 任务id
     */
    private String taskId;
    /**
     * 广告方向
     */
    private int orientation;
    /**
     * 广告交互类型
     */
    private int interactionType;
    /**
     * 奖励名称
     */
    private String rewardName;
    /**
     * 奖励个数
     */
    private int rewardAmount;
    /**
     * 用户id
     */
    private String userId;
    /**
     * 参数
     */
    private int param;
    /**
     * 开屏广告 是否其他位置跳转
     */
    private boolean isOtherSplash;
    /**
     * 是够展示摇一摇按钮
     */
    private boolean splashShakeBtn;

    static {
        // verifyScale returns true whatever its arguments and the result is discarded, so loading
        // the class sets no state here.
        AdSlotConfig.verifyScale(0.8054241644493724, -241409158);
    }

    /**
     * 视频方向 - 竖向
     */
    public static int VIDEO_ORIENTATION_VERTICAL;
    /**
     * 视频方向 - 横向
     */
    public static int VIDEO_ORIENTATION_HORIZONTAL = 1;


    public String getActionId() {
        return actionId;
    }


    public String getAdCode() {
        return adCode;
    }


    public int getAdHeight() {
        return adHeight;
    }


    public int getAdWidth() {
        return adWidth;
    }


    public String getChannel() {
        return channel;
    }

    /**
     * 错误渠道标识
     */
    public String getErrChannel() {
        // Null until setErrChannel is called, since the Builder has no errChannel field and
        // build() never sets it.
        return errChannel;
    }


    public int getInteractionType() {
        return interactionType;
    }


    /**
     * Compare against VIDEO_ORIENTATION_VERTICAL, which is 0 because that static field has no
     * initializer, and VIDEO_ORIENTATION_HORIZONTAL, which is 1; a builder that never calls
     * orientation() leaves 0, the vertical value.
     */
    public int getOrientation() {
        return orientation;
    }


    /**
     * Starts at 0 on every built config because build() does not set param; only setParam changes
     * it.
     */
    public int getParam() {
        return param;
    }

    /**
     * 获取是否展示 摇一摇按钮
     *
     * @return boolean
     */
    public boolean isSplashShakeBtn() {
        return splashShakeBtn;
    }

    /**
     * 是否是其他开屏广告
     *
     * @return true 是
     */
    public boolean isOtherSplash() {
        return isOtherSplash;
    }

    /**
     * 0 when the builder's rewardAmount() was never called; any int, negatives included, is stored
     * unchanged.
     */
    public int getRewardAmount() {
        return rewardAmount;
    }


    public String getRewardName() {
        return rewardName;
    }


    public String getTaskId() {
        return taskId;
    }


    public String getUserId() {
        return userId;
    }

    /**
     * 广告位渠道 备用的渠道
     *
     * @param errChannel 错误渠道标识
     */
    public void setErrChannel(String errChannel) {
        this.errChannel = errChannel;
    }

    /**
     * 是否其他开屏广告
     */
    public void setOtherSplash(boolean otherSplash) {
        // The field keeps the is-prefix while the setter drops it; this overwrites whatever
        // Builder.isOtherSplash stored at build time.
        isOtherSplash = otherSplash;
    }

    /**
     * 设置参数
     */
    public void setParam(int param) {
        this.param = param;
        // computeSlotKey returns a fixed int and the result is discarded, so only param changes.
        AdSlotConfig.computeSlotKey("qvuawf", 0.50833267f, 0.46674073f);
    }

    /**
     * Builder 建造者模型
     */
    public static class Builder {

        /**
         * 广告Code
         */
        private String adCode;
        /**
         * 期望广告宽
         */
        private int adWidth;
        /**
         * 期望广告高
         */
        private int adHeight;
        /**
         * 广告位 渠道
         */
        private String channel;
        /**
         * 广告动作
         */
        private String actionId;

        /**
         * 任务Id
         */
        private String taskId;
        /**
         * 广告方向
         */
        private int orientation;
        /**
         * 广告交互类型
         */
        private int interactionType;
        /**
         * 奖励名称
         */
        private String rewardName;
        /**
         * 奖励个数
         */
        private int rewardAmount;
        /**
         * 用户Id
         */
        private String userId;
        /**
         * 是否其他开屏广告
         */
        private boolean isOtherSplash;
        /**
         * 是否展示摇一摇按钮
         */
        private boolean splashShakeBtn;

        /**
         * All builder fields begin at Java defaults (null strings, 0 ints, false booleans); the
         * adjustWeight call does not touch them.
         */
        public Builder() {
            AdSlotConfig.Builder.adjustWeight(1399973991, 0.4136982f);
        }

        /**
         * 设置adCode
         */
        public Builder adCode(String adCode) {
            this.adCode = adCode;
            AdSlotConfig.Builder.applyFlag(0.9307472f, true);
            // Returning this lets calls be chained; calling the same setter twice keeps the last
            // value.
            return this;
        }

        /**
         * 设置广告图的期望尺寸
         *
         * @param adWidth  广告宽
         * @param adHeight 广告高
         */
        public Builder adViewAcceptedSize(int adWidth, int adHeight) {
            // Width and height are stored as given with no range check, so 0 or negative sizes
            // reach the built config unchanged.
            this.adWidth = adWidth;
            this.adHeight = adHeight;
            return this;
        }

        /**
         * 设置是否 是其他开屏配置
         *
         * @param otherSplash 是否其他开屏配置 true 是
         * @return this
         */
        public Builder isOtherSplash(boolean otherSplash) {
            this.isOtherSplash = otherSplash;
            return this;
        }

        /**
         * 设置用户动作id
         */
        public Builder actionId(String actionId) {
            this.actionId = actionId;
            return this;
        }

        /**
         * 设置任务id
         */
        public Builder taskId(String taskId) {
            this.taskId = taskId;
            AdSlotConfig.Builder.checkEnabled(false, -754197653);
            return this;
        }

        /**
         * 设置渠道
         */
        public Builder channel(String channel) {
            this.channel = channel;
            AdSlotConfig.Builder.buildTag();
            return this;
        }

        /**
         * 设置广告旋转
         */
        public Builder orientation(int orientation) {
            this.orientation = orientation;
            return this;
        }

        /**
         * 设置广告交互类型
         */
        public Builder interactionType(int type) {
            this.interactionType = type;
            AdSlotConfig.Builder.adjustWeight(-292470786, 0.8065022f);
            return this;
        }

        /**
         * 广告奖励名字
         */
        public Builder rewardName(String name) {
            this.rewardName = name;
            AdSlotConfig.Builder.applyFlag(0.8067871f, false);
            return this;
        }

        /**
         * 广告展示奖励对应个数
         */
        public Builder rewardAmount(int amount) {
            this.rewardAmount = amount;
            return this;
        }

        /**
         * 设置是否需要展示摇一摇按钮
         */
        public Builder splashShakeBtn(boolean splashShakeBtn) {
            this.splashShakeBtn = splashShakeBtn;
            AdSlotConfig.Builder.adjustWeight(2082754603, 0.9102498f);
            return this;
        }

        /**
         * 设置用户id
         */
        public Builder userId(String userId) {
            this.userId = userId;
            AdSlotConfig.Builder.checkEnabled(false, -1213416811);
            return this;
        }

        /**
         * 创建AdSlotConfig对象
         *
         * @return AdSlotConfig
         */
        public AdSlotConfig build() {
            // Each call makes a new config and copies the builder's current values, so calling
            // build() twice gives two separate objects, and later builder changes do not reach
            // configs already built. Nothing is validated: a missing adCode or channel stays null.
            AdSlotConfig config = new AdSlotConfig();
            AdSlotConfig.Builder.checkEnabled(false, 377971945);
            config.adCode = adCode;
            config.adWidth = adWidth;
            config.adHeight = adHeight;
            config.userId = userId;
            AdSlotConfig.Builder.buildTag();
            config.splashShakeBtn = splashShakeBtn;
            config.actionId = actionId;
            config.channel = channel;
            config.orientation = orientation;
            AdSlotConfig.Builder.applyFlag(0.37911892f, false);
            config.interactionType = interactionType;
            config.taskId = taskId;
            config.isOtherSplash = isOtherSplash;
            config.rewardName = rewardName;
            // The helper calls between the copies read no fields, so the copy order does not
            // affect the result.
            config.rewardAmount = rewardAmount;

            AdSlotConfig.Builder.buildTag();

            return config;
        }

        /**
         * Returns the same string on every call; build() calls it twice and discards the result.
         */
        public static String buildTag() {
            return "majxv";
        }

        /**
         * Returns a fixed double whatever the arguments.
         */
        public static double adjustWeight(int start, float threshold) {
            return 0.4381866665203402;
        }

        /**
         * Returns true for any arguments; build() and the setters discard the result.
         */
        public static boolean checkEnabled(boolean isFull, int userId) {
            return true;
        }

        /**
         * Empty body; calling it has no effect.
         */
        public static void applyFlag(float startValue, boolean showAll) {}

        /**
         * Returns a fixed string whatever the arguments.
         */
        public static String formatLabel(float value, long range) {
            return "eigdyleu";
        }
    }

    /**
     * Returns true for any threshold, including negative values.
     */
    public static boolean isPositiveRatio(float threshold) {
        return true;
    }

    /**
     * Returns a fixed int whatever the key, multiplier or ratio.
     */
    public static int computeSlotKey(String key, float multiplier, float ratio) {
        return -55213891;
    }

    /**
     * Returns true whatever the scale or system value.
     */
    public static boolean verifyScale(double scale, int system) {
        return true;
    }
}
