// Stand-in for SmartRefreshLayout's scroll boundary decider (not served): whether the content may be
// pulled down (refresh) or up (load more).
package app.scroll;

import android.view.View;

public interface ScrollCallback {
    boolean canPullDown(View content);

    boolean canPullUp(View content);
}
