/*
 * Runs a capture, crop and recognize screen: a live camera shot or a gallery pick goes into a crop
 * view, the confirmed crop is saved to a file, and that file is sent for recognition before a
 * result page opens. Two entry paths end in showCropView: the take-picture callback hands over a
 * Bitmap, and onActivityResult hands over a file path resolved from the picked Uri. Confirm then
 * starts a chain in which each step starts the next from its success callback: saveCropImage,
 * compressImage, the token check in requestCameraPermission, saveRecord and the identify request.
 * The fields imageFile and displayImageView carry the image between these steps.
 */
package app.identify.audit;

import android.Manifest;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.io.File;

import annotations.NonNull3;
import app.camera.CameraCallback;
import app.core2.BaiduTokenManager;
import app.core2.HistoryManager;
import app.core2.IdentifyHelper;
import app.core2.ImagePicker;
import app.model2.AdRecord;
import recognize.RecognizeOptions;
import app.util5.FileHelper;
import app.util5.ImageCompressor;

import app.main.base.identify.camera.view.CameraPreviewView;
import app.crop.CropOverlayView;
import app.pub.identify.widget.ui.crop.CropImageView;
import com.obmeren.app.R;
import app.identify.core.feature.module.ui.permission.StoragePermissionDialog;
import kdh0.icfvblrlx6.tokxwyuew2.pdrm9.result.GeneralResult;
import kdh0.icfvblrlx6.tokxwyuew2.pdrm9.result.GeneralResultBeanBaidu;
import app.identify.module.base.BaseActivity;
import app.error.ApiException;

import callback.TokenCallback;
import callback.ResultCallback;
import callback.ResultListener;

import callback.PermissionCallback;

import vch.qqf.common.utils.QfqFunctionUtil;

// 鉴定相机页
public class IdentifyCameraActivity extends BaseActivity {
    private Handler handler = new Handler();
    private ImageView lightButton;
    // 相机预览控件，通过 CameraPreviewView 预览相机画面即时显示
    private CameraPreviewView cameraView;
    // 相册
    private View.OnClickListener albumClickListener = (view) -> {
        // Picks the permission set by API level: Android 13 (TIRAMISU) and later ask only for
        // READ_MEDIA_IMAGES, and earlier versions use the storage group from PermissionConstants.
        String[] permissions;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            permissions = new String[]{Manifest.permission.READ_MEDIA_IMAGES};
        else {
            permissions = PermissionConstants.getPermissions(PermissionConstants.STORAGE);
        }
        // A null or empty permission set makes the click do nothing.
        if (permissions == null || permissions.length <= 0) return;
        // 1. 检查
        if (PermissionUtils.isGranted(permissions)) {
            // With permissions already granted the gallery opens directly, and onActivityResult
            // reads the pick under request code 4000.
            ImagePicker.getInstance().startGallery(IdentifyCameraActivity.this);
        } else {
            // 2. 申请权限
            showAlbumPermissionDialog();
        }
    };

    // 图片文件
    private File imageFile;

    // 裁剪框，将 ImageView 显示的图片裁剪出一个 Bitmap

    private CropOverlayView overlayView;

    // 显示裁剪结果的 ImageView
    private ImageView displayImageView;
    // 确认文字
    private TextView confirmText;
    private boolean ready = false;
    // 权限对话框
    private StoragePermissionDialog permissionDialog;
    /**
     * Holds the image to crop, either the captured Bitmap or a gallery file path; the confirm
     * listener reads the cropped Bitmap back from it.
     */
    private CropImageView cropView;
    // 限制布局约束
    private ConstraintSet constraintSet;
    // 拍照图标
    private ImageView takePhotoButton;
    /**
     * The two containers are swapped by visibility: showTakePictureView shows this one and hides
     * cropContainer, and showCropView does the reverse.
     */
    private ConstraintLayout takePictureContainer;
    private ConstraintLayout cropContainer;
    private ImageView backButton;
    // 灯
    private View.OnClickListener flashClickListener = (view) -> {
        // Toggles between modes 0 and 1, and any mode other than 0 goes to 0: from 0 a tap gives 1
        // and the light-on icon, and the next tap gives 0 and light-off.
        if (cameraView.getFlashMode() == 0) {
            cameraView.setFlashMode(1);
        } else {
            cameraView.setFlashMode(0);
        }
        updateLightIcon();
    };
    // 拍照
    private View.OnClickListener takePhotoClickListener = (view) -> {
        // The preview runs from onResume; this takes the shot. The result arrives through the
        // callback set in setupCameraCallback.
        if (cameraView != null) {
            cameraView.takePicture();
        }
    };
    // 取消
    private View.OnClickListener cancelClickListener = (view) -> {
        // Clearing the path with null drops the picked image from the crop view before the page
        // returns to capture.
        cropView.setFilePath(null);
        showTakePictureView();
    };
    // 确认，开始识别
    private View.OnClickListener confirmClickListener = (view) -> {
        // The overlay's frame rectangle picks the region, and the crop is parked in
        // displayImageView because saveCropImage later reads the Bitmap back from that view's
        // drawable.
        Rect overlayRect = overlayView.getFrameRect();
        Bitmap croppedBitmap = cropView.getCroppedBitmap(overlayRect);
        displayImageView.setImageBitmap(croppedBitmap);
        // resetCamera turns the flash off and then starts the save, compress and recognize chain.
        resetCamera();
    };
    private View.OnClickListener rotateClickListener = (view) -> {
        if (cropView != null) {
            // Each tap asks the crop view for another 90-degree turn.
            cropView.rotate(90);
        }
    };

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public boolean shouldApplyPadding() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_audit_scan_camera;
    }

    @Override
    public void onActivityReady(@Nullable @NonNull3 Bundle savedInstanceState) {
        // Order matters: views must be found before setupListeners attaches handlers to them, and
        // init sets the label on the confirm view found here.
        findViews();
        setupListeners();
        init();
    }

    private void init() {
        if (confirmText != null) {
            confirmText.setText(getResources().getString(R.string.pub_identify_start_identify));
        }
        // imageFile is the one file the later steps share: saveCropImage writes the JPEG here, and
        // recognizeImage sends this path and stores it as the result's origin path.
        imageFile = FileHelper.getPicFile(this);
    }

    // 刷新灯图标
    private void updateLightIcon() {
        // Only mode 1 shows the light-on icon; every other mode shows light-off.
        if (cameraView.getFlashMode() == 1) {
            lightButton.setImageResource(R.drawable.pub_identify_4_light_on);
        } else {
            lightButton.setImageResource(R.drawable.pub_identify_4_light_off);
        }
    }

    // 重置相机
    private void resetCamera() {
        // Forces flash mode 0 and syncs the icon, then hands off to saveCropImage, which shows
        // loading and writes the crop.
        cameraView.setFlashMode(0);
        updateLightIcon();
        saveCropImage();
    }

    // 压缩图片
    private void compressImage() {
        // Compresses imageFile into the app's files directory, with the name function returning
        // pic.jpg for the output. Only a non-null compressed file moves on to the token check in
        // requestCameraPermission. On error a toast is shown and loading is dismissed.
        ImageCompressor.compress(this, imageFile, getFilesDir().getAbsolutePath(), new ImageCompressor.CompressListener() {
            @Override
            public void onSuccess(File compressedFile) {
                if (compressedFile != null) {
                    // 可以继续使用压缩后的图片路径
                    String compressedPath = compressedFile.getAbsolutePath();
                    String message = "压缩后的图片路径:" + compressedPath;

                    // 压缩完成后进行识别
                    requestCameraPermission();
                }
            }

            @Override
            public void error(Throwable errorMsg) {
                ToastUtils.showShort(IdentifyCameraActivity.this.getResources().getString(R.string.pub_identify_compress_pic_fail));
                hideLoading();
            }
        }, fileName -> "pic.jpg");
    }

    private void setupListeners() {
        // 设置相机拍照回调
        setupCameraCallback();
        // 灯按钮
        lightButton.setOnClickListener(flashClickListener);
        // 相册按钮
        View photoButton = findViewById(R.id.album_button);
        photoButton.setOnClickListener(albumClickListener);
        takePhotoButton.setOnClickListener(takePhotoClickListener);
        // The crop controls are wired only when the crop container exists, and its language
        // selector is hidden on this page.
        if (cropContainer != null) {
            View languageButton = cropContainer.findViewById(R.id.ll_language_type);
            languageButton.setVisibility(View.GONE);
            View confirmButton = cropContainer.findViewById(R.id.tv_confirm);
            confirmButton.setOnClickListener(confirmClickListener);
            View cancelButton = cropContainer.findViewById(R.id.ll_cancel);
            cancelButton.setOnClickListener(cancelClickListener);
            View rotateButton = cropContainer.findViewById(R.id.ll_rotate);
            rotateButton.setOnClickListener(rotateClickListener);
        }
        // The back button runs onCloseClick through QfqFunctionUtil.setClickEvent, and closing
        // just finishes this activity.
        QfqFunctionUtil.setClickEvent(backButton, () -> {
            onCloseClick();
        });
    }

    private void onCloseClick() {
        finish();
    }


    private void findViews() {
        takePictureContainer = findViewById(R.id.take_picture_container);
        cropContainer = findViewById(R.id.crop_container);
        lightButton = findViewById(R.id.light_button);
        cameraView = findViewById(R.id.camera_view);
        displayImageView = findViewById(R.id.display_image_view);
        cropView = findViewById(R.id.crop_view);
        overlayView = findViewById(R.id.overlay_view);
        takePhotoButton = findViewById(R.id.take_photo_button);
        backButton = findViewById(R.id.iv_back);
        // confirmText is the same tv_confirm view that setupListeners later gives the confirm
        // listener.
        confirmText = cropContainer.findViewById(R.id.tv_confirm);
        // The ConstraintSet copies the take-picture container's current constraints at startup.
        constraintSet = new ConstraintSet();
        constraintSet.clone(takePictureContainer);
    }

    private void saveCropImage() {
        showLoading();
        // The JPEG write runs on an IO thread through ThreadUtils; onSuccess gets the Boolean from
        // ImageUtils.save, and only true continues to compressImage.
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Boolean>() {
            @Override
            public Boolean doInBackground() throws Throwable {
                // The cast works because the confirm listener put a Bitmap into displayImageView
                // with setImageBitmap before this task starts.
                Bitmap croppedBitmap = ((BitmapDrawable) displayImageView.getDrawable()).getBitmap();
                return ImageUtils.save(croppedBitmap, imageFile, Bitmap.CompressFormat.JPEG);
            }

            @Override
            public void onSuccess(Boolean result) {
                // 处理保存成功的逻辑
                if (null != result && result) {
                    // 保存成功后压缩图片
                    compressImage();
                } else {
                    // A false or null save result shows a failure toast and the chain goes no
                    // further.
                    ToastUtils.showShort("识别失败");
                }
            }
        });
    }

    // 展示拍摄界面
    private void showTakePictureView() {
        // Only the take-picture container and back button come back; the flash mode is left as it
        // is and the icon just re-syncs with it.
        updateLightIcon();
        backButton.setVisibility(View.VISIBLE);
        takePictureContainer.setVisibility(View.VISIBLE);
        cropContainer.setVisibility(View.INVISIBLE);
    }
    // 展示裁剪界面

    private void showCropView() {
        // Entering crop forces the flash off and hides the back button, leaving the crop screen's
        // own cancel and confirm as its on-screen controls.
        cameraView.setFlashMode(0);
        updateLightIcon();
        backButton.setVisibility(View.INVISIBLE);
        takePictureContainer.setVisibility(View.INVISIBLE);
        cropContainer.setVisibility(View.VISIBLE);
        // The overlay frame is reset to the overlay's measured size on each entry, so a frame
        // moved during an earlier crop does not carry over.
        overlayView.resetFrame(overlayView.getMeasuredWidth(), overlayView.getMeasuredHeight());
        overlayView.invalidate();
    }

    // token 过期时先刷新再识别
    private void requestCameraPermission() {
        // When the token for type 2 is still valid, recognition starts at once. Otherwise it
        // starts only after a successful fetch. On a fetch error, recognition never runs and the
        // loading shown by saveCropImage is dismissed here.
        if (BaiduTokenManager.getInstance().isTokenExpired(2)) {
            BaiduTokenManager.getInstance().fetchBaiduToken(2, new TokenCallback() {
                @Override
                public void success() {
                    recognizeImage();
                }

                @Override
                public void error() {
                    TokenCallback.super.error();
                    hideLoading();
                }
            });
        } else {
            recognizeImage();
        }

    }


    private void showAlbumPermissionDialog() {
        // The dialog is built once and reused; its callback opens the gallery only when granted,
        // and a denial leaves the page as it is.
        if (permissionDialog == null) {
            permissionDialog = new StoragePermissionDialog();
            permissionDialog.setPermissionCallback(new PermissionCallback() {
                @Override
                public void onResult(boolean granted) {
                    if (granted) {
                        // 权限已授予
                        ImagePicker.getInstance().startGallery(IdentifyCameraActivity.this);
                    }
                }
            });
        }
        // Showing is skipped when the fragment manager is already destroyed or the dialog is
        // already added, so repeated album taps do not stack dialogs or show one after teardown.
        if (!getSupportFragmentManager().isDestroyed()
                && !permissionDialog.isAdded()) {
            permissionDialog.show(getSupportFragmentManager(), "albumPermission");
        }
    }

    /**
     * 获取真实路径
     */
    private String getPathFromUri(Uri uri) {
        // Resolves the picked Uri to a file path by querying the content resolver for the
        // MediaStore DATA column. If the query throws or returns null, the Uri's own path is used
        // instead. If the cursor is empty or lacks the column, the exception is caught and null is
        // returned. Once a cursor exists it is closed in the finally block.
        String path = null;
        // 获取文件的真实路径
        Cursor cursor = null;

        try {
            cursor = this.getContentResolver().query(uri, null, null, null, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // 如果没获取到真实路径，说明是其他类型的资源
        if (cursor == null) {
            path = uri.getPath();
        } else {
            try {
                cursor.moveToFirst();
                int position = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                path = cursor.getString(position);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                cursor.close();
            }
        }
        return path;
    }


    private void setupCameraCallback() {
        // The callback is registered once at setup; each non-null captured Bitmap goes into the
        // crop view and the page switches to crop, while a null image leaves the capture screen as
        // it is.
        if (cameraView != null) {
            // 使用拍照接口 核心拍照逻辑
            cameraView.setTakePictureCallBack(new CameraCallback.PictureListener() {
                @Override
                public void onPictureTaken(Bitmap image, int value) {
                    // 处理拍摄结果的逻辑
                    if (image != null) {
                        takePictureContainer.setVisibility(View.INVISIBLE);
                        // 将拍摄的图片设置给 CropView 进行处理
                        cropView.setBitmap(image);
                        showCropView();
                    }
                }
            });
        }
    }


    // 请求识别
    private void recognizeImage() {
        // The history record is written first, and the identify request starts from its callback,
        // which saveRecord calls whether the insert succeeds or fails. The request uses type 13
        // with default RecognizeOptions on imageFile, and both of its answers dismiss loading.
        saveRecord(new ResultCallback<Object>() {
            @Override
            public void onSuccess(Object obj) {
                IdentifyHelper.getInstance().requestIdentify(13, imageFile.getAbsolutePath(), new RecognizeOptions(), new ResultListener<GeneralResultBeanBaidu>() {
                    @Override
                    public void onSuccess(GeneralResultBeanBaidu result) {
                        hideLoading();
                        // Only the top entry from getMaxData is used; a null result or a missing
                        // top entry shows a toast and stays on this page.
                        if (result == null || result.getMaxData() == null) {
                            ToastUtils.showShort("未识别到任何结果");
                        } else {
                            String dataResult = "dataResult--->" + result.toString();
                            GeneralResult maxData = result.getMaxData();
                            // 记录原图路径
                            maxData.setOriginFilePath(imageFile.getAbsolutePath());
                            launchResult(maxData);
                        }
                    }

                    @Override
                    public void onError(ApiException errorInfo) {
                        hideLoading();
                        if (errorInfo != null) {
                            // The toast joins the code and message from ApiException, and a null
                            // error gets a generic failure text instead.
                            String errorMsg = "errorCode:" + errorInfo.getError_code() + ",errorMsg:" + errorInfo.getError_msg();
                            ToastUtils.showShort(errorMsg);
                        } else {
                            ToastUtils.showShort("识别失败");
                        }
                    }
                });
            }

        });
    }

    // 打开结果页并关闭当前页
    private void launchResult(GeneralResult result) {
        // Passes the top result under the resultData key and finishes this page, so going back
        // from the result page does not return to the camera.
        Intent intent = new Intent(this, AuditScanResultActivity.class);
        intent.putExtra("resultData", result);
        startActivity(intent);
        finish();
    }

    /**
     * 保存本地记录
     */
    private void saveRecord(final ResultCallback<Object> callback) {
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Boolean>() {

            @Override
            public Boolean doInBackground() throws Throwable {
                // 在后台线程内完成耗时操作
                AdRecord rareRecord = new AdRecord();
                // Inserts an AdRecord of type 2, stamped with the current time in milliseconds,
                // through getRareDao().
                rareRecord.setType(2);
                rareRecord.setRecordTime(TimeUtils.getNowMills());
                HistoryManager.getInstance().getRareDao().insert(rareRecord);
                // Returning null means onSuccess receives null, which is not checked; the callback
                // is given null either way.
                return null;
            }

            @Override
            public void onSuccess(Boolean result) {
                if (callback != null) {
                    callback.onSuccess(null);
                }
            }

            @Override
            public void onFail(Throwable t) {
                // Calling onSuccess after a failed insert lets recognition go on even when the
                // history row could not be written.
                super.onFail(t);
                if (callback != null) {// 检查 callback 是否为 null
                    callback.onSuccess(null);
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 4000 carries the picked image: only RESULT_OK continues, turning the Uri
        // into a path for the crop view and switching to crop.
        super.onActivityResult(requestCode, resultCode, data);
        // 处理 ImagePicker 返回的结果
        if (requestCode == 4000) {
            if (resultCode == RESULT_OK) {
                Uri fileUri = data.getData();
                cropView.setFilePath(getPathFromUri(fileUri));
                showCropView();
            }
        } else if (requestCode == 3000) {
            // Under request code 3000 the permissions are checked again with the same API-level
            // split as the album button, and the gallery opens only if they are now granted.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
                if (PermissionUtils.isGranted(Manifest.permission.READ_MEDIA_IMAGES)) {
                    // 打开相册
                    ImagePicker.getInstance().startGallery(IdentifyCameraActivity.this);
                }
            } else {
                if (PermissionUtils.isGranted(PermissionConstants.getPermissions(PermissionConstants.STORAGE))) {
                    ImagePicker.getInstance().startGallery(IdentifyCameraActivity.this);
                }
            }
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        if (cameraView != null) {
            // The preview starts on every resume, guarded against a null camera view.
            cameraView.startPreview();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (cameraView != null) {
            // Preview stops in onStop, and onResume starts it again when the page comes back.
            cameraView.stopPreview();
        }
    }

}
