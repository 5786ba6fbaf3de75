// Stand-in for Google Play services' dialog redirect (play-services-base): a click on the error
// dialog's button starts the resolution intent from the fragment under the request code.
package Preconditions;

import android.content.DialogInterface;
import android.content.Intent;

import androidx.fragment.app.Fragment;

public final class FragmentRedirect implements DialogInterface.OnClickListener {
    private final Fragment fragment;
    private final Intent intent;
    private final int requestCode;

    private FragmentRedirect(Fragment fragment, Intent intent, int requestCode) {
        this.fragment = fragment;
        this.intent = intent;
        this.requestCode = requestCode;
    }

    public static FragmentRedirect wrap(Fragment fragment, Intent intent, int requestCode) {
        return new FragmentRedirect(fragment, intent, requestCode);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (intent != null) {
            fragment.startActivityForResult(intent, requestCode);
        }
        dialog.dismiss();
    }
}
