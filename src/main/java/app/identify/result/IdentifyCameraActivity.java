/*
 * Runs a capture, crop and recognize screen. The user picks a recognition type from a radio row,
 * then takes a photo or chooses one from the gallery, and adjusts a crop frame before the cropped
 * image is saved, compressed and sent for recognition. A camera callback or the gallery result
 * fills the crop view. The confirm button copies the crop into displayImage, and recognize() then
 * drives an asynchronous chain: save, compress, token check, request, result handling.
 * identifyType is read by every type-dependent branch, and the recognizing flag blocks a second
 * chain while one runs. A successful result is stored in ValueStore under a type-specific key, and
 * IdentifyResultActivity is started with the type.
 */
package app.identify.result;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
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
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import adlistener.AdListeners;
import adlistener.AdListenerDefaults;
import annotations.NullableArg;
import callback.ResultListener;
import callback.TokenCallback;
import app.camera.CameraCallback;
import com.obmeren.identify.R;
import app.identify.module.base.BaseActivity;
import app.model.LanguageOption;
import kdh0.icfvblrlx6.tokxwyuew2.pdrm9.result.BaseLogResult;
import kdh0.icfvblrlx6.tokxwyuew2.pdrm9.result.CarResultBean;
import kdh0.icfvblrlx6.tokxwyuew2.pdrm9.result.FruitResultBean;
import kdh0.icfvblrlx6.tokxwyuew2.pdrm9.result.PlantFruitResult;
import app.error.ApiException;
import app.identify.core.feature.module.ui.permission.StoragePermissionDialog;
import app.main.base.identify.camera.view.CameraPreviewView;
import app.crop.CropOverlayView;
import app.pub.identify.widget.ui.crop.CropImageView;
import app.core2.BaiduTokenManager;
import app.core2.IdentifyHelper;
import app.core2.ImagePicker;
import naming.NameProvider;
import app.parser.ColorLocationResultParser;
import app.parser.GeneralResultParser;
import app.parser.ItemResultParser;
import app.parser.ResponseParser;
import callback.PermissionCallback;
import app.popup.LanguageSelectPopup;
import app.dialog3.AlertBuilder;
import ads.core.ServiceManager;
import app.util5.FileHelper;
import app.util5.ImageCompressor;
import app.util5.ValueStore;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 识别相机页面
 */
public class IdentifyCameraActivity extends BaseActivity {

    private static final String TAG = IdentifyCameraActivity.class.getSimpleName();

    private RadioGroup typeRadioGroup;
    private HorizontalScrollView typeScrollView;
    private ImageView backButton;
    private CameraPreviewView cameraView;
    private ImageView lightButton;
    private ImageView takePhotoButton;
    private ImageView displayImage;
    private CropImageView cropView;
    private CropOverlayView overlayView;
    private ConstraintLayout cropContainer;
    private LinearLayout languageLayout;
    private TextView languageText;
    private ImageView arrowView;

    private TextView guideText;
    private TextView watchAdTip;
    private ConstraintLayout bottomLayout;

    private StoragePermissionDialog albumPermissionDialog;

    private ConstraintLayout takePictureContainer;
    private ConstraintSet bottomConstraints;

    private Handler handler = new Handler();

    // 识别类型：2 文字 3 果蔬 4 植物 5 动物 6 车型
    private int identifyType = -1;

    /**
     * Index into typeItems of the selected language. It equals the LanguageOption type because
     * initTypeItems sets each option's type to its list position, so the type returned by the
     * popup works directly as an index.
     */
    private int languageIndex = 0;
    private List<LanguageOption> typeItems;
    private int[] typeIds;

    /**
     * Language codes in popup order. Entry 0 is the default selection that initTypeItems marks and
     * resetState restores.
     */
    private String[] languageCodes = {"CHN_ENG", "ENG", "POR", "FRE", "GER", "ITA", "SPA", "RUS", "JAP", "KOR"};

    private LanguageSelectPopup languagePopup;

    /**
     * Read from the isFromDailyTool extra. When true, the result page is started with
     * isShowSaveFunction set to false.
     */
    private boolean fromDailyTool = false;

    /**
     * Set to true when the source extra is shortcut or appWidget.
     */
    private boolean fromExternal;

    /**
     * Target file that recognize() writes the cropped JPEG into before compression. It is assigned
     * in init(), so it is null until onActivityReady has run.
     */
    private File picFile;

    // 语种选择弹框标识
    private boolean languageListShown = false;

    /**
     * Set at the start of a recognition chain and cleared by the failure callbacks and the final
     * success handler. While it is true, recognize() returns early, so repeated confirms do not
     * start parallel saves and requests.
     */
    private boolean recognizing = false;


    private View.OnClickListener albumClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {

            // Android 13 (TIRAMISU) and later need READ_MEDIA_IMAGES. Older versions use the
            // storage group from PermissionConstants.
            String[] permissions;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                permissions = new String[]{Manifest.permission.READ_MEDIA_IMAGES};
            } else {
                permissions = PermissionConstants.getPermissions(PermissionConstants.STORAGE);
            }
            // If the permissions are already granted, the gallery opens directly. Otherwise the
            // explanatory dialog is shown, and it opens the gallery from its callback once access
            // is granted.
            if (permissions != null && permissions.length > 0) {
                if (PermissionUtils.isGranted(permissions)) {
                    ImagePicker.getInstance().startGallery(IdentifyCameraActivity.this);
                } else {
                    showAlbumPermissionTips();
                }
            }
        }
    };

    private void showAlbumPermissionTips() {
        // The dialog and its callback are built on the first click and reused after that.
        if (albumPermissionDialog == null) {
            albumPermissionDialog = new StoragePermissionDialog();
            albumPermissionDialog.setPermissionCallback(new PermissionCallback() {
                @Override
                public void onResult(boolean granted) {
                    if (granted) {
                        ImagePicker.getInstance().startGallery(IdentifyCameraActivity.this);
                    }
                }
            });
        }
        // 检查 Activity 是否被销毁
        if (getSupportFragmentManager().isDestroyed()) {
            // Activity 已销毁，不执行显示操作
            return;
        }
        // 检查 Fragment 是否已经添加
        if (!albumPermissionDialog.isAdded()) {
            // The isAdded check keeps a repeated tap from adding the same dialog fragment to the
            // fragment manager a second time.
            albumPermissionDialog.show(getSupportFragmentManager(), "albumPermissionTips");
        }
    }

    /**
     * 重拍
     */
    private View.OnClickListener cancelClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // The type name serves only as the statistics category. No event is sent when the
            // helper returns an empty name; the other handlers follow the same pattern.
            String with = IdentifyHelper.getInstance().getIdentifyName(IdentifyCameraActivity.this, identifyType);
            if (!StringUtils.isEmpty(with)) {
                QfqStatistics.create("scan_use_function")
                        .params("use_function_category", with)
                        .params("use_function_desc", "chongPai").send();
            }
            // 重置截图的内容
            cropView.setBitmap(null);
            // resetState shows the camera panel again, hides the crop panel and returns the
            // language choice to index 0.
            resetState();
        }
    };

    /**
     * 点击裁剪确定按钮
     */
    private View.OnClickListener confirmClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            String with = IdentifyHelper.getInstance().getIdentifyName(IdentifyCameraActivity.this, identifyType);
            if (!StringUtils.isEmpty(with)) {
                QfqStatistics.create("scan_use_function")
                        .params("use_function_category", with)
                        .params("use_function_desc", "complete").send();
            }
            // 执行裁剪操作
            Rect frameRect = overlayView.getFrameRect();
            // The overlay's frame rectangle selects the region of the crop view's bitmap. The crop
            // goes into displayImage because recognize() later reads the bitmap back from that
            // view's drawable.
            Bitmap cropBitmap = cropView.getCroppedBitmap(frameRect);
            displayImage.setImageBitmap(cropBitmap);
            // restartCapture turns the flash off and then starts recognition.
            restartCapture();
        }
    };

    /**
     * 清除预览图并回到拍照状态
     */
    private View.OnClickListener clearImageClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Clearing this image matters because recognize() takes its bitmap from displayImage.
            displayImage.setImageBitmap(null);
            resetState();
        }
    };

    /**
     * 显示或隐藏语种选择弹框
     */
    private View.OnClickListener languageClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // The flag flips on each click, so one click opens the popup and the next dismisses
            // it. The popup's dismiss callback also clears the flag, so a popup closed some other
            // way reopens on the next single click.
            languageListShown = !languageListShown;

            if(languageListShown){
                // The popup and its listener are created on first open and reused afterwards.
                if (languagePopup == null) {
                    languagePopup = new LanguageSelectPopup(getApplicationContext());
                    languagePopup.setListener(new LanguageSelectPopup.LanguageSelectListener() {
                        @Override
                        public void dismiss() {
                            // 弹框消失时回调
                            languageListShown = false;
                        }

                        @Override
                        public void onItemSelected(LanguageOption data) {
                            // 处理选择的语种
                            if(data != null){
                                // Deselects the old option and selects the new one, using the
                                // option's type as the list index. For example, picking FRE (type
                                // 3) sets languageIndex to 3 and marks typeItems[3].
                                typeItems.get(languageIndex).setSelect(false);
                                languageIndex = data.getType();
                                typeItems.get(languageIndex).setSelect(true);
                                languageText.setText(data.getCNName());
                            }
                        }
                    });
                }
                // Passes languageLayout as the anchor, the full option list and the row's measured
                // width to the popup.
                languagePopup.show(languageLayout, typeItems, languageLayout.getMeasuredWidth());
            }else{
                if(languagePopup != null){
                    languagePopup.dismiss2();
                }
            }
        }
    };

    /**
     * 拍照
     */
    private View.OnClickListener takePhotoClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // The statistic is sent before capture. The captured bitmap arrives later through the
            // callback set in bindCameraCallback.
            reportPhotograph();
            cameraView.takePicture();
        }
    };

    private void init() {
        // The language list must exist before resetState runs, because resetState indexes into it.
        initTypeItems();
        // picFile is the save target used later by recognize().
        picFile = FileHelper.getPicFile(this);
        // The guide depends on identifyType, which onActivityReady has already read from the
        // intent.
        updateGuideVisibility();
    }

    /**
     * 压缩图片并进行识别
     */
    private void compressAndRecognize() {
        // Compresses the saved picture into the app files directory. On success, the chain
        // continues with the token check in loadTypeConfig.
        File source = picFile;
        String destDir = getFilesDir().getAbsolutePath();
        ImageCompressor.compress(this, source, destDir, new ImageCompressor.CompressListener() {
            @Override
            public void error(Throwable throwable) {
                // Failure clears recognizing and the loading indicator so the user can confirm
                // again.
                recognizing = false;
                getResources().getString(R.string.pub_identify_compress_pic_fail);
                ToastUtils.showShort(getResources().getString(R.string.pub_identify_compress_pic_fail));
                hideLoading();
            }

            @Override
            public void onSuccess(File compressedFile) {
                // The chain continues only when a non-null compressed file is returned.
                if (compressedFile != null) {
                    String msg = "压缩后的图片路径:" + compressedFile.getAbsolutePath();
                    loadTypeConfig();
                }

            }
        }, new NameProvider() {
            @Override
            public String getFileName(String baseName) {
                // The base name is ignored, and the fixed name pic.jpg is used for the compressed
                // output.
                return "pic.jpg";
            }
        });
    }

    private void reportPhotograph() {
        String with = IdentifyHelper.getInstance().getIdentifyName(this, identifyType);
        if (!StringUtils.isEmpty(with)) {
            QfqStatistics.create("scan_use_function")
                    .params("use_function_category", with)
                    .params("use_function_desc", "photograph").send();
        }
    }

    private void loadTypeConfig() {
        // 看看token是否过期
        if (BaiduTokenManager.getInstance().isTokenExpired(2)) {
            // 获取token
            BaiduTokenManager.getInstance().fetchBaiduToken(2, new TokenCallback() {
                @Override
                public void error() {
                    hideLoading();
                    recognizing = false;
                }

                @Override
                public void success() {
                    requestRecognize();
                }

            });
        } else {
            // 拿到token，开始识别请求
            requestRecognize();

        }
    }

    /**
     * Chooses a parser by identifyType: 3 gets the general parser, 4 and 5 the item parser, and 6
     * the color-location parser. Any other value, including 2, has no parser, so a toast is shown
     * and the chain stops. T is only inferred for the listener, so onSuccess checks the concrete
     * class with instanceof before each cast.
     */
    private <T extends BaseLogResult> void requestRecognize() {
        ResponseParser parser = null;

        if (identifyType == 3) {
            parser = new GeneralResultParser();
        } else if (identifyType == 4
                || identifyType == 5) {
            parser = new ItemResultParser();
        } else if (identifyType == 6) {
            parser = new ColorLocationResultParser();
        }

        if (parser == null) {
            ToastUtils.showShort("未知识别类型");
            recognizing = false;
            return;
        }
        // The request reads the image from the path of FileHelper's pic file.
        String path = FileHelper.getPicFile(this).getAbsolutePath();
        IdentifyHelper.getInstance().requestIdentify(identifyType, path, parser, new ResultListener<T>() {
            @Override
            public void onError(ApiException errorResponse) {
                // A non-null ApiException has its code and message shown. A null one falls back to
                // the generic request-failure string.
                if (errorResponse != null) {
                    String errorTip = "errorCode:" + errorResponse.getError_code() + ",errorMessage:" + errorResponse.getError_msg();
                    ToastUtils.showShort(errorTip);
                } else {
                    String identifyFail = getResources().getString(R.string.pub_identify_request_fail);
                    ToastUtils.showShort(identifyFail);
                }
                // 隐藏加载动画
                hideLoading();
                recognizing = false;
            }

            @Override
            public void onSuccess(T result) {
                // success becomes true only when the result has the class expected for the current
                // type and holds at least one entry. A class mismatch sets nothing and shows no
                // toast.
                boolean success = false;
                if (identifyType == 3) {
                    // 解析果蔬数据
                    if (result instanceof FruitResultBean) {
                        FruitResultBean data = (FruitResultBean) result;
                        // A result_num of zero or below counts as nothing recognized.
                        if (data.getResult_num() <= 0) {
                            // 未识别到任何果蔬
                            ToastUtils.showShort("未识别到任何果蔬");
                        } else {
                            // The data is handed over through ValueStore under a per-type key.
                            // Only the type and the save flag travel as intent extras.
                            ValueStore.getInstance().put("IDENTIFY_FRUIT_DATA", data);
                            success = true;
                        }
                    }
                } else if (identifyType == 4 || identifyType == 5) {
                    // 解析植物、动物数据
                    if (result instanceof PlantFruitResult) {
                        PlantFruitResult data = (PlantFruitResult) result;
                        // A null or empty result list counts as nothing recognized. The toast
                        // names plants for type 4 and animals for type 5.
                        if (data.getResult() == null || data.getResult().size() <= 0) {
                            // 未识别到任何植物或动物
                            ToastUtils.showShort("未识别到任何"+(identifyType == 4 ? "植物" : "动物"));
                        } else {
                            // Plants and animals share one result class but are stored under
                            // separate keys.
                            if(identifyType == 4){
                                ValueStore.getInstance().put("IDENTIFY_PLANT_DATA", data);
                            }else if(identifyType == 5){
                                ValueStore.getInstance().put("IDENTIFY_ANIMAL_DATA", data);
                            }

                            success = true;
                        }
                    }
                } else if (identifyType == 6) {
                    // 汽车
                    // 解析汽车数据
                    if (result instanceof CarResultBean) {
                        CarResultBean data = (CarResultBean) result;
                        // Cars follow the same rule: a null or empty result list means nothing was
                        // recognized.
                        if (data.getResult() == null || data.getResult().size() <= 0) {
                            // 未识别到任何车型
                            ToastUtils.showShort("未识别到任何车型");
                        } else {
                            ValueStore.getInstance().put("IDENTIFY_CAR_DATA", data);
                            success = true;
                        }
                    }
                }
                if(success){
                    reportResultShown();
                    // 跳转结果页面
                    Intent intent = new Intent(IdentifyCameraActivity.this, IdentifyResultActivity.class);
                    intent.putExtra("IDENTIFY_TYPE", identifyType);
                    // The save function is hidden on the result page when the page was started
                    // from the daily tool.
                    intent.putExtra("isShowSaveFunction", !fromDailyTool);
                    startActivity(intent);
                }

                // 隐藏加载动画
                hideLoading();
                recognizing = false;
                // Whether or not anything was found, the page returns to capture state, so going
                // back from the result page shows the camera again.
                resetState();
            }
        });
    }

    private void reportResultShown() {
        String with = IdentifyHelper.getInstance().getIdentifyName(this, identifyType);
        if (!StringUtils.isEmpty(with)) {
            QfqStatistics.create("scan_use_function")
                    .params("use_function_category", with)
                    .params("use_function_desc", "showResult").send();
        }
    }

    /**
     * Finds the views and wires the listeners. It must run before any method that touches views,
     * and the camera callback is attached as soon as cameraView is found.
     */
    private void bindViews() {
        typeRadioGroup = findViewById(R.id.rg_parent);
        typeScrollView = findViewById(R.id.horizontal_scroll_view);
        backButton = findViewById(R.id.iv_back);
        takePictureContainer = findViewById(R.id.take_picture_container);
        cameraView = findViewById(R.id.camera_view);
        bindCameraCallback();
        lightButton = findViewById(R.id.light_button);
        lightButton.setOnClickListener(lightClickListener);
        takePhotoButton = findViewById(R.id.take_photo_button);
        View albumButton = findViewById(R.id.album_button);
        albumButton.setOnClickListener(albumClickListener);
        takePhotoButton.setOnClickListener(takePhotoClickListener);
        displayImage = findViewById(R.id.display_image_view);
        findViewById(R.id.ll_rotate).setOnClickListener(rotateClickListener);

        cropView = findViewById(R.id.crop_view);
        cropContainer = findViewById(R.id.crop_container);
        overlayView = findViewById(R.id.overlay_view);
        cropContainer.findViewById(R.id.tv_confirm).setOnClickListener(confirmClickListener);
        cropContainer.findViewById(R.id.ll_cancel).setOnClickListener(cancelClickListener);

        languageText = cropContainer.findViewById(R.id.tv_language_type);
        arrowView = cropContainer.findViewById(R.id.iv_arrow);
        languageLayout = cropContainer.findViewById(R.id.ll_language_type);
        languageLayout.setOnClickListener(languageClickListener);

        guideText = takePictureContainer.findViewById(R.id.tv_guide_step_one);

        watchAdTip = findViewById(R.id.tv_watch_ad_tip);
        bottomLayout = findViewById(R.id.cl_bottom);
        // The bottom layout's constraints are cloned once here. updateBottomBar edits this copy
        // and reapplies it.
        bottomConstraints = new ConstraintSet();
        bottomConstraints.clone(bottomLayout);
        updateBottomBar();
    }

    private void bindCameraCallback() {
        if (cameraView != null) {
            // Each captured bitmap replaces the crop view's image and switches to the crop panel.
            // The rotation argument is not used.
            cameraView.setTakePictureCallBack(new CameraCallback.PictureListener() {
                @Override
                public void onPictureTaken(Bitmap bitmap, int rotation) {
                    takePictureContainer.setVisibility(View.INVISIBLE);
                    // 设置到裁剪图片
                    cropView.setBitmap(bitmap);
                    // 显示裁剪页面
                    showCropView();
                }
            });
        }
    }

    private View.OnClickListener lightClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // 0 关闭闪光灯，1 打开闪光灯
            int flashMode = cameraView.getFlashMode();
            // Toggles between 0 (off) and 1 (on). Any mode other than 0 becomes 0.
            if (flashMode == 0) {
                cameraView.setFlashMode(1);
            } else {
                cameraView.setFlashMode(0);
            }
            updateFlashIcon();
        }
    };

    private View.OnClickListener rotateClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Each tap turns the crop image 90 degrees, so four taps bring it back to its starting
            // orientation.
            cropView.rotate(90);
        }
    };

    private void updateFlashIcon() {
        int flashMode = cameraView.getFlashMode();
        // Only mode 1 shows the on icon; every other mode shows the off icon.
        if (flashMode == 1) {
            lightButton.setImageResource(R.drawable.pub_identify_4_light_on);
        } else {
            lightButton.setImageResource(R.drawable.pub_identify_4_light_off);
        }
    }

    private void showCropView() {
        // Leaving the camera forces the flash off and keeps the icon in sync.
        cameraView.setFlashMode(0);
        updateFlashIcon();
        backButton.setVisibility(View.INVISIBLE);
        typeScrollView.setVisibility(View.GONE);
        takePictureContainer.setVisibility(View.INVISIBLE);
        cropContainer.setVisibility(View.VISIBLE);
        // 重置裁剪框
        overlayView.resetFrame(overlayView.getMeasuredWidth(), overlayView.getMeasuredHeight());
        overlayView.invalidate();

        // The language row is shown only for type 2, the text type in the field comment; it is
        // hidden for every other type.
        if(identifyType == 2){
            if(languageLayout != null){
                languageLayout.setVisibility(View.VISIBLE);
            }
        }else{
            if(languageLayout != null){
                languageLayout.setVisibility(View.GONE);
            }
        }
    }

    // 隐藏拍照和裁剪区域
    private void hideAllPanels() {
        // Uses the same flash reset as showCropView but also hides the crop panel, so neither
        // panel stays visible.
        cameraView.setFlashMode(0);
        updateFlashIcon();
        backButton.setVisibility(View.INVISIBLE);
        typeScrollView.setVisibility(View.GONE);
        takePictureContainer.setVisibility(View.INVISIBLE);
        cropContainer.setVisibility(View.INVISIBLE);
    }

    private void restartCapture() {
        // The flash is switched off before recognition starts.
        cameraView.setFlashMode(0);
        updateFlashIcon();

        recognize();
    }

    /**
     * Saves the cropped bitmap as a JPEG into picFile on an IO thread. The save result then
     * decides whether compression follows.
     */
    private void recognize() {
        showLoading();
        if (recognizing == true) {
            return;
        }
        recognizing = true;
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Boolean>() {
            @Override
            public Boolean doInBackground() throws Throwable {
                // The cast requires displayImage to hold a BitmapDrawable, which setImageBitmap in
                // the confirm handler provides.
                return ImageUtils.save(((BitmapDrawable) displayImage.getDrawable()).getBitmap(), picFile, Bitmap.CompressFormat.JPEG);
            }

            @Override
            public void onSuccess(Boolean isSaved) {
                // A null or false save result ends the chain with a toast and clears recognizing.
                if (isSaved != null && isSaved) {
                    compressAndRecognize();
                } else {
                    ToastUtils.showShort("识别失败");
                    hideLoading();
                    recognizing = false;
                }
            }
        });
    }

    private void resetState() {
        // The flash icon is refreshed from the camera's current mode.
        updateFlashIcon();

        backButton.setVisibility(View.VISIBLE);
        typeScrollView.setVisibility(View.VISIBLE);
        takePictureContainer.setVisibility(View.VISIBLE);
        cropContainer.setVisibility(View.INVISIBLE);
        // An open language popup is dismissed so it does not stay over the camera panel.
        if (languagePopup != null) {
            languagePopup.dismiss2();
        }
        // The current option is deselected before languageIndex returns to 0, so only option 0
        // ends up selected.
        typeItems.get(languageIndex).setSelect(false);
        languageText.setText(getResources().getString(R.string.pub_identify_default_language));
        languageIndex = 0;
        typeItems.get(0).setSelect(true);
    }

    private void initTypeItems() {
        // The list is reused and cleared first, so a repeated call rebuilds the ten options
        // without duplicates.
        if (typeItems == null) {
            typeItems = new ArrayList<>();
        }
        typeItems.clear();

        for (int i = 0; i < languageCodes.length; i++) {
            LanguageOption item = new LanguageOption();
            // Only the first option (CHN_ENG) starts selected, matching the initial languageIndex
            // of 0.
            if (i == 0) {
                item.setSelect(true);
            }
            item.setValue(languageCodes[i]);
            item.setType(i);
            typeItems.add(item);
        }
    }

    private void initTypeRadios() {
        // Without a typeIds extra, the helper's default ids decide which type buttons appear.
        if (typeIds == null) {
            typeIds = IdentifyHelper.DEFAULT_TYPE_IDS;
        }
        // Only ids 3 to 6 have buttons, and other ids are ignored. This loop only makes buttons
        // visible; it never hides any.
        for (int typeId : typeIds) {
            if (typeId == 3) {
                typeRadioGroup.findViewById(R.id.rb_fruit).setVisibility(View.VISIBLE);
            }else if(typeId == 4){
                typeRadioGroup.findViewById(R.id.rb_plant).setVisibility(View.VISIBLE);
            }else if(typeId == 5){
                typeRadioGroup.findViewById(R.id.rb_animal).setVisibility(View.VISIBLE);
            }else if(typeId == 6){
                typeRadioGroup.findViewById(R.id.rb_car).setVisibility(View.VISIBLE);
            }
        }
    }

    private void checkTypeRadio() {
        // Checks the button for the current type. Other values such as -1 leave the group
        // unchanged. The row then scrolls after layout.
        if (identifyType == 3) {
            typeRadioGroup.check(R.id.rb_fruit);
        } else if (identifyType == 4) {
            typeRadioGroup.check(R.id.rb_plant);
        } else if (identifyType == 5) {
            typeRadioGroup.check(R.id.rb_animal);
        } else if (identifyType == 6) {
            typeRadioGroup.check(R.id.rb_car);
        }
        scrollToCheckedTypeLater();
    }

    private void bindTypeListeners() {
        // Maps the checked button back to identifyType, the reverse of checkTypeRadio, then
        // refreshes the guide and the bottom bar for the new type.
        typeRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                if (checkedId == R.id.rb_fruit) {
                    identifyType = 3;
                } else if (checkedId == R.id.rb_plant) {
                    identifyType = 4;
                } else if (checkedId == R.id.rb_animal) {
                    identifyType = 5;
                } else if (checkedId == R.id.rb_car) {
                    identifyType = 6;
                }

                String msg = "identifyType--->" + identifyType;
                // 滚动到选中的RadioButton
                scrollToCheckedTypeLater();

                updateGuideVisibility();
                updateBottomBar();
            }
        });

        // The back button goes through the click helper to exitPage, which reports a clickback
        // event before finishing.
        QfqFunctionUtil.setClickEvent(backButton, () -> exitPage());
    }

    private void exitPage() {
        String with = IdentifyHelper.getInstance().getIdentifyName(this, identifyType);
        if (!StringUtils.isEmpty(with)) {
            QfqStatistics.create("scan_use_function")
                    .params("use_function_category", with)
                    .params("use_function_desc", "clickback")
                    .send();
        }
        // 关闭页面
        finish();
    }

    private void updateGuideVisibility() {
        // The guide shows when the per-type key is unset or stored as true in MMKV. An empty key
        // hides it.
        String key = IdentifyHelper.getInstance().getGuideKey(identifyType);
        boolean visible = false;
        if (!StringUtils.isEmpty(key)) {
            visible = MMKV.defaultMMKV().decodeBool(key, true);
        }
        if (visible) {
            guideText.setVisibility(View.VISIBLE);
            updateGuideText();
        } else {
            // INVISIBLE keeps the guide's layout space, so the surrounding views do not shift.
            guideText.setVisibility(View.INVISIBLE);
        }
    }

    private void updateGuideText() {
        String text = null;
        if (identifyType == 2) {
            text = getResources().getString(R.string.pub_identify_guide_step_one_word);
        } else if (identifyType == 3) {
            text = getResources().getString(R.string.pub_identify_guide_step_one_fruit);
        } else if (identifyType == 4) {
            text = getResources().getString(R.string.pub_identify_guide_step_one_plant);
        } else if (identifyType == 5) {
            text = getResources().getString(R.string.pub_identify_guide_step_one_animal);
        } else if (identifyType == 6) {
            text = getResources().getString(R.string.pub_identify_guide_step_one_car);
        }

        // Unknown types keep whatever text was there before.
        if (!StringUtils.isEmpty(text)) {
            guideText.setText(text);
        }
    }

    private void scrollToCheckedTypeLater() {
        // Posting to the radio group defers the scroll until pending layout is done, so the
        // checked button has a measured position and width.
        typeRadioGroup.post(() -> scrollToCheckedType());
    }

    private void scrollToCheckedType() {
        int selectId = typeRadioGroup.getCheckedRadioButtonId();
        View selectItem = findViewById(selectId);
        if (selectItem != null) {
            int x = (int) selectItem.getX();
            // 选中项在屏幕内时滚回起点
            if ((x + selectItem.getWidth()) < ScreenUtils.getScreenWidth()) {
                x = 0;
            }
            if (typeScrollView != null) {
                typeScrollView.smoothScrollTo(x, (int) typeScrollView.getY());
            }
        }
    }

    private void updateBottomBar() {
        // 看看能否显示广告
        if (ServiceManager.getSdkInfo() != null && ServiceManager.getSdkInfo().isEnabled()) {
            bottomConstraints.setVisibility(watchAdTip.getId(), ConstraintSet.VISIBLE);
        } else {
            bottomConstraints.setVisibility(watchAdTip.getId(), ConstraintSet.GONE);
        }
        bottomConstraints.applyTo(bottomLayout);
    }

    /**
     * 照片选择及权限返回处理
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request 4000 is the gallery pick. The chosen image's file path is resolved, decoded and
        // placed in the crop view.
        if (requestCode == 4000) {
            // 处理图库选择的结果
            if (resultCode == RESULT_OK) {
                // 处理返回的数据
                Uri uri = data.getData();
                String imagePath = getPathFromUri(uri);

                Bitmap bitmap = ImageUtils.getBitmap(imagePath);
                // 显示裁剪框
                cropView.setBitmap(bitmap);
                showCropView();
            }
        } else if (requestCode == 3000) {
            // Request 3000 reopens the gallery once the permission matching the OS version is
            // granted.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (PermissionUtils.isGranted(Manifest.permission.READ_MEDIA_IMAGES)) {
                    ImagePicker.getInstance().startGallery(this);
                }
            } else {
                if (PermissionUtils.isGranted(PermissionConstants.getPermissions(PermissionConstants.STORAGE))) {
                    ImagePicker.getInstance().startGallery(this);
                }
            }
        } else if (requestCode == 3000) {
            if (resultCode == 3001) {
                // 开始识别
                recognize();
            }
        } else if (requestCode == 30001) {
            // 相机权限申请返回
            if (PermissionUtils.isGranted(PermissionConstants.getPermissions(PermissionConstants.CAMERA))) {
                // Request 30001 starts the preview once the camera permission is granted.
                CameraPreviewView cameraView = this.cameraView;
                if (cameraView != null) {
                    cameraView.startPreview();
                }
            }
        }
    }

    /**
     * Resolves the URI through the content resolver's DATA column. If the query throws or returns
     * null, the URI's own path is used instead. A failing column read leaves the result null.
     */
    private String getPathFromUri(Uri uri) {
        String path = null;
        Cursor cursor = null;
        try {
            cursor = getContentResolver().query(uri, null, null, null, null);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor == null) {
                path = uri.getPath();
            } else {
                try {
                    cursor.moveToFirst();
                    int index = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                    path = cursor.getString(index);
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // The cursor is closed whether or not the read succeeded.
                    cursor.close();
                }
            }

        }
        return path;
    }

    /**
     * Request code checked in onRequestPermissionsResult for the camera permission.
     */
    private static final int REQUEST_CODE = 800;

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_CODE) {
            // Only the first grant result is checked.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // 权限被授予，启动相机预览
                CameraPreviewView cameraView = this.cameraView;
                if (cameraView != null) {
                    cameraView.startPreview();
                }
            } else {
                // 权限被拒绝，向用户说明需要权限的原因
                ToastUtils.showShort("本功能需要相机权限");
            }
        }
    }

    @Override
    public void onCreate(@Nullable @NullableArg Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // On API 26 and 27 (above N_MR1 and below P), onCreate returns before the portrait lock,
        // so orientation is not forced on those versions.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N_MR1 && Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return;
        }
        // 设置竖屏
        ScreenUtils.setPortrait(this);
    }

    @Override
    public void onDestroy() {
        // Sets the helper's cameraEnabled value to true before the superclass teardown.
        IdentifyHelper.getInstance().cameraEnabled.setValue(Boolean.TRUE);
        super.onDestroy();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // 更新 intent
        setIntent(intent);
        // The new extras overwrite the fields. The page is then reset, and the radio, bottom bar
        // and guide follow the new type. Unlike onActivityReady, this path does not finish the
        // page for type -1 or 2.
        readIntent();
        resetState();
        checkTypeRadio();
        updateBottomBar();
        updateGuideVisibility();
        // Clearing the intent makes later readIntent calls see null and leave the fields
        // unchanged.
        setIntent(null);
    }

    @Override
    public void onActivityReady(@Nullable @NullableArg Bundle savedInstanceState) {
        readIntent();
        String msg = "identifyType--->" + identifyType;
        // Type -1 (no extra) or 2 closes the page before any views are bound.
        if (identifyType == -1 || identifyType == 2) {
            finish();
            return;
        }

        // The order matters: views first, then button visibility, then the initial check before
        // the listener is attached so the listener does not run for it, and init last, which
        // builds the language list and the guide.
        bindViews();
        initTypeRadios();
        checkTypeRadio();
        bindTypeListeners();
        init();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_identify_camera;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public boolean shouldApplyPadding() {
        return false;
    }


    /**
     * 读取启动参数，判断是否从快捷方式或桌面小组件跳转过来
     */
    private void readIntent() {
        if (getIntent() != null) {
            // Each call overwrites identifyType, fromDailyTool and typeIds from the extras, using
            // -1, false and null when they are absent.
            identifyType = getIntent().getIntExtra("IDENTIFY_TYPE", -1);
            fromDailyTool = getIntent().getBooleanExtra("isFromDailyTool", false);
            typeIds = getIntent().getIntArrayExtra("typeIds");
            String source = getIntent().getStringExtra("source");

            // A shortcut source only marks an external launch. An appWidget source also replaces
            // identifyType with the value in its dataBundle and reports a widget event for types 4
            // and 5.
            if(!StringUtils.isEmpty(source)){
                switch (source){
                    case "shortcut":
                        fromExternal = true;
                        break;
                    case "appWidget":
                        fromExternal = true;
                        Bundle dataBundle = getIntent().getBundleExtra("dataBundle");
                        if(dataBundle != null){
                            identifyType = dataBundle.getInt("IDENTIFY_TYPE", -1);
                            String with = null;
                            if(identifyType == 4){
                                with = getResources().getString(R.string.pub_identify_plant);
                            }else if(identifyType == 5){
                                with = getResources().getString(R.string.pub_identify_animal);
                            }

                            if(!StringUtils.isEmpty(with)) {
                                QfqStatistics.create("touchWidgets_function")
                                        .params("touchWidgets_function_type", with)
                                        .send();
                            }
                        }
                        break;
                    default:
                        break;
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Starting the preview on every resume pairs with the stopPreview call in onPause.
        if(cameraView != null){
            cameraView.startPreview();
        }
    }


    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onPause() {
        super.onPause();
        // 释放相机资源
        if (cameraView != null) {
            cameraView.stopPreview();
        }
    }

    @Override
    public void onRestart() {
        super.onRestart();
    }

    // 先展示结果插屏广告，关闭后再识别
    private void showResultAd() {
        // With an ad loader, the loading indicator stays up until the ad appears, and recognition
        // starts in onFinished whether or not the ad succeeded. Without a loader, recognition
        // starts at once.
        if (ServiceManager.getAdLoader() != null) {
            AlertBuilder alert = new AlertBuilder(this);
            alert.setDescription("view_results_interaction");
            showLoading();
            // 需要把本页的广告位置传递进去
            ServiceManager.getAdLoader().loadBannerAd(alert, new AdListeners.SplashAdListener() {

                @Override
                public void onAdShow() {
                    // 隐藏加载动画
                    hideLoading();
                }

                @Override
                public void onFinished(boolean success) {
                    // 广告播放完成后再进行识别
                    recognize();
                }

                @Override
                public void onAdClicked() {
                    // The remaining callbacks pass straight through to AdListenerDefaults.
                    AdListenerDefaults.onAdClicked(this);
                }

                @Override
                public void onError(int code, String message) {
                    AdListenerDefaults.onError(this, code, message);
                }

                @Override
                public void onResponse(boolean success, String message) {
                    AdListenerDefaults.onResponse(this, success, message);
                }

                @Override
                public void onSkip() {
                    AdListenerDefaults.onSkip(this);
                }
            });
        } else {
            // 无法展示广告也直接开始识别
            recognize();
        }
    }

}
