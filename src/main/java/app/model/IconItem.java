package app.model;

/**
 * A selectable logo icon in the QR code logo grid.
 */
public class IconItem {
    private final int iconResId;
    private boolean select;

    public IconItem(int iconResId) {
        this.iconResId = iconResId;
    }

    public int getIconResId() {
        return iconResId;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
