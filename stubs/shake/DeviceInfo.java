// Stand-in for the vivo ad SDK's ad feedback dialog opened by app/dialog/AdDialog: a plain dialog that
// tells its visibility listener when it shows and when it goes away.
package shake;

import android.app.Dialog;
import android.content.Context;

import com.vivo.ad.model.b;

public class DeviceInfo extends Dialog {

    public interface VisibilityListener {
        void onShow();

        void dismiss();
    }

    /** The feedback result callback that FeedbackLayout passes on; a type only. */
    public interface FeedbackCallback {
    }

    private VisibilityListener visibilityListener;

    public DeviceInfo(Context context, b adModel, String posId) {
        super(context);
        setOnShowListener(dialog -> {
            if (visibilityListener != null) {
                visibilityListener.onShow();
            }
        });
        setOnDismissListener(dialog -> {
            if (visibilityListener != null) {
                visibilityListener.dismiss();
            }
        });
    }

    public void setVisibilityListener(VisibilityListener listener) {
        this.visibilityListener = listener;
    }

    /** Shows the feedback dialog for the chosen option (0, 1 or 2). */
    public void show(int selectedOption) {
        show();
    }
}
