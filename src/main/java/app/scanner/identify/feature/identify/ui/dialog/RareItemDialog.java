/*
 * Shows a scan result as a rare find: the same name, rarity bar and cover as the common dialog,
 * plus an entry animation and an accept button. showItem binds the result, fades in the title,
 * description and accept button, and posts the envelope animation so it runs after layout. When
 * that animation ends, a shine background is made visible and scales in a loop until the dialog is
 * destroyed. Visibility changes go through one ConstraintSet cloned from the parent layout.
 * Accepting calls the registered listener and then dismisses the dialog.
 */
package app.scanner.identify.feature.identify.ui.dialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

import com.obnevia.app.R;
import kdh0.icfvblrlx6.tokxwyuew2.pdrm9.result.GeneralResult;
import app.identify.module.base.BaseDialogFragment;

import com.bumptech.glide.Glide;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class RareItemDialog extends BaseDialogFragment {

    private static final String TAG = RareItemDialog.class.getSimpleName();


    private ImageView closeView;

    private ConstraintLayout parentLayout;
    /**
     * Holds the parent layout's constraints, visibility included; each applyTo reapplies every
     * stored value. A visibility set directly on a child would therefore be undone by the next
     * applyTo, so such changes are made here.
     */
    private ConstraintSet constraintSet;
    private ConstraintLayout itemInfoLayout;
    private ImageView coverView;
    private TextView nameView;
    private ProgressBar rarityBar;

    private ImageView shineBgView;

    private TextView acceptView;

    /**
     * Entry animation of the envelope; its end listener starts the shine loop.
     */
    private AnimatorSet openAnimator;//开屏动画
    /**
     * Children repeat forever, so this set never ends on its own and is only stopped in onDestroy.
     */
    private AnimatorSet shineAnimator;

    /**
     * Created once and reused on repeated showItem calls.
     */
    private ValueAnimator alphaAnimator;//透明动画

    private ImageView redEnvelopeView;
    private ImageView titleView;

    private TextView descView;

    private GeneralResult item;

    private ItemInfoDialog itemInfoDialog;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_rare_item;
    }

    @Override
    public void initViews() {
        bindViews();
        bindClicks();
        reset();
    }

    private void bindViews() {
        closeView = rootView.findViewById(R.id.iv_close);
        acceptView = rootView.findViewById(R.id.tv_accept);

        parentLayout = rootView.findViewById(R.id.cl_parent);
        itemInfoLayout = rootView.findViewById(R.id.cl_item_info);
        coverView = rootView.findViewById(R.id.iv_cover);
        nameView = rootView.findViewById(R.id.tv_name);
        rarityBar = rootView.findViewById(R.id.pb_rare_index);
        shineBgView = rootView.findViewById(R.id.iv_shine_bg);
        redEnvelopeView = rootView.findViewById(R.id.iv_red_envelope);
        titleView = rootView.findViewById(R.id.iv_title);
        descView = rootView.findViewById(R.id.tv_desc);

        // Cloning after the views are found captures the layout's initial state, including the
        // shine background's starting visibility.
        constraintSet = new ConstraintSet();
        constraintSet.clone(parentLayout);
    }

    private void bindClicks() {
        QfqFunctionUtil.setClickEvent(closeView, () -> {
            closeDialog();
        });

        QfqFunctionUtil.setClickEvent(acceptView, () -> {
            onAcceptClick();
        });

        QfqFunctionUtil.setClickEvent(itemInfoLayout, () -> {
            openItemInfo();
        });
    }

    private void reset() {
        resetViews();
    }

    private void resetViews() {
        coverView.setImageDrawable(null);
        nameView.setText("");

        rarityBar.setMax(100);
        rarityBar.setProgress(0);
    }

    /**
     * Sends the close event before dismissing; the accept listener is not called on this path.
     */
    private void closeDialog() {
        QfqStatistics.create("scanGetredpaper_function")
                .params("openchest_function_type", "有稀奇物品")
                .params("openchest_function_desc", "closeBtn")
                .send();

        dismiss();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Listeners are removed before cancel because cancelling an AnimatorSet also reports its
        // end; without this, the open animator's end listener would start the shine loop after
        // destroy.
        if (shineAnimator != null) {
            shineAnimator.pause();
            shineAnimator.removeAllListeners();
            shineAnimator.cancel();
            shineAnimator = null;
        }

        if (openAnimator != null) {
            openAnimator.pause();
            openAnimator.removeAllListeners();
            openAnimator.cancel();
            openAnimator = null;
        }
        if (alphaAnimator != null) {
            alphaAnimator.pause();
            alphaAnimator.removeAllListeners();
            alphaAnimator.cancel();
            alphaAnimator = null;
        }

    }

    @Override
    public void onStart() {
        super.onStart();

        // Reads the dialog field kept by the base class; it can be null before the dialog is
        // created.
        Dialog dialog = this.dialog;
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams win = window.getAttributes();

                // 窗口宽度铺满
                win.width = WindowManager.LayoutParams.MATCH_PARENT;
                window.setAttributes(win);
            }
        }

    }

    /**
     * Stores the result after requesting the show, then binds and animates at once; the view
     * fields must already be set by initViews.
     */
    public void showItem(FragmentManager manager, String tag, GeneralResult item) {
        super.show(manager, tag);
        this.item = item;

        bindItem();

        // The fade runs in parallel with the envelope animation, which waits for the post below.
        startAlphaAnimation();

        // 等待视图完成测量后再开始动画
        redEnvelopeView.post(() -> startAnim());
    }


    private void bindItem() {
        if (constraintSet != null) {
            // Hides or shows the info area through the constraint set, so the later applyTo in
            // startShineAnimation keeps this choice.
            constraintSet.setVisibility(itemInfoLayout.getId(), item == null ? View.GONE : View.VISIBLE);
            constraintSet.applyTo(parentLayout);
        }
        if (item != null) {
            if (!StringUtils.isEmpty(item.getKeyword())) {
                nameView.setText(item.getKeyword());
            }

            // Same percent scaling as the common dialog: 0.8567 becomes 85.67 and then 85, and
            // values past 100 are clamped by the bar.
            int progress = new BigDecimal(item.getCuriousIndex()).multiply(BigDecimal.TEN).multiply(BigDecimal.TEN).setScale(2, RoundingMode.HALF_UP).intValue();

            rarityBar.setProgress(progress);
            // A remote image in the info block takes priority; otherwise the local file at the
            // origin path is decoded.
            if (item.getBaike_info() == null || StringUtils.isEmpty(item.getBaike_info().getImage_url())) {
                try {
                    // An empty path or a failed decode leaves the cover blank from resetViews;
                    // exceptions are only printed.
                    if (!StringUtils.isEmpty(item.getOriginFilePath())) {
                        Bitmap bm = ImageUtils.getBitmap(item.getOriginFilePath());
                        if (bm != null) {
                            coverView.setImageBitmap(bm);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else {
                // Glide loads the URL asynchronously into coverView, with the request tied to this
                // dialog's context.
                Glide.with(getContext()).load(item.getBaike_info().getImage_url()).into(coverView);
            }

        }
    }

    public void startAlphaAnimation() {

        if (alphaAnimator == null) {
            alphaAnimator = ValueAnimator.ofFloat(0, 1);
        }
        // Clearing update listeners first keeps repeated calls from stacking duplicate listeners
        // on the reused animator.
        alphaAnimator.removeAllUpdateListeners();
        alphaAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(@NonNull ValueAnimator animation) {
                // Drives the title, description and accept button from fully transparent to opaque
                // together over 1670 ms.
                if (animation != null) {
                    float value = (float) animation.getAnimatedValue();
                    titleView.setAlpha(value);
                    descView.setAlpha(value);
                    acceptView.setAlpha(value);
                }
            }
        });
        alphaAnimator.setInterpolator(new LinearInterpolator());
        alphaAnimator.setDuration(1670);
        alphaAnimator.start();
    }

    private void startAnim() {
        // The start offset is the envelope's measured height plus 100 px, e.g. a 600 px view
        // starts 700 px below its final place; the height is zero unless layout has run, hence the
        // post in showItem.
        final float screenHeight = redEnvelopeView.getMeasuredHeight() + 100;
        // A large camera distance, scaled by density, flattens the perspective of the rotationY
        // flip so the view is not stretched toward the viewer mid-turn.
        redEnvelopeView.setCameraDistance(redEnvelopeView.getResources().getDisplayMetrics().density * 16000);
        // The scale animators start only after 330 ms, so the view is shrunk to their start value
        // here; otherwise it would show at full size during the delay.
        redEnvelopeView.setScaleX(.2f);
        redEnvelopeView.setScaleY(.2f);

        ObjectAnimator angleAnimator = ObjectAnimator.ofFloat(redEnvelopeView, "rotationY", new float[]{180.0f, 0.0f});
        // The flip from 180 to 0 degrees starts 300 ms in, after the rise has begun.
        angleAnimator.setStartDelay(300);
        ObjectAnimator aniTranslateY = ObjectAnimator.ofFloat(redEnvelopeView, "translationY", new float[]{screenHeight, 0.0f});
        ObjectAnimator aniScaleX = ObjectAnimator.ofFloat(redEnvelopeView, "scaleX", new float[]{0.2f, 1f});
        aniScaleX.setStartDelay(330);
        ObjectAnimator aniScaleY = ObjectAnimator.ofFloat(redEnvelopeView, "scaleY", new float[]{0.2f, 1f});
        aniScaleY.setStartDelay(330);
        ObjectAnimator aniAlpha = ObjectAnimator.ofFloat(redEnvelopeView, "alpha", new float[]{0, 1f});


        openAnimator = new AnimatorSet();
        // The set's duration overrides each child's, while start delays still add, so the scale
        // animators finish at 330 + 730 = 1060 ms and the set ends then.
        openAnimator.setDuration(730);
        // Each playTogether call adds to the same set, so all five animators run in parallel, each
        // after its own delay.
        openAnimator.playTogether(aniTranslateY);
        openAnimator.playTogether(aniScaleX);
        openAnimator.playTogether(aniScaleY);
        openAnimator.playTogether(aniAlpha);
        openAnimator.playTogether(angleAnimator);
        openAnimator.setInterpolator(new LinearInterpolator());
        openAnimator.addListener(new AnimatorListenerAdapter() {


            @Override
            public void onAnimationEnd(Animator animation) {
                // The shine loop starts only once the envelope has landed; a removed listener in
                // onDestroy keeps this from running after teardown.
                startShineAnimation();
            }
        });
        openAnimator.start();
    }

    private void startShineAnimation() {
        // The shine background becomes visible through the constraint set so that the set's stored
        // state matches the screen.
        if (constraintSet != null) {
            constraintSet.setVisibility(shineBgView.getId(), View.VISIBLE);
            constraintSet.applyTo(parentLayout);
        }
        //设置缩放呼吸动画
        ObjectAnimator shineScaleXAnim = ObjectAnimator.ofFloat(shineBgView, "scaleX", new float[]{1.0f, 1.2f, 1f});
        // Each cycle scales 1 to 1.2 and back to 1 over 800 ms, repeating without end.
        shineScaleXAnim.setRepeatCount(ValueAnimator.INFINITE);

        ObjectAnimator shineScaleYAnim = ObjectAnimator.ofFloat(shineBgView, "scaleY", new float[]{1.0f, 1.2f, 1f});
        shineScaleYAnim.setRepeatCount(ValueAnimator.INFINITE);

        shineAnimator = new AnimatorSet();
        shineAnimator.playTogether(shineScaleXAnim, shineScaleYAnim);
        shineAnimator.setDuration(800);
        shineAnimator.setInterpolator(new LinearInterpolator());
        shineAnimator.start();
    }

    /**
     * Optional; when unset, accepting only sends the event and dismisses.
     */
    private OnAcceptListener listener;

    public void setListener(OnAcceptListener listener) {
        this.listener = listener;
    }

    private void onAcceptClick() {
        QfqStatistics.create("scanGetredpaper_function")
                .params("openchest_function_type", "有稀奇物品")
                .params("openchest_function_desc", "clickBtn")
                .send();
        // The listener runs before dismiss, while the dialog is still attached.
        if (listener != null) {
            listener.onAccept();
        }
        dismiss();
    }

    /**
     * Same guarded detail flow as the common dialog, with this dialog's event type value.
     */
    private void openItemInfo() {
        QfqStatistics.create("scanGetredpaper_function")
                .params("openchest_function_type", "有稀奇物品")
                .params("openchest_function_desc", "goodsdetailsBtn")
                .send();
        if (item != null) {

            if (itemInfoDialog == null) {
                itemInfoDialog = new ItemInfoDialog();
            }

            // Skips showing when the detail dialog is already added, this dialog is not attached,
            // or the child manager is destroyed, so a second tap cannot add a duplicate.
            if (!itemInfoDialog.isAdded() && isAdded() && !getChildFragmentManager().isDestroyed()) {
                itemInfoDialog.showResult(getChildFragmentManager(), "itemInfo", item);
            }
        }
    }

    /**
     * 接受按钮点击回调
     */
    public interface OnAcceptListener {

        /**
         * 同意
         */
        void onAccept();
    }
}
