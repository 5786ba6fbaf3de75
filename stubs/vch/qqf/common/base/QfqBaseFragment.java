// Stand-in for the platform SDK vch.qqf.common (not served anywhere): QfqBaseFragment, a Fragment that tells
// its subclass when it comes into view (isFirstOpen is true the first time).
package vch.qqf.common.base;

import androidx.fragment.app.Fragment;

public abstract class QfqBaseFragment extends Fragment {

    private boolean opened;

    public void onFragmentVisible(boolean isFirstOpen) {
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isHidden()) {
            dispatchVisible();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && isResumed()) {
            dispatchVisible();
        }
    }

    private void dispatchVisible() {
        boolean first = !opened;
        opened = true;
        onFragmentVisible(first);
    }
}
