// Stand-in for the vivo ad SDK's (obfuscated) layout com.vivo.ad.view.v (not served): a plain RelativeLayout.
package com.vivo.ad.view;

import android.content.Context;
import android.widget.RelativeLayout;

public class v extends RelativeLayout {
    public v(Context context) {
        super(context);
    }
}
