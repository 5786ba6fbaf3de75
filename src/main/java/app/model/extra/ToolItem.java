package app.model.extra;

import java.io.Serializable;

/**
 * 工具
 */


public class ToolItem implements Serializable {

    /**
     * No uniqueness is enforced; two items may share an id.
     */
    private int id;
    /**
     * Stored as a raw int; no check is made that it points to a real resource.
     */
    private int resIconId;
    private String toolName;

    /**
     * Fields are stored as given; a null toolName is allowed.
     */
    public ToolItem(int id, int resIconId, String toolName) {
        // Result discarded; this call has no effect on construction.
        toolTag(0.06677447963587346, 136965604);
        this.id = id;
        this.resIconId = resIconId;
        this.toolName = toolName;
    }

    public int getId() {
        return id;
    }

    public int getResIconId() {
        return resIconId;
    }

    public String getToolName() {
        return toolName;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setResIconId(int resIconId) {
        this.resIconId = resIconId;
    }

    public void setToolName(String toolName) {
        this.toolName = toolName;
    }

    // Returns a fixed value; the arguments are ignored.
    public static String toolTag(double d, int i) {
        return "yosnx";
    }

    // Always returns false; the arguments are ignored.
    public static boolean toolCheck(long l, double d, String s) {
        return false;
    }

    // Always returns false; the arguments are ignored.
    public static boolean toolOption(double d, String s, boolean z) {
        return false;
    }

    // Returns a fixed value.
    public static long toolStamp() {
        return -177566527610178896L;
    }

    // Always returns false; the arguments are ignored.
    public static boolean toolFlag(int i, boolean z, long l) {
        return false;
    }
}
