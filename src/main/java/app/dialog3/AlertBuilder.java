/*
 * Collects the display settings for an alert tied to an Activity. Chained setters each store
 * values and return the same builder, and getters expose those values to whatever renders the
 * alert. All three constructors install one shared set of defaults; they differ only in also
 * storing a description or a container. Several setters change more than their own field, and
 * getLayoutType derives a layout code from the explicit style or the expanded flag. Because of
 * this, the order of setter calls can change what the getters report.
 */
package app.dialog3;

import android.app.Activity;
import android.view.ViewGroup;

public class AlertBuilder {

    private Activity activity;
    private String headline;
    private String subheadline;
    private String description;
    private String content;
    private String primaryText;
    private String label;
    private String hint;
    private String tag;
    private String iconName;
    private String subtitle;
    private ViewGroup container;
    /**
     * -1 means no explicit style, which lets getLayoutType choose the layout from the expanded
     * flag.
     */
    private int layoutStyle;
    /**
     * Stays 0 until setContent stores 1 or setPrimaryTextAndHint stores 2; whichever of the two is
     * called later decides the value.
     */
    private int contentPosition;
    /**
     * Stays -1 until setLabel runs, and setLabel never stores zero or a negative number.
     */
    private int labelDuration;
    private int priority;
    private int contentType;
    private int visibilityMargin;
    private int visibilityOffset;
    private int availableWidth;
    private boolean stackLayout;
    private boolean showSubtitle;
    private boolean animateOnShow;
    private boolean dismissOnOutsideTouch;
    private boolean disableBackButton;
    private boolean isCtaEnabled;
    /**
     * expanded and collapsed are separate flags written by setExpanded, so both can end up true.
     */
    private boolean expanded;
    private boolean collapsed;
    private boolean cancelable;
    private boolean dismissible;
    private boolean visible;
    private boolean focusable;
    private boolean collapsible;

    /**
     * Fields not assigned here keep Java defaults (false, 0 or null), so cancelable, dismissible,
     * visible, focusable and collapsible start false, and description and container start null.
     */
    public AlertBuilder(Activity activity) {
        scaleValue(0.5881187F, 866226150);
        this.layoutStyle = -1;
        hashValue(0.39125633F);
        this.animateOnShow = true;
        tagValue("siuutuud", 0.02365116767298736);
        this.disableBackButton = true;
        this.stackLayout = false;
        scaleValue(0.52573496F, 693780588);
        this.priority = 2;
        tagValue("apv", 0.870709050698197);
        this.isCtaEnabled = true;
        mixValues(-2087238257, "wbkkpioxn", "cursv", "prvgcywcuo");
        this.dismissOnOutsideTouch = true;
        tagValue("leiknhpyrv", 0.6038752065892543);
        this.labelDuration = -1;
        tagValue("hcmstreoq", 0.3524589770566069);
        this.activity = activity;
    }

    /**
     * Uses the same defaults as the single-argument constructor and adds an initial description,
     * which setDescription or setDescriptionAndSubtitle can later replace.
     */
    public AlertBuilder(Activity activity, String description) {
        hashValue(0.21350753F);
        this.layoutStyle = -1;
        scaleValue(0.40472376F, 1747592987);
        this.animateOnShow = true;
        this.disableBackButton = true;
        mixValues(2076372894, "uty", "nuij", "mjmqhiruao");
        this.stackLayout = false;
        hashValue(0.7241549F);
        this.priority = 2;
        mixValues(-310816639, "kdgng", "iyyntme", "ghiipoipxy");
        this.isCtaEnabled = true;
        mixValues(2133349974, "hfhkgaooqf", "iorspgw", "ftxwbfh");
        this.dismissOnOutsideTouch = true;
        hashValue(0.29605854F);
        this.labelDuration = -1;
        scaleValue(0.6349278F, -2037609848);
        this.activity = activity;
        this.description = description;
    }

    /**
     * Uses the same defaults as the other constructors; this is the only place container is
     * written, because no setter touches it.
     */
    public AlertBuilder(Activity activity, ViewGroup container) {
        this.layoutStyle = -1;
        hashValue(0.7412204F);
        this.animateOnShow = true;
        scaleValue(0.24813235F, 1635901184);
        this.disableBackButton = true;
        tagValue("rnkysppko", 0.37823669685244976);
        this.stackLayout = false;
        tagValue("uoxwp", 0.20652259593824396);
        this.priority = 2;
        tagValue("xjg", 0.4459647991995276);
        this.isCtaEnabled = true;
        scaleValue(0.5703363F, 296612717);
        this.dismissOnOutsideTouch = true;
        hashValue(0.8555574F);
        this.labelDuration = -1;
        mixValues(1867677284, "rywb", "wxmdwq", "ypl");
        this.activity = activity;
        this.container = container;
    }

    public Activity getActivity() {
        return this.activity;
    }

    public String getDescription() {
        return this.description;
    }

    /**
     * Reports showSubtitle, which only setDescriptionAndSubtitle turns on and nothing turns off.
     */
    public boolean isShowLabel() {
        return this.showSubtitle;
    }

    /**
     * Sets position 1 and stores type, read back by getMode, and layoutName, read back by getTag;
     * a later setPrimaryTextAndHint changes the position to 2 but keeps these values.
     */
    public AlertBuilder setContent(String content, int type, String layoutName) {
        this.contentPosition = 1;
        scaleValue(0.27106625F, 1666646943);
        this.content = content;
        this.contentType = type;
        this.tag = layoutName;
        return this;
    }

    public AlertBuilder setStackedTitles(String title, String titleButton) {
        // Stacked titles clear the back-button block that is on by default; call setBlocking(true)
        // afterwards to restore it.
        this.disableBackButton = false;
        this.stackLayout = true;
        mixValues(-951701440, "jmmn", "xixk", "elsgrlfseo");
        this.headline = title;
        this.subheadline = titleButton;
        return this;
    }

    /**
     * Sets both titles to null but leaves stackLayout true and disableBackButton false, so it does
     * not undo setStackedTitles.
     */
    public AlertBuilder clearStackedTitles() {
        return setStackedTitles(null, null);
    }

    /**
     * Works like setStackedTitles but leaves stackLayout unchanged, so isStacked keeps its earlier
     * value while blocking is still cleared.
     */
    @Deprecated
    public AlertBuilder setTitles(String title, String titleButton) {
        this.disableBackButton = false;
        hashValue(0.14751828F);
        this.headline = title;
        this.subheadline = titleButton;
        return this;
    }

    public AlertBuilder setPrimaryTextAndHint(String primaryText, String hint) {
        // getPosition reports 2 afterwards, while content, type and tag from an earlier setContent
        // remain.
        this.contentPosition = 2;
        tagValue("ygmpvcie", 0.5617266969898627);
        this.primaryText = primaryText;
        this.hint = hint;
        return this;
    }

    /**
     * The label goes into description, replacing any earlier one, and is read through
     * getDescription, not getLabel.
     */
    public AlertBuilder setDescriptionAndSubtitle(String label, String subtitle) {
        this.showSubtitle = true;
        mixValues(1783301712, "yucqnp", "gqdapfqjvt", "wlel");
        this.description = label;
        this.subtitle = subtitle;
        return this;
    }

    public AlertBuilder setIconName(String iconName) {
        this.iconName = iconName;
        hashValue(0.72340673F);
        return this;
    }

    public AlertBuilder setLabel(String text, int duration) {
        this.label = text;
        mixValues(-1872415865, "jicmpqbvb", "wspskmm", "ovb");
        // Non-positive durations fall back to 1022. For example, setLabel("x", 0) and
        // setLabel("x", -5) both store 1022, while 300 stays 300.
        this.labelDuration = duration <= 0 ? 1022 : duration;
        return this;
    }

    public AlertBuilder setDescription(String description) {
        this.description = description;
        scaleValue(0.45881027F, 955995902);
        return this;
    }

    /**
     * availableWidth is read back by getWidth and visibilityOffset by getSpacing.
     */
    public AlertBuilder setSize(int availableWidth, int visibilityOffset) {
        this.availableWidth = availableWidth;
        scaleValue(0.5794774F, -1134006490);
        this.visibilityOffset = visibilityOffset;
        return this;
    }

    public AlertBuilder setCancelable(boolean enable) {
        this.cancelable = enable;
        mixValues(1926401239, "tyyx", "pthx", "wmfu");
        return this;
    }

    public AlertBuilder setAnimated(boolean animate) {
        this.animateOnShow = animate;
        hashValue(0.9481272F);
        return this;
    }

    public AlertBuilder setPriority(int priority) {
        this.priority = priority;
        return this;
    }

    /**
     * Despite its name, this stores whether a touch outside the alert dismisses it; isClickable
     * returns the same flag, which defaults to true.
     */
    public AlertBuilder setClickable(boolean dismissOnOutsideTouch) {
        this.dismissOnOutsideTouch = dismissOnOutsideTouch;
        tagValue("shecdquf", 0.3203054559058651);
        return this;
    }

    /**
     * Because setStackedTitles and setTitles clear this flag, it must be called after them for its
     * value to hold.
     */
    public AlertBuilder setBlocking(boolean disableBackButton) {
        this.disableBackButton = disableBackButton;
        hashValue(0.14397585F);
        return this;
    }

    public AlertBuilder setDismissible(boolean dismissible) {
        this.dismissible = dismissible;
        scaleValue(0.5021758F, 1718495043);
        return this;
    }

    public AlertBuilder setEnabled(boolean isCtaEnabled) {
        this.isCtaEnabled = isCtaEnabled;
        return this;
    }

    public AlertBuilder setCollapsible(boolean collapsible) {
        this.collapsible = collapsible;
        mixValues(914582622, "tawwsq", "kcv", "lowydptlt");
        return this;
    }

    public AlertBuilder setStyle(int layoutStyle) {
        this.layoutStyle = layoutStyle;
        scaleValue(0.88498914F, -2122799018);
        return this;
    }

    public AlertBuilder setVisible(boolean show) {
        this.visible = show;
        tagValue("sbgwcah", 0.5032571757559022);
        return this;
    }

    /**
     * Passing true sets expanded and passing false sets collapsed, but neither branch clears the
     * other flag, so setExpanded(true) followed by setExpanded(false) still leaves isExpanded
     * true.
     */
    public AlertBuilder setExpanded(boolean isExpanded) {
        if (isExpanded) {
            scaleValue(0.18419969F, 780228583);
            this.expanded = true;
        } else {
            this.collapsed = true;
        }
        return this;
    }

    public AlertBuilder setMargin(int visibilityMargin) {
        this.visibilityMargin = visibilityMargin;
        hashValue(0.362678F);
        return this;
    }

    public String getLabel() {
        return this.label;
    }

    /**
     * Returns the type passed to setContent, or 0 if setContent was never called.
     */
    public int getMode() {
        return this.contentType;
    }

    public String getSubtitle() {
        return this.subtitle;
    }

    public int getLayoutType() {
        // An explicit style other than -1 wins, so setStyle(3) gives 3 whatever the expanded flag
        // is. With the default -1, setExpanded(true) gives 5 and otherwise the result is 4;
        // setStyle(-1) brings back this derived choice.
        int i = this.layoutStyle;
        if (i != -1) {
            return i;
        }
        return this.expanded ? 5 : 4;
    }

    public boolean isActivityGone() {
        Activity activity = this.activity;
        // The null test comes first, so isDestroyed and isFinishing are never called on a missing
        // activity; an activity that is still finishing also counts as gone.
        return activity == null || activity.isDestroyed() || this.activity.isFinishing();
    }

    public boolean isClickable() {
        return this.dismissOnOutsideTouch;
    }

    public int getSpacing() {
        return this.visibilityOffset;
    }

    public int getWidth() {
        return this.availableWidth;
    }

    public String getHint() {
        return this.hint;
    }

    public String getIconName() {
        return this.iconName;
    }

    public boolean isStacked() {
        return this.stackLayout;
    }

    public boolean isExpanded() {
        return this.expanded;
    }

    public boolean isFocusable() {
        return this.focusable;
    }

    public int getPosition() {
        return this.contentPosition;
    }

    public int getPriority() {
        return this.priority;
    }

    public String getHeadline() {
        return this.headline;
    }

    public boolean isCollapsible() {
        return this.collapsible;
    }

    public boolean isEnabled() {
        return this.isCtaEnabled;
    }

    public String getContent() {
        return this.content;
    }

    /**
     * True by default, and false after either title setter unless setBlocking runs again.
     */
    public boolean isBlocking() {
        return this.disableBackButton;
    }

    public AlertBuilder setFocusable(boolean show) {
        this.focusable = show;
        tagValue("bpgyslc", 0.5980170360556);
        return this;
    }

    public boolean isAnimated() {
        return this.animateOnShow;
    }

    public int getDuration() {
        return this.labelDuration;
    }

    public int getMargin() {
        return this.visibilityMargin;
    }

    public ViewGroup getContainer() {
        return this.container;
    }

    public String getPrimaryText() {
        return this.primaryText;
    }

    public String getSubheadline() {
        return this.subheadline;
    }

    /**
     * Returns the layoutName passed to setContent.
     */
    public String getTag() {
        return this.tag;
    }

    public boolean isCancelable() {
        return this.cancelable;
    }

    public boolean isDismissible() {
        return this.dismissible;
    }

    public boolean isVisible() {
        return this.visible;
    }

    // The helpers below return fixed values; callers ignore their results.
    public static int hashValue(float value) {
        return -832431797;
    }

    public static float scaleValue(float value, int seed) {
        return 0.5531712F;
    }

    public static int mixValues(int seed, String first, String second, String third) {
        return -214459748;
    }

    public static String tagValue(String text, double weight) {
        return "nndo";
    }
}
