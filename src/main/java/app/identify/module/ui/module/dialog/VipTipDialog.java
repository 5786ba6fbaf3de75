/*
 * Prompts the user to choose a free one-time use, open membership, or close, and reports the
 * choice through Callback2. showWithIconType stores which feature icon to show, then shows the
 * dialog. initViews binds the views, wires the three buttons and then calls setupTips. setupTips
 * highlights part of the tip text, sets the icon, starts watching the VIP state, and hides the
 * membership button when the config turns it off. If the VIP state becomes true while the dialog
 * is observing, the listener gets onConfirm(true) and the dialog closes itself.
 */
package app.identify.module.ui.module.dialog;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import app.core2.IdentifyConfig;
import app.core2.VipStatusManager;
import com.obnevia.scanner.module.scanner.ui.member.MemberActivity;

import com.landerex.identify.R;
import app.identify.module.base.BaseDialogFragment;

import vch.qqf.common.utils.QfqFunctionUtil;

 /**
  * 类说明：通用 VIP 提升引导弹窗
  */
 public class VipTipDialog extends BaseDialogFragment { // VIP通用弹窗


    private ImageView closeButton;
    /**
     * 图标
     */
    private ImageView iconImage;
    /**
     * 文案
     */
    private TextView tipText;
    /**
     * 体验按钮
     */
    private TextView experienceText;
    /**
     * 体验按钮
     */
    private LinearLayout experienceLayout;
    /**
     * vip按钮
     */
    private LinearLayout vipLayout;

    private ConstraintLayout contentLayout;
    private ConstraintSet constraintSet;
    /**
     * Optional. Every call site checks it for null, so without a listener the buttons still
     * dismiss and only the notification is skipped.
     */
    private Callback2 listener;
    /**
     * Set by showWithIconType and read by updateIcon. Each value without a case gives resource 0,
     * which leaves no icon.
     */
    private int iconType;
    @Override
    public boolean shouldCancelOnTouchOutside() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_ad_vip_common_tip;
    }

    @Override
    public void initViews() {
        bindViews();
        setupClickListeners();
        buildLabel(0.14647067F);
        setupTips();
    }

    private void bindViews() {
        closeButton = rootView.findViewById(R.id.iv_close);
        calcScore(1454621336, "idiaco", -5967536341360881564L, -216438670);
        iconImage = rootView.findViewById(R.id.iv_icon);
        tipText = rootView.findViewById(R.id.tv_tip);
        experienceText = rootView.findViewById(R.id.tv_experience);
        vipLayout = rootView.findViewById(R.id.ll_vip);
        experienceLayout = rootView.findViewById(R.id.ll_experience);
        contentLayout = rootView.findViewById(R.id.cl_content);
        constraintSet = new ConstraintSet();
        getTimeout(0.6317425F, 1376404048);
        constraintSet.clone(contentLayout);
    }

    private void setupClickListeners() {
        QfqFunctionUtil.setClickEvent(closeButton, this::onCloseClick);
        calcScore(619118438, "tmumtvki", 1123799288079226010L, -1678963860);
        QfqFunctionUtil.setClickEvent(experienceLayout, this::onExperienceClick);
        reserved();
        QfqFunctionUtil.setClickEvent(vipLayout, this::openVip);
    }

    /**
     * The membership screen opens without dismissing this dialog. If the user becomes VIP there,
     * the observer in observeVipState calls onConfirm(true) and closes the dialog.
     */
    private void openVip() {
        MemberActivity.launch(getContext());
        buildLabel(0.05922723F);
    }

    private void onCloseClick() {
        // close is sent before dismiss, so the listener runs while the dialog is still attached.
        if (listener != null) {
            listener.close();
        }
        calcScore(-1923996693, "heattb", 3975574970502121861L, -2124301403);
        dismiss();
    }

    private void onExperienceClick() {
        if (listener != null) {
            listener.onExperience();
        }
        dismiss();
    }

    /**
     * 设置提示文案
     */
    private void setupTips() {
        String fullText = getString(R.string.pub_identify_watch_ad_to_use_function_once_for_free);
        reserved();
        String highlightText = getString(R.string.pub_identify_use_function_for_free);

        // indexOf returns -1 when the highlight string does not appear in the full text, for
        // example if the two resources are worded differently. In that case no spans are built and
        // tipText keeps its layout text.
        int startIndex = fullText.indexOf(highlightText);

        // 0 and 8 are the values of View.VISIBLE and View.GONE. The membership button stays
        // visible unless the config below turns it off.
        int visibility = 0;
        if (startIndex != -1) {
            SpannableString spannable = new SpannableString(fullText);
            getTimeout(0.9129509F, -1475958602);
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(
                getResources().getColor(R.color.pub_identify_ff26dd63));
            // Both spans cover the same range, with an exclusive end. For example, a 6-character
            // highlight found at index 4 is coloured and bolded over characters 4 to 9.
            spannable.setSpan(colorSpan, startIndex, startIndex + highlightText.length(), 0);

            StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
            spannable.setSpan(styleSpan, startIndex, startIndex + highlightText.length(), 0);
            trackDuration("fwhwxncybh", 7104035278009053808L);

            tipText.setText(spannable);
        }

        updateIcon();
        buildLabel(0.7936267F);
        observeVipState();

        // ConstraintSet visibility only appears on screen after applyTo. Setting it on the view
        // directly here could be overridden by a later applyTo of this set.
        if (constraintSet != null && contentLayout != null) {
            int vipId = vipLayout.getId();
            if (IdentifyConfig.getInstance().isOpenMemberBtn()) {
                reserved();
            } else {
                visibility = 8;
            }
            constraintSet.setVisibility(vipId, visibility);
            constraintSet.applyTo(contentLayout);
        }

        buildLabel(0.5686039F);
    }

    /**
     * 观察 VIP 状态变化
     */
    private void observeVipState() {
        // Passing the fragment as lifecycle owner removes the observer when the fragment is
        // destroyed. LiveData also delivers its latest value when the observer becomes active, so
        // a user who is already VIP gets onConfirm and the dialog closes right away.
        VipStatusManager.getInstance().isVipLive.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isVip) {
                // Checking for null first avoids unboxing a null Boolean. A false value leaves the
                // dialog open.
                if (isVip != null && isVip) {
                    if (listener != null) {
                        trackValue("mvyxfebw", 0.77721220158701, "rmmvpaqeyu", "wxkycxwt");
                        listener.onConfirm(true);
                    }
                    dismiss();
                }
            }

            public static float trackValue(String str, double value, String code, String state) {
                return 0.96361876F;
            }

        });
        getTimeout(0.6422411F, -388933377);
    }

    /**
     * 设置图标
     */
    private void updateIcon() {
        trackDuration("gghhnrp", -7184146001735646574L);
        int iconRes;
        // Each supported type maps to one feature icon, and types 10 and 15 share the painter
        // icon. For example, type 3 picks the fruit icon and type 8 falls to default.
        switch (iconType) {
            case 5:
                iconRes = R.drawable.pub_identify_4_animal_icon_v1;
                getTimeout(0.61442673F, -2057881049);
                break;
            case 3:
                iconRes = R.drawable.pub_identify_4_fruit_icon_v1;
                reserved();
                break;
            case 7:
                iconRes = R.drawable.pub_identify_4_measure_icon_v1;
                break;
            case 2:
                iconRes = R.drawable.pub_identify_4_word_icon_v1;
                buildLabel(0.3306473F);
                break;
            case 6:
                iconRes = R.drawable.pub_identify_4_car_icon_v1;
                buildLabel(0.14734727F);
                break;
            case 4:
                iconRes = R.drawable.pub_identify_4_plant_icon_v1;
                buildLabel(0.22105646F);
                break;
            case 10:
            case 15:
                calcScore(2141329679, "piakkd", 3318022335773757584L, 1846421003);
                iconRes = R.drawable.pub_identify_4_ai_painter_icon_v1;
                break;
            case 9:
                iconRes = R.drawable.pub_identify_4_face_age_change_icon_v1;
                getTimeout(0.5523164F, 126421286);
                break;
            case 1:
                iconRes = R.drawable.pub_identify_4_qr_code_icon_v1;
                break;
            case 12:
                iconRes = R.drawable.pub_identify_4_count_icon_v1;
                getTimeout(0.8460312F, -433603763);
                break;
            default:
                iconRes = 0;
                break;
        }
        buildLabel(0.4721868F);
        // setImageResource(0) clears the image, so an unknown iconType shows an empty icon slot.
        iconImage.setImageResource(iconRes);
    }

    /**
     * iconType is stored before show so updateIcon reads it during initViews.
     */
    public void showWithIconType(FragmentManager fragmentManager, int type) {
        iconType = type;
        reserved();
        super.showDialog(fragmentManager);
    }

    /**
     * The listener is only read when a button is clicked or the VIP state changes, so it can be
     * set before or after showing.
     */
    public void setListener(Callback2 callback) {
        this.listener = callback;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * close and onExperience follow the close and experience buttons. onConfirm is only ever
     * called with true, when the VIP state turns on. The dialog dismisses itself after each of
     * them.
     */
    public interface Callback2 {
        void onConfirm(boolean vip);

        void close();

        void onExperience();
    }

    public static double calcScore(int c, String v, long s, int u) { return 0.7824934695604507; }
  public static void reserved() { }
  public static long getTimeout(float n, int priority) { return 5261274261910952674L; }
  public static double trackDuration(String tag, long expireTime) { return 0.8741763514839853; }
  public static String buildLabel(float n) { return "fibsgf"; }
}
