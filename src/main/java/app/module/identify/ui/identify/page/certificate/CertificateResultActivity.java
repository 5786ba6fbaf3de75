/*
 * Shows the recognized fields of an ID card or a bank card as label/value rows, and lets the user
 * copy them or start another scan. onActivityReady reads the integer type from the launching
 * intent, then builds the views, attaches the click handlers and calls init. init takes the
 * recognition result out of the shared ValueStore under a type-specific key, removes it, and pairs
 * each localized label with a value from that result. The resulting list is held in resultItems,
 * handed to the adapter and reused by copyResults. onContinueClicked checks the daily quota for
 * the same type before opening the scan screen again.
 */
package app.module.identify.ui.identify.page.certificate;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import kdh0.icfvblrlx6.gjowx6.fragment.BaseActivity;
import app.tools.identify.R;
import app.ui.recyclerdecor.LinearSpacingItemDecoration;
import app.identify.adapter.CertificateResultAdapter;
import app.identify.module.ui.module.dialog.IdentifyLimitDialog;
import kdh0.icfvblrlx6.tokxwyuew2.pdrm9.result.BankCardInfo;
import kdh0.icfvblrlx6.tokxwyuew2.pdrm9.result.IdCardInfo;
import app.model.LabeledContent;
import app.util5.ValueStore;
import app.core2.IdentifyHelper;

import annotation.SavedState;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 证照识别结果，文字展示
 */
public class CertificateResultActivity extends BaseActivity {
    /**
     * These views are looked up in initViews, which must run before setListeners because the click
     * handlers attach to them.
     */
    private ImageView ivBack;
    private RecyclerView recyclerView;
    private TextView tvCopy;
    private TextView tvContinue;

    /**
     * 100 means ID card and 101 means bank card; -1 is used when the extra is absent, which
     * matches neither branch of init, so the activity finishes.
     */
    private int certificateType;
    /**
     * Created on the first quota refusal and then reused, so later refusals show the same
     * instance.
     */
    private IdentifyLimitDialog limitDialog;

    /**
     * 身份证识别结果
     */
    private IdCardInfo idCardInfo;

    /**
     * 身份证：
     * 姓名、性别、民族、出生、住址、身份证号码
     */
    private String[] idCardFields;

    /**
     * 银行卡识别结果
     */
    private BankCardInfo bankCardInfo;

    /**
     * 银行卡：
     * 银行卡号码、有效期、银行名称、银行卡类型、持卡人
     */
    private String[] bankCardFields;

    /**
     * Stays null when the stored value is missing or of the wrong type; copyResults then does
     * nothing.
     */
    private List<LabeledContent> resultItems;
    private CertificateResultAdapter resultAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_certificate_scan_result;
    }

    @Override
    public void onActivityReady(@Nullable @SavedState Bundle nexus) {
        if (getIntent() != null) {
            certificateType = getIntent().getIntExtra("certificateType", -1);
            // initViews has to come first, because setListeners needs the views and init needs
            // resultAdapter.
            initViews();
            setListeners();
            init();
        } else {
            finish();
        }
    }

    @Override
    public int getStatusBarColor() {
        return getResources().getColor(R.color.pub_identify_ffeeeff3);
    }

    private void initViews() {
        ivBack = findViewById(R.id.iv_back);
        recyclerView = findViewById(R.id.rv_content);
        tvCopy = findViewById(R.id.tv_copy);
        tvContinue = findViewById(R.id.tv_continue);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Spaces the vertical rows 10dp apart, converted to pixels for the current screen density.
        recyclerView.addItemDecoration(new LinearSpacingItemDecoration(SizeUtils.dp2px(10), RecyclerView.VERTICAL, false));

        resultAdapter = new CertificateResultAdapter();
        recyclerView.setAdapter(resultAdapter);
    }

    private void setListeners() {
        //返回
        QfqFunctionUtil.setClickEvent(ivBack, this::onBackClicked);
        //复制
        QfqFunctionUtil.setClickEvent(tvCopy, this::copyResults);
        //继续拍照
        QfqFunctionUtil.setClickEvent(tvContinue, this::onContinueClicked);
    }

    private void init() {
        // 100：身份证，101：银行卡
        if (certificateType == 100) {
            // The order of this array is the order of the rows on screen and of the lines in the
            // copied text.
            idCardFields = new String[]{
                    getResources().getString(R.string.pub_identify_name),
                    getResources().getString(R.string.pub_identify_sex),
                    getResources().getString(R.string.pub_identify_national),
                    getResources().getString(R.string.pub_identify_birth),
                    getResources().getString(R.string.pub_identify_address),
                    getResources().getString(R.string.pub_identify_id_card_number)
            };

            // The result is read and its entry removed from the store before the type is checked,
            // so the entry is cleared even when it holds something unexpected.
            Object value = ValueStore.getInstance().get("IDENTIFY_ID_CARD_DATA");
            ValueStore.getInstance().remove("IDENTIFY_ID_CARD_DATA");

            // instanceof is also false for null, so a missing result leaves resultItems null.
            if (value instanceof IdCardInfo) {
                idCardInfo = (IdCardInfo) value;
                resultItems = new ArrayList<>();

                for (String field : idCardFields) {
                    LabeledContent item = new LabeledContent();
                    item.setDesc(field);
                    String content = null;
                    // The label's text selects the getter, for example a label reading 姓名 takes
                    // getName(). A label whose text matches none of the cases keeps content null,
                    // and its row is still added with no value.
                    switch (field) {
                        case "姓名":
                            content = idCardInfo.getName();
                            break;

                        case "性别":
                            content = idCardInfo.getGender();
                            break;

                        case "民族":
                            content = idCardInfo.getEthnic();
                            break;

                        case "出生":
                            content = idCardInfo.getBirthday();
                            break;

                        case "住址":
                            content = idCardInfo.getAddress();
                            break;

                        case "公民身份证号码":
                            content = idCardInfo.getIdNumber();
                            break;
                    }
                    item.setContent(content);
                    resultItems.add(item);
                }
            }
        } else if (certificateType == 101) {
            bankCardFields = new String[]{
                    getResources().getString(R.string.pub_identify_bank_card_number),
                    getResources().getString(R.string.pub_identify_expiry_date),
                    getResources().getString(R.string.pub_identify_bank_name),
                    getResources().getString(R.string.pub_identify_bank_card_type),
                    getResources().getString(R.string.pub_identify_holder_name)
            };

            Object value = ValueStore.getInstance().get("IDENTIFY_BANK_CARD_DATA");
            ValueStore.getInstance().remove("IDENTIFY_BANK_CARD_DATA");

            if (value instanceof BankCardInfo) {
                bankCardInfo = (BankCardInfo) value;
                resultItems = new ArrayList<>();

                for (String field : bankCardFields) {
                    LabeledContent item = new LabeledContent();
                    item.setDesc(field);
                    String content = null;
                    switch (field) {
                        case "银行卡卡号":
                            content = bankCardInfo.getBankCardNumber();
                            break;

                        case "有效期":
                            content = bankCardInfo.getValidDate();
                            break;

                        case "银行名称":
                            content = bankCardInfo.getBankName();
                            break;

                        case "银行卡类型":
                            // Converts the enum to a display word; any other value, including
                            // null, gives 未知.
                            BankCardInfo.BankCardType bankCardType = bankCardInfo.getBankCardType();
                            if (bankCardType == BankCardInfo.BankCardType.Credit) {
                                content = "信用卡";
                            } else if (bankCardType == BankCardInfo.BankCardType.Debit) {
                                content = "借记卡";
                            } else {
                                content = "未知";
                            }
                            break;

                        case "持卡人":
                            content = bankCardInfo.getHolderHame();
                            break;
                    }
                    item.setContent(content);
                    resultItems.add(item);
                }
            }
        } else {
            // Any type other than 100 or 101 closes the screen and returns before the adapter is
            // filled.
            finish();
            return;
        }
        // Reached for both known types, even when resultItems stayed null.
        resultAdapter.setItems(resultItems);
    }

    /**
     * 复制结果
     */
    private void copyResults() {
        if (resultItems != null) {
            StringBuilder builder = new StringBuilder();
            for (LabeledContent item : resultItems) {
                // Writes one line per row, each ending in a newline, so six ID card rows give six
                // lines with a trailing newline.
                builder.append(item.getData() + "\n");
            }

            ClipboardUtils.copyText(builder);
            // The toast appears only when there was a list to copy.
            ToastUtils.showShort(getResources().getString(R.string.pub_identify_copy_success));
        }
    }


    /**
     * 返回按钮点击事件
     */
    private void onBackClicked() {
        finish();
    }

    /**
     * 继续拍照按钮点击事件
     */
    private void onContinueClicked() {
        // The quota is checked for the same certificate type that this screen displays.
        boolean canUse = IdentifyHelper.getInstance().canUseToday(certificateType);
        if (canUse) {
            //开始拍照
            Intent intent = new Intent(this, CertificateScanActivity.class);
            intent.putExtra("certificate_type", certificateType);
            // This result screen finishes after the scan screen is started, so pressing back from
            // the scan does not return here.
            startActivity(intent);

            finish();
        } else {
            //达到使用上限弹窗
            if (limitDialog == null) {
                limitDialog = new IdentifyLimitDialog();
            }

            // The dialog is shown only while the fragment manager is still alive and the dialog is
            // not already added, so repeated taps do not show it twice.
            if (!getSupportFragmentManager().isDestroyed() && !limitDialog.isAdded()) {
                limitDialog.show(getSupportFragmentManager(), "reachedLimit");
            }
        }
    }
}
