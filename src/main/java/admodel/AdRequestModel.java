package admodel;

import vch.qqf.common.utils.QfqStringUtil;

/**
 * An ad a page asks to show in a spot of the page (loadAdvertViewInPos / closeAdvertViewInPos): which
 * ad, what kind, and the spot; the shown size is sent back to the page as this object's JSON.
 */
public class AdRequestModel {
    public String adId;
    public String type;
    public String content;
    public boolean disabled;
    public int width;
    public int height;

    public void setSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public String toString() {
        return QfqStringUtil.toJson(this);
    }
}
