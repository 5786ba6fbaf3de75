// Stand-in for the vivo ad SDK's click listener base (not served): hands each click on.
package listener;

import android.view.View;

public abstract class AppConfigManager implements View.OnClickListener {

    public abstract void onViewClicked(View v);

    @Override
    public void onClick(View v) {
        onViewClicked(v);
    }
}
