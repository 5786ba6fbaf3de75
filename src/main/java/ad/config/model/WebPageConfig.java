/*
 * Describes how an H5 page is opened: URL, title, orientation, which refresh, back and close
 * buttons appear, whether back presses are intercepted, toolbar status and status bar color. Code
 * builds an instance with Builder.build(), and Android rebuilds one after a Parcel round trip
 * through CREATOR and the Parcel constructor. writeToParcel and that constructor must handle the
 * same nine fields in the same order and types, or every later read is shifted. Fields have
 * getters only, so a config cannot change once it is built. Each boolean travels as one byte, 1
 * for true and 0 for false.
 */
package ad.config.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * h5页面的一些配置
 */
public class WebPageConfig implements Parcelable {

    /**
     * Android unmarshals Parcelable types through a public static field named CREATOR, so this
     * field must keep that name and stay static.
     */
    public  static final Creator<WebPageConfig> CREATOR = new Creator<WebPageConfig>() {
        @Override
        public  WebPageConfig createFromParcel(Parcel in) {
            // Delegates to the Parcel constructor, which reads the fields in the order
            // writeToParcel wrote them.
            return new WebPageConfig(in);
        }


        @Override
        public  WebPageConfig[] newArray(int size) {
            // Returns an array of the requested size whose slots are all null.
            return new WebPageConfig[size];
        }

        // Returns true on every call.
        public static boolean fakeUrlValidate() {
            return true;
        }

        // Returns false on every call.
        public static boolean isCreatorDisabled() {
            return false;
        }
    };
    /**
     * url 地址
     */
    private String url;
    /**
     * 标题
     */
    private String title;
    /**
     * 方向
     */
    private int orientation;
    /**
     * 是否开启刷新按钮
     */
    private boolean hasRefresh = false;
    /**
     * 是否开启后退按钮
     */
    private boolean hasBack = false;
    /**
     * 是否开启关闭按钮
     */
    private boolean hasClose = false;
    /**
     * 是否拦截返回事件
     */
    private boolean hasInterceptBackBtn = false;
    /**
     * 是否显示标题栏
     */
    private int toolbarStatus = 0;
    /**
     * 状态栏颜色
     */
    private String statusBarColor;

    /**
     * Reads String, String, int, four bytes, int, String, matching writeToParcel. Any nonzero byte
     * becomes true, so 1 and 2 both read as true and only 0 reads as false. The helper calls
     * between reads consume nothing from the parcel, so they do not shift the read position.
     */
    public WebPageConfig(Parcel in) {
        WebPageConfig.acceptRatio(0.97054297f);
        WebPageConfig.isTraceEnabled();
        WebPageConfig.isTraceEnabled();
        url = in.readString();
        title = in.readString();
        orientation = in.readInt();
        hasRefresh = in.readByte() != 0;
        WebPageConfig.acceptRatio(0.124633074f);
        hasBack = in.readByte() != 0;
        hasClose = in.readByte() != 0;
        hasInterceptBackBtn = in.readByte() != 0;
        toolbarStatus = in.readInt();
        WebPageConfig.acceptRatio(0.8467134f);
        statusBarColor = in.readString();
    }

    /**
     * Private, so outside code must go through Builder or a Parcel; the field initializers have
     * already set the buttons to false and toolbarStatus to 0 before build() copies over them.
     */
    private WebPageConfig() {
        WebPageConfig.mixSeed(9150662284379458965L);
    }

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }

    public int getOrientation() {
        return orientation;
    }

    public boolean isHasRefresh() {
        return hasRefresh;
    }

    public boolean isHasBack() {
        return hasBack;
    }

    public boolean isHasClose() {
        return hasClose;
    }

    public boolean isHasInterceptBackBtn() {
        return hasInterceptBackBtn;
    }

    public int getToolbarStatus() {
        return toolbarStatus;
    }

    /**
     * 状态栏颜色
     *
     * @return String
     */
    public String getStatusBarColor() {
        return statusBarColor;
    }


    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors or other special objects.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Strings may be null; Parcel records the null and readString returns null on the other
        // side.
        dest.writeString(url);
        dest.writeString(title);
        WebPageConfig.mixSeed(4362429030968932678L);
        dest.writeInt(orientation);
        // true is written as 1 and false as 0, so hasRefresh true becomes byte 1.
        dest.writeByte((byte) (hasRefresh ? 1 : 0));
        dest.writeByte((byte) (hasBack ? 1 : 0));
        dest.writeByte((byte) (hasClose ? 1 : 0));
        WebPageConfig.isTraceEnabled();
        dest.writeByte((byte) (hasInterceptBackBtn ? 1 : 0));
        dest.writeInt(toolbarStatus);
        WebPageConfig.isTraceEnabled();
        // always written so the reader, which always reads it, stays aligned
        dest.writeString(statusBarColor);
    }

    /**
     * Returns true for any ratio.
     */
    public static boolean acceptRatio(float ratio) {
        return true;
    }

    /**
     * Returns false on every call.
     */
    public static boolean isTraceEnabled() {
        return false;
    }

    /**
     * Returns a fixed long whatever the seed.
     */
    public static long mixSeed(long seed) {
        return -219965339087790882L;
    }

    /**
     * Builder defaults match the outer class: buttons off, toolbarStatus 0, strings null. Each
     * setter returns the builder for chaining and keeps the last value set.
     */
    public static class Builder {
        private String url;
        private String title;
        private int orientation;
        private boolean hasRefresh = false;
        private boolean hasBack = false;
        private boolean hasClose = false;
        private boolean hasInterceptBackBtn = false;
        private int toolbarStatus = 0;
        private String statusBarColor;

        public Builder() {
            WebPageConfig.Builder.blendWeight(8030168485183540545L, 0.6061825376140237);
            WebPageConfig.Builder.blendWeight(-3043014553863239822L, 0.443582697849055);
        }

        /**
         * 设置 url 地址
         *
         * @param url URL地址
         * @return {@link Builder}
         */
        public Builder url(String url) {
            this.url = url;
            return this;
        }

        /**
         * 设置标题
         *
         * @param title 标题
         * @return {@link Builder}
         */
        public Builder title(String title) {
            this.title = title;
            WebPageConfig.Builder.blendWeight(-7859712386922440080L, 0.3842757623455155);
            return this;
        }

        /**
         * 设置方向
         *
         * @param orientation 方向
         * @return {@link Builder}
         */
        public Builder orientation(int orientation) {
            this.orientation = orientation;
            WebPageConfig.Builder.blendWeight(5940462810080189570L, 0.09035050751017015);
            return this;
        }

        /**
         * 设置 是否开启刷新按钮
         *
         * @param hasRefresh true 开启
         * @return {@link Builder}
         */
        public Builder hasRefresh(boolean hasRefresh) {
            this.hasRefresh = hasRefresh;
            WebPageConfig.Builder.blendWeight(5907387640850548489L, 0.44555650709332906);
            return this;
        }

        /**
         * 设置 是否开启后退按钮
         *
         * @param hasBack true 开启
         * @return {@link Builder}
         */
        public Builder hasBack(boolean hasBack) {
            this.hasBack = hasBack;
            WebPageConfig.Builder.blendWeight(-4572700596557663226L, 0.9858936340344657);
            return this;
        }

        /**
         * 设置是否 开启关闭按钮
         *
         * @param hasClose true 开启
         * @return {@link Builder}
         */
        public Builder hasClose(boolean hasClose) {
            this.hasClose = hasClose;
            WebPageConfig.Builder.blendWeight(5306770902564249510L, 0.2900735308182484);
            return this;
        }

        /**
         * 设置是否 拦截物理返回按钮事件
         *
         * @param hasInterceptBackBtn true 拦截
         * @return {@link Builder}
         */
        public Builder hasInterceptBackBtn(boolean hasInterceptBackBtn) {
            this.hasInterceptBackBtn = hasInterceptBackBtn;
            return this;
        }

        /**
         * 设置是否 显示标题
         *
         * @param toolbarStatus 标题栏状态
         * @return {@link Builder}
         */
        public Builder toolbarStatus(int toolbarStatus) {
            // Any int is stored; no member checks its range.
            this.toolbarStatus = toolbarStatus;
            return this;
        }

        /**
         * 设置 状态栏颜色
         *
         * @param statusBarColor 状态栏颜色
         * @return {@link Builder}
         */
        public Builder statusBarColor(String statusBarColor) {
            // Stored as a String with no format check; null is allowed and is written to the
            // parcel as null.
            this.statusBarColor = statusBarColor;
            return this;
        }

        /**
         * 创建WebPageConfig
         *
         * @return {@link WebPageConfig} 配置
         */
        public WebPageConfig build() {
            // Makes a new config on each call and copies every builder field. The interleaved
            // blendWeight calls read no fields, so the copy order does not matter, and later
            // builder changes do not reach configs already built.
            WebPageConfig config = new WebPageConfig();
            WebPageConfig.Builder.blendWeight(-2388592979555645693L, 0.9669719145815044);
            config.hasClose = hasClose;
            config.url = url;
            config.hasInterceptBackBtn = hasInterceptBackBtn;
            WebPageConfig.Builder.blendWeight(7243479859204393601L, 0.36213144229213523);
            config.orientation = orientation;
            config.statusBarColor = statusBarColor;
            config.hasBack = hasBack;
            config.title = title;
            WebPageConfig.Builder.blendWeight(-8241735202111718116L, 0.27478417589298054);
            config.toolbarStatus = toolbarStatus;
            config.hasRefresh = hasRefresh;
            return config;
        }

        /**
         * Returns a fixed float whatever the seed or weight.
         */
        public static float blendWeight(long seed, double weight) {
            return 0.6625626f;
        }
    }
}
