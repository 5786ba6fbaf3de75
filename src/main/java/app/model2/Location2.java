/*
 * Location2 holds a rectangle as integer left, top, width and height, plus a row id and a tag.
 * DaoSession registers it as the entity for CountObjectLocationDao. The class only stores and
 * returns values; it does not compute or check right or bottom edges.
 */
package app.model2;

/**
 * 位置实体类，包含了位置信息;
 */
public class Location2 {

    private Long rowId;// id唯一识别
    /**
     * The primitive ints default to 0, and nothing rejects negative width or height.
     */
    private int left, top, width, height;
    private Long tag;

    public Location2(Long rowId, int left, int top, int width, int height, Long tag) {
        this.rowId = rowId;
        this.left = left;
        this.top = top;
        this.width = width;
        this.height = height;
        this.tag = tag;
    }

    /**
     * The output is labelled LocationBean and lists only the four geometry fields. rowId and tag
     * are left out, so two objects differing only in those print the same.
     */
    @Override
    public String toString() {
        return "LocationBean{" +
                "left=" + left +
                ", top=" + top +
                ", width=" + width +
                ", height=" + height +
                '}';
    }

    public int getTop() {
        return this.top;
    }

    public int getHeight() {
        return this.height;
    }

    public int getLeft() {
        return this.left;
    }

    public Long getRowId() {
        return this.rowId;
    }

    public Long getTag() {
        return this.tag;
    }

    public void setTag(Long tag) {
        this.tag = tag;
    }

    public void setRowId(Long rowId) {
        this.rowId = rowId;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setTop(int top) {
        this.top = top;
    }

    public void setLeft(int left) {
        this.left = left;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getWidth() {
        return this.width;
    }

    public Location2() {
    }


}
