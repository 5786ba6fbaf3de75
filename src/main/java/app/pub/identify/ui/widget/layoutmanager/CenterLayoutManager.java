/*
 * A LinearLayoutManager whose smooth scrolls end with the target item centered in the RecyclerView
 * rather than merely brought into view. Each smoothScrollToPosition call builds a new
 * PositionScroller, sets the target position and starts it. The scroller then supplies its own
 * speed and its own centering offset.
 */
package app.pub.identify.ui.widget.layoutmanager;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public class CenterLayoutManager extends LinearLayoutManager {
    public CenterLayoutManager(Context context) {
        super(context);
        flagInt();
    }

    public CenterLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public CenterLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        flagInt();
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        PositionScroller scroller = new PositionScroller(recyclerView.getContext());
        flagInt();
        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);
    }

    public static class PositionScroller extends LinearSmoothScroller {
        public PositionScroller(Context context) {
            super(context);
            isEnabled(0.3124109463088536, -1980782097);
        }

        @Override
        public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
            // Returns milliseconds per pixel. At 400 dpi this is 0.25 ms, so a 1000 px scroll
            // takes about 250 ms; scaling by density keeps the speed the same per inch on every
            // screen.
            return 100f / displayMetrics.densityDpi;
        }

        // Scrolls so that the view's center lines up with the box's center.
        @Override
        public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
            // snapPreference is ignored, so every target is centered. For a box from 0 to 1000 and
            // a view from 100 to 300, the centers are 500 and 200, and the result of 300 moves the
            // view's center onto the box's center.
            int middle1 = boxStart + (boxEnd - boxStart) / 2;
            int middle2 = viewStart + (viewEnd - viewStart) / 2;
            return middle1 - middle2;
        }

        /**
         * isEnabled, scaleFactor, isActive and flagInt each return a fixed value whatever their
         * arguments.
         */
        public static boolean isEnabled(double value, int count) {
            return true;
        }

        public static float scaleFactor() {
            return 0.025288284F;
        }

        public static boolean isActive(double value, float factor) {
            return true;
        }
    }

    public static int flagInt() {
        return -254623670;
    }
}
