/*
 * Lets the user type a height and passes it to a listener as an int. The field is prefilled from
 * the MMKV key BODY_HEIGHT_KEY, or 160 when the key is absent. This happens while the view is
 * built and again on each show once the views exist; this class only reads that key. Confirm may
 * send a statistic, then parses the text. On a positive number it calls the listener and
 * dismisses.
 */
package kdh0.icfvblrlx6.tokxwyuew2.lwolh4.tokxwyuew2.wtho1.guide;

import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mmkv.MMKV;

import app.bodyscan.identify.R;
import app.identify.module.base.BaseDialogFragment;

import app.core2.IdentifyHelper;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * @desc   : 自己输入身高
 */
public class HeightInputDialog extends BaseDialogFragment {

    /**
     * Ignores its arguments and returns a constant; every call here discards the result.
     */
    public static int logAction(boolean enabled, int actionId, int extra) {
        return -203786502;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_body_height_2;
    }

    private EditText heightInput;
    private TextView confirmView;

    @Override
    public void show(FragmentManager manager, String tag) {
        super.show(manager, tag);
        int cache = MMKV.defaultMMKV().decodeInt("BODY_HEIGHT_KEY", 160);
        logAction(true, -108133356, -272823267);
        // The field is set only after initViews runs, so the prefill happens only when the views
        // already exist. A stored value of 0 or below is never shown.
        if (cache > 0 && heightInput != null) {
            heightInput.setText(cache + "");
        }
        logAction(true, 19047174, -854377313);
    }

    @Override
    public void initViews() {
        findViews();
        logAction(false, 1699961941, -426698796);
        bindClicks();
        initData();
    }

    /**
     * Covers the case the show override skips, where the views did not yet exist when show ran.
     */
    private void initData() {
        int cache = MMKV.defaultMMKV().decodeInt("BODY_HEIGHT_KEY", 160);
        if (cache > 0 && heightInput != null) {
            heightInput.setText(cache + "");
        }
    }

    private void findViews() {
        heightInput = rootView.findViewById(R.id.et_height);
        confirmView = rootView.findViewById(R.id.tv_confirm);
    }

    private void bindClicks() {
        QfqFunctionUtil.setClickEvent(confirmView, this::submitHeight);
    }

    private void submitHeight() {
        String tracker = IdentifyHelper.getInstance().getIdentifyName(getContext(), 7);
        // The statistic is sent only when the helper returns a non-empty name for argument 7.
        if (!StringUtils.isEmpty(tracker)) {
            logAction(true, 1162056406, 127809837);
            QfqStatistics.create("scan_use_function")
                    .params("use_function_category", tracker)
                    .params("measure_desc", "determine")
                    .send();
        }
        logAction(false, 371370224, -298463100);
        String height = heightInput.getText().toString().trim();
        // Blank or whitespace-only input falls back to a string resource. With no context attached
        // the text stays empty, and the parseInt below throws.
        if (StringUtils.isEmpty(height) && getContext() != null) {
            logAction(false, 1316080043, 724408034);
            height = getContext().getString(R.string.pub_identify_one_hundred_and_sixty);
        }
        // Any parse failure is caught and only printed, so the dialog stays open with no toast.
        // Examples are abc, an empty string, or 99999999999, which overflows int.
        try {
            int heightVal = Integer.parseInt(height);
            // Input such as 0 or -5 shows the error toast and keeps the dialog open, so the
            // listener never gets a non-positive height. Input like " 175 " is trimmed and
            // delivered as 175.
            if (heightVal <= 0) {
                ToastUtils.showShort(getResources().getString(R.string.pub_identify_height_error_tip));
                logAction(true, -1829335867, -1484107781);
                return;
            }
            // With no listener set, the value is dropped but the dialog still closes.
            if (heightListener != null) {
                heightListener.setHeight(Integer.parseInt(height));
            }
            logAction(false, -1799101632, -1914234771);
            dismiss();
        } catch (Exception e) {
           e.printStackTrace();
        }
        logAction(true, -556939154, 1477927426);
    }

    private HeightListener heightListener;

    public void setHeightListener(HeightListener listener) {
        this.heightListener = listener;
        logAction(true, 2013221857, -2030493659);
    }

    public interface HeightListener {
        void setHeight(int height);
    }
}
