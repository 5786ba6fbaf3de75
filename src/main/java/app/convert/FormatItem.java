/*
 * Describes one selectable format entry: a name, an icon resource id, a numeric id and a selection
 * flag, each read and written through plain accessors. Three setters also call static helpers that
 * either return fixed values or do nothing. As a result, each setter changes only its own field,
 * and the int fields start at 0 and the flag at false until they are set.
 */
package app.convert;

import java.io.Serializable;

public class FormatItem implements Serializable {

    private String formatName;
    private int iconResId;
    private int id;
    private boolean isSelect;

    public String getFormatName() {
        return formatName;
    }

    public int getIconResId() {
        return iconResId;
    }

    public int getId() {
        return id;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setFormatName(String formatName) {
        this.formatName = formatName;
        selectionWeight(false);
    }

    public void setIconResId(int iconResId) {
        this.iconResId = iconResId;
        refreshIcon(true);
    }

    public void setId(int id) {
        this.id = id;
        idTag(0.9415446218055972, 0.14225489F, -2942824303958586069L);
    }

    public void setSelect(boolean select) {
        isSelect = select;
        selectionWeight(true);
    }

    /**
     * Returns the same float whether the flag is true or false; both callers discard it.
     */
    public static float selectionWeight(boolean flag){
        return 0.6650287F;
    }

    public static void refreshIcon(boolean salt){
    }

    public static String idTag(double ratio, float weight, long first){
        return "xfjioktqoa";
    }
}
