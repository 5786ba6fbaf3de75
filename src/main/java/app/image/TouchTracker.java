/*
 * Tracks a drag over a view and reports it as a swipe. ACTION_DOWN restarts the path, and each
 * DOWN, MOVE and UP point passes through addPoint, which keeps only points inside the view and,
 * for direction 1 or 2, on the allowed side of the first point. On ACTION_UP, a 200 px drag that
 * passes d.e(direction) is measured by maxDistance against threshold before onAdSwipe is called.
 */
package app.image;

import android.util.Pair;
import android.view.MotionEvent;
import android.view.View;

import com.vivo.ad.model.b;
import com.vivo.ad.model.d;

import java.util.ArrayList;
import java.util.List;

import ads.view.ViewInfoSource;

public class TouchTracker implements View.OnTouchListener {
    private ViewInfoSource ad;
    private View view;
    private List<Pair<Float, Float>> points;
    /**
     * This is the minimum maxDistance must reach for a report. setThreshold changes it, but not
     * the fixed 200 px check in onTouch.
     */
    private double threshold = 200;
    private float downX = 0.0f;
    private float downY = 0.0f;
    private boolean reported;
    private ClickListener listener;
    private String tag;


    public TouchTracker(ViewInfoSource ad, View view, b bVar) {
        points = new ArrayList<>();
        this.ad = ad;
        this.view = view;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // 触摸可能无效，需要过滤无效区域
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downX = event.getRawX();
            downY = event.getRawY();
            clearPoints();
            addPoint(new Pair<>(downX, downY));
            return true;
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            float x = event.getRawX();
            float y = event.getRawY();
            addPoint(new Pair<>(x, y));
            return true;
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            float x = event.getRawX();
            float y = event.getRawY();
            addPoint(new Pair<>(x, y));
            // Straight line from the down point to the up point, in screen pixels. Example: down
            // (100,800) and up (160,560) give sqrt(60²+240²) ≈ 247.4, which passes the check.
            double distance = Math.sqrt(
                    Math.pow(x - downX, 2) + Math.pow(y - downY, 2));
            if (distance >= 200) {
                if (d.e(direction)) {
                    double maxDistance = maxDistance();
                    if (isOverThreshold(maxDistance)) {
                        int d = this.direction == 1 || this.direction == 2 ? 1 : -1;
                        if (listener != null) {
                            // Passes reported and tag as showLogo and clickArea, then the raw
                            // screen coordinates of the up event, then its coordinates relative to
                            // the view.
                            listener.onAdSwipe(ad, reported, tag, d, maxDistance, (int) event.getRawX(),
                                    (int) event.getRawY(), (int) event.getX(), (int) event.getY());
                        }
                    }
                }
            }
        }
        // Returning true for every action consumes the event, so the view's own onTouchEvent, and
        // any click listener it dispatches, never runs.
        return true;
    }

    private int direction;

    public void setReported(boolean z) {
        reported = z;
    }

    public int getDirection() {
        return direction;
    }

    public void setDirection(int direction) {
        this.direction = direction;
    }

    public void setListener(ClickListener listener) {
        this.listener = listener;
    }

    public void addPoint(Pair<Float, Float> point) {
        if (this.view == null) {
            return;
        }
        if (point == null || point.first == null || point.second == null) {
            return;
        }
        // The first kept point is the reference: with direction 1, points below it are dropped;
        // with direction 2, points left of it are dropped. If the down point fell outside the
        // view, the first point inside becomes the reference.
        if (!points.isEmpty()) {
            Pair<Float, Float> pair = points.get(0);
            if (pair != null && pair.first != null && pair.second != null) {
                // 方向是否变化，以滑动方向为准，上下滑第一个点 y 是 y 轴最值，左右滑第一个点 x 是 x 轴最值。
                if (getDirection() == 1) { // 上支持滑。
                    if (point.second > pair.second) {
                        return;
                    }
                } else if (getDirection() == 2) { // 左支持滑。
                    if (point.first < pair.first) {
                        return;
                    }
                }
            }
        }

        int[] positionArray = new int[2];
        // Raw coordinates are screen-based, so the bounds come from getLocationOnScreen; points on
        // an edge count as inside.
        view.getLocationOnScreen(positionArray);

        float x = point.first;
        float y = point.second;
        if (y < positionArray[1] || y > positionArray[1] + view.getHeight()) {
            return;
        }
        if (x < positionArray[0] || x > positionArray[0] + view.getWidth()) {
            return;
        }
        points.add(point);
    }

    public void setTag(String str) {
        tag = str;
    }

    public void clearPoints() {
        points.clear();
    }

    /**
     * Returns the largest distance from the first point, skipping points not above it (direction
     * 1) or not right of it (direction 2); fewer than two points gives 0. Example: start (100,500)
     * and later (100,250) with direction 1 give 250.
     */
    public double maxDistance() {
        double distance = 0;
        if (!points.isEmpty()) {
            float downX = points.get(0).first;
            float downY = points.get(0).second;
            for (int i = 1; i < points.size(); i++) {
                Pair<Float, Float> point = points.get(i);
                float moveX = point.first;
                float moveY = point.second;
                if (direction == 1) {
                    if (moveY >= downY) {
                        continue;
                    }
                } else if (direction == 2) {
                    if (moveX <= downX) {
                        continue;
                    }
                }
                double distance1 = Math.sqrt(Math.pow(moveX - downX, 2) + Math.pow(moveY - downY, 2));
                if (distance1 > distance) {
                    distance = distance1;
                }
            }
        }
        return distance;
    }

    public void setThreshold(double threshold) {
        this.threshold = threshold;
    }

    public boolean isOverThreshold(double threshold) {
        return threshold >= this.threshold;
    }
}
