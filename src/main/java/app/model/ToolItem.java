package app.model;

/**
 * One entry of a tool grid: its tool type, title, icon, background and, for mixed grids, the
 * layout id used as its view type.
 */
public class ToolItem {
    private final int type;
    private String title;
    private int iconResId;
    private int bgColorResId;
    private int viewType;

    public ToolItem(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getIconResId() {
        return iconResId;
    }

    public void setIconResId(int iconResId) {
        this.iconResId = iconResId;
    }

    public int getBgColorResId() {
        return bgColorResId;
    }

    public void setBgColorResId(int bgColorResId) {
        this.bgColorResId = bgColorResId;
    }

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }
}
