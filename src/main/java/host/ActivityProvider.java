package host;

import android.app.Activity;

import androidx.fragment.app.Fragment;

/**
 * A screen that hosts a task page (task browser activity, task page fragment): the script bridges
 * reach the screen's activity through it.
 */
public interface ActivityProvider {

    Activity getHostActivity();

    Activity getCurrentActivity();

    Fragment getFragment();
}
