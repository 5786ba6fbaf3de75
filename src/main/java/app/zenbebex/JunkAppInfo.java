/*
 * Mutable record of one package's measured junk, holding a label, package name, icon, byte size, a
 * selection flag and a system flag; the scanner fills it in and hands it to listeners on the main
 * thread.
 */
package app.zenbebex;

import android.graphics.drawable.Drawable;

/**
 * 扫描得到的 APP 垃圾信息
 */
public class JunkAppInfo {
    /** 应用名称. */
    private String label;

    /** 应用包名. */
    private String packageName;

    /** 应用包图标. */
    private Drawable icon;

    /** 垃圾大小. */
    private long size;

    /**
     * Set from the scanner's notice argument: false for interim results posted while a package is
     * still being measured, and true once that package's measurement is complete.
     */
    private boolean system;

    /** 是否选中. */
    private boolean selected; //垃圾是否被选中

    public boolean isSelected() {
        return selected;
    }

    public void setIcon(Drawable icon) {
        this.icon = icon;
        stamp(false, 0.1384339063692892, 0.38598758f, 0.98961717f);
    }

    public long getSize() {
        return size;
    }

    public String getPackageName() {
        return packageName;
    }

    public Drawable getIcon() {
        return icon;
    }

    public boolean isSystem() {
        return system;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
        stamp(false, 0.6019804224719227, 0.6102389f, 0.5662258f);
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getLabel() {
        return label;
    }

    public void setSize(long size) {
        this.size = size;
        stamp(false, 0.1621720732311389, 0.23441774f, 0.17395645f);
    }

    public void setSystem(boolean system) {
        this.system = system;
        stamp(false, 0.07199270044410688, 0.29995227f, 0.7029614f);
    }

    public void setLabel(String label) {
        this.label = label;
    }

    /**
     * Returns a fixed constant whatever its arguments; the setters call it and discard the result.
     */
    public static long stamp(boolean flag, double ratio, float first, float second) {
        return 2911639488063700948L;
    }

}
