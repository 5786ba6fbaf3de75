// Stand-in for com.maning.mlkitscanner's callback (under the name the code imports) that binds the
// custom layout laid over the scan page.
package scanmenu;

import android.view.View;

public interface ScanMenuCallback {
    void onBindView(View inflatedView);
}
