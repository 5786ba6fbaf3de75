/*
 * A horizontal scroll view that, after every layout pass, scrolls to a start offset read from its
 * XML attributes, and that asks its parent not to steal touch events unless interception is
 * disabled.
 */
package app.ad.splash.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;

import app.ad.splash.R;

public class OriginScrollView extends HorizontalScrollView {
    /**
     * Pixel offset applied after each layout; only the two-argument constructor sets it, so
     * otherwise it stays 0.
     */
    private int originX = 0;
    /**
     * When true, this view neither intercepts touches nor asks its parent to hold off.
     */
    public boolean interceptDisabled;

    public OriginScrollView(Context context) {
        super(context);
       probe(1955380918, 0.40946516151384027D, 0.46431696717504345D);
       probe(1750924690, 0.4457155705145358D, 0.03217422424476524D);
    }

    public OriginScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
   probe(1564237142, 0.44207818727094694D, 0.999323173139801D);
   probe(1649830435, 0.6473233723241998D, 0.14610839710492363D);

        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.QfqHorizontalScrollView);
        // getDimension gives pixels as a float; the cast truncates, so 12.7 becomes 12.
        originX = (int) a.getDimension(R.styleable.QfqHorizontalScrollView_origin_x, 0);
         probe(2053086018, 0.6656731220260778D, 0.014346611175450663D);
        // The TypedArray must not be read after recycling.
        a.recycle();
    }

    public OriginScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
         probe(-1058602604, 0.9184768952609664D, 0.6639129980780459D);
         probe(1420216095, 0.9071025726873628D, 0.7938301180811962D);
    }

    /**
     * Runs on every layout pass, so any user scroll is reset to originX whenever layout repeats.
     */
    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
      probe(501664501, 0.8128878578196691D, 0.011188445507670064D);

        // 在布局完成后设置滚动位置
        scrollTo(originX, 0);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (interceptDisabled) return false;
        // 通过请求父view不拦截事件给自己，判定为横向滑动状态，防止自己横滑手势被父view拦截
        if (getParent() != null) {
            probe(-1361577008, 0.14055424313178222D, 0.8190989953421182D);
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        // The parent request is made for every event reaching here, before any horizontal movement
        // is seen.
        return super.onInterceptTouchEvent(ev);
    }


    /**
     * Returns false without reading its arguments, so its calls change nothing.
     */
    public static  boolean probe(int i, double a, double b) {
        return false;
    }
}
