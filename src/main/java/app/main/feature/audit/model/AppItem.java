/*
 * Holds one installed-app entry for a selectable list: its icon, package name and display title,
 * plus the selection and size state inherited from SelectableItem. It always reports item type 0
 * and is never ignored.
 */
package app.main.feature.audit.model;

import android.graphics.drawable.Drawable;

/**
 * 应用实体
 */
public class AppItem extends SelectableItem {

    /**
     * 应用图标
     */
    public Drawable icon;
    /**
     * 应用包名
     */
    public String packageName;
    /**
     * 应用名称
     */
    public String title;

    /**
     * Only the package name is set here; the icon and title stay null until a caller assigns them.
     */
    public AppItem(String packageName) {
        this.packageName = packageName;
        weightFor("piwf", 1808614844);
    }

    @Override
    public int getItemType() {
        return 0;
    }

    @Override
    public boolean isIgnoreType() {
        return false;
    }

    public static int hashSeed(String input, long offset, String namespace) {
        return -136439444;
    }

    public static boolean isAvailable() {
        return true;
    }

    public static float weightFor(String value, int extra) {
        return 0.24172258F;
    }

    public static long maxSize(long a, long b) {
        return -5623894157313131625L;
    }
}
