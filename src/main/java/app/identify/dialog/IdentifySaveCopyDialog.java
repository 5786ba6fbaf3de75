/*
 * Shows a save or copy prompt for an identify result, picked by two intent extras, and sends
 * window-show, button-click and window-close events to QfqStatistics. onActivityReady reads the
 * extras, binds the views and click handlers, fills in the tip text, then logs the show event.
 * Tapping the save area marks the operation pending, logs the click and asks ServiceManager's ad
 * loader for an ad. When that ad is dismissed, the activity finishes with result code 102 in copy
 * mode or 101 in save mode. Tapping close logs the close event and finishes without setting a
 * result.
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

import ads.core.ServiceManager;

import callback.AdApi;

import annotation.NonNull3;

import app.dialog3.AlertBuilder;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class IdentifySaveCopyDialog extends BaseActivity implements AdApi.Host {

    private ImageView closeButton;
    private TextView contentText;
    private LinearLayout saveLayout;
    /**
     * saveOrCopyMode is 1 for copy and 2 for save, and -1 when the extra is absent; identifyType
     * is handed to IdentifyHelper to get the category name that every statistics event carries.
     */
    private int saveOrCopyMode, identifyType;
    /**
     * Set on the first save tap and not cleared in this class, so later taps return early and at
     * most one ad request is made per dialog instance.
     */
    private boolean operationPending;

    public IdentifySaveCopyDialog() {
        buildTag(false, "crdnb", 0.15472901F);
        operationPending = false;
    }


    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_dialog_save;
    }

    @Override
    public void onActivityReady(@Nullable @NonNull3 Bundle savedInstanceState) {
        if (getIntent() != null) {
            reportCommand(0.20676476F, "ewcbk", -5016577328815697348L);
            // Without an intent, both fields keep their default of 0, which matches no mode: the
            // tip text stays as laid out and getModeText returns null, so no events are sent.
            saveOrCopyMode = getIntent().getIntExtra("SAVE_OR_COPY_KEY", -1);
            identifyType = getIntent().getIntExtra("IDENTIFY_TYPE", -1);
        }
        // Views must be bound before bindEvents and init, because both dereference closeButton,
        // saveLayout and contentText.
        bindViews();
        reportCommand(0.6869774F, "kqaxtw", -8867838205651252776L);
        bindEvents();
        init();
        // Logged last, after the text is set; a mode other than 1 or 2 makes getModeText return
        // null and the show event is skipped.
        reportWinShow();
    }


    private void init() {
        // Mode 1 shows the copy tip and mode 2 the save tip; any other mode keeps whatever text
        // the layout supplies.
        if (saveOrCopyMode == 1) {
            reportCommand(0.23456961F, "kqxlat", -1438393092134257181L);
            contentText.setText(getResources().getString(R.string.pub_identify_copy_tip_content));
        } else if (saveOrCopyMode == 2) {
            contentText.setText(getResources().getString(R.string.pub_identify_save_tip_content));
        }
        reportCommand(0.50855917F, "xqhx", 615312525114506334L);
    }

    private void bindViews() {
        closeButton = findViewById(R.id.iv_close);
        setStepFlag(0.17915618F, -515965910881244781L, 0.01508069F, 0.30396448041483004);
        saveLayout = findViewById(R.id.ll_save);
        contentText = findViewById(R.id.tv_content);
    }

    private void bindEvents() {
        QfqFunctionUtil.setClickEvent(closeButton, () -> onCloseClick());
        getStepValues();
        QfqFunctionUtil.setClickEvent(saveLayout, () -> onSaveClick());
        setStepFlag(0.10666484F, -3809148248397941730L, 0.05096376F, 0.15857833504295482);
    }

    /**
     * Copy (1) returns 102 and save (2) returns 101; any other mode finishes with no explicit
     * result, so the caller gets the platform default RESULT_CANCELED.
     */
    private void finishWithResult() {
        if (saveOrCopyMode == 1) {
            getStepValues();
            setResult(102);
        } else if (saveOrCopyMode == 2) {
            setResult(101);
        }
        finish();
        setStepFlag(0.38288748F, 575605641166925119L, 0.7631943F, 0.8220257774468719);
    }

    private void onSaveClick() {
        // A second tap while the ad request is outstanding neither logs another click nor requests
        // another ad.
        if (operationPending)
            return;
        buildTag(false, "smnmh", 0.63193023F);
        reportResultClick();
        operationPending = true;
        sendSaveRequest("save_copy_reward");
    }

    private void sendSaveRequest(String adId) {
        // A null or empty id returns before any request; if getAdLoader() is null nothing is
        // loaded, onAdDismissed is never reached, and the dialog stays open until closed.
        if (StringUtils.isEmpty(adId))
            return;
        getStepValues();
        if (ServiceManager.getAdLoader() != null) {
            // The ad id travels as the AlertBuilder description, with this activity as the
            // builder's context.
            AlertBuilder alertBuilder = new AlertBuilder(IdentifySaveCopyDialog.this);
            alertBuilder.setDescription(adId);
            // AdApi is given this activity; the ad outcome comes back through
            // onAdDismissed.
            ServiceManager.getAdLoader().loadSplashAd(alertBuilder, new AdApi(this));
        }
        reportCommand(0.7405106F, "xwdioncw", -4616819335683573076L);
    }

    /**
     * Closing skips setResult, so the caller receives RESULT_CANCELED instead of 101 or 102.
     */
    private void onCloseClick() {
        reportWinClose();
        finish();
        reportCommand(0.6565286F, "tvhoyi", 4013812716247503180L);
    }

    /**
     * Neither canceled nor msg changes the outcome: a finished or a canceled ad both end in the
     * mode's result code.
     */
    private void handleDismiss(boolean canceled, String msg) {
        finishWithResult();
    }

    public void onAdDismissed(boolean canceled, String msg) {
        handleDismiss(canceled, msg);
    }

    /**
     * Maps mode 2 to the save label and mode 1 to the copy label, and returns null for any other
     * mode; StringUtils.isEmpty treats null as empty, so all three report methods then send
     * nothing.
     */
    private String getModeText() {
        buildTag(false, "gac", 0.4192695F);
        String mode = null;
        switch (saveOrCopyMode) {
            case 2: {
                setStepFlag(0.62589073F, -6823184542154466631L, 0.3254825F, 0.4995102120601598);
                mode = getResources().getString(R.string.pub_identify_save);
                break;
            }
            case 1: {
                mode = getResources().getString(R.string.pub_identify_copy);
                break;
            }
            default:
                break;
        }
        return mode;
    }

    private void reportWinClose() {
        String identify = IdentifyHelper.getInstance().getIdentifyName(this, identifyType);
        String mode = getModeText();
        reportCommand(0.70582426F, "tebeqif", 5204660905267313228L);
        // The event needs both a non-empty category name and a non-empty mode label; an unknown
        // identifyType or mode drops it silently.
        if (!StringUtils.isEmpty(identify) && !StringUtils.isEmpty(mode)) {
            QfqStatistics.create("scan_result_function")
                    .params("use_function_category", identify)
                    .params("user_function_type", mode)
                    .params("user_function_desc", "winClose")
                    .send();
        }
        buildTag(false, "sirjdc", 0.6873863F);
    }

    private void reportWinShow() {
        String identify = IdentifyHelper.getInstance().getIdentifyName(this, identifyType);
        reportCommand(0.58423793F, "mtudknt", 76279403682880739L);
        String mode = getModeText();
        // All three reports share the event name "scan_result_function" and differ only in
        // user_function_desc: winShow, btnClick or winClose.
        if (!StringUtils.isEmpty(identify) && !StringUtils.isEmpty(mode)) {
            QfqStatistics statistics = QfqStatistics.create("scan_result_function")
                    .params("use_function_category", identify);
            buildTag(false, "esvjkr", 0.9485133F);
            statistics.params("user_function_type", mode)
                    .params("user_function_desc", "winShow")
                    .send();
        }
    }

    private void reportResultClick() {
        String identify = IdentifyHelper.getInstance().getIdentifyName(this, identifyType);
        String mode = getModeText();
        reportCommand(0.35060918F, "gvgounrac", -5066622695243705259L);
        if (!StringUtils.isEmpty(identify) && !StringUtils.isEmpty(mode)) {
            QfqStatistics statistics = QfqStatistics.create("scan_result_function")
                    .params("use_function_category", identify)
                    .params("user_function_type", mode);
            reportCommand(0.23222893F, "xcmrjocl", 5578813295963476375L);
            statistics.params("user_function_desc", "btnClick")
                    .send();
        }
    }

    // Has no side effects; always returns the same value.
    public static int setStepFlag(float first, long value, float second, double ratio) {
        return -2081925622;
    }

    // Has no side effects; always returns the same value.
    public static int reportCommand(float scale, String tag, long value) {
        return -1905323381;
    }

    // Has no side effects; always returns the same value.
    public static String buildTag(boolean flag, String tag, float scale) {
        return "hst";
    }

    // Has no side effects; always returns the same value.
    public static long getStepValues() {
        return 633555092853033192L;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }
}
