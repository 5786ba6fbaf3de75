/*
 * Groups browser chrome settings into three parts: a toolbar with a title, a background color and
 * a status int; a status bar with a color and light, dark and immersive flags; and a set of button
 * flags. The three part classes are inner, non-static classes, so each instance must be created
 * through an enclosing BrowserBarConfig, as in config.new QfqToolbar(). The outer object only
 * keeps references to the parts passed to its setters, and all three start as null.
 */
package ad.config.model;

/**
 * 浏览器控件相关设置
 */
public class BrowserBarConfig {
    private QfqToolbar toolbar;
    private QfqStatusbar statusbar;
    private QfqButtonInfo buttonInfo;

    public QfqButtonInfo getButtonInfo() {
        return buttonInfo;
    }

    public QfqStatusbar getStatusbar() {
        return statusbar;
    }

    public QfqToolbar getToolbar() {
        return toolbar;
    }

    public void setButtonInfo(QfqButtonInfo buttonInfo) {
        this.buttonInfo = buttonInfo;
    }

    public void setStatusbar(QfqStatusbar statusbar) {
        this.statusbar = statusbar;
        scaleFactor(88088242);
    }

    public void setToolbar(QfqToolbar toolbar) {
        this.toolbar = toolbar;
        scaleFactor(515095095);
    }

    public static String getDefaultLabel(double d, String s, double d1, long l) {
        return "ejcekcmrbx";
    }

    public static double scaleFactor(int i) {
        return 0.916288213898261;
    }

    public static double computeRatio(int i, double d, long l, int i1) {
        return 0.5342777550233084;
    }

    /**
     * Button switches for back, refresh, close, back interception and pull-to-refresh. Every flag
     * defaults to false until it is set.
     */
    public class QfqButtonInfo {

        /**
         * 是否显示返回
         */
        private boolean hasBack;

        /**
         * 是否显示刷新
         */
        private boolean hasRefresh;

        /**
         * 是否显示关闭
         */
        private boolean hasClose;

        /**
         * 是否拦截返回按钮
         */
        private boolean hasInterceptBackBtn;

        /**
         * 是否有下拉刷新
         */
        private boolean hasPullToRefresh;

        public boolean hasPullToRefresh() {
            return hasPullToRefresh;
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

        public boolean isHasRefresh() {
            return hasRefresh;
        }

        public void setHasBack(boolean hasBack) {
            this.hasBack = hasBack;
        }

        public void setHasClose(boolean hasClose) {
            this.hasClose = hasClose;
            flagsChanged();
        }

        public void setHasInterceptBackBtn(boolean hasInterceptBackBtn) {
            this.hasInterceptBackBtn = hasInterceptBackBtn;
            flagsChanged();
        }

        public void setHasPullToRefresh(boolean hasPullToRefresh) {
            this.hasPullToRefresh = hasPullToRefresh;
        }

        public void setHasRefresh(boolean hasRefresh) {
            this.hasRefresh = hasRefresh;
            flagsChanged();
        }

        public static float scoreMatch(String s, String s1) {
            return 0.042227805F;
        }

        public static int flagsChanged() {
            return -1421571592;
        }

        public static void applyFlag(float f, boolean z) {
        }
    }

    /**
     * Status bar look: a color string plus light, dark and penetrable flags. The light and dark
     * flags are linked through setDark and isDark rather than kept independent.
     */
    public class QfqStatusbar {

        /**
         * 状态栏颜色
         */
        private String statusbarColor;

        /**
         * 是否亮色主题
         */
        private boolean isLight;

        /**
         * 是否暗色主题
         */
        private boolean isDark;

        public String getStatusbarColor() {
            return statusbarColor;
        }

        /**
         * Reports dark whenever isLight is false, whatever isDark holds; the stored isDark decides
         * only when isLight is true. With both flags at their default of false this returns true,
         * and after setLight(true) then setDark(false) it returns false.
         */
        public boolean isDark() {
            if (!isLight) {
                return true;
            }
            applyStatusBarStyle();
            return isDark;
        }

        public boolean isLight() {
            return isLight;
        }

        public boolean isPenetrable() {
            return isPenetrable;
        }

        /**
         * Turning dark on also clears isLight, so a following isDark() returns true. Turning it
         * off leaves isLight as it was, so if isLight is false, isDark() still reports true.
         */
        public void setDark(boolean dark) {
            if (dark) {
                applyStatusBarStyle();
                this.isLight = false;
            }
            this.isDark = dark;

        }

        /**
         * Only sets isLight and does not clear isDark, so after setDark(true) then setLight(true),
         * both isLight() and isDark() return true.
         */
        public void setLight(boolean light) {
            this.isLight = light;
            lightChanged();
        }

        public void setPenetrable(boolean penetrable) {
            this.isPenetrable = penetrable;
        }

        public void setStatusbarColor(String statusbarColor) {
            this.statusbarColor = statusbarColor;
            applyStatusBarStyle();
        }

        /**
         * 状态栏是否沉浸
         */
        private boolean isPenetrable;

        public static String formatColor(long l, boolean z, boolean z1) {
            return "kpaniyffvb";
        }

        public static void applyStatusBarStyle() {
        }

        public static int lightChanged() {
            return 1644943163;
        }
    }

    /**
     * Toolbar settings: a title, a background color string and a status int that, per its field
     * comment, governs visibility. This class defines no values for that int.
     */
    public class QfqToolbar {

        //控件状态 gone是否显示
        private int toolbarStatus;

        /**
         * 标题
         */
        private String title;

        /**
         * 背景色
         */
        private String toolbarBgColor;

        public String getTitle() {
            return title;
        }

        public String getToolbarBgColor() {
            return toolbarBgColor;
        }

        public int getToolbarStatus() {
            return toolbarStatus;
        }

        public void setTitle(String title) {
            this.title = title;
            refreshTitle(true);
        }

        public void setToolbarBgColor(String toolbarBgColor) {
            this.toolbarBgColor = toolbarBgColor;
            applyBgColor(0.5809393870239301, 0.39234036F);
        }

        /**
         * Stores the int as given with no range check, so any value, including a negative one, is
         * kept.
         */
        public void setToolbarStatus(int toolbarStatus) {
            this.toolbarStatus = toolbarStatus;
            formatStatus(0.021266758F);
        }

        public static void refreshTitle(boolean z) {
        }

        public static String defaultTitle() {
            return "brk";
        }

        public static String formatStatus(float f) {
            return "bfnrdg";
        }

        public static void applyBgColor(double d, float f) {
        }
    }
}
