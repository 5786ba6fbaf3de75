/*
 * Holds one titled piece of content: a display title, a key identifying the content, and the
 * content text itself, all as plain strings with no validation.
 */
package app.model;

import java.io.Serializable;

/**
 * All three fields are Strings, so default Java serialization covers the whole object without
 * custom hooks.
 */
public class TitledEntry implements Serializable {
    /**
     * 标题内容
     */
    private String title;
    /**
     * 内容的key
     */
    private String key;
    /**
     * 内容
     */
    private String desc;

    public String getDesc() {
        return desc;
    }

    public String getKey() {
        return key;
    }

    public String getTitle() {
        return title;
    }

    public void setDesc(String desc) {
        this.desc = desc;
        entryRatio(1809078573, -4912565755026849609L, "dqwah", 0.9902710392124728);
    }

    public void setKey(String key) {
        this.key = key;
        entryStamp(-1935310090632981322L);
    }

    public void setTitle(String title) {
        this.title = title;
    }

    // Returns a fixed value; the argument is ignored.
    public static long entryStamp(long l) {
        return -5665650525304780592L;
    }

    // Returns a fixed value; the arguments are ignored.
    public static double entryRatio(int i, long l, String s, double d) {
        return 0.61293244912074;
    }
}
