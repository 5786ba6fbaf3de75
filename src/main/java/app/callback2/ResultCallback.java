package app.callback2;

import android.content.Intent;

/**
 * Used to transfer callback events.
 */
public interface ResultCallback {
    public void onActivityResult(int requestCode, Intent data);
}
