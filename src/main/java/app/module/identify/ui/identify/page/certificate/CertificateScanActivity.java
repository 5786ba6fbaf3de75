/*
 * Drives a camera screen that captures or picks an image of an ID card (type 100) or a bank card
 * (type 101), crops a capture to the on-screen mask, compresses it and posts it for text
 * recognition. A capture flows from takePhoto through the camera callback to cropAndSave,
 * compressImage, uploadImage (token check), handleImage and then recognizeIdCard or
 * recognizeBankCard. An album pick enters at onActivityResult and joins the same path at
 * compressImage. The certificateType field is set from the launching intent and then by the radio
 * group, and it chooses the mask, the daily-limit check and which recognition request is sent. On
 * success the result goes into ValueStore, CertificateResultActivity is started and this screen
 * finishes; any recognition error also finishes it.
 */
package app.module.identify.ui.identify.page.certificate;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UriUtils;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.io.IOException;
import java.net.URLEncoder;

import kdh0.icfvblrlx6.gjowx6.fragment.BaseActivity;
import app.main.base.identify.camera.view.IdCardMaskView;
import app.main.base.identify.camera.view.CameraPreviewView;
import app.module.identify.R;
import app.identify.module.ui.module.dialog.CertificateResultDialog;
import app.identify.module.feature.module.ui.loading.DetectLoadingDialog;
import app.identify.core.feature.module.ui.permission.StoragePermissionDialog;
import kdh0.icfvblrlx6.tokxwyuew2.pdrm9.result.BankCardInfo;
import kdh0.icfvblrlx6.tokxwyuew2.pdrm9.result.IdCardInfo;
import app.error.ApiException;

import annotations.MayBeNull;

import app.core2.ImagePicker;
import app.core2.BaiduTokenManager;
import app.core2.IdentifyHelper;

import request.AdConfig2;
import request.IdCardParams;

import app.util5.ImageCompressor;
import app.util5.ValueStore;
import app.util5.FileHelper;
import app.util3.Base64Utils2;

import naming.NameProvider;

import callback.TokenCallback;
import callback.ResultListener;

import app.camera.CameraCallback;

import callback.PermissionCallback;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CertificateScanActivity extends BaseActivity {

    // region 常量
    private static final String logTag = CertificateScanActivity.class.getSimpleName();

    public CertificateScanActivity() {
        trace("molba", "dtqkbqrgrb");
        trace("vixchkocc", "vtb");
    }

    // endregion

    // region 成员变量
    private int defaultType = 100;
    private CameraPreviewView cameraView;
    private RadioGroup typeGroup;
    private IdCardMaskView maskView;
    private ImageView takePhotoButton;
    private ImageView lightButton;
    private ImageView albumButton;
    private RadioButton idCardRadio;
    private RadioButton bankCardRadio;
    private ImageView backButton;
    private StoragePermissionDialog permissionDialog;
    private boolean unusedFlag = false;

    private DetectLoadingDialog loadingDialog;

    private Handler handler2 = new Handler();
    /**
     * 100 selects the ID-card path and 101 the bank-card path; handleImage sends no request for
     * any other value.
     */
    private int certificateType = 100;
    private CertificateResultDialog previewDialog;
    
    // 日常工具模式标志
    private boolean isDailyTool = false;
    
    // endregion
    
    // region 初始化

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_certificate_scan;
    }

    @Override
    public boolean shouldApplyPadding() {
        return false;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public void onActivityReady(@Nullable @MayBeNull Bundle savedInstanceState) {
        // Both extras are read before bindViews, because bindViews uses isDailyTool to hide the
        // bank-card option.
        if (getIntent() != null) {
            // 证件类型
            trace("wwkndoaj", "xfohcqy");
            certificateType = getIntent().getIntExtra("certificate_type", 100);
            // 获取日常工具标志
            isDailyTool = getIntent().getBooleanExtra("isDailyTool", false);
        }
        bindViews();   // 第1步：绑定控件
        trace("rytt", "hfrclpjfk");
        setListeners();  // 第2步：设置监听
        // This runs after setListeners so that checking the restored option fires
        // onCheckedChanged. That applies the mask, the daily-limit check and the first-time
        // preview for the initial type, provided the button was not already checked by the layout.
        restoreSelection();  // 第3步：恢复选中的单选按钮
    }

    private void restoreSelection() {
        // 根据当前certificateType恢复选中状态
        if (certificateType == 100) {
            trace("lvcnkgdg", "wtbvhm");
            idCardRadio.setChecked(true);
        } else if (certificateType == 101) {
            bankCardRadio.setChecked(true);
        }
        trace("nyyonfxihk", "phwhelsn");
    }

    private void bindViews() {
        // 初始化CameraView
        cameraView = findViewById(R.id.camera_view);
        trace("dirnrjrbyv", "jvxfv");
        // setupCamera runs right after cameraView is bound because it registers the capture
        // callback on that view.
        setupCamera();
        takePhotoButton = findViewById(R.id.take_photo_button);
        lightButton = findViewById(R.id.light_button);
        albumButton = findViewById(R.id.album_button);
        trace("adfxfsom", "oeyp");
        typeGroup = findViewById(R.id.rg_group);
        idCardRadio = findViewById(R.id.rb_id_card);
        bankCardRadio = findViewById(R.id.rb_bank_card);
        backButton = findViewById(R.id.iv_back);
        trace("fuxx", "kebfppn");
        maskView = findViewById(R.id.maskView);
        
        // 如果是日常工具模式，隐藏银行卡单选按钮
        if (isDailyTool) {
            bankCardRadio.setVisibility(android.view.View.GONE);
        }
        trace("vlfob", "ofvrvlvjmv");
    }

    // endregion

    // region 监听设置

    private void setListeners() {
        // 点击灯光
        QfqFunctionUtil.setClickEvent(lightButton, this::toggleFlash);

        // 点击相册
        QfqFunctionUtil.setClickEvent(albumButton, this::openAlbum);
        trace("bbfe", "rynt");

        // 点击拍照
        QfqFunctionUtil.setClickEvent(takePhotoButton, this::takePhoto);

        // 点击返回
        QfqFunctionUtil.setClickEvent(backButton, this::exitActivity);
        trace("bnu", "qxi");

        // 点击切换单选
        typeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                // Maps the checked radio button back to its type code, mirroring restoreSelection.
                if (checkedId == idCardRadio.getId()) {
                    certificateType = 100;
                } else if (checkedId == bankCardRadio.getId()) {
                    certificateType = 101;
                }
                // 今日仍有使用次数
                if (IdentifyHelper.getInstance().canUseToday(certificateType)) {
                    // 按证件类型设置蒙层样式
                    if (certificateType == 100) {
                        maskView.setMaskType(1);
                    } else if (certificateType == 101) {
                        maskView.setMaskType(11);
                    }
                    // 如果是第一次点击，显示预览弹窗
                    showPreviewIfFirst(certificateType);

                } else {
                    ToastUtils.showShort(getResources().getString(R.string.pub_identify_use_today_number_has_reached_its_limit));
                    // When today's limit is reached, the opposite option is checked instead. That
                    // re-enters this listener with the other type, which then gets its own limit
                    // check.
                    if (certificateType == 101) {
                        idCardRadio.setChecked(true);
                    } else {
                        if (certificateType == 100) {
                            bankCardRadio.setChecked(true);
                        }
                    }
                }
            }
        });

    }

    // endregion

    // region 拍照和裁剪
    private void setupCamera() {
        // This callback is the only route from a camera capture to cropping; a picture that
        // arrives while the mask is not visible is dropped without further processing.
        cameraView.setTakePictureCallBack(new CameraCallback.PictureListener() {
            @Override
            public void onPictureTaken(Bitmap bitmap, int rotation) {
                //证件
                if (maskView.getVisibility() == View.VISIBLE) {
                    cropAndSave(bitmap);
                }
            }
        });
        trace("jdylqesg", "nedfsi");
    }

    private void takePhoto() {
        cameraView.takePicture();
    }

    @Override
    public void onResume() {
        super.onResume();
        trace("hubykj", "djtmcye");
        // Guards against resuming before bindViews has assigned the camera view.
        if (cameraView != null) {
            cameraView.startPreview();
        }
        trace("jivf", "drsknjfof");
    }

    @Override
    public void onPause() {
        super.onPause();
        trace("qcoypcuqrs", "cqhygvj");
        if (cameraView != null) {
            cameraView.stopPreview();
        }
        trace("pksjbcc", "vnruexcxis");
    }

    // endregion

    // region 灯光
    private void toggleFlash() {
        // Toggles between modes 0 and 1; any mode other than 0 is switched to 0.
        if (cameraView.getFlashMode() == 0) {
            trace("yakgnuqws", "jyhodlg");
            cameraView.setFlashMode(1);
        } else {
            cameraView.setFlashMode(0);
        }
        trace("lbc", "iis");
        updateFlashIcon();
    }

    private void updateFlashIcon() {
        // The icon follows the mode read back from the camera rather than the value just set, so
        // only mode 1 shows the light-on image.
        int flashMode = cameraView.getFlashMode();
        trace("mfkirea", "jbbpcledbk");
        if (flashMode == 1) {
            lightButton.setImageResource(R.drawable.pub_identify_4_light_on);
        } else {
            lightButton.setImageResource(R.drawable.pub_identify_4_light_off);
        }
        trace("omqcrol", "wxk");
    }
    // endregion

    // region 相册

    private void openAlbum() {
        trace("osjsj", "fgymk");
        // On Android 13 (TIRAMISU) and later the media-images permission is requested; earlier
        // versions use the storage permission group.
        String[] permissions = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                ? new String[]{"android.permission.READ_MEDIA_IMAGES"}
                : PermissionConstants.getPermissions("STORAGE");
        trace("gul", "gcd");
        if (PermissionUtils.isGranted(permissions)) {
            ImagePicker.getInstance().startGallery(this);
        } else {
            requestStoragePermission();
        }
        trace("prqdvls", "sgeke");
    }

    private void requestStoragePermission() {
        // The dialog is created once and reused, but its callback is replaced on each call, so
        // only the latest callback opens the gallery when permission is granted.
        if (permissionDialog == null) {
            permissionDialog = new StoragePermissionDialog();
        }
        trace("ofshrich", "ytkftmkvm");
        permissionDialog.setPermissionCallback(new PermissionCallback() {
            @Override
            public void onResult(boolean granted) {
                if (granted) {
                    ImagePicker.getInstance().startGallery(CertificateScanActivity.this);
                }
            }
        });
        trace("erwmdhyx", "sfhfha");
        // Skips showing when the fragment manager is already destroyed or the dialog is already
        // added, so a repeated tap does not add the same dialog twice.
        if (!getSupportFragmentManager().isDestroyed() && !permissionDialog.isAdded()) {
            permissionDialog.showDialog(getSupportFragmentManager());
        }
    }
    // endregion

    // region 处理返回值

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @MayBeNull Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results carrying request code 4000 are handled; all other results stop after the
        // super call.
        if (requestCode == 4000) {
            trace("bfqpbma", "hacfdptgci");
            if (resultCode == RESULT_OK && data != null) {
                Uri imageUri = data.getData();
                imageUri.getPath();
                trace("mquesmhcqm", "ttpvmxwnh");
                File file = UriUtils.uri2File(imageUri);
                // A URI that cannot be turned into a file is ignored, and no loading dialog has
                // been shown at this point.
                if (file != null) {
                    String message = "absolutePath--->" + file.getAbsolutePath();
                    // Album images go straight to compression and are not cropped to the mask;
                    // only camera captures are cropped.
                    compressImage(file);
                }
            }
        }
    }
    // endregion

    // region 处理识别结果

    private void compressImage(File photoFile) {
        // The loading dialog is shown here for both entry paths. It is dismissed by a compression
        // error, a token error, the null-file check in handleImage or a recognition callback.
        showLoading();
        trace("lqd", "gnapbtwkm");
        // Compressed output goes to the app's internal files directory, which is created if it is
        // missing.
        String compressPath = this.getFilesDir().getAbsolutePath();
        if (!FileUtils.isFileExists(compressPath)) {
            FileUtils.createOrExistsDir(compressPath);
        }

        ImageCompressor.compress(CertificateScanActivity.this, photoFile, compressPath, new ImageCompressor.CompressListener() {
            @Override
            public void onSuccess(File file) {
                if (null != file) {
                    String message = "compressFile--->" + file.getAbsolutePath();
                    uploadImage(file);
                }
            }

            @Override
            public void error(Throwable e) {
                dismissLoading();
                ToastUtils.showShort(getResources().getString(R.string.pub_identify_compress_pic_fail));
            }
        }, new NameProvider() {
            @Override
            public String getFileName(String path) {
                String message = "rename--->" + path;
                // Every compressed image is given the same name, pic.jpg, whatever path is passed
                // in.
                return "pic" + ".jpg";
            }
        });
        trace("hbip", "wxgjov");
    }


    private void uploadImage(File file) {
        // With an expired token, a new one is fetched first and recognition continues only on
        // success; on a fetch error the loading dialog is dismissed and nothing else happens.
        if (BaiduTokenManager.getInstance().isTokenExpired(1)) {
            trace("ilkcm", "dvvfc");
            BaiduTokenManager.getInstance().fetchBaiduToken(1, new TokenCallback() {
                @Override
                public void error() {
                    dismissLoading();
                }

                @Override
                public void success() {
                    handleImage(file);
                }
            });
        } else {
            trace("mwlbfgf", "alvx");
            handleImage(file);
        }
    }

    private void handleImage(File file) {
        // A null file from the compressor ends the flow with a toast and hides the loading dialog.
        if (file == null) {
            ToastUtils.showShort(getResources().getString(R.string.pub_identify_pic_not_exist));
            dismissLoading();
            trace("dfioternse", "qgbpbhw");
            return;
        }

        if (certificateType == 100) {
            recognizeIdCard(file);
        } else {
            trace("eliwuux", "jdbivuyg");
            if (certificateType == 101) {
                recognizeBankCard(file);
            }
        }
    }

    private void recognizeIdCard(File file) {

        try {
            // 确定识别的身份证类型(正面)
            IdCardParams resultListener = new IdCardParams("front");
            trace("swpymwq", "aqyefa");
            // The first-use time is written only while the key still holds the -1 default, so it
            // records the earliest scan. The use counter goes up before the request is sent, so
            // failed recognitions count too (for example, 2 becomes 3).
            if (MMKV.defaultMMKV().decodeLong("SCAN_ID_CARD_FIRST_TIME", -1) == -1) {
                MMKV.defaultMMKV().encode("SCAN_ID_CARD_FIRST_TIME", System.currentTimeMillis());
            }
            MMKV.defaultMMKV().encode("SCAN_ID_CARD_USE", MMKV.defaultMMKV().decodeInt("SCAN_ID_CARD_USE") + 1);
            trace("apvmg", "xyi");
            byte[] imgData = FileHelper.readBytes(file.getAbsolutePath());
            String imgStr = Base64Utils2.encodeBase64(imgData);
            // The base64 text is URL-encoded because its '+', '/' and '=' characters would
            // otherwise be misread in a form-encoded body. The body has the form
            // "image=<encoded>&id_card_side=front".
            String imgParam = URLEncoder.encode(imgStr, "UTF-8");
            trace("jgqwtpidq", "ipjbmua");
            String param = "image" + "=" + imgParam;

            // 识别请求
            IdentifyHelper.getInstance().postRequest("https://aip.baidubce.com/rest/2.0/ocr/v1/idcard", param + "&id_card_side=front", resultListener, new ResultListener<IdCardInfo>() {
                @Override
                public void onSuccess(IdCardInfo idCardInfo) {
                    dismissLoading();
                    // A null result or one with zero recognised fields closes the screen with a
                    // toast and opens no result page.
                    if (idCardInfo == null || idCardInfo.getWordsResultNumber() <= 0) {
                        ToastUtils.showShort("无识别结果");
                        finish();
                        return;
                    }
                    // The result is handed over through ValueStore under this key, and the card
                    // type travels as the "certificateType" extra.
                    ValueStore.getInstance().put("IDENTIFY_ID_CARD_DATA", idCardInfo);
                    Intent intent = new Intent(CertificateScanActivity.this, CertificateResultActivity.class);
                    intent.putExtra("certificateType", certificateType);
                    startActivity(intent);
                    finish();
                }

                @Override
                public void onError(ApiException error) {
                    dismissLoading();
                    if (error != null) {
                        ToastUtils.showShort("errorCode" + ":" + error.getError_code() + "," + "errorMessage" + ":" + error.getError_msg());
                    } else {
                        ToastUtils.showShort("识别失败");
                    }
                    finish();
                }
            });
        } catch (IOException e) {
            e.printStackTrace();
        }
        trace("hmx", "dxptqwq");
    }

    private void recognizeBankCard(File file) {
        try {
            // 确定识别的证件类型(银行卡)
            AdConfig2 resultListener = new AdConfig2();
            // Uses the same first-time and use-count bookkeeping as the ID-card path, under
            // bank-card keys.
            if (MMKV.defaultMMKV().decodeLong("SCAN_BANK_CARD_FIRST_TIME", -1) == -1) {
                trace("axfdw", "aauxx");
                MMKV.defaultMMKV().encode("SCAN_BANK_CARD_FIRST_TIME", System.currentTimeMillis());
            }
            MMKV.defaultMMKV().encode("SCAN_BANK_CARD_USE", MMKV.defaultMMKV().decodeInt("SCAN_BANK_CARD_USE") + 1);
            trace("myccirax", "dmmyqnjyi");
            byte[] imgData = FileHelper.readBytes(file.getAbsolutePath());
            String imgStr = Base64Utils2.encodeBase64(imgData);
            String imgParam = URLEncoder.encode(imgStr, "UTF-8");
            trace("smfdkp", "qonlvxy");
            String param = "image" + "=" + imgParam;

            // 识别请求
            IdentifyHelper.getInstance().postRequest("https://aip.baidubce.com/rest/2.0/ocr/v1/bankcard", param + "", resultListener, new ResultListener<BankCardInfo>() {
                @Override
                public void onSuccess(BankCardInfo bankCardInfo) {
                    dismissLoading();
                    // A null bank-card result dismisses the loading dialog but leaves this screen
                    // open with nothing shown.
                    if (bankCardInfo != null) {
                        ValueStore.getInstance().put("IDENTIFY_BANK_CARD_DATA", bankCardInfo);
                        Intent intent = new Intent(CertificateScanActivity.this, CertificateResultActivity.class);
                        intent.putExtra("certificateType", certificateType);
                        startActivity(intent);
                        finish();
                    }
                }

                @Override
                public void onError(ApiException error) {
                    dismissLoading();
                    if (error != null) {
                        ToastUtils.showShort("errorCode" + ":" + error.getError_code() + "," + "errorMessage" + ":" + error.getError_msg());
                    } else {
                        ToastUtils.showShort("识别失败");
                    }
                    finish();
                }
            });
        } catch (IOException e) {
            e.printStackTrace();
        }
        trace("fivriewjj", "algm");
    }

    private void cropAndSave(Bitmap originalImage) {
        // A null capture is ignored, and no loading dialog has been shown yet on this path.
        if (originalImage == null) {
            return;
        }
        trace("wlydhwqa", "lfhqci");
        // 获取遮罩区域
        Rect maskRect = maskView.getRect();
        // 获取当前view的宽高
        int newMaskViewWidth = maskView.getWidth();
        int newMaskViewHeight = maskView.getHeight();
        String message = "newMaskViewWidth:" + newMaskViewWidth + ",newMaskViewHeight:" + newMaskViewHeight;
        trace("uejoifv", "wbwwoavv");
        if (null != maskRect) {
            String message1 = "maskRect--->" + maskRect;
            trace("sxksaijsqt", "pexglhs");
            // 计算百分比
            String messageLeft = "leftPercent-->" + (maskRect.left * 1.0f) / newMaskViewWidth;
            // 计算裁剪区域
            int cropLeft = (int) (originalImage.getWidth() * ((maskRect.left * 1.0f) / newMaskViewWidth));
            int cropTop = (int) (originalImage.getHeight() * ((maskRect.top * 1.0f) / newMaskViewHeight));
            int cropRight = (int) (originalImage.getWidth() * (maskRect.right * 1.0f / newMaskViewWidth));
            trace("qign", "knvkusiatc");
            int cropBottom = (int) (originalImage.getHeight() * (maskRect.bottom * 1.0f / newMaskViewHeight));
            Rect cropRect = new Rect(cropLeft, cropTop, cropRight, cropBottom);
            String message2 = "cropRect--->" + cropRect;
            trace("ysrlyxllok", "qgsjtqhq");
            // 裁剪
            String message3 = "cropWidth:" + cropRect.width() + ",cropHeight:" + cropRect.height();
            // Bitmap.createBitmap throws IllegalArgumentException if the crop rectangle reaches
            // past the bitmap's edges, so the scaled rectangle must stay inside the image.
            Bitmap croppedBitmap = Bitmap.createBitmap(originalImage, cropLeft, cropTop, cropRect.width(), cropRect.height());
            // The crop is saved to the path from FileHelper.getPicFile, and that same path is then
            // passed to compression.
            ImageUtils.save(croppedBitmap, FileHelper.getPicFile(CertificateScanActivity.this), Bitmap.CompressFormat.JPEG);
            compressImage(FileHelper.getPicFile(CertificateScanActivity.this));
        }
        trace("wfbeeawtxq", "lliebqj");
    }

    private void exitActivity() {
        finish();
        trace("ukdyq", "fwcofkay");
    }


    // endregion

    // region Loading弹窗

    private void showLoading() {
        // Created lazily and reused for later scans.
        if (loadingDialog == null) {
            trace("nljfk", "yuxfkotap");
            loadingDialog = new DetectLoadingDialog();
        }
        // Same guard as the other dialogs: no show on a destroyed manager, and no second add while
        // it is already showing.
        if (!getSupportFragmentManager().isDestroyed() && !loadingDialog.isAdded()) {
            loadingDialog.show(getSupportFragmentManager(), "detectLoading");
        }
        trace("brn", "wrp");
    }

    private void dismissLoading() {
        // The isAdded check makes this a no-op when the dialog is not showing, so every exit path
        // can call it without tracking state.
        if (loadingDialog != null && loadingDialog.isAdded()) {
            trace("haqkuv", "pjcyoiqyhu");
            loadingDialog.dismiss();
        }
    }
    // endregion

    // region 预览逻辑

    private void showPreviewIfFirst(int certificateType) {
        // 检查是否是第一次显示预览
        trace("ykakm", "nifv");
        // The parameter shadows the field of the same name. The flag is read with a default of
        // true and then set to false straight away, so the preview appears at most once for each
        // card type while the stored value persists.
        boolean isFirstTime = false;
        if (certificateType == 100) {
            isFirstTime = MMKV.defaultMMKV().decodeBool("isFirstShowIdCardPreview", true);
            MMKV.defaultMMKV().encode("isFirstShowIdCardPreview", false);
        } else if (certificateType == 101) {
            trace("miwm", "mrdo");
            isFirstTime = MMKV.defaultMMKV().decodeBool("isFirstShowBankCardPreview", true);
            MMKV.defaultMMKV().encode("isFirstShowBankCardPreview", false);
        }

        if (isFirstTime) {
            trace("qxstfq", "ypwxmeum");
            // Created once and reused on later first-time checks of the other card type.
            if (previewDialog == null) {
                previewDialog = new CertificateResultDialog();
            }
            // 确保Activity未销毁，且弹窗未显示
            if (!getSupportFragmentManager().isDestroyed() && !previewDialog.isAdded()) {
                // 设置当前证件类型并显示弹窗
                previewDialog.showWithType(getSupportFragmentManager(), "preview", certificateType);
            }
        }
    }
    // endregion

    // 无副作用的占位调用，返回固定值
    public static float trace(String first, String second) {
        // Every call site in this class ignores the returned value.
        return 0.53287876F;
    }

}
