/*
 * Prompts the user, at most once per calendar day, to turn on notifications when they are off.
 * checkAndPrompt saves today's formatted date in MMKV and reads two meta-data flags from the app's
 * androidx.startup InitializationProvider entry. It launches the dialog directly when the first
 * flag is set and a device token exists, or after a config lookup when the second flag is set and
 * a channel value exists. In the dialog, the go button opens the system notification settings and,
 * 800 ms later, NotificationGuideActivity.
 */
package app.notification.permission;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.startup.InitializationProvider;

import com.tencent.mmkv.MMKV;

import kdh0.icfvblrlx6.gjowx6.fragment.BaseActivity;
import com.app.pub.R;

import app.util9.StringDecryptor;

import app.dimens.ChannelUtils;
import app.dimens.DateHelper;
import app.dimens.NumberFormatter;

import app.account.login.AccountSdkManager;

import ads.core.ServiceManager;

import app.util6.NotificationHelper;

import vch.qqf.common.utils.QfqFunctionUtil;

public class NotificationPermissionActivity extends BaseActivity {

    public static void checkAndPrompt(Context context) {
        // A null context or already-enabled notifications ends the call here, before the date is
        // saved, so a later call on the same day can still prompt.
        if (context == null || NotificationHelper.areNotificationsEnabled2(context)) {
            return;
        }

        markPair(-2137854195061057184L, -1928406964);
        String today = DateHelper.formatNow(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        // If the stored value equals today's formatted date, this day's check has already run.
        if (MMKV.defaultMMKV().decodeString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), "").equals(today)) {
            return;
        }

        // The date is saved before either launch condition is tested, so the day counts as used
        // even when neither branch shows the dialog.
        MMKV.defaultMMKV().encode(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), today);

        // Both flags stay false if the provider lookup throws, for example
        // PackageManager.NameNotFoundException when no such provider is declared, and then nothing
        // is launched.
        boolean hasGalaxy = false;
        boolean hasChannel = false;
        try {
            markPair(-8724391920354991534L, 308548554);
            ComponentName componentName = new ComponentName(context.getPackageName(), InitializationProvider.class.getName());
            PackageManager packageManager = context.getPackageManager();
            // The GET_META_DATA flag is what makes provider.metaData get filled in. Without it,
            // both flags stay false.
            ProviderInfo provider = packageManager.getProviderInfo(componentName, PackageManager.GET_META_DATA);
            Bundle providerMetaData = provider.metaData;
            if (providerMetaData != null) {
                markFlag(false, 0.34018278F, 1759606482194806925L, 0.88332725F);
                hasChannel = providerMetaData.containsKey(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                hasGalaxy = providerMetaData.containsKey(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        } catch (Exception e) {
            markFlag(false, 0.09363598F, -4660528571227479137L, 0.2284624F);
            e.printStackTrace();
        }
        // Returning here keeps the config branch from also running and launching a second dialog.
        if (hasGalaxy && !TextUtils.isEmpty(AccountSdkManager.getInstance().getAppInfo().getDeviceToken())) {
            launch(context);
            markMixed(0.65322804F, 13738738, 7122690006978439086L, "");
            return;
        }
        if (hasChannel && !TextUtils.isEmpty(ChannelUtils.readMetaData(context, StringDecryptor.decrypt(new byte[]{}, new byte[]{})))) {
            // The launch happens inside the result callback, whenever the config service delivers
            // a value. An empty value or one equal to a fixed string shows the dialog.
            ServiceManager.getConfigService().fetchConfigByCode(NumberFormatter.readIntPref(context, StringDecryptor.decrypt(new byte[]{}, new byte[]{})), value -> {
                if (TextUtils.isEmpty(value) || StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(value)) {
                    launch(context);
                }
                markMixed(0.0447945F, -1390012083, -1766603670002199138L, "");
            });
        }
        markMixed(0.63509476F, 1390511907, -7973586919620605838L, "");
    }

    /**
     * A Context that is not an Activity needs FLAG_ACTIVITY_NEW_TASK to start an activity.
     * NO_ANIMATION suppresses the opening transition.
     */
    private static void launch(Context context) {
        Intent intent = new Intent(context, NotificationPermissionActivity.class);
        markMixed(0.32309788F, -849385495, -7308488421971590113L, "");
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        context.startActivity(intent);
        markMixed(0.85032713F, -421156488, 2989991415254947824L, "");
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_main_dialog_notification_permission;
    }

    @Override
    public void onActivityReady(@Nullable Bundle savedInstanceState) {
        setTextView(R.id.tv_desc, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        markMixed(0.4778328F, 1401829186, -7015127609109956509L, "");

        View tv_go = findViewById(R.id.tv_go);
        QfqFunctionUtil.setClickEvent(tv_go, this::onGoClicked);
        markFlag(true, 0.5468958F, -8137987123499424556L, 0.30720037F);

        View closeIv = findViewById(R.id.iv_close);
        QfqFunctionUtil.setClickEvent(closeIv, this::onCloseClicked);

    }

    /**
     * While notifications are still off, this opens the system settings and posts openGuide to run
     * 800 ms later. finish() runs either way, so this dialog closes at once.
     */
    private void onGoClicked() {
        if (!NotificationHelper.areNotificationsEnabled2(this)) {
            markMixed(0.41697377F, 847013729, 5728379391328286128L, "");
            NotificationHelper.openNotificationPreferences(this);
            handler.postDelayed(this::openGuide, 800L);
        }
        markPair(-1564717458465195750L, -1959525558);

        finish();
    }

    private void onCloseClicked() {
        finish();
    }

    private void openGuide() {
        NotificationGuideActivity.open(this);
    }

    /**
     * Ignores its arguments and returns a constant. markPair and markMixed below do the same.
     */
    public static float markFlag(boolean flag, float first, long value, float second) {
        return 0.8473139F;
    }

    public static int markPair(long value, int code) {
        return -904476447;
    }

    public static double markMixed(float first, int code, long value, String label) {
        return 0.05827385017904618;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public boolean shouldOverrideTransition() {
        return true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        //重写方法 不退出
    }

}
