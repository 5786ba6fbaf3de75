/*
 * Shows a finished QR image with its optional caption and saves the on-screen card to the photo
 * album. The bitmap arrives through ValueStore under qrCodeImg and the caption as the content
 * extra, both read once in onActivityReady before views are bound. A save tap renders the
 * ll_content layout to a bitmap and writes it as JPEG. Below Android 10 the save first goes
 * through a storage permission dialog, and onActivityResult retries after request 3000 returns.
 * After one success, later taps only show a saved toast.
 */
package app.qrcode;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.io.File;

import kdh0.icfvblrlx6.gjowx6.fragment.BaseActivity;
import app.identify.module.R;
import app.identify.core.feature.module.ui.permission.StoragePermissionDialog;

import app.util5.ValueStore;

import annotation.CanBeNull;

import vch.qqf.common.utils.QfqFunctionUtil;

public class QrCodePreviewActivity extends BaseActivity {

    private ImageView backView;
    private ImageView qrCodeView;
    private LinearLayout contentLayout;
    private TextView contentView;
    private TextView saveView;
    private Bitmap qrBitmap;
    private String content;
    private StoragePermissionDialog permissionFragment;
    private boolean pending;
    /**
     * Becomes true only after a file is written and is never reset, so each page saves at most
     * once.
     */
    private boolean saved = false;

    @Override
    public int getStatusBarColor() {
        return getResources().getColor(R.color.pub_identify_fff5f5fb);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_qr_code_preview;
    }

    @Override
    public void onActivityReady(@Nullable @CanBeNull Bundle bundle) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        if (getIntent() != null) {
            content = getIntent().getStringExtra("content");
        }

        Object object = ValueStore.getInstance().get("qrCodeImg");
        // Removed before the type check, so the stored object is dropped even when it is not a
        // Bitmap.
        ValueStore.getInstance().remove("qrCodeImg");

        if (object instanceof Bitmap) {
            qrBitmap = (Bitmap) object;
        }

        bindViews();
        bindListeners();
        init();
    }

    private void bindViews() {
        backView = findViewById(R.id.iv_back);
        qrCodeView = findViewById(R.id.iv_qr_code);
        contentView = findViewById(R.id.tv_content);
        saveView = findViewById(R.id.tv_save);
        contentLayout = findViewById(R.id.ll_content);
    }

    private void bindListeners() {
        QfqFunctionUtil.setClickEvent(backView, this::exitPage);
        QfqFunctionUtil.setClickEvent(saveView, this::onSaveClick);
    }

    private void init() {
        if (qrBitmap != null) {
            qrCodeView.setImageBitmap(qrBitmap);
        }

        // A null or empty caption clears the text view rather than leaving the layout's own text.
        if (StringUtils.isEmpty(content)) {
            contentView.setText("");
        } else {
            contentView.setText(content);
        }
    }

    private void onSaveClick() {
        if (saved) {
            ToastUtils.getDefaultMaker().setGravity(Gravity.CENTER, 0, 0).show(getResources().getString(R.string.pub_identify_saved));
        } else {
            checkStoragePermission();
        }
    }

    private void checkStoragePermission() {
        // Below Android 10 the permission dialog comes first and saves once granted
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            showPermissionDialog();
        } else {
            saveToAlbum();
        }
    }

    private void showPermissionDialog() {
        // The dialog and its callback are created once and reused on later taps; a denied result
        // simply does nothing.
        if (permissionFragment == null) {
            permissionFragment = new StoragePermissionDialog();
            permissionFragment.setPermissionCallback(isGranted -> {
                    if (isGranted) {
                        saveToAlbum();
                    }
                }

            );
        }

        // Skips showing when the fragment manager is already torn down or the dialog is still
        // attached, so repeated taps do not stack dialogs.
        if (!getSupportFragmentManager().isDestroyed() && !permissionFragment.isAdded()) {
            permissionFragment.showDialog(getSupportFragmentManager());
        }

    }

    private void saveToAlbum() {

        // Captures the whole content layout, not qrBitmap, so the saved picture matches what is on
        // screen including the caption; a null capture ends the save silently with no toast.
        Bitmap bitmap = ImageUtils.view2Bitmap(contentLayout);

        if (bitmap != null) {

            File file = null;
            try {
                // save2Album gets "scan" as the album directory name; any exception leaves file
                // null and is reported as a failed save below.
                file = ImageUtils.save2Album(bitmap, "scan", Bitmap.CompressFormat.JPEG);
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (file != null) {
                saved = true;
                ToastUtils.getDefaultMaker().setGravity(Gravity.CENTER, 0, 0).show(getResources().getString(R.string.pub_identify_save_success));
            } else {
                ToastUtils.getDefaultMaker().setGravity(Gravity.CENTER, 0, 0).show(getResources().getString(R.string.pub_identify_save_fail));
            }

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @CanBeNull Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request 3000 is handled; on Android 13 and later the check is READ_MEDIA_IMAGES,
        // otherwise the STORAGE group, and a grant triggers the same save path as the dialog.
        if (requestCode == 3000) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (PermissionUtils.isGranted(Manifest.permission.READ_MEDIA_IMAGES)) {
                    saveToAlbum();
                }
            } else {
                if (PermissionUtils.isGranted("STORAGE")) {
                    saveToAlbum();
                }
            }
        }
    }

    private void exitPage() {
        finish();
    }

}
