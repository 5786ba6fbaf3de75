package user;

/**
 * One row of the user center / settings menu: its key (what a tap does), title, icon, a line under
 * the title and the text on the right (shown instead of the arrow when not empty).
 */
public class UserMenuItem {
    public String key;
    public String title;
    public int icon;
    public String desc;
    public String moreText;

    public UserMenuItem(String key, String title, int icon, String desc) {
        this(key, title, icon, desc, "");
    }

    public UserMenuItem(String key, String title, int icon, String desc, String moreText) {
        this.key = key;
        this.title = title;
        this.icon = icon;
        this.desc = desc;
        this.moreText = moreText;
    }
}
