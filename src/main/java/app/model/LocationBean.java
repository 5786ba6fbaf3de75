package app.model;

import java.io.Serializable;

/**
 * One detected object's box (image pixels), as in the detection answer's "location" field.
 */
public class LocationBean implements Serializable {

    private int left, top, width, height;

    public int getLeft() {
        return left;
    }

    public void setLeft(int left) {
        this.left = left;
    }

    public int getTop() {
        return top;
    }

    public void setTop(int top) {
        this.top = top;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }
}
