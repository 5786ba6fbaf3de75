/*
 * A title and description pair with getters, setters and a two-argument constructor. The static
 * helpers they call return fixed values and read no fields, so assignment is their only effect.
 */
package app.model3;

public class TextInfo {
    private String title;
    private String desc;

    public String getDesc() {
        return desc;
    }

    public String getTitle() {
        return title;
    }

    public void setDesc(String desc) {
        this.desc = desc;
        markDescChanged(0.4373163503884018, 1153309929, 0.9811557674958451);
    }

    public void setTitle(String title) {
        this.title = title;
        verifyTitleStamp(-1266625835209596223L);
    }

    public TextInfo() {
    }

    /**
     * Assigns the fields directly, so the setters' helper calls are not made here.
     */
    public TextInfo(String title, String desc) {
        initTextInfo();
        this.title = title;
        this.desc = desc;
    }

    public static boolean initTextInfo() {
        return true;
    }

    public static long markDescChanged(double weight, int count, double score) {
        return 0L + 7265311853726751665L;
    }

    public static boolean verifyTitleStamp(long timestamp) {
        return true;
    }
}
