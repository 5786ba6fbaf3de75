// Stand-in for the vivo ad SDK's show-listener wrapper used by app/dialog/AdDialog: forwards onShow to
// the wrapped listener without keeping it alive.
package wrapper;

import android.content.DialogInterface;

import java.lang.ref.WeakReference;

public final class ShowListenerWrapper<T extends DialogInterface.OnShowListener> implements DialogInterface.OnShowListener {
    private final WeakReference<T> target;

    public ShowListenerWrapper(T listener) {
        this.target = new WeakReference<>(listener);
    }

    @Override
    public void onShow(DialogInterface dialog) {
        T listener = target.get();
        if (listener != null) {
            listener.onShow(dialog);
        }
    }
}
