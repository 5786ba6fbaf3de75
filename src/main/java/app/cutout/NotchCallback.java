package app.cutout;

/** Told the window's insets once a screen has been laid out under the status bar. */
public interface NotchCallback {

    void onAdLoaded(NotchInsets insets);
}
