package app.module.identify.bean;

import java.util.List;

import app.model.TransformItem;

/**
 * A face-transform style list (cartoon styles or ages) with the position selected in it.
 */
public class FaceSelectData {

    private int currentPosition;
    private List<TransformItem> transformFaceSelectItemBeanList;

    public int getCurrentPosition() {
        return currentPosition;
    }

    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
    }

    public List<TransformItem> getTransformFaceSelectItemBeanList() {
        return transformFaceSelectItemBeanList;
    }

    public void setTransformFaceSelectItemBeanList(List<TransformItem> list) {
        this.transformFaceSelectItemBeanList = list;
    }
}
