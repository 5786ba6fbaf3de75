/*
 * Runs a capture screen for identifying an animal (type 5) or a plant (type 4) from a camera shot
 * or an album image. Either source ends in compressPhoto, which shows the loading dialog, writes a
 * compressed copy into cacheDir and then calls ensureLoggedIn. That checks the token before
 * uploadPhoto sends the file and opens the result screen. identifyType, photoFile and cacheDir are
 * shared across these steps, and each path out of the chain is meant to hide the loading dialog.
 * Every new capture first passes a daily-limit check, and an "IDENTIFY_AUDIT_TO_INDEX" event on
 * the bus closes the screen.
 */
package app.identify.audit;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Timer;
import java.util.TimerTask;

import kdh0.icfvblrlx6.gjowx6.fragment.BaseActivity;
import app.main.base.identify.camera.view.CameraPreviewView;
import app.main.feature.R;
import app.identify.core.feature.module.ui.permission.StoragePermissionDialog;
import com.obnevia.module.ui.module.dialog.general.IdentifyLoadingDialog;
import kdh0.icfvblrlx6.tokxwyuew2.pdrm9.result.BaseLogResult;
import app.error.ApiException;

import org.greenrobot.eventbus.ThreadMode;

import app.core2.BaiduTokenManager;
import app.core2.HistoryManager;
import app.core2.IdentifyHelper;
import app.core2.ImagePicker;

import app.parser.BaikeResultParser;

import app.util5.ImageCompressor;
import app.util5.ValueStore;

import bus.EventBusManager;
import org.greenrobot.eventbus.Subscribe;

import annotation.NonNull3;

import naming.NameProvider;

import callback.TokenCallback;
import callback.ResultListener;

import app.camera.CameraCallback;

import callback.PermissionCallback;

import event.MessageEvent;

import vch.qqf.common.utils.QfqFunctionUtil;

public class IdentifyCameraActivity2 extends BaseActivity {

    private final static String TAG = IdentifyCameraActivity2.class.getSimpleName();

    private ImageView closeButton;

    private ImageView tipImage;
    private RadioGroup typeGroup;

    private CameraPreviewView cameraView;
    private ImageView takePicButton;
    private ImageView albumButton;


    private StoragePermissionDialog permissionDialog;
    private IdentifyLoadingDialog loadingDialog;

    /**
     * Created on the first showTip call and reused afterwards. refreshTask holds the one pending
     * hide of the tip image.
     */
    private Timer timer;
    private TimerTask refreshTask;

    /**
     * Set by the compression success callback and read by uploadPhoto, so it always names the file
     * that is uploaded and passed on to the result screen.
     */
    private File photoFile;
    /**
     * Stays -1 until the intent extra is read, and only 4 or 5 survive onActivityReady. After that
     * the radio group can switch it between those two values.
     */
    private int identifyType = -1;

    /**
     * Holds the fixed camera file pic.jpeg, the compressed output and any copy of an original
     * image.
     */
    private String cacheDir;


    /**
     * A null context is ignored. The type travels in the "IDENTIFY_TYPE" extra that
     * onActivityReady reads.
     */
    public static void start(Context context, int identifyType) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, IdentifyCameraActivity2.class);
        intent.putExtra("IDENTIFY_TYPE", identifyType);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_audit_camera;
    }

    @Override
    public void onActivityReady(@Nullable @NonNull3 Bundle savedInstanceState) {
        //注册事件总线
        if (!EventBusManager.getInstance().isRegistered(this)) {
            EventBusManager.getInstance().register(this);
        }

        // With no intent the type stays -1, so the check below finishes the activity.
        if (getIntent() != null) {
            identifyType = getIntent().getIntExtra("IDENTIFY_TYPE", -1);
        }
        // Any type other than 4 or 5 finishes the activity before views are bound, so every later
        // method can rely on a valid type.
        if (identifyType != 5 && identifyType != 4) {
            finish();
            return;
        }
        //文件
        cacheDir = getFilesDir().getAbsolutePath() + "/audit/identify";
        if (!FileUtils.isFileExists(cacheDir)) {
            FileUtils.createOrExistsDir(cacheDir);
        }

        // initViews must run first because the other two use the fields it fills. init checks a
        // radio button, which fires the listener and shows the first tip.
        initViews();
        bindListeners();
        init();
    }

    @Override
    public int getStatusBarColor() {
        return Color.BLACK;
    }

    private void initViews() {
        closeButton = findViewById(R.id.iv_close);
        tipImage = findViewById(R.id.iv_tip);
        typeGroup = findViewById(R.id.rg_group);

        cameraView = findViewById(R.id.camera_view);
        takePicButton = findViewById(R.id.iv_take_pic);
        albumButton = findViewById(R.id.iv_album);

        // The capture callback is attached here, before any takePicture call can happen.
        cameraView.setTakePictureCallBack(takePictureCallback);
    }

    private void bindListeners() {
        QfqFunctionUtil.setClickEvent(closeButton, () -> onCloseClick());

        QfqFunctionUtil.setClickEvent(albumButton, () -> onAlbumClick());

        QfqFunctionUtil.setClickEvent(takePicButton, () -> onTakePicClick());

        typeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The animal branch sets the tip image here, and showTip then sets it again from
                // identifyType.
                if (checkedId == R.id.rb_animal) {
                    identifyType = 5;
                    tipImage.setImageResource(R.drawable.pub_identify_4_animal_tip_icon_2);
                } else if (checkedId == R.id.rb_plant) {
                    identifyType = 4;
                }
                showTip();
            }
        });
    }

    private void init() {
        // Checking the button triggers onCheckedChanged. For example, type 4 checks rb_plant, the
        // listener keeps 4, and showTip shows the plant tip for 2 seconds.
        if (identifyType == 4) {
            typeGroup.check(R.id.rb_plant);
        } else if (identifyType == 5) {
            typeGroup.check(R.id.rb_animal);
        }
    }

    private void onCloseClick() {
        finish();
    }

    private void onAlbumClick() {
        // A used-up daily quota blocks both the album and the camera before any permission or
        // capture work starts.
        if (checkDailyLimit()) {
            return;
        }
        checkPermissionAndPick();
    }

    private void onTakePicClick() {
        if (checkDailyLimit()) {
            return;
        }
        if (cameraView != null) {
            cameraView.takePicture();
        }
    }

    /**
     * 检查每日使用限制
     */
    private boolean checkDailyLimit() {
        // Returns true when records already exist for the current type today. Callers must then
        // stop, and the user sees a centered toast.
        if (HistoryManager.getInstance().hasDailyRecords(identifyType)) {
            ToastUtils.getDefaultMaker().setGravity(Gravity.CENTER, 0, 0)
                    .show("今日次数已使用完毕，明日再来吧~");
            return true;
        }
        return false;
    }

    /**
     * 检查存储权限并选择图片
     */
    private void checkPermissionAndPick() {
        String[] permissions;
        // From API 33 onward the single READ_MEDIA_IMAGES permission is needed. Older versions ask
        // for the whole STORAGE group.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions = new String[]{Manifest.permission.READ_MEDIA_IMAGES};
        } else {
            permissions = PermissionConstants.getPermissions("STORAGE");
        }

        // A null or empty permission array does nothing at all: no gallery and no dialog.
        if (permissions != null && permissions.length > 0) {
            if (PermissionUtils.isGranted(permissions)) {
                ImagePicker.getInstance().startGallery(this);
            } else {
                showPermissionDialog();
            }
        }
    }

    /**
     * 显示权限申请弹窗
     */
    private void showPermissionDialog() {
        if (permissionDialog == null) {
            permissionDialog = new StoragePermissionDialog();
        }
        // The callback is set on every show, even for a reused dialog. The gallery opens only when
        // the result is true.
        permissionDialog.setPermissionCallback(new PermissionCallback() {
            @Override
            public void onResult(boolean result) {
                if (result) {
                    ImagePicker.getInstance().startGallery(IdentifyCameraActivity2.this);
                }
            }
        });
        // Skips showing once the fragment manager is destroyed, and avoids adding the same dialog
        // twice.
        if (!getSupportFragmentManager().isDestroyed() && !permissionDialog.isAdded()) {
            permissionDialog.showDialog(getSupportFragmentManager());
        }
    }

    /**
     * 提示
     */
    private void showTip() {
        // Cancels the previous hide so a fast switch does not hide the new tip early. For example,
        // with switches at 0 s and 1.5 s the tip hides at 3.5 s, not at 2 s.
        if (refreshTask != null) {
            refreshTask.cancel();
        }

        if (identifyType == 4) {
            tipImage.setImageResource(R.drawable.pub_identify_4_plant_tip_icon_2);
        } else if (identifyType == 5) {
            tipImage.setImageResource(R.drawable.pub_identify_4_animal_tip_icon_2);
        }

        tipImage.setVisibility(View.VISIBLE);

        if (timer == null) {
            timer = new Timer();
        }
        refreshTask = new TimerTask() {
            @Override
            public void run() {
                // TimerTask runs on the Timer's own thread, so the visibility change is posted to
                // the UI thread.
                ThreadUtils.runOnUiThread(() -> hideTipImage());
            }

            private void hideTipImage() {
                tipImage.setVisibility(View.INVISIBLE);
            }
        };
        timer.schedule(refreshTask, 2000);
    }

    private CameraCallback.PictureListener takePictureCallback = new CameraCallback.PictureListener() {
        @Override
        public void onPictureTaken(Bitmap bitmap, int orientation) {
            // The directory is recreated in case it was removed. Each capture overwrites the same
            // pic.jpeg.
            FileUtils.createOrExistsDir(cacheDir);
            File file = new File(cacheDir + "/pic.jpeg");

            // A failed save ends the capture silently, with no loading dialog shown.
            if (ImageUtils.save(bitmap, file, Bitmap.CompressFormat.JPEG)) {
                compressPhoto(file.getAbsolutePath());
            }
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @NonNull3 Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 4000 with RESULT_OK is handled. The returned URI is turned into a path
        // and fed into the same compression step as a camera shot.
        if (requestCode == 4000) {
            if (resultCode == Activity.RESULT_OK) {
                String uriPath = getPathFromUri(data.getData());
                compressPhoto(uriPath);
            }
        }
    }


    /**
     * 图片压缩
     */
    private void compressPhoto(String photoPath) {
        // A missing file returns before the loading dialog appears.
        if (!FileUtils.isFileExists(photoPath)) {
            return;
        }
        File originPhoto = FileUtils.getFileByPath(photoPath);
        showLoading();
        ImageCompressor.compress(this, originPhoto, cacheDir, new ImageCompressor.CompressListener() {
            @Override
            public void onSuccess(File compressedPhoto) {
                photoFile = compressedPhoto;
                // When the compressor hands back the input path itself, the original is copied
                // into cacheDir. If that copy fails, photoFile keeps the original path.
                if (compressedPhoto.getAbsolutePath().equals(originPhoto.getAbsolutePath())) {
                    File copiedPhoto = new File(cacheDir + "/" + originPhoto.getName());
                    if (FileUtils.copy(originPhoto, copiedPhoto)) {
                        photoFile = copiedPhoto;
                    }
                }
                ensureLoggedIn();
            }

            @Override
            public void error(Throwable error) {
                ToastUtils.showShort("压缩失败");
                hideLoading();
            }
        }, new NameProvider() {
            @Override
            public String getFileName(String path) {

                if (FileUtils.isFileExists(originPhoto)) {
                    String fileName;

                    if (originPhoto.getAbsolutePath().equals(cacheDir + "/pic.jpeg")) {
                        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss");
                        String nowTime = TimeUtils.getNowString(dateFormat);
                        fileName = "pic_" + nowTime + ".jpeg";
                    } else {
                        fileName = originPhoto.getName();
                    }
                    return fileName;
                } else {
                    long timeStamp = TimeUtils.getNowMills();
                    return timeStamp + ".jpeg";
                }
            }
        });
    }

    /**
     * 调用上传接口
     */
    private <T extends BaseLogResult> void uploadPhoto() {
        if (photoFile == null) {
            return;
        }
        // A new parser is created for each request and given to requestIdentify with the type and
        // the file path.
        BaikeResultParser cacheManager = new BaikeResultParser();

        IdentifyHelper.getInstance().requestIdentify(identifyType, photoFile.getAbsolutePath(), cacheManager, new ResultListener<T>() {
            @Override
            public void onSuccess(T result) {
                // Only the path and the type go to the result activity. The parsed result itself
                // is stored under this key first.
                ValueStore.getInstance().put("AUDIT_IDENTIFY_IMG_DATA", result);
                AuditIdentifyResultActivity.start(IdentifyCameraActivity2.this, photoFile.getAbsolutePath(), identifyType);
                hideLoading();
            }

            @Override
            public void onError(ApiException adLogRequest) {
                if (adLogRequest != null) {
                    // Shows the API error code and message. A null exception falls back to the
                    // generic failure string.
                    ToastUtils.showShort("errorCode:" + adLogRequest.getError_code() + ",errorMessage:" + adLogRequest.getError_msg());
                } else {
                    ToastUtils.showShort(getResources().getString(R.string.pub_identify_request_fail));
                }
                hideLoading();
            }
        });
    }

    /**
     * sdk token校验
     */
    private void ensureLoggedIn() {
        // The upload only runs after the token of type 2 is known to be current. On a successful
        // refresh, uploadPhoto continues the chain. On the error path the loading dialog is
        // hidden here.
        if (BaiduTokenManager.getInstance().isTokenExpired(2)) {
            BaiduTokenManager.getInstance().fetchBaiduToken(2, new TokenCallback() {
                @Override
                public void success() {
                    uploadPhoto();
                }

                @Override
                public void error() {
                    TokenCallback.super.error();
                    hideLoading();
                }
            });
        } else {
            uploadPhoto();
        }
    }

    /**
     * 通过uri获取文件路径
     */
    private String getPathFromUri(Uri uri) {
        String filePath = null;
        Cursor cursor = null;
        try {
            // A query that throws leaves cursor null, which leads to the fallback below.
            cursor = getContentResolver().query(uri, null, null, null, null);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (cursor == null) {
            // Without a cursor, the URI's own path is used as the file path.
            filePath = uri.getPath();

        } else {
            try {
                // Reads the MediaStore DATA column of the first row. Any failure is printed and
                // leaves filePath null, and the cursor is always closed.
                cursor.moveToFirst();
                int index = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                filePath = cursor.getString(index);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                cursor.close();
            }
        }
        return filePath;
    }


    private void showLoading() {
        // Created once and reused. The same guards as in showPermissionDialog prevent a show after
        // destruction or a double add.
        if (loadingDialog == null) {
            loadingDialog = new IdentifyLoadingDialog();
        }
        if (!getSupportFragmentManager().isDestroyed() && !loadingDialog.isAdded()) {
            loadingDialog.showDialog(getSupportFragmentManager());
        }
    }

    private void hideLoading() {
        // Dismisses only a dialog that is currently added, so calling it from several callbacks is
        // harmless.
        if (loadingDialog != null && loadingDialog.isAdded()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (cameraView != null) {
            // Preview restarts on every resume and is stopped in onStop, so the camera is only
            // held while the screen is visible.
            cameraView.startPreview();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (cameraView != null) {
            cameraView.stopPreview();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Balances the registration made in onActivityReady.
        if (EventBusManager.getInstance().isRegistered(this)) {
            EventBusManager.getInstance().unregister(this);
        }
    }

    /**
     * Delivered on the main thread. An event that is null or has an empty type is ignored, and
     * only "IDENTIFY_AUDIT_TO_INDEX" closes this screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        if (event == null || StringUtils.isEmpty(event.type)) {
            return;
        }
        if (event.type.equals("IDENTIFY_AUDIT_TO_INDEX")) {
            finish();
        }

    }

}
