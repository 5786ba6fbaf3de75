// Stand-in for SmartRefreshLayout's design helper (not served): in a CoordinatorLayout, each app bar's
// offset decides whether the content may be pulled down or up.
package app.scrollutil;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

import app.scroll.ScrollHost;
import app.scrollcontrol.ScrollController;

public class ScrollHelper {

    public static void attach(View content, ScrollHost host, ScrollController controller) {
        if (!(content instanceof CoordinatorLayout)) {
            return;
        }
        ViewGroup layout = (ViewGroup) content;
        for (int i = layout.getChildCount() - 1; i >= 0; i--) {
            View view = layout.getChildAt(i);
            if (view instanceof AppBarLayout) {
                ((AppBarLayout) view).addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBar, offset) ->
                        controller.setPullEnabled(offset >= 0, appBar.getTotalScrollRange() + offset <= 0));
            }
        }
    }
}
