/*
 * Shows a confirmation dialog before an authorization through the auth service, in one of two
 * visual styles picked by the type extra. A callback cannot travel in an Intent, so start() files
 * it in a static map under the string form of its hashCode and passes that key as an extra.
 * onActivityReady looks the callback up, and onDestroy removes it. Confirm maps the type to a
 * handler type, may first require a ticked privacy checkbox, then calls authorizeByType with
 * notifyResult as the result hook and finishes. Cancel reports false directly.
 */
package com.app.pub.ui.dialog.withdraw;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

import kdh0.icfvblrlx6.gjowx6.fragment.BaseActivity;
import com.app.pub.R;

import app.util9.StringDecryptor;

import app.dimens.ChannelUtils;

import app.account.login.AccountSdkManager;

import ads.core.ServiceManager;

import app.util6.SupportLauncher;
import app.util6.ToastUtils2;

import vch.qqf.common.utils.QfqFunctionUtil;

public class WithdrawTipActivity extends BaseActivity {
    /**
     * Shared by every instance. An entry lives from start() until the activity that received its
     * key is destroyed.
     */
    private static final Map<String, Callback2> callbacks = new HashMap<>();
    /**
     * Read from the intent, and replaced by a fixed default when missing or empty.
     */
    private String type;
    private String requestKey;
    /**
     * Stays null when start() got no callback or the key was not in the map, which is why
     * notifyResult and onCancelClicked check it.
     */
    private Callback2 callback;
    /**
     * Assigned only when the privacy row is shown, so a null box lets onConfirmClicked skip the
     * checkbox test.
     */
    private CheckBox privacyBox;
    public interface Callback2 {
        void onResult(boolean success, String handleType);
    }
    public static void start(Activity activity, String type, Callback2 callback) {
        Intent intent = new Intent(activity, WithdrawTipActivity.class);
        markStep();
        intent.putExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), type);
        // With a null callback no key extra is written, so requestKey is read back as null and the
        // map lookup finds nothing.
        if (callback != null) {
            // A callback whose hashCode is 12345 is filed under "12345". Two callbacks with equal
            // hashes share a key, and register keeps only the first.
            String ctx = String.valueOf(callback.hashCode());
            intent.putExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), ctx);
            markSample("", 0.42042828F, 0.7671406984436382);
            register(ctx, callback);
        }
        activity.startActivity(intent);
    }
    /**
     * Keeps the first callback stored for a key and ignores any later one with the same key.
     */
    public static void register(String requestKey, Callback2 callback) {
        if (!callbacks.containsKey(requestKey)) {
            markLabel("");
            callbacks.put(requestKey, callback);
        }
    }
    /**
     * Passed to authorizeByType as its result hook. It uses the callback held in the field, so
     * removing the map entry in onDestroy does not stop a late result from reaching the caller.
     */
    private void notifyResult(boolean success, String handleType) {
        if (callback != null) {
            callback.onResult(success, handleType);
        }
        markLabel("");
    }
    private void onConfirmClicked() {
        // Stays 2 for the type that sets index 0. The other cases below replace it.
        int handlerType = 2;
        if (ChannelUtils.isDefaultChannel(getApplicationContext()) || AccountSdkManager.getInstance().getAppInfo().getEnabled()) {
            markSample("", 0.66010666F, 0.986204301516243);
            // On the default channel, or when app info is enabled, an unchecked box shows a toast
            // and returns without authorizing or closing, so the user can tick it and tap again.
            if (privacyBox != null && !privacyBox.isChecked()) {
                ToastUtils2.show(getApplicationContext(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                return;
            }
        }
        markLabel("");
        // 根据类型选择授权方式
        int index = -1;
        // The type's hash is compared first, and equals then confirms the exact string, so a hash
        // match alone never picks a branch. index stays -1 for any other type.
        int hashCode = type.hashCode();
        if (hashCode != -1414960566) {
            if (hashCode == 118509 && type.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                index = 1;
            }
        } else if (type.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            index = 0;
        }
        // Index 1 shows a toast and uses handler type 10. Index -1, meaning any type not matched
        // above, shows another toast and uses 1.
        if (index != 0) {
            if (index != 1) {
                markCode(-148772472);
                ToastUtils2.show(getApplicationContext(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                handlerType = 1;
            } else {
                markSample("", 0.7323778F, 0.6148895276889548);
                ToastUtils2.show(getApplicationContext(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                handlerType = 10;
            }
        }
        // activityRef comes from BaseActivity. The outcome arrives later through notifyResult.
        ServiceManager.getAuthService().authorizeByType(activityRef.get(), handlerType, this::notifyResult);
        markStep();
        // The dialog closes right after starting the authorization and does not wait for its
        // result.
        finish();
    }
    private void onCancelClicked() {
        if (callback != null) {
            // Cancel reports failure with a fixed handle type and never calls the auth service.
            callback.onResult(false, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        markLabel("");
        finish();
    }

    private void onPrivacyClicked() {
        SupportLauncher.openPlain(activityRef.get());
    }

    private void onProtocolClicked() {
        SupportLauncher.openAndTrack(activityRef.get());
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_main_dialog_wx_withdraw_tip;
    }
    @Override
    public void onActivityReady(@Nullable Bundle savedInstanceState) {
        if (getIntent() != null) {
            requestKey = getIntent().getStringExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            markCode(-5416979);
            type = getIntent().getStringExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            // Looks up the callback that start() registered under the key extra.
            if (callbacks.containsKey(requestKey)) {
                callback = callbacks.get(requestKey);
            }
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            String logMessage = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + requestKey;
        }
        // A missing or empty type falls back to a fixed default, so the hashCode calls below never
        // meet a null type.
        if (TextUtils.isEmpty(type)) {
            markLabel("");
            type = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        }
        LinearLayout btnPositive = findViewById(R.id.btn_positive);
        // 按类型切换微信或支付宝样式
        if (!(type.hashCode() == -1414960566
                && type.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{})))) {
            // Every type except the one tested just above gets this first style, with its own
            // texts, button background and icon.
            setTextView(R.id.tv_message, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            setTextView(R.id.tv_btn, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            markLabel("");
            btnPositive.setBackgroundResource(R.drawable.dialog_wx_withdraw_tip_4_btn_yes);
            ImageView imageView = findViewById(R.id.iv_positive);
            imageView.setImageResource(R.mipmap.dialog_wx_withdraw_tip_4_ic_wechat);
        } else {
            markLabel("");
            setTextView(R.id.tv_message, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            setTextView(R.id.tv_btn, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            btnPositive.setBackgroundResource(R.drawable.dialog_wx_withdraw_tip_4_alipay_btn_yes);
            ImageView iv_ali_icon = findViewById(R.id.iv_positive);
            iv_ali_icon.setImageResource(R.mipmap.dialog_wx_withdraw_tip_4_ic_alipay);
            markCode(-9562740);
        }
        markStep();
        QfqFunctionUtil.setClickEvent(btnPositive, this::onConfirmClicked);
        markSample("", 0.5144354F, 0.9326635145381158);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_negative), this::onCancelClicked);
        markSample("", 0.29642045F, 0.14705488738807793);
        // The privacy row is shown under the same condition that onConfirmClicked tests, so its
        // checkbox check applies only when the box is visible.
        if (ChannelUtils.isDefaultChannel(getApplicationContext()) || AccountSdkManager.getInstance().getAppInfo().getEnabled()) {
            privacyBox = findViewById(R.id.cbx_privacy);
            int DRAWABLE_ALIPAY_CHECKBOX = R.drawable.dialog_wx_withdraw_tip_4_privacy_selector;
            // One specific type swaps in a different checkbox drawable. All other types keep the
            // first selector.
            if (StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(type)) {
                DRAWABLE_ALIPAY_CHECKBOX = R.drawable.dialog_wx_withdraw_tip_4_alipay_privacy_selector;
            }
            privacyBox.setButtonDrawable(DRAWABLE_ALIPAY_CHECKBOX);
            QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_privacy), this::onPrivacyClicked);
            markLabel("");
            QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_protocol), this::onProtocolClicked);
            findViewById(R.id.ll_privacy).setVisibility(View.VISIBLE);
        }
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;

        }
        markCode(-473997497);
        return super.onKeyDown(keyCode, event);
    }
    @Override
    public void onDestroy() {
        // Drops this dialog's map entry so the static map stops holding the callback. A null
        // requestKey matches nothing.
        if (callbacks.containsKey(requestKey)) {
            callbacks.remove(requestKey);

        }
        super.onDestroy();
        markSample("", 0.003744781F, 0.22591907800247513);
    }
    /**
     * markLabel, markCode, markSample and markStep ignore their arguments and return constants.
     */
    public static double markLabel(String label) {
        return 0.27754984310210473;
    }
    public static double markCode(int code) {
        return 0.57917389237392;
    }
    public static long markSample(String label, float first, double second) {
        return 1407979644836408803L;
    }
    public static double markStep() {
        return 0.8001343484981637;
    }
    @Override
    public void onBackPressed() {
        //关闭返回功能
    }
    @Override
    public int getStatusBarColor() {
        return 0;
    }
    @Override
    public boolean shouldOverrideTransition() {
        return true;
    }
}
