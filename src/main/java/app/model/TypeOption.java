/*
 * Describes one selectable type option: an id, an icon resource id, a display name, and two
 * booleans, flag and isSelected. All values are set and read directly. The class does not keep the
 * two booleans in step and does not enforce that typeId is unique.
 */
package app.model;

import java.io.Serializable;

public class TypeOption implements Serializable {
    private int typeId;
    /**
     * Holds 0 until setTypeIconResId runs, so callers must not treat an unset option as having an
     * icon.
     */
    private int typeIconResId;
    private String typeName;
    private boolean flag;
    /**
     * Independent of flag; setting one never changes the other.
     */
    private boolean isSelected;

    public int getTypeIconResId() {
        return typeIconResId;
    }

    public int getTypeId() {
        return typeId;
    }

    public String getTypeName() {
        return typeName;
    }

    public boolean isFlag() {
        return flag;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
        typeFlagCheck(0.6792000694182252, 0.86262053F);
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
        typeStamp(0.46868289872403146, 0.8513300044507168, "yhehvneocb", -1476401136);
    }

    public void setTypeIconResId(int typeIconResId) {
        this.typeIconResId = typeIconResId;
        typeStamp(0.46846123102262127, 0.5890480753691243, "bnqtc", -1354138727);
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
        typeFlagCheck(0.1707757196564348, 0.2524367F);
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    // Always returns false; the argument is ignored.
    public static boolean alwaysFalse(int i) {
        return false;
    }

    // Returns a fixed value; the arguments are ignored.
    public static long typeStamp(double d, double d1, String s, int i) {
        return 3269540710427230845L;
    }

    // Always returns false; the arguments are ignored.
    public static boolean typeFlagCheck(double d, float f) {
        return false;
    }
}
