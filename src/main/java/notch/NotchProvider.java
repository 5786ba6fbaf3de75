package notch;

import android.app.Activity;

/**
 * Tells the screen metrics about a display cutout (notch) of the activity's window.
 */
public interface NotchProvider {
    int getNotchHeight(Activity activity);

    boolean hasNotch(Activity activity);
}
