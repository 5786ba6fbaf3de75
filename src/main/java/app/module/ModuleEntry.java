/*
 * Data holder for one navigation module: its name, title, icons, display flags, schema, extra text
 * and a private URL. Each constructor first sets enabled, selectable and protruding to true and
 * cached to false, then overwrites some of these from its arguments. The static helpers it calls
 * return fixed values and touch no field, so field values come only from the assignments.
 * ModuleManager turns these objects to and from JSON, keys them by name or title, and compares
 * their URLs to decide whether a stored copy is replaced.
 */
package app.module;

public class ModuleEntry {
    public String icon;
    public String iconSelected;
    public boolean enabled;
    public String title;
    public boolean selectable;
    public boolean protruding;
    public String schema;
    public String name;
    public String extra;
    /**
     * Readable only through getUrl. A non-empty URL that differs from the stored copy's URL makes
     * ModuleManager.persistModules overwrite the persisted record.
     */
    private String url;
    public boolean cached;

    /**
     * Full constructor. The defaults set first are then replaced by z for enabled, z2 for
     * selectable and z3 for protruding, so only cached keeps its default of false.
     */
    public ModuleEntry(String str, String str2, String str3, boolean z, String str4, boolean z2, String str5, String str6, boolean z3, String str7) {
        this.enabled = true;
        computeFlags(true, true, true, true);
        this.selectable = true;
        computeWeight(0.9205472F, 599143965, true, -1832238298);
        this.protruding = true;
        computeWeight(0.08146626F, -987151888, false, -1422020668);
        this.cached = false;
        computeSlot(1005244795);
        this.name = str;
        this.title = str2;
        this.icon = str3;
        this.enabled = z;
        computeFlags(true, false, true, true);
        this.iconSelected = str4;
        this.selectable = z2;
        this.schema = str5;
        this.extra = str6;
        isLegacy(1310189671);
        this.protruding = z3;
        this.url = str7;
    }

    /**
     * Sets name, title, icon and url. iconSelected, schema and extra stay null, and every flag
     * keeps its default.
     */
    public ModuleEntry(String str, String str2, String str3, String str4) {
        computeSlot(965329626);
        this.enabled = true;
        computeWeight(0.81898606F, -1639004259, false, 1661414436);
        this.selectable = true;
        this.protruding = true;
        this.cached = false;
        computeSlot(-973633825);
        this.name = str;
        this.title = str2;
        this.icon = str3;
        this.url = str4;
        isLegacy(991603237);
    }

    /**
     * The third argument goes to iconSelected, not icon, and z sets protruding. enabled and
     * selectable stay true, and icon, schema and extra stay null.
     */
    public ModuleEntry(String str, String str2, String str3, boolean z, String str4) {
        isLegacy(-473910608);
        this.enabled = true;
        computeWeight(0.25116718F, -650101606, false, -999349982);
        this.selectable = true;
        this.protruding = true;
        computeSlot(1649097520);
        this.cached = false;
        computeFlags(true, false, true, false);
        this.name = str;
        this.title = str2;
        this.iconSelected = str3;
        this.protruding = z;
        this.url = str4;
        isLegacy(-858145881);
    }

    /**
     * Sets only the URL. Because name and title stay null, persistModules uses the empty string as
     * the key for such an entry.
     */
    public ModuleEntry(String str) {
        computeFlags(false, true, true, true);
        this.enabled = true;
        this.selectable = true;
        computeSlot(381818827);
        this.protruding = true;
        computeSlot(-2027484652);
        this.cached = false;
        computeWeight(0.15563285F, -2036283964, true, 1758388755);
        this.url = str;
    }

    public String getUrl() {
        return this.url;
    }

    /**
     * Returns a fixed value whatever the arguments. The same holds for the three helpers below.
     */
    public static int computeFlags(boolean z, boolean z2, boolean z3, boolean z4) {
        return 1455496153;
    }

    public static double computeWeight(float f, int i, boolean z, int i2) {
        return 0.9089559740579656;
    }

    public static int computeSlot(int i) {
        return -704265416;
    }

    public static boolean isLegacy(int i) {
        return false;
    }
}
