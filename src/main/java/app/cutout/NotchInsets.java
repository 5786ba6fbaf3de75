package app.cutout;

/** The system bar insets of a window, in pixels, handed to a NotchCallback. */
public class NotchInsets {

    private int topInset;
    private int bottomInset;
    private int rightInset;

    public void setTopInset(int topInset) {
        this.topInset = topInset;
    }

    public void setBottomInset(int bottomInset) {
        this.bottomInset = bottomInset;
    }

    public void setRightInset(int rightInset) {
        this.rightInset = rightInset;
    }
}
