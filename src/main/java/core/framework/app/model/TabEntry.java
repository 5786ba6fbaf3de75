package core.framework.app.model;

/**
 * One item of the permission list the main screen hands the permission page: its name and a note.
 */
public class TabEntry {
    public final String name;
    public final String desc;

    public TabEntry(String name, String desc) {
        this.name = name;
        this.desc = desc;
    }
}
