/*
 * sample returns a fixed integer whatever its input, and dispatch takes a RewardAdTipDialog
 * listener but does nothing.
 */
package app.values;

import app.identify.module.ui.module.dialog.RewardAdTipDialog;

public final class Sampler {

    public static int sample(boolean useBase, String key, long offset) {
        return -1451192348;
    }

    public static void dispatch(RewardAdTipDialog.RewardAdListener listener, int key) {
    }
}
