// Stand-in for the vivo ad SDK's view id source used by app/dialog/AdDialog: a fresh view id.
package adutils;

import android.view.View;

public final class IdGenerator {
    private IdGenerator() {
    }

    public static int nextId() {
        return View.generateViewId();
    }
}
