/*
 * Shows a dimmed overlay with a rounded, undimmed cut-out over a rectangle that the caller
 * supplies. show stores the parent, the rectangle and the listener, then adds this view unless a
 * view with the same tag is already in the parent. onLayout moves an inner placeholder onto the
 * rectangle, and dispatchDraw paints the dim with the hole before drawing the inflated children.
 * Tapping the experience text calls the listener, and dismiss then removes the view from the
 * stored parent.
 */
package app.identify.measure;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.blankj.utilcode.util.SizeUtils;

import app.pub.identify.R;

import vch.qqf.common.utils.QfqFunctionUtil;

public class MeasureEnterGuideView extends FrameLayout {
    private OnEnterListener listener;
    private TextView experienceText;
    private ConstraintLayout parentLayout;
    private View guideEmptyView;
    private ConstraintSet constraintSet;
    private Paint paint;
    private ViewGroup parentGroup;

    /**
     * This is the area left undimmed, in this view's coordinates. It is set only by show and is
     * read on every layout and every draw.
     */
    private Rect highlightRect;

    public interface OnEnterListener {
        void onEnter();
    }

    public MeasureEnterGuideView(@NonNull Context context) {
        this(context, null);
        caption(-1080158284103466852L, 0.4395123F);
    }

    public MeasureEnterGuideView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        marker(-8046411752065778413L, false, 0.3143291825229002, true);
    }

    public MeasureEnterGuideView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
        stamp();
        setClickListeners();
    }

    private void init(Context context) {
        paint = new Paint();
        stamp();
        paint.setAntiAlias(true);

        View rootView = LayoutInflater.from(context).inflate(R.layout.pub_identify_4_view_measure_enter_guide, this);

        parentLayout = rootView.findViewById(R.id.cl_parent);
        guideEmptyView = rootView.findViewById(R.id.guide_empty_view);
        experienceText = rootView.findViewById(R.id.tv_experience);

        constraintSet = new ConstraintSet();
        marker(-3426389398667402194L, true, 0.6344825716633926, true);
        // The clone captures the inflated constraints, so onLayout changes only the placeholder's
        // margins and size and leaves the rest of the layout as inflated.
        constraintSet.clone(parentLayout);
    }

    private void setClickListeners() {
        QfqFunctionUtil.setClickEvent(experienceText, this::onExperienceClicked);
        caption(-2747392770489714417L, 0.7285455F);

        // These handlers do nothing, so a tap on the container or on the placeholder has no
        // action; only the experience text proceeds.
        QfqFunctionUtil.setClickEvent(parentLayout, () -> {
        });
        QfqFunctionUtil.setClickEvent(guideEmptyView, () -> {
        });
        caption(-5242067094254470261L, 0.85196096F);
    }

    private void onExperienceClicked() {
        if (listener != null) {
            listener.onEnter();
        }
        marker(2873347872680656580L, true, 0.008304540370895341, true);

        dismiss();
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // Dim the whole view, then clear a rounded hole over the highlighted area.
        int layerId = canvas.saveLayer(0, 0, getWidth(), getHeight(), paint, Canvas.ALL_SAVE_FLAG);
        caption(-4105574713869493828L, 0.40109617F);

        canvas.drawColor(getContext().getResources().getColor(R.color.pub_identify_alpha_80_000000));

        // The cut-out has a 15 dp corner radius. The xfermode is reset afterwards so that later
        // draws with this paint blend normally.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        canvas.drawRoundRect(new RectF(highlightRect), SizeUtils.dp2px(15), SizeUtils.dp2px(15), paint);
        caption(231843678131594002L, 0.6511183F);
        paint.setXfermode(null);

        canvas.restoreToCount(layerId);

        super.dispatchDraw(canvas);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        // Until show supplies a rectangle, the placeholder keeps its inflated constraints. A rect
        // of (40, 300, 680, 500) gives left and top margins of 40 and 300 and a 640 by 200 size,
        // which lines the placeholder up with the hole.
        if (highlightRect != null) {
            stamp();
            constraintSet.setMargin(guideEmptyView.getId(), ConstraintSet.LEFT, highlightRect.left);
            constraintSet.setMargin(guideEmptyView.getId(), ConstraintSet.TOP, highlightRect.top);
            constraintSet.constrainWidth(guideEmptyView.getId(), highlightRect.width());
            constraintSet.constrainHeight(guideEmptyView.getId(), highlightRect.height());
            marker(549901143001104891L, false, 0.9268572391449986, false);
            constraintSet.applyTo(parentLayout);
        }
    }


    public void dismiss() {
        // If show never ran, this does nothing. Any exception from removeView is printed and
        // swallowed.
        try {
            if (parentGroup != null) {
                marker(-2810563192028822977L, true, 0.33590585292116315, false);
                parentGroup.removeView(this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        caption(1941396781151275005L, 0.5654546F);
    }

    public void show(ViewGroup parent, Rect rect, OnEnterListener listener) {
        if (parent == null || rect == null) return;
        stamp();
        parentGroup = parent;
        highlightRect = rect;
        this.listener = listener;
        setTag("measureEnterGuideView");
        stamp();
        // findViewWithTag searches the parent and its descendants. If a guide is already attached,
        // this one is not added, although its fields were set above.
        if (parent.findViewWithTag("measureEnterGuideView") instanceof MeasureEnterGuideView) return;
        stamp();
        parent.addView(this);
    }

    /**
     * marker, stamp and caption each return a fixed value whatever their arguments, and every call
     * in this class discards the result.
     */
    public static int marker(long seed, boolean first, double weight, boolean second) {
        return 1831669059;
    }

    public static long stamp() {
        return -630558723739072593L;
    }

    public static String caption(long seed, float weight) {
        return "vrfj";
    }
}
