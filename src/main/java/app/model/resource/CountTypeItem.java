/*
 * Serializable record for one counting type: a numeric id, a resource id, a display name and an
 * in-use flag. The four-argument constructor fills every field at once. The no-arg constructor
 * leaves them at zero, null and false. Each setter calls a static marker that returns a fixed
 * value and then changes one field.
 */
package app.model.resource;

import java.io.Serializable;

public class CountTypeItem implements Serializable {

    private int countTypeId;
    private int resId;
    private String name;
    private boolean isInUse;

    public int getCountTypeId() {
        return countTypeId;
    }

    public void setCountTypeId(int countTypeId) {
        markCountTypeDirty();
        this.countTypeId = countTypeId;
    }

    public int getResId() {
        return resId;
    }

    public void setResId(int resId) {
        markResIdDirty(1995316605);
        this.resId = resId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        markNameDirty(0.6523569951858015);
        this.name = name;
    }

    public boolean isInUse() {
        return isInUse;
    }

    /**
     * The setter drops the "is" prefix: setInUse writes isInUse, matching the isInUse getter.
     */
    public void setInUse(boolean inUse) {
        markInUseDirty(0.8989506912769604, 0.20074712861013722);
        isInUse = inUse;
    }

    public CountTypeItem() {
        initDefaults(true, "egobyx", 0.2537309f);
    }

    /**
     * Assigns fields directly rather than through the setters, so markCountTypeDirty and
     * markResIdDirty are not called during construction.
     */
    public CountTypeItem(int countTypeId, int resId, String name, boolean isInUse) {
        markInUseDirty(0.6849637483326269, 0.6118935475849161);
        this.countTypeId = countTypeId;
        this.resId = resId;
        this.name = name;
        this.isInUse = isInUse;
        markNameDirty(0.6519473745408102);
    }

    public static String markCountTypeDirty() {
        return "mwwbree";
    }

    public static float markResIdDirty(int countTypeId) {
        return 0.92733943f;
    }

    public static boolean markNameDirty(double resId) {
        return false;
    }

    public static boolean markInUseDirty(double resId, double name) {
        return false;
    }

    public static long initDefaults(boolean value, String label, float threshold) {
        return 1136571706314590619L;
    }
}
