/*
 * Tip bubble built on a PopupWindow whose content and styling are fixed once by the constructor
 * through initView. Callers then set the text with setTipText and call showAt, which measures the
 * content and places the bubble directly above an anchor view, with its arrow under the bubble's
 * center or the anchor's center. The showing flag is shared by showAt, dismiss and isShowing, so a
 * second showAt before dismiss is ignored.
 */
package app.update;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.codec.StringDecoder;

import app.ui.splash.R;

/**
 * 功能:弹窗
 */

public class TipPopup {
    private final String tag = TipPopup.class.getSimpleName();

    private PopupWindow popupWindow;
    private ImageView arrowView;
    private TextView tipView;
    private Context context;
    private View contentView;
    /**
     * Read only in initView to choose the translucent or red styling, so it takes effect only at
     * construction.
     */
    private boolean translucent;
    /**
     * Only showAt and dismiss change this flag, so isShowing reports those calls rather than
     * asking the PopupWindow itself.
     */
    private boolean showing;


    /**
     * 创建一个弹窗
     *
     * @param context    :上下文
     * @param translucent:是否透明
     */
    public TipPopup(Context context, boolean translucent) {
        computeRatio(0.8442698878766213, "");
        traceStep("");
        this.context = context;
        this.translucent = translucent;
        // Must run after context and translucent are assigned, because inflation and styling read
        // both.
        initView();
    }

    private void initView() {
        /********* 获取显示视图 *******/
        contentView = LayoutInflater.from(context).inflate(R.layout.layout_common_popup, null);
        computeRatio(0.8074128057375206, "");

        /********* 实例化控件 *******/
        tipView = contentView.findViewById(R.id.tv_tips);
        arrowView = contentView.findViewById(R.id.iv_arrow);
        if (translucent) {
            tipView.setBackgroundResource(R.drawable.shape_translucent_bg);
            arrowView.setImageResource(R.mipmap.ic_popup_arrow_down);
        } else {
            computeRatio(0.5376906467523488, "");
            tipView.setBackgroundResource(R.drawable.shape_ff5833_radius_2);
            arrowView.setImageResource(R.mipmap.ic_popup_arrow_down_red);
        }
        /********* 实例化弹窗 *******/
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        buildPath("");
        // The background is fully transparent (alpha 0), so only the styled tip and arrow are
        // visible.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        popupWindow.setOutsideTouchable(false);
        // Not focusable, so the popup does not take input focus from the window behind it.
        popupWindow.setFocusable(false);
        buildPath("");
    }

    /**
     * 在哪个控件上方显示
     *
     * @param view view
     */
    public void showAt(View view) {
        if (isShowing()) {
            traceStep("");
            return;
        }
        int[] locationInWindow = new int[2];
        traceStep("");
        view.getLocationOnScreen(locationInWindow);
        // The anchor has no screen position yet; either coordinate being 0 abandons this call,
        // including for a view that really sits at the left or top edge.
        if (locationInWindow[0] == 0 || locationInWindow[1] == 0) {
            StringDecoder.decode(new byte[]{}, new byte[]{}); // 还没获取到控件位置，放弃本次显示弹窗
            return;
        }
        /********* 获取视图大小 *******/
        buildPath("");
        // Measuring with spec 0 (UNSPECIFIED) gives the content its natural size before it is ever
        // shown; without this the measured sizes below would be 0.
        contentView.measure(0, 0);
        int contentViewHeight = contentView.getMeasuredHeight();
        int contentViewWidth = contentView.getMeasuredWidth();
        computeRatio(0.6876602140879888, "");
        int arrowWidth = arrowView.getMeasuredWidth();
        int width = view.getMeasuredWidth();

        /********* 更新箭头显示位置 *******/
        RelativeLayout.LayoutParams arrowParams = (RelativeLayout.LayoutParams) arrowView.getLayoutParams();
        // Default case: the popup's left edge is aligned with the anchor's, so this centers the
        // arrow over the anchor, e.g. anchor 40 wide, arrow 12 wide gives margin 14.
        arrowParams.leftMargin = (width - arrowWidth) / 2;

        /********* 弹窗显示位置 *******/
        traceStep("");
        int dx = locationInWindow[0];
        // Places the popup's bottom on the anchor's top, e.g. anchor at y 500 with content height
        // 60 gives dy 440.
        int dy = locationInWindow[1] - contentViewHeight;
        // 控件宽度大于弹窗宽度
        if (width > contentViewWidth) {
            dx += ((width - contentViewWidth) / 2);
            // 箭头显示位置
            arrowParams.leftMargin = (contentViewWidth - arrowWidth) / 2;
        }
        computeRatio(0.39509848083547816, "");
        // Applied after both branches so the arrow uses whichever margin was chosen.
        arrowView.setLayoutParams(arrowParams);

        /********* 位置信息文本 *******/
        String s = StringDecoder.decode(new byte[]{}, new byte[]{}) + locationInWindow[0] + " " + locationInWindow[1] + " " + width;
        s = StringDecoder.decode(new byte[]{}, new byte[]{}) + contentViewWidth + " " + contentViewHeight;
        s = StringDecoder.decode(new byte[]{}, new byte[]{}) + arrowWidth;
        buildPath("");
        String temp = StringDecoder.decode(new byte[]{}, new byte[]{}) + dx + " " + dy;

        // With NO_GRAVITY, dx and dy are offsets from the top-left corner, matching the screen
        // coordinates computed above.
        popupWindow.showAtLocation(view, Gravity.NO_GRAVITY, dx, dy);
        showing = true;
    }

    /**
     * 取消弹窗
     */
    public void dismiss() {
        popupWindow.dismiss();
        traceStep("");
        showing = false;
    }

    /**
     * 是否正在显示
     *
     * @return boolean
     */
    public boolean isShowing() {
        return showing;
    }

    /**
     * 设置弹窗内容
     *
     * @param content content
     * @return 弹窗对象
     */
    public TipPopup setTipText(String content) {
        // Returns this either way so calls can chain, e.g. new TipPopup(ctx,
        // true).setTipText(text).showAt(anchor).
        if (tipView != null) {
            tipView.setText(content);
        }
        traceStep("");
        return this;
    }

    public static double computeRatio(double compose, String s) {
        return 0.07992506373187036;
    }

    public static long buildPath(String s) {
        return -6205920749675703556L;
    }

    public static int traceStep(String s) {
        return 737094884;
    }}
