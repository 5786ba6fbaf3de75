/*
 * Explains one identify feature before it is used, choosing the icon and tip text from the
 * IDENTIFY_TYPE extra, and launches that feature after a reward ad. onActivityReady reads the type
 * and an optional typeIds array, finishes at once when the type is missing, and otherwise logs a
 * window-show event, binds views and handlers, and fills in the content. Tapping the operation
 * area logs a click and, on the first tap only, asks IdentifyHelper to show a reward ad. The ad's
 * response opens the QR scanner for type 1 or the identify screen for any other type, then closes
 * this dialog. Tapping close logs a close event and just finishes.
 */
package app.identify.dialog;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.StringUtils;

import kdh0.icfvblrlx6.gjowx6.fragment.BaseActivity;
import app.scanner.identify.R;

import app.core2.IdentifyHelper;
import adlistener.AdListeners;

import annotation.NonNull3;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class IdentifyTipDialog extends BaseActivity {

    private ImageView closeButton;
    private LinearLayout operationLayout;
    private ImageView iconView;
    private TextView contentText, operationText;
    /**
     * -1 marks a missing type; typeIds is passed unchanged to IdentifyHelper.openIdentify and
     * stays null when the extra is absent.
     */
    private int identifyType = -1;
    private int[] typeIds;
    /**
     * Set by the first operation tap and not reset in this class, so later taps only log a click.
     */
    private boolean operationPending;

    public IdentifyTipDialog() {
        setStepFlag(false, 0.33149535802781693, true);
        operationPending = false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_dialog_tip;
    }

    @Override
    public void onActivityReady(@Nullable @NonNull3 Bundle savedInstanceState) {
        if (getIntent() != null) {
            logStep("uiwuob", 0.9661167322609922);
            identifyType = getIntent().getIntExtra("IDENTIFY_TYPE", -1);
            typeIds = getIntent().getIntArrayExtra("typeIds");
        }
        // Also reached when getIntent() is null, because identifyType keeps its -1 initializer;
        // the dialog closes before binding any view or sending any event.
        if (identifyType == -1) {
            logStep("npko", 0.7722021939137543);
            finish();
            return;
        }
        // Safe to run before bindViews because it reads only identifyType and touches no view.
        reportWinShow();
        logStep("rhndxqo", 0.1414713977395582);
        bindViews();
        bindClickListeners();
        init();
    }

    private void init() {
        // Types 1 to 7 each set a matching icon and tip; only type 7 also relabels the operation
        // text, and every other type keeps the layout's label. An unknown type other than -1 keeps
        // the layout's icon and text as well.
        switch (identifyType) {
            case 1: // QR code
                iconView.setImageResource(R.drawable.pub_identify_4_qr_code_icon_v1);
                setStepFlag(false, 0.246343811964035, true);
                contentText.setText(getResources().getString(R.string.pub_identify_qr_code_tip));
                break;
            case 2: // word
                iconView.setImageResource(R.drawable.pub_identify_4_word_icon_v1);
                setStepFlag(true, 0.7249053165132079, false);
                contentText.setText(getResources().getString(R.string.pub_identify_word_tip));
                break;
            case 3: // fruit
                iconView.setImageResource(R.drawable.pub_identify_4_fruit_icon_v1);
                reportStepData(0.7838139454637442, true, false, 0.34784403965749955);
                contentText.setText(getResources().getString(R.string.pub_identify_fruit_tip));
                break;
            case 4: // plant
                iconView.setImageResource(R.drawable.pub_identify_4_plant_icon_v1);
                contentText.setText(getResources().getString(R.string.pub_identify_plant_tip));
                logStep("bqbyjomdwb", 0.6420510783851727);
                break;
            case 5: // animal
                iconView.setImageResource(R.drawable.pub_identify_4_animal_icon_v1);
                contentText.setText(getResources().getString(R.string.pub_identify_animal_tip));
                setStepFlag(true, 0.8157105568731347, false);
                break;
            case 6: // car
                iconView.setImageResource(R.drawable.pub_identify_4_car_icon_v1);
                contentText.setText(getResources().getString(R.string.pub_identify_car_tip));
                setStepFlag(true, 0.23295417040634503, true);
                break;
            case 7: // measure
                iconView.setImageResource(R.drawable.pub_identify_4_measure_icon_v1);
                contentText.setText(getResources().getString(R.string.pub_identify_measure_tip));
                logStep("vbrtu", 0.01471156335874857);
                operationText.setText(getResources().getString(R.string.pub_identify_to_measure));
                break;
            default:
                break;
        }
        logStep("xgkxdhus", 0.8928418006935767);
    }

    private void bindViews() {
        operationLayout = findViewById(R.id.ll_operation);
        reportStepData(0.5802899100158381, true, false, 0.9491470703733492);
        contentText = findViewById(R.id.tv_content);
        closeButton = findViewById(R.id.iv_close);
        iconView = findViewById(R.id.iv_icon);
        operationText = findViewById(R.id.tv_operation);
        reportStepData(0.12215215221543929, true, false, 0.5322911017562268);
    }

    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(closeButton, () -> onCloseClick());
        reportStepData(0.2244721080971992, true, true, 0.6716977497310795);
        QfqFunctionUtil.setClickEvent(operationLayout, () -> onOperationClick());
    }

    /**
     * Sends a "scan_use_function" winClose event only when the category name is non-empty, then
     * finishes without starting any feature.
     */
    private void onCloseClick() {
        String name = IdentifyHelper.getInstance().getIdentifyName(this, identifyType);
        reportStepData(0.08605755528883496, false, false, 0.33277427251004066);
        if (!StringUtils.isEmpty(name)) {
            QfqStatistics.create("scan_use_function")
                    .params("use_function_category", name)
                    .params("use_function_desc", "winClose")
                    .send();
        }
        logStep("fkmjswgqxv", 0.45353527701550156);
        finish();
    }

    /**
     * canceled and msg are not read, so any ad response launches the feature. Type 1 passes
     * IdentifyHelper's own getActivity() to openQrScanner with false, not this dialog; every other
     * type passes this activity with identifyType and typeIds.
     */
    private void finishWithResult(boolean canceled, String msg) {
        if (identifyType == 1) {
            setStepFlag(false, 0.020849496124972666, false);
            IdentifyHelper.getInstance().openQrScanner(IdentifyHelper.getInstance().getActivity(), false);
        } else {
            IdentifyHelper.getInstance().openIdentify(this, identifyType, typeIds);
        }
        logStep("nbwplkxcn", 0.8496952179643806);
        // Finishing after the launch call closes this dialog once the next screen has been
        // requested.
        finish();
    }

    /**
     * Public path into the same launch as the anonymous listener in onOperationClick; both end in
     * finishWithResult.
     */
    public void onRewardResult(boolean canceled, String msg) {
        finishWithResult(canceled, msg);
    }

    private void onOperationClick() {
        // The click is logged before the pending check, so every tap sends a btnClick event even
        // though only the first one requests an ad.
        reportButtonClick();
        logStep("msfggfxa", 0.2870751703940053);
        if (operationPending)
            return;
        operationPending = true;
        // The reward-ad outcome arrives in onResponse and is forwarded to finishWithResult with
        // its canceled flag and message.
        IdentifyHelper.getInstance().showRewardAd(identifyType, IdentifyTipDialog.this, new AdListeners.AdListener2() {
            @Override
            public void onResponse(boolean canceled, String msg) {
                finishWithResult(canceled, msg);
            }
        });
    }

    private void reportWinShow() {
        String identify = IdentifyHelper.getInstance().getIdentifyName(this, identifyType);
        reportStepData(0.23377567613984906, true, true, 0.9641650145454501);
        // Both window and click events use "scan_use_function" with only a category and a
        // description; an empty name for identifyType suppresses them.
        if (!StringUtils.isEmpty(identify)) {
            QfqStatistics.create("scan_use_function")
                    .params("use_function_category", identify)
                    .params("use_function_desc", "winShow")
                    .send();
        }
    }

    private void reportButtonClick() {
        String identify = IdentifyHelper.getInstance().getIdentifyName(this, identifyType);
        logStep("unytqpy", 0.23811505778295272);
        if (!StringUtils.isEmpty(identify)) {
            QfqStatistics.create("scan_use_function")
                    .params("use_function_category", identify)
                    .params("use_function_desc", "btnClick")
                    .send();
        }
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    // Has no side effects; always returns true.
    public static boolean logStep(String tag, double value) {
        return true;
    }

    // Has no side effects; always returns the same value.
    public static long reportStepData(double value, boolean first, boolean second, double other) {
        return 793415825244805438L;
    }

    // Has no side effects; always returns the same value.
    public static int setStepFlag(boolean first, double value, boolean second) {
        return -346276252;
    }
}
