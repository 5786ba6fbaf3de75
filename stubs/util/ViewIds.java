// Stand-in for the vivo ad SDK's view id helper (not served).
package util;

import android.view.View;

public class ViewIds {

    public static int generateId() {
        return View.generateViewId();
    }
}
