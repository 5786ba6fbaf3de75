package app.model;

/**
 * One choice in the face-transform style list: the style or age id, its cover picture, an optional
 * caption and whether it is the selected one.
 */
public class TransformItem {

    private int id;
    private int coverResId;
    private String desc;
    private boolean select;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getCoverResId() {
        return coverResId;
    }

    public void setCoverResId(int coverResId) {
        this.coverResId = coverResId;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
