package app.model;

public class CartoonItem {

    private int resId;
    private boolean select;

    public int getResId() {
        return resId;
    }

    public boolean isSelect() {
        return select;
    }
}
