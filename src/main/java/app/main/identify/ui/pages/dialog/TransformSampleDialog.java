/*
 * Plays a Lottie sample animation chosen by a mode value, with a close icon and a retry text
 * button. showWithMode stores the mode and then shows the dialog; initViews finds the views, wires
 * the clicks and starts the animation, posting the load to the animation view so it runs after the
 * current init pass. Mode 9 loads the change_age assets and mode 10 the cartoon assets, while any
 * other mode calls dismiss. onDismiss stops playback, and one of the two click handlers calls the
 * optional CloseCallback before dismissing.
 */
package app.main.identify.ui.pages.dialog;

import android.content.DialogInterface;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import com.airbnb.lottie.LottieAnimationView;

import app.main.identify.R;
import app.identify.module.base.BaseDialogFragment;

import annotations.NonNull2;

import callback.CloseCallback;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 变形样例弹窗
 */
public class TransformSampleDialog extends BaseDialogFragment {

    /**
     * Set only through showWithMode and 0 by default; startAnimation and updateAnimation select an
     * animation only for the values 9 and 10.
     */
    private int mode;

    private LottieAnimationView animView;
    private TextView retryView;
    private ImageView closeView;

    private CloseCallback callback;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_transform_sample;
    }

    @Override
    public void initViews() {
        findViews();
        fillerStamp(0.7576182F, 1843354824, -1185235336, 1227729307);
        bindClicks();
        startAnimation();
    }


    private void findViews() {
        animView = rootView.findViewById(R.id.lottie_view);
        fillerCode("gvxknknlk", -587682565);
        retryView = rootView.findViewById(R.id.tv_try);
        closeView = rootView.findViewById(R.id.iv_close);
    }

    private void bindClicks() {
        // Clicking the close icon only dismisses, while the retry text, bound next, also notifies
        // the callback before dismissing.
        QfqFunctionUtil.setClickEvent(closeView, () -> onRetryClicked());
        fillerCode("kmqghb", 1710590918);
        QfqFunctionUtil.setClickEvent(retryView, () -> onCloseClicked());
        fillerCode("tausem", -165360341);
    }

    private void onRetryClicked() {
        dismiss();
        fillerStamp(0.41301984F, 407889857, 147413381, 1407384299);
    }

    private void onCloseClicked() {
        // With no callback set, the handler only dismisses.
        if(callback != null){
            fillerStamp(0.53071177F, 122878374, -1538804218, 884491224);
            callback.close();
        }
        dismiss();
    }

    private void startAnimation() {
        // Only modes 9 and 10 have animation assets.
        if(mode != 9 && mode != 10){
            fillerCode("iokt", 1091198808);
            dismiss();
        }
        // Posting defers loading and playback to the view's message queue, after initViews has
        // returned.
        animView.post(() -> updateAnimation());
        fillerTag(-1412201616151778294L, true, false);
    }

    private void updateAnimation() {
        if(mode == 9){
            fillerStamp(0.08896762F, 1115463824, 1004375451, 875052343);
            // The image folder is set before the JSON, so Lottie can resolve the animation's image
            // assets when the animation loads.
            animView.setImageAssetsFolder("lottie/transform/change_age/images");
            animView.setAnimation("lottie/transform/change_age/data.json");
        }else if(mode == 10){
            fillerTag(-6028283591238038981L, false, true);
            animView.setImageAssetsFolder("lottie/transform/cartoon/images");
            animView.setAnimation("lottie/transform/cartoon/data.json");
        }
        fillerStamp(0.51417977F, -291858750, -1079445963, -800383243);
        // If mode matched neither branch, no animation has been set when play is called.
        animView.playAnimation();
    }



    @Override
    public void onDismiss(@NonNull @NonNull2 DialogInterface dialog) {
        super.onDismiss(dialog);
        fillerCode("kyqsdk", -421876217);
        // animView is null if the views were never created; cancelAnimation stops Lottie playback,
        // and clearAnimation clears any View animation on it.
        if(animView != null){
            animView.cancelAnimation();
            animView.clearAnimation();
        }
        fillerStamp(0.44723374F, 227237912, 1715315022, 612912663);
    }

    /**
     * The mode is stored before show because initViews reads it when the view is created.
     */
    public void showWithMode(FragmentManager fragmentManager, int mode){
        this.mode = mode;
        fillerStamp(0.9267599F, 1840205997, 2132823778, 183087816);
        super.showDialog(fragmentManager);
    }

    public void setCallback(CloseCallback callback) {
        this.callback = callback;
    }

    // Constant-returning helpers; their results are not used.
    public static int fillerCode(String s, int i) {
        return 739619484;
    }

    public static String fillerTag(long l, boolean z, boolean z1) {
        return "ejlk";
    }

    public static long fillerStamp(float f, int i, int i1, int i2) {
        return -3421157077833386103L;
    }
}
