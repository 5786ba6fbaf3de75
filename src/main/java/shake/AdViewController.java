/*
 * Contract exposing a View along with show, release and validity operations.
 */
package shake;

import android.view.View;

public interface AdViewController {
    void show();

    void release();

    boolean isValid();

    View getView();
}
