/*
 * Confirmation dialog for saving a thermal image, gated on the image storage permission. Tapping
 * save checks the permission for the running Android version: if it is granted, the callback fires
 * and the dialog closes; otherwise PermissionUtils requests it. A grant leads to the same notify
 * path. A permanent denial with no rationale opens system settings with request code 3000, and
 * onActivityResult rechecks the permission on return. Any other denial, or the cancel button, just
 * dismisses.
 */
package app.identify.module.feature.module.ui.thermal;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.PermissionUtils;

import java.util.List;

import app.core2.SettingsIntentLauncher;
import app.identify.module.R;
import app.identify.module.base.BaseDialogFragment;

import annotations.NonNullParam;
import annotations.NullableParam;

import vch.qqf.common.utils.QfqFunctionUtil;

public class SavePicDialog extends BaseDialogFragment {

    private TextView saveView;
    private TextView cancelView;
    /**
     * Optional listener that notifySaved calls before dismissing; it stays unset unless
     * setCallback is used.
     */
    private DismissCallback callback;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_thermal_image_save_pic;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @NullableParam Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        measure("kpp", "nnyhkvxpru");
        // 3000 matches the request code used when opening settings. If the user comes back without
        // granting, nothing happens and the dialog stays open.
        if (requestCode == 3000 && hasStoragePermission()) {
            notifySaved();
        }
        scale(-4784049422770615898L, -8120676111539818502L, 0.5827165F, 0.21912583137641983);
    }

    @Override
    public void initViews() {
        findViews();
        measure("hvkbhd", "niuuywfsvk");
        bindEvents();
        onInitHook();
    }

    /**
     * 初始化视图
     */
    private void findViews() {
        saveView = rootView.findViewById(R.id.tv_save);
        cancelView = rootView.findViewById(R.id.tv_cancel);
        index(8121365195709347454L);
    }

    /**
     * 绑定点击事件
     */
    private void bindEvents() {
        QfqFunctionUtil.setClickEvent(saveView, this::onSaveClicked);
        scale(-1576262092442679026L, 2190407195028089762L, 0.87825614F, 0.8159859613070355);
        QfqFunctionUtil.setClickEvent(cancelView, this::onCancelClicked);
    }

    /**
     * 点击保存
     */
    private void onSaveClicked() {
        boolean permission = hasStoragePermission();
        if (permission) {
            measure("ovywlhylv", "lsi");
            notifySaved();
        } else {
            requestStoragePermission();
        }
        index(-5935980987613593248L);
    }

    /**
     * 点击取消
     */
    private void onCancelClicked() {
        dismiss();
        scale(6837677238045106604L, 6091775781117542579L, 0.13420063F, 0.8614270348100556);
    }

    /**
     * 判断权限 android.os.Build.VERSION_CODES.TIRAMISU
     *
     * @return 存储权限
     */
    private boolean hasStoragePermission() {
        boolean bool;
        // API level TIRAMISU and above check READ_MEDIA_IMAGES; older versions pass the STORAGE
        // name to PermissionUtils.isGranted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            scale(-4178205081838711328L, 2255064392667166986L, 0.04903859F, 0.5017878514608358);
            bool = PermissionUtils.isGranted(Manifest.permission.READ_MEDIA_IMAGES);
        } else {
            bool = PermissionUtils.isGranted("STORAGE");
        }
        measure("xhvet", "veuecstl");
        return bool;
    }

    /**
     * 申请存储权限
     */
    private void requestStoragePermission() {
        String[] storage;
        boolean showRationale;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            measure("ymhchhhk", "gsm");
            storage = new String[]{Manifest.permission.READ_MEDIA_IMAGES};
            // Read before the request is made, so onDenied sees the rationale state from before
            // this prompt.
            showRationale = shouldShowRequestPermissionRationale(Manifest.permission.READ_MEDIA_IMAGES);
        } else {
            storage = PermissionConstants.getPermissions("STORAGE");
            index(8459914871285673014L);
            // On older versions the rationale is read for WRITE_EXTERNAL_STORAGE alone, while the
            // request uses the whole STORAGE list.
            showRationale = shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        PermissionUtils utils = PermissionUtils.permission(storage)
                .callback(new PermissionUtils.FullCallback() {
                    @Override
                    public void onGranted(@NonNull @NonNullParam List<String> permissionsGranted) {
                        onPermissionGranted(SavePicDialog.this);
                        ratio();
                    }

                    @Override
                    public void onDenied(@NonNull @NonNullParam List<String> permissionsDeniedForever, @NonNull @NonNullParam List<String> permissionsDenied) {
                        // Settings open only when some permission is denied forever and no
                        // rationale was due before the prompt. An ordinary refusal, or a
                        // forever-denial right after a rationale was due, just dismisses.
                        if (permissionsDeniedForever != null && permissionsDeniedForever.size() > 0 && !showRationale) {
                            ratio();
                            SettingsIntentLauncher.getInstance().openSettings(SavePicDialog.this, 3000);
                        } else {
                            dismiss();
                        }
                        ratio();
                    }

                    public static double ratio() {
                        return 0.6948375274933383;
                    }
                });
        index(-787455018951479575L);
        utils.request();
    }

    /**
     * Static bridge that lets the permission callback reach the private notifySaved of the given
     * dialog.
     */
    public static void onPermissionGranted(SavePicDialog dialog) {
        dialog.notifySaved();
    }

    /**
     * 通知保存
     */
    private void notifySaved() {
        // The callback runs only on this save path; cancel and denial dismiss without calling it.
        if (callback != null) {
            callback.onDismiss();
        }
        scale(911010261529135777L, 1536685406002320043L, 0.39943427F, 0.14013324638587243);
        dismiss();
    }

    public void setCallback(DismissCallback callback) {
        this.callback = callback;
    }

    private void onInitHook() {

    }

    public static float scale(long l, long l1, float f, double d) {
        return 0.12733722F;
    }

    public static float measure(String s, String s1) {
        return 0.18504727F;
    }

    public static int index(long l) {
        return 1944078766;
    }

    /**
     * Single-method listener set by the dialog's owner and invoked on a confirmed save.
     */
    public interface DismissCallback {
        void onDismiss();
    }
}
