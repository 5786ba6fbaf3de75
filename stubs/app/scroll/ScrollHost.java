// Stand-in for SmartRefreshLayout's refresh kernel (not served): the refresh layout that holds the
// content.
package app.scroll;

import android.view.ViewGroup;

public interface ScrollHost {

    interface Container {
        ViewGroup getLayout();
    }

    Container getContainer();
}
