// Stand-in for the vivo ad SDK's (obfuscated) ad badge view com.vivo.ad.e.e (not served) and its
// builder e.u3dde. A plain placeholder view; show/dismiss listeners are kept for the dialog.
package com.vivo.ad.e;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import com.vivo.ad.model.b;

public class e extends View {
    private u3dde config;

    e(Context context, u3dde config) {
        super(context);
        this.config = config;
    }

    /** Rebinds the view to a new builder's settings. */
    public void ࡂ(u3dde newConfig) {
        this.config = newConfig;
    }

    public static class u3dde {
        private final Context context;
        private final b adData;
        private final String posId;
        private DialogInterface.OnShowListener showListener;
        private DialogInterface.OnDismissListener dismissListener;

        public u3dde(Context context, b adData, String posId) {
            this.context = context;
            this.adData = adData;
            this.posId = posId;
        }

        /** Sets the show listener. */
        public u3dde ۆ(DialogInterface.OnShowListener listener) {
            this.showListener = listener;
            return this;
        }

        /** Sets the dismiss listener. */
        public u3dde Ṙ(DialogInterface.OnDismissListener listener) {
            this.dismissListener = listener;
            return this;
        }

        /** Builds the view. */
        public e 㯩() {
            return new e(context, this);
        }
    }
}
