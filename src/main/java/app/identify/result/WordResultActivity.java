/*
 * Shows the result of a text-recognition pass. The result bean is read from ValueStore under
 * "IDENTIFY_WORD_DATA", the captured picture from FileHelper.getPicFile is shown in a collapsing
 * app bar, and the recognized lines, joined into one string, go to a WordResultFragment. The
 * copy/save button copies that text, then starts a save chain: a permission check, copying the
 * picture into the external files dir on an IO thread, then inserting a HistoryDetail on a second
 * IO task. The flags saved and savePending are shared across these async steps so a save runs at
 * most once at a time and is not repeated after success. Back and continue both restart
 * identification and close this screen.
 */
package app.identify.result;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.util.Timer;
import java.util.TimerTask;

import kdh0.icfvblrlx6.gjowx6.fragment.BaseActivity;
import app.identify.module.R;
import app.pub.identify.ui.widget.AppBarStateListener;
import app.identify.module.ui.module.page.WordResultFragment;
import app.identify.core.feature.module.ui.permission.StoragePermissionDialog;
import app.identify.dialog.IdentifySaveSuccessDialog;
import app.identify.dialog.IdentifySaveCopyDialog;
import kdh0.icfvblrlx6.tokxwyuew2.pdrm9.result.GeneralResultBean;
import kdh0.icfvblrlx6.tokxwyuew2.pdrm9.result.GeneralResultBean.WordSimple;

import app.core2.HistoryManager;
import app.core2.IdentifyHelper;

import app.util5.FileHelper;
import app.util5.ValueStore;

import callback.PermissionCallback;

import app.model2.HistoryDetail;

import vch.qqf.common.utils.QfqFunctionUtil;

public class WordResultActivity extends BaseActivity {
    private ImageView backView, contentView, scanStatusView;
    private TextView copySaveView, continueView, screenStatusView;
    private AppBarLayout appBarLayout;
    private FrameLayout fragmentContainer;
    private WordResultFragment resultFragment;
    private StoragePermissionDialog permissionDialog;
    private CollapsingToolbarLayout collapsingToolbar;


    /**
     * Set to true only after the history insert succeeds; from then on handleSave just shows the
     * "saved" toast.
     */
    private boolean saved = false;
    /**
     * True from the start of a save until the chain ends in success or failure; while true,
     * further save requests are ignored.
     */
    private boolean savePending = false;
    private boolean fromWidget;
    private GeneralResultBean resultBean;
    /**
     * resultText stays null when the bean has no words; imagePath is filled by the background task
     * in saveImage.
     */
    private String resultText, imagePath;

    /**
     * Both are cancelled and cleared in onDestroy.
     */
    private Timer timer;
    private TimerTask timerTask;
    /**
     * Last fully expanded or collapsed position of the app bar, starting at EXPANDED; toggleAppBar
     * reads it to choose the opposite position.
     */
    private AppBarStateListener.State appBarState = AppBarStateListener.State.EXPANDED;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_identify_word_result;
    }

    @Override
    public boolean shouldApplyPadding() {
        return false;
    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public void onActivityReady(@Nullable Bundle bundle) {
        // The result arrives through ValueStore rather than intent extras; if it is absent or of
        // another type the screen closes before any view is set up.
        Object cacheData = ValueStore.getInstance().get("IDENTIFY_WORD_DATA");
        if (!(cacheData instanceof GeneralResultBean)) {
            finish();
            return;
        }
        if (getIntent() != null) {
            fromWidget = getIntent().getBooleanExtra("isFromWidget", false);
        }
        // On M and later the layout extends under the status bar with dark status icons; initViews
        // pushes the back button down by the status bar height to compensate.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = getWindow().getDecorView();
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        resultBean = (GeneralResultBean) cacheData;

        // Views must be looked up first, because the listeners and init both use the fields they
        // set.
        initViews();
        bindListeners();
        init();
    }


    private void initViews() {
        backView = findViewById(R.id.iv_back);
        contentView = findViewById(R.id.iv_content);
        copySaveView = findViewById(R.id.tv_copy_save);
        continueView = findViewById(R.id.tv_continue_photo);
        screenStatusView = findViewById(R.id.tv_screen_status);
        scanStatusView = findViewById(R.id.iv_scan_status);


        appBarLayout = findViewById(R.id.app_bar_layout);
        collapsingToolbar = findViewById(R.id.collapsing_toolbar_layout);


        fragmentContainer = findViewById(R.id.fl_container);
        int statusHeight = BarUtils.getStatusBarHeight();
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) backView.getLayoutParams();
        // Places the back button just below the transparent status bar, plus 4dp.
        layoutParams.topMargin = statusHeight + SizeUtils.dp2px(4);
        backView.setLayoutParams(layoutParams);

        RelativeLayout.LayoutParams contentLayoutParams = (RelativeLayout.LayoutParams) contentView.getLayoutParams();
        // Keeps the image at a 132:376 height-to-width ratio of the screen; for example, a width
        // of 1080 px gives 132 * 1080 / 376 = 379.1, truncated to 379 px.
        contentLayoutParams.height = (int) (132f * ScreenUtils.getScreenWidth() / 376f);
        contentView.setLayoutParams(contentLayoutParams);
        // The collapsed toolbar keeps at least the status bar height, so the content does not
        // scroll up under the status bar.
        collapsingToolbar.setMinimumHeight(BarUtils.getStatusBarHeight());
    }

    private void bindListeners() {
        QfqFunctionUtil.setClickEvent(backView, () -> {
            onBackClick();
        });
        QfqFunctionUtil.setClickEvent(copySaveView, () -> {
            onCopySaveClick();
        });
        QfqFunctionUtil.setClickEvent(continueView, () -> {
            onContinuePhotoClick();
        });
        QfqFunctionUtil.setClickEvent(scanStatusView, () -> {
            toggleAppBar();
        });
        appBarLayout.addOnOffsetChangedListener(new AppBarStateListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                // Offsets between the two ends are ignored, so appBarState only changes once the
                // bar fully settles.
                if (state == State.EXPANDED || state == State.COLLAPSED) {
                    appBarState = state;
                    if (appBarState == State.EXPANDED) {
                        // The label and icon switch together with the settled state, so the button
                        // always reflects the action that toggleAppBar will take.
                        screenStatusView.setText(getResources().getString(R.string.pub_identify_full_screen));
                        scanStatusView.setImageResource(R.drawable.pub_identify_4_full_screen_icon);
                    } else {
                        screenStatusView.setText(getResources().getString(R.string.pub_identify_half_screen));
                        scanStatusView.setImageResource(R.drawable.pub_identify_4_close_icon_2);
                    }
                }
            }

            @Override
            public void onOffsetUpdated(AppBarLayout appBarLayout, int i) {

            }
        });
        QfqFunctionUtil.setClickEvent(contentView, () -> {
            openFullImage();
        });
    }


    private void init() {
        File picFile = FileHelper.getPicFile(getApplicationContext());
        // If the file is missing, or decodeStream returns null, the image view keeps whatever the
        // layout gives it.
        if (picFile.exists()) {
            try {
                Bitmap bitmap = BitmapFactory.decodeStream(new BufferedInputStream(new FileInputStream(picFile)));
                if (bitmap != null) {
                    contentView.setImageBitmap(bitmap);
                }
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
        }
        if (resultBean != null && resultBean.getWords_result() != null && resultBean.getWords_result().size() > 0) {
            StringBuilder sb = new StringBuilder();
            for (WordSimple wordSimple : resultBean.getWords_result()) {
                // Every line gets a trailing newline; for example, words "A" and "B" give
                // "A\nB\n".
                sb.append(wordSimple.getWords() + "\n");
            }
            resultText = sb.toString();
        }
        // The fragment is created only once per activity instance, and resultText may still be
        // null here.
        if (resultFragment == null) {
            resultFragment = WordResultFragment.newInstance(resultText);
        }
        FragmentUtils.add(getSupportFragmentManager(), resultFragment, fragmentContainer.getId());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 100 is the save/copy dialog started by startSaveOrCopyDialog; 102 copies, and 101
        // saves through handleSave so the saved and pending guards still apply.
        if (requestCode == 100) {
            // 保存或者复制弹框回调
            if (resultCode == 102) {
                // 复制
                copyResult();
            } else if (resultCode == 101) {
                handleSave();
            }
        } else {
            // On return with request code 3000, the permission is rechecked with the same
            // per-version rule as checkStoragePermission; if it is still denied, the pending flag
            // is released so a later tap can retry.
            if (requestCode == 3000) {
                boolean granted = false;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    granted = PermissionUtils.isGranted(Manifest.permission.READ_MEDIA_IMAGES);
                    if (granted) {
                        saveImage();
                    } else {
                        savePending = false;
                    }
                } else {
                    granted = PermissionUtils.isGranted(PermissionConstants.getPermissions(PermissionConstants.STORAGE));
                    if (granted) {
                        saveImage();
                    } else {
                        savePending = false;
                    }
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 识图页面摄像头enabled状态重置为true
        IdentifyHelper.getInstance().cameraEnabled.setValue(Boolean.TRUE);
        // Exceptions while cancelling are caught, so the rest of destruction is unaffected.
        try {
            if (timer != null) {
                timer.cancel();
                timer = null;
            }
            if (timerTask != null) {
                timerTask.cancel();
                timerTask = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onBackClick() {
        startIdentifyAndFinish();
    }

    private void startIdentifyAndFinish() {
        // Both back and continue end up here; 2 is the same type value passed as IDENTIFY_TYPE to
        // the dialog and stored on saved history.
        IdentifyHelper.getInstance().startIdentify(this, 2);
        finish();
    }

    private void onContinuePhotoClick() {
        startIdentifyAndFinish();
    }

    /**
     * 复制或者保存
     */
    private void onCopySaveClick() {
        // The copy runs first, so the text reaches the clipboard even when the save is then
        // skipped by the guards or stopped by a permission refusal.
        copyResult();
        handleSave();

    }

    private void handleSave() {
        if (saved) {
            ToastUtils.showShort(getResources().getString(R.string.pub_identify_saved));
            return;
        }
        if (savePending) {
            return;
        }
        // Set before the asynchronous permission and IO steps, so a second tap during them returns
        // at the check above.
        savePending = true;
        checkStoragePermission();
    }

    /**
     * 权限检查
     */
    private void checkStoragePermission() {
        String[] permission = null;
        // Android 13 and later check READ_MEDIA_IMAGES; older versions check the storage
        // permission group.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permission = new String[]{
                    Manifest.permission.READ_MEDIA_IMAGES
            };
        } else {
            permission = PermissionConstants.getPermissions(PermissionConstants.STORAGE);
        }
        if (permission != null && permission.length > 0) {
            // Already granted goes straight to saveImage; otherwise the explanation dialog decides
            // through its callback.
            if (PermissionUtils.isGranted(permission)) {
                saveImage();
            } else {
                // 弹窗提示用户开启权限
                showPermissionDialog();
            }
        }
    }

    /**
     * 保存图片
     */
    private void saveImage() {
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>() {
            @Override
            public String doInBackground() {
                try {
                    // The copy goes into a tmpImg folder under the app's external files dir, named
                    // by the current time in milliseconds.
                    imagePath = getApplicationContext().getExternalFilesDir(null).getAbsolutePath() + "/tmpImg/" + System.currentTimeMillis() + ".jpg";
                    FileUtils.copy(FileHelper.getPicFile(getApplicationContext()), new File(imagePath));
                } catch (Exception e) {
                    e.printStackTrace();
                    return null;
                }
                return imagePath;
            }

            @Override
            public void onSuccess(String tPath) {
                // A non-empty path continues to saveHistory with savePending still true;
                // insertHistory releases it at the end.
                if (!StringUtils.isEmpty(tPath)) {
                    saveHistory();
                } else {
                    savePending = false;
                    ToastUtils.showShort(getResources().getString(R.string.pub_identify_save_fail));
                }
            }
        });
    }

    private void startSuccessDialog() {
        Intent successIntent = new Intent(this, IdentifySaveSuccessDialog.class);
        startActivity(successIntent);
    }

    private void startSaveOrCopyDialog(int type) {
        Intent dialogIntent = new Intent(this, IdentifySaveCopyDialog.class);
        dialogIntent.putExtra("SAVE_OR_COPY_KEY", type);
        dialogIntent.putExtra("IDENTIFY_TYPE", 2);
        startActivityForResult(dialogIntent, 100);
    }

    private void saveHistory() {
        HistoryDetail detail = null;
        if (resultBean != null) {
            detail = new HistoryDetail();
            // The entry's name is the current date formatted as yyyy-MM-dd, and its url is the
            // copy just made by saveImage.
            detail.setName(TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd"));
            detail.setUrl(imagePath);
            detail.setType(2);
            // The concatenation makes the note a non-null String even when no words were
            // recognized.
            detail.setNote("" + resultText);
        }
        // With no result bean, detail stays null and insertHistory reports failure.
        insertHistory(detail);
    }

    private void insertHistory(HistoryDetail historyDetail) {
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Boolean>() {
            @Override
            public Boolean doInBackground() {
                try {
                    // Returns false when there is no detail, when there is no DAO, or when the
                    // insert throws.
                    if (historyDetail != null && HistoryManager.getInstance().getHistoryDao() != null) {
                        HistoryManager.getInstance().getHistoryDao().insertOrReplace(historyDetail);
                    } else {
                        return false;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    return false;
                }
                return true;
            }

            @Override
            public void onSuccess(Boolean result) {
                // Runs on the main thread; success sets saved so later presses only show a toast,
                // and it opens the success dialog.
                if (result) {
                    saved = true;
                    startSuccessDialog();
                    ToastUtils.showShort(getResources().getString(R.string.pub_identify_save_success));
                } else {
                    ToastUtils.showShort(getResources().getString(R.string.pub_identify_save_fail));
                }
                // Released on both outcomes, so a failed insert can be retried with another tap.
                savePending = false;
            }
        });
    }

    private void copyResult() {
        // A null or empty text copies nothing and shows no toast.
        if (!StringUtils.isEmpty(resultText)) {
            ClipboardUtils.copyText(resultText);
            ToastUtils.showShort(getResources().getString(R.string.pub_identify_copy_success));
        }
    }

    private void showPermissionDialog() {
        // Created lazily and reused; its callback either resumes saveImage or shows the failure
        // toast and releases savePending.
        if (permissionDialog == null) {
            permissionDialog = new StoragePermissionDialog();
            permissionDialog.setPermissionCallback(new PermissionCallback() {
                @Override
                public void onResult(boolean granted) {
                    if (granted) {
                        saveImage();
                    } else {
                        ToastUtils.showShort(getResources().getString(R.string.pub_identify_save_fail));
                        savePending = false;
                    }
                }
            });
        }
        // The dialog is shown only while the fragment manager is alive and the dialog is not
        // already added, so repeated calls do not add it twice.
        if (!getSupportFragmentManager().isDestroyed() && !permissionDialog.isAdded()) {
            permissionDialog.show(getSupportFragmentManager(), "albumPermission");
        }
    }

    private void toggleAppBar() {
        // Decided from the last settled state, not the live offset, so a tap during a scroll goes
        // by where the bar last came to rest.
        if (appBarState == AppBarStateListener.State.EXPANDED) {
            appBarLayout.setExpanded(false);
        } else {
            appBarLayout.setExpanded(true);
        }
    }

    private void openFullImage() {
        Intent intent = new Intent(this, PhotoViewActivity.class);
        // Passes the same picture file that init decoded, as an absolute path under "filePath".
        intent.putExtra("filePath", FileHelper.getPicFile(this).getAbsolutePath());
        startActivity(intent);
    }

}
