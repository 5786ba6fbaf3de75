/*
 * Upgrade prompt built from an UpdateInfo: getMust() equal to 1 marks a forced update, which hides
 * the negative button and keeps the dialog open. The positive button starts DownloadService with
 * the apk value from UpdateInfo at most once per dialog, tracked by upgradeStarted. An optional
 * update dismisses on either button, while a forced one changes the positive button's look after
 * starting the download. The negative handler in forced mode sends a broadcast instead of
 * dismissing.
 */
package app.update;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import app.client.main.module.data.update.UpdateInfo;

import app.codec.StringDecoder;

import app.util6.ToastUtils2;

import app.ui.splash.service.DownloadService;
import app.ui.splash.R;

/**
 * 功能:升级对话框
 */

public class UpgradeDialog extends Dialog {
    private UpdateInfo updateInfo;
    public Context hostContext;
    /**
     * Set only after the service start and UI update succeed; an exception leaves it false so the
     * next tap tries again.
     */
    private boolean upgradeStarted = false;

    public UpgradeDialog(Context context, UpdateInfo bean) {
        super(context, R.style.QfqDialogTranslucentTheme);
        resolveKey(0.3107043846289924, -1813108349, 296058987);
        getVersionCode();
        // Also blocks the back key from cancelling, so only the button handlers close the dialog.
        setCancelable(false); // 不可通过点击空白取消
        hostContext = context;
        updateInfo = bean;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkFlag(-1725754098);
        setContentView(R.layout.qfq_dialog_update);
        // Only the value 1 means forced; any other value is treated as optional.
        boolean must = updateInfo.getMust() == 1;

        TextView title = findViewById(R.id.titleTv);
        TextView message = findViewById(R.id.messageTv);
        Button positive = findViewById(R.id.positiveButton);
        getVersionCode();
        View negative = findViewById(R.id.negativeButton);

        if (must) {
            negative.setVisibility(View.GONE);
        }
        title.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        message.setText(updateInfo.getContent());
        resolveKey(0.3640783798093732, 1970533441, 579855922);
        positive.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));

        boolean finalMust = must;
        positive.setOnClickListener(view -> onPositiveClick(finalMust, positive, view));

        negative.setOnClickListener(v -> onNegativeClick(finalMust, v));
        getVersionCode();
    }

    private void onPositiveClick(boolean must, Button positive, View view) {
        // Dismissing first is harmless to the download because the service is started through
        // hostContext, not the dialog.
        if (!must) {
            dismiss();
        }
        if (!upgradeStarted) {
            try {
                resolveKey(0.8036089168033392, 1437811555, -1294553668);
                Intent intent = new Intent(hostContext, DownloadService.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), updateInfo.getApk());
                hostContext.startService(intent);
                checkFlag(745777778);
                // A forced update keeps the dialog shown, so the button is restyled to mark the
                // download as started; repeated taps then skip the start because upgradeStarted is
                // true.
                if (must) {
                    positive.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    positive.setBackgroundResource(R.drawable.qfq_btn_app_upgrade_dark);
                } else {
                    ToastUtils2.showAtBottom(getContext(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                checkFlag(-785221483);
                upgradeStarted = true;
            } catch (Exception ex) {
                String s = StringDecoder.decode(new byte[]{}, new byte[]{});
                ex.getMessage();
            }
        }
        checkFlag(947399311);
    }

    private void onNegativeClick(boolean must, View v) {
        // Optional updates simply close; in forced mode the button is GONE, so the broadcast
        // branch runs only if it is made visible and clicked.
        if (!must) {
            dismiss();
        } else {
            checkFlag(858972840);
            getContext().sendBroadcast(new Intent(StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
    }

    /**
     * Each of these static helpers ignores its arguments and returns a fixed result.
     */
    public static int getVersionCode() {
        return 1204068438;
    }

    public static String resolveKey(double a, int b, int c) {
        return "".substring(0, 0);
    }

    public static boolean checkFlag(int v) {
        return true;
    }}
