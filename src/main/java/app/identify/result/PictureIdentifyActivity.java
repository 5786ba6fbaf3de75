/*
 * Runs a camera-or-gallery picture recognition screen that sends a cropped photo to a recognition
 * request for one selected type and then opens the result page. The launching intent gives the
 * starting type id and which types to offer; handleIntent reads these, setupTypeList builds the
 * horizontal type list, and restoreTypeSelection highlights the matching option or closes the
 * screen. A photo from the camera callback or from the gallery result goes into the crop view, and
 * confirming copies the crop into displayImageView. From there proceedAfterCrop may first route
 * through a reward dialog, then the crop is saved as a JPEG, compressed, a token is checked,
 * recognition is requested, and the result is stored in ValueStore before IdentifyResultActivity2
 * starts. identifyType, selectedIndex and the shared tipConstraintSet tie these steps together.
 */
package app.identify.result;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import app.pub.identify.R;
import app.identify.module.base.BaseActivity;
import app.model.TypeOption;
import kdh0.icfvblrlx6.tokxwyuew2.pdrm9.result.BaseLogResult;
import kdh0.icfvblrlx6.tokxwyuew2.pdrm9.result.CarResultBean;
import kdh0.icfvblrlx6.tokxwyuew2.pdrm9.result.FruitResult;
import app.error.ApiException;
import app.ui.recyclerdecor.LinearSpacingItemDecoration;
import app.pub.identify.ui.widget.layoutmanager.CenterLayoutManager;
import app.identify.adapter.IdentifyImgTypeAdapter;
import app.identify.module.ui.module.dialog.RewardAdTipDialog;
import app.identify.core.feature.module.ui.permission.StoragePermissionDialog;
import app.main.base.identify.camera.view.CameraPreviewView;
import app.pub.identify.widget.ui.crop.CropImageView;
import app.crop.CropOverlayView;

import ads.core.ServiceManager;

import annotation.NonNull3;

import callback.TokenCallback;
import callback.ResultListener;

import app.camera.CameraCallback;

import app.core2.BaiduTokenManager;
import app.core2.IdentifyHelper;
import app.core2.ImagePicker;
import app.core2.VipStatusManager;

import naming.NameProvider;

import app.parser.ColorLocationResultParser;
import app.parser.BaikeResultParser;
import app.parser.ResponseParser;

import callback.PermissionCallback;

import app.util5.FileHelper;
import app.util5.ImageCompressor;
import app.util5.ValueStore;

import app.values.Sampler;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 图片识别 Activity
 */
public class PictureIdentifyActivity extends BaseActivity {

    private static final String TAG = PictureIdentifyActivity.class.getSimpleName();

    // Top bar
    private ConstraintLayout clParent;
    private ImageView ivBack;
    private ImageView ivAlbum;
    private ImageView ivFlash;

    // Camera
    private CameraPreviewView cameraView;
    private ImageView ivTakePic;

    // Type selector
    private RecyclerView rvIdentifyType;
    private ConstraintLayout clTip;
    private ImageView ivTypeTipIcon;
    private TextView tvTypeTip;

    // Crop container
    private ConstraintLayout cropContainer;
    private LinearLayout llLanguageType;
    private CropImageView cropView;
    private CropOverlayView overlayView;
    private LinearLayout llCancel;
    private LinearLayout llRotate;
    private TextView tvConfirm;
    private ImageView displayImageView;

    // Bottom bar
    private ConstraintLayout clBottom;
    private ConstraintSet bottomConstraintSet;
    /**
     * Cloned from clParent in bindViews and reused for every show or hide of both the crop
     * container and the type tip, so each applyTo carries the latest visibility of both views
     * rather than resetting one of them.
     */
    private ConstraintSet tipConstraintSet;

    // Type selection state
    private IdentifyImgTypeAdapter typeAdapter;
    private List<TypeOption> typeOptions;
    /**
     * Position in typeOptions of the highlighted type, or -1 when none; restoreTypeSelection and
     * selectType keep it in step with identifyType.
     */
    private int selectedIndex = -1;
    /**
     * Server type ids allowed in the selector, read from the "typeIds" extra; when absent,
     * setupTypeList falls back to IdentifyHelper.DEFAULT_TYPE_IDS.
     */
    private int[] intentTypeIds;
    /**
     * Server type id that drives tips, statistics, parser choice and the result key; -1 means no
     * valid type, and onActivityReady then closes the screen before binding any views.
     */
    private int identifyType = -1;
    private CenterLayoutManager typeLayoutManager;

    // 识别类型映射: TypeOption 有序列表 → 服务端类型 ID
    private static final int[] TYPE_IDS = {5, 3, 4, 6}; // 动物, 果蔬, 植物, 车型

    // 类型对应图标
    private static final int[] TYPE_ICONS = {
            R.drawable.pub_identify_4_animal_icon,
            R.drawable.pub_identify_4_fruit_icon,
            R.drawable.pub_identify_4_plant_icon,
            R.drawable.pub_identify_4_car_icon
    };

    // 类型对应名称
    private static final int[] TYPE_NAMES = {
            R.string.pub_identify_animal,
            R.string.pub_identify_fruit,
            R.string.pub_identify_plant,
            R.string.pub_identify_car
    };

    // Timer for tip auto-hide
    private Timer timer;
    /**
     * The pending hide of the type tip; showTypeTip cancels it before scheduling a new one, so
     * only the most recent tip's countdown hides the panel. The timer itself is created once and
     * reused.
     */
    private TimerTask timerTask;

    // Dialogs
    private RewardAdTipDialog rewardDialog;
    private StoragePermissionDialog permissionDialog;

    // 图片文件路径
    private File picFile;

    // App Widget / Shortcut 启动标记
    private boolean launchedExternally = false;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_identify_img;
    }

    @Override
    public int getStatusBarColor() {
        return getResources().getColor(R.color.pub_identify_ffffffff);
    }

    @Override
    public boolean shouldOverrideTransition() {
        return true;
    }

    @Override
    public void onActivityReady(@Nullable @NonNull3 Bundle savedInstanceState) {
        // The light status bar flag exists only from API 23, hence the version check; the
        // fullscreen layout flag lets content draw under the status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = getWindow().getDecorView();
            decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }

        // 处理启动 intent，校验 IDENTIFY_TYPE
        handleIntent();
        // Closing here, before bindViews, means no views, listeners or camera callback are set up
        // for an intent without a usable type.
        if (identifyType == -1) {
            finish();
            return;
        }

        // Order matters: setClickListeners registers the camera callback on cameraView and init
        // fills rvIdentifyType, so both need bindViews to have run first.
        bindViews();
        setClickListeners();
        init();
    }

    /**
     * 处理 intent 中的 IDENTIFY_TYPE 和来源标记。
     */
    private void handleIntent() {
        // Also called from onNewIntent, so every field it writes is overwritten on each new
        // intent, including intentTypeIds, which becomes null when the new intent lacks "typeIds".
        if (getIntent() != null) {
            identifyType = getIntent().getIntExtra("IDENTIFY_TYPE", -1);
            // 类型过滤列表（可选）
            intentTypeIds = getIntent().getIntArrayExtra("typeIds");
            // App Widget / Shortcut 场景
            String source = getIntent().getStringExtra("source");
            if (!StringUtils.isEmpty(source)) {
                // Only the "shortcut" and "appWidget" sources are handled; any other value leaves
                // the type from the top-level extra unchanged.
                switch (source) {
                    case "shortcut":
                        launchedExternally = true;
                        break;
                    case "appWidget":
                        launchedExternally = true;
                        // For widget launches the type comes from the nested "dataBundle" and
                        // replaces the top-level IDENTIFY_TYPE; a bundle without the key yields
                        // -1, which later closes the screen.
                        Bundle bundle = getIntent().getBundleExtra("dataBundle");
                        if (bundle != null) {
                            identifyType = bundle.getInt("IDENTIFY_TYPE", -1);
                            String name = null;
                            // Only plant (4) and animal (5) get a display name here, so widget
                            // taps for other types send no touchWidgets_function event because
                            // name stays null.
                            if (identifyType == 4) {
                                name = getResources().getString(R.string.pub_identify_plant);
                            } else if (identifyType == 5) {
                                name = getResources().getString(R.string.pub_identify_animal);
                            }
                            if (!StringUtils.isEmpty(name)) {
                                QfqStatistics.create("touchWidgets_function")
                                        .params("touchWidgets_function_type", name)
                                        .send();
                            }
                        }
                        break;
                }
            }
        }
    }

    private void bindViews() {
        clParent = findViewById(R.id.cl_parent);
        ivBack = findViewById(R.id.iv_back);
        ivAlbum = findViewById(R.id.iv_album);
        ivFlash = findViewById(R.id.iv_flash);

        cameraView = findViewById(R.id.camera_view);
        ivTakePic = findViewById(R.id.iv_take_pic);

        rvIdentifyType = findViewById(R.id.rv_identify_type);
        clTip = findViewById(R.id.cl_tip);
        ivTypeTipIcon = findViewById(R.id.iv_type_tip_icon);
        tvTypeTip = findViewById(R.id.tv_type_tip);

        cropContainer = findViewById(R.id.crop_container);
        llLanguageType = findViewById(R.id.ll_language_type);
        cropView = findViewById(R.id.crop_view);
        overlayView = findViewById(R.id.overlay_view);
        llCancel = findViewById(R.id.ll_cancel);
        llRotate = findViewById(R.id.ll_rotate);
        tvConfirm = findViewById(R.id.tv_confirm);
        displayImageView = findViewById(R.id.display_image_view);

        // 隐藏语言选择
        llLanguageType.setVisibility(View.GONE);

        clBottom = findViewById(R.id.cl_bottom);
        bottomConstraintSet = new ConstraintSet();
        bottomConstraintSet.clone(clBottom);

        tipConstraintSet = new ConstraintSet();
        // Cloned before any visibility change, so the set starts from the layout's initial
        // constraints.
        tipConstraintSet.clone(clParent);
    }

    private void setClickListeners() {
        setupCameraCallback();

        // 返回
        QfqFunctionUtil.setClickEvent(ivBack, () -> onBackClick());
        // 闪光灯
        QfqFunctionUtil.setClickEvent(ivFlash, () -> onFlashClick());
        // 相册
        QfqFunctionUtil.setClickEvent(ivAlbum, () -> onAlbumClick());
        // 拍照
        QfqFunctionUtil.setClickEvent(ivTakePic, () -> onTakePhotoClick());
        // 重拍
        QfqFunctionUtil.setClickEvent(llCancel, () -> onCancelClick());
        // 确认
        QfqFunctionUtil.setClickEvent(tvConfirm, () -> onConfirmClick());
        // 旋转
        QfqFunctionUtil.setClickEvent(llRotate, () -> rotateCrop());
    }

    private void init() {
        // picFile is the JPEG that recognizeInBackground writes and compressPicture reads.
        picFile = FileHelper.getPicFile(this);
        setupTypeList();
    }

    private void setupTypeList() {
        // The same list instance is kept and cleared, so an adapter already holding it would see
        // the refreshed contents.
        if (typeOptions == null) {
            typeOptions = new ArrayList<>();
        }
        typeOptions.clear();

        typeLayoutManager = new CenterLayoutManager(this, RecyclerView.HORIZONTAL, false);
        rvIdentifyType.setLayoutManager(typeLayoutManager);

        LinearSpacingItemDecoration spacing = new LinearSpacingItemDecoration(
                SizeUtils.dp2px(30), 0, false);
        rvIdentifyType.addItemDecoration(spacing);

        // 构建默认类型列表（如果 intent 未指定）
        if (intentTypeIds == null) {
            // A missing "typeIds" extra falls back to the shared default; if that is also null
            // there is nothing to offer and the screen closes.
            intentTypeIds = IdentifyHelper.DEFAULT_TYPE_IDS;
        }
        if (intentTypeIds == null) {
            finish();
            return;
        }

        // 根据 intentTypeIds 过滤
        List<TypeOption> filtered = new ArrayList<>();
        // Builds one option per entry of TYPE_IDS in the fixed order animal, fruit, plant, car,
        // before any filtering.
        for (int i = 0; i < TYPE_IDS.length; i++) {
            TypeOption option = new TypeOption();
            option.setTypeId(TYPE_IDS[i]);
            option.setTypeName(getString(TYPE_NAMES[i]));
            option.setTypeIconResId(TYPE_ICONS[i]);
            filtered.add(option);
        }

        // Flags each option whose id appears in intentTypeIds; unknown ids match nothing and
        // duplicates just set the flag again. The result keeps TYPE_IDS order, not intent order:
        // typeIds {6, 4} gives [plant(4), car(6)].
        for (int allowedId : intentTypeIds) {
            for (TypeOption option : filtered) {
                if (allowedId == option.getTypeId()) {
                    option.setFlag(true);
                }
            }
        }

        // Removes unflagged options through the iterator, because removing inside a for-each over
        // the same list throws ConcurrentModificationException.
        Iterator<TypeOption> it = filtered.iterator();
        while (it.hasNext()) {
            if (!it.next().isFlag()) {
                it.remove();
            }
        }

        typeOptions.addAll(filtered);

        // 恢复选中状态
        restoreTypeSelection();

        // The adapter is created after restoreTypeSelection has set the selected flag, so its
        // first bind already shows the highlighted option.
        typeAdapter = new IdentifyImgTypeAdapter(typeOptions);
        typeAdapter.setListener(position -> selectType(position));
        rvIdentifyType.setAdapter(typeAdapter);
    }

    /**
     * Clears any previous highlight, then selects the first option whose id equals identifyType.
     * Used both at startup and from onNewIntent after the type changes.
     */
    private void restoreTypeSelection() {
        if (selectedIndex != -1) {
            typeOptions.get(selectedIndex).setSelected(false);
            if (typeAdapter != null) {
                typeAdapter.notifyItemChanged(selectedIndex, "更新背景");
            }
            selectedIndex = -1;
        }

        for (int i = 0; i < typeOptions.size(); i++) {
            TypeOption option = typeOptions.get(i);
            if (option.getTypeId() == identifyType) {
                option.setSelected(true);
                selectedIndex = i;
                break;
            }
        }

        if (typeAdapter != null) {
            typeAdapter.notifyItemChanged(selectedIndex, "更新背景");
        }

        // No match means the requested type is not in the offered list; for example, type 6 with
        // typeIds {4, 5} finds nothing and the screen closes.
        if (selectedIndex == -1) {
            finish();
            return;
        }

        if (typeLayoutManager != null && rvIdentifyType != null) {
            typeLayoutManager.smoothScrollToPosition(rvIdentifyType, new RecyclerView.State(), selectedIndex);
        }
    }

    private void setupCameraCallback() {
        cameraView.setTakePictureCallBack(new CameraCallback.PictureListener() {
            @Override
            public void onPictureTaken(Bitmap bitmap, int rotation) {
                // The rotation argument is not passed on; the bitmap goes straight into the crop
                // view.
                cropView.setBitmap(bitmap);
                // Reading the crop view's matrix is deferred to its message queue so it runs after
                // the view has taken the new bitmap; enterCropMode below runs first,
                // synchronously.
                cropView.post(() -> {
                    Matrix matrix = cropView.getMatrix();
                    if (overlayView != null && matrix != null) {
                        overlayView.setData(matrix);
                    }
                });
                enterCropMode();
            }
        });
    }

    private void onFlashClick() {
        if (cameraView != null) {
            // Toggles between modes 0 and 1; any mode other than 0 becomes 0. updateFlashIcon
            // shows the lit icon only for mode 1.
            if (cameraView.getFlashMode() == 0) {
                cameraView.setFlashMode(1);
            } else {
                cameraView.setFlashMode(0);
            }
        }
        updateFlashIcon();
    }

    private void onAlbumClick() {
        checkStoragePermission();
    }

    private void onTakePhotoClick() {
        // 拍照前埋点
        trackPhotograph();
        if (cameraView != null) {
            cameraView.takePicture();
        }
    }

    private void onBackClick() {
        // 返回埋点
        String identifyName = IdentifyHelper.getInstance().getIdentifyName(this, identifyType);
        if (!StringUtils.isEmpty(identifyName)) {
            QfqStatistics.create("scan_use_function")
                    .params("use_function_category", identifyName)
                    .params("use_function_desc", "clickback")
                    .send();
        }
        finish();
    }

    private void onCancelClick() {
        // 重拍埋点
        String identifyName = IdentifyHelper.getInstance().getIdentifyName(this, identifyType);
        if (!StringUtils.isEmpty(identifyName)) {
            QfqStatistics.create("scan_use_function")
                    .params("use_function_category", identifyName)
                    .params("use_function_desc", "chongPai")
                    .send();
        }
        // Clears the crop bitmap so the old photo is gone before the preview restarts.
        cropView.setBitmap(null);
        resetToCamera();
    }

    private void onConfirmClick() {
        // 识别完成埋点
        String identifyName = IdentifyHelper.getInstance().getIdentifyName(this, identifyType);
        if (!StringUtils.isEmpty(identifyName)) {
            QfqStatistics.create("scan_use_function")
                    .params("use_function_category", identifyName)
                    .params("use_function_desc", "complete")
                    .send();
        }
        // The crop rectangle comes from the overlay; the cropped bitmap placed in displayImageView
        // is what recognizeInBackground later reads back from its drawable, so this view is the
        // hand-off between confirming and saving.
        Rect frameRect = overlayView.getFrameRect();
        Bitmap croppedBitmap = cropView.getCroppedBitmap(frameRect);
        displayImageView.setImageBitmap(croppedBitmap);

        // 裁剪后流程
        proceedAfterCrop();
    }

    /**
     * 裁剪后统一处理：关闭闪光灯 → 检查广告 → 压缩 → 调用识别 API
     */
    private void proceedAfterCrop() {
        // Turns the flash off so it is not left on while recognition runs.
        if (cameraView != null) {
            cameraView.setFlashMode(0);
        }
        updateFlashIcon();

        // 广告判定
        if (ServiceManager.getSdkInfo().isEnabled() && !VipStatusManager.getInstance().isVipNow()) {
            // A stored count that is a multiple of 3 triggers the reward dialog and resets the
            // count to 0; when nothing is stored the default 0 also qualifies. For example, 3 % 3
            // == 0 shows the dialog, while 4 % 3 == 1 goes straight to recognition.
            int useCount = MMKV.defaultMMKV().decodeInt(
                    "pic_identify_number_of_use", 0);
            if (useCount % 3 == 0) {
                // 使用次数为 3 的倍数时需要看广告
                MMKV.defaultMMKV().encode("pic_identify_number_of_use", 0);
                // Returning here means recognition continues only through the dialog's onReward
                // callback.
                showRewardTip();
                return;
            }
        }

        // 无需看广告，直接执行识别
        recognizeInBackground();
    }

    private void enterCropMode() {
        if (cameraView != null) {
            cameraView.setFlashMode(0);
            // Stops the preview so the camera image is frozen while the user crops.
            cameraView.stopPreview();
        }
        updateFlashIcon();

        tipConstraintSet.setVisibility(cropContainer.getId(), View.VISIBLE);
        tipConstraintSet.applyTo(clParent);

        // Resets the crop frame to the overlay's current measured size and redraws it, so a frame
        // from an earlier photo is not reused.
        overlayView.resetFrame(overlayView.getMeasuredWidth(), overlayView.getMeasuredHeight());
        overlayView.invalidate();
    }

    private void resetToCamera() {
        if (cameraView != null) {
            // Used by cancel, by onNewIntent and after every recognition response, so it both
            // restarts the preview and hides the crop container.
            cameraView.startPreview();
        }
        updateFlashIcon();

        tipConstraintSet.setVisibility(cropContainer.getId(), View.INVISIBLE);
        tipConstraintSet.applyTo(clParent);
    }

    private void updateFlashIcon() {
        if (cameraView == null) return;
        if (cameraView.getFlashMode() == 1) {
            ivFlash.setImageResource(R.drawable.pub_identify_4_flash_light_on);
        } else {
            ivFlash.setImageResource(R.drawable.pub_identify_4_flash_light_off);
        }
    }

    private void rotateCrop() {
        // Each tap rotates by 90 degrees, so four taps return to the starting orientation.
        cropView.rotate(90);
    }

    private void selectType(int newIndex) {
        // Tapping the already selected option does nothing: no rescroll and no tip. The code below
        // assumes selectedIndex is valid, which setupTypeList guarantees by closing the screen
        // when no option matches.
        if (selectedIndex == newIndex) return;

        typeOptions.get(selectedIndex).setSelected(false);
        typeAdapter.notifyItemChanged(selectedIndex, "更新背景");

        selectedIndex = newIndex;
        typeOptions.get(newIndex).setSelected(true);
        typeAdapter.notifyItemChanged(selectedIndex, "更新背景");

        // identifyType follows the selection, so later statistics, tips, parser choice and the
        // result key all use the newly chosen type.
        identifyType = typeOptions.get(selectedIndex).getTypeId();

        if (typeLayoutManager != null && rvIdentifyType != null) {
            typeLayoutManager.smoothScrollToPosition(rvIdentifyType, new RecyclerView.State(), selectedIndex);
        }

        showTypeTip();
    }

    private void showTypeTip() {
        if (timerTask != null) {
            timerTask.cancel();
        }

        String tipText = null;
        int tipIconResId = 0;

        // Ids without a case leave tipText null and the icon at 0, so the tip reuses whatever text
        // and icon it showed last.
        switch (identifyType) {
            case 4:
                tipText = getString(R.string.pub_identify_plant_identify);
                tipIconResId = R.drawable.pub_identify_4_plant_tip_icon;
                break;
            case 5:
                tipText = getString(R.string.pub_identify_animal_identify);
                tipIconResId = R.drawable.pub_identify_4_animal_tip_icon;
                break;
            case 3:
                tipText = getString(R.string.pub_identify_fruit_identify);
                tipIconResId = R.drawable.pub_identify_4_fruit_tip_icon;
                break;
            case 6:
                tipText = getString(R.string.pub_identify_car_identify);
                tipIconResId = R.drawable.pub_identify_4_car_tip_icon;
                break;
        }

        if (!StringUtils.isEmpty(tipText)) {
            tvTypeTip.setText(tipText);
        }
        if (tipIconResId != 0) {
            ivTypeTipIcon.setImageResource(tipIconResId);
        }

        tipConstraintSet.setVisibility(clTip.getId(), View.VISIBLE);
        tipConstraintSet.applyTo(clParent);

        if (timer == null) {
            timer = new Timer();
        }
        timerTask = new TimerTask() {
            @Override
            public void run() {
                // TimerTask runs on the Timer's own background thread, so the view change is
                // posted to the UI thread.
                ThreadUtils.runOnUiThread(this::hideTipView);
            }

            private void hideTipView() {
                tipConstraintSet.setVisibility(clTip.getId(), View.INVISIBLE);
                tipConstraintSet.applyTo(clParent);
            }
        };
        // Hides the tip 2000 ms after the latest selection.
        timer.schedule(timerTask, 2000);
    }

    // 后台将裁剪后的图片保存到文件
    private void recognizeInBackground() {
        // The loading indicator opened here is closed by hideLoading on the compression, token and
        // request paths below.
        showLoading();
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Boolean>() {
            @Override
            public Boolean doInBackground() throws Throwable {
                // The cast relies on onConfirmClick having set a bitmap on displayImageView; the
                // file write then happens on an IO thread.
                Bitmap bitmap = ((BitmapDrawable) displayImageView.getDrawable()).getBitmap();
                return ImageUtils.save(bitmap, picFile, Bitmap.CompressFormat.JPEG);
            }

            @Override
            public void onSuccess(Boolean result) {
                // Checks for null before unboxing, because a null Boolean would throw on the
                // condition.
                if (result != null && result) {
                    compressPicture();
                } else {
                    ToastUtils.showShort("识别失败");
                }
            }
        });
    }

    // 压缩图片
    private void compressPicture() {
        // Compresses picFile into the app's files directory; the NameProvider fixes the output
        // name to pic.jpg, so each run overwrites the previous output.
        ImageCompressor.compress(this, picFile, getFilesDir().getAbsolutePath(), new ImageCompressor.CompressListener() {
            @Override
            public void onSuccess(File file) {
                // Only a non-null compressed file moves on to the token step.
                if (file != null) {
                    ensureBaiduToken();
                }
            }

            @Override
            public void error(Throwable e) {
                ToastUtils.showShort(getResources().getString(R.string.pub_identify_compress_pic_fail));
                hideLoading();
            }
        }, new NameProvider() {
            @Override
            public String getFileName(String res) {
                return "pic.jpg";
            }
        });
    }

    // 确保 Token 有效后发起识别
    private void ensureBaiduToken() {
        // A token that isExpired reports as expired is fetched first and the request is sent from
        // the success callback; a failed fetch only closes the loading indicator.
        if (BaiduTokenManager.getInstance().isTokenExpired(2)) {
            BaiduTokenManager.getInstance().fetchBaiduToken(2, new TokenCallback() {
                @Override
                public void success() {
                    requestRecognition();
                }

                @Override
                public void error() {
                    hideLoading();
                }
            });
        } else {
            requestRecognition();
        }
    }

    // 调用识别 API
    private <T extends BaseLogResult> void requestRecognition() {
        ResponseParser responseParser;
        // Car recognition (6) uses ColorLocationResultParser and every other type uses
        // BaikeResultParser; onSuccess below checks for CarResultBean or FruitResult to match this
        // choice.
        if (identifyType == 6) {
            responseParser = new ColorLocationResultParser();
        } else {
            responseParser = new BaikeResultParser();
        }

        // The generic T lets one listener receive whichever BaseLogResult subclass the chosen
        // parser produces.
        IdentifyHelper.getInstance().requestIdentify(identifyType,
                FileHelper.getPicFile(this).getAbsolutePath(),
                responseParser, new ResultListener<T>() {
                    @Override
                    public void onSuccess(T baseLogResult) {
                        boolean success = false;
                        // For non-car types only a FruitResult with a non-empty result list counts
                        // as success; a result of another class leaves success false with no
                        // toast.
                        if (identifyType != 6) {
                            if (baseLogResult instanceof FruitResult) {
                                FruitResult result2 = (FruitResult) baseLogResult;
                                if (result2.getResult() != null && result2.getResult().size() > 0) {
                                    // The result is passed to the next screen through ValueStore
                                    // under "IDENTIFY_IMG_DATA"; only the type id goes in the
                                    // intent.
                                    ValueStore.getInstance().put("IDENTIFY_IMG_DATA", result2);
                                    success = true;
                                } else {
                                    // Picks the noun for the empty-result toast: 4 gives plant, 5
                                    // gives animal, and any other non-car type gives fruit and
                                    // vegetables.
                                    String type = identifyType == 4
                                            ? "植物" : identifyType == 5 ? "动物" : "果蔬";
                                    ToastUtils.showShort("未识别到任何" + type);
                                }
                            }
                        } else {
                            if (baseLogResult instanceof CarResultBean) {
                                CarResultBean carResultBean = (CarResultBean) baseLogResult;
                                if (carResultBean.getResult() != null && carResultBean.getResult().size() > 0) {
                                    ValueStore.getInstance().put("IDENTIFY_CAR_DATA", carResultBean);
                                    success = true;
                                } else {
                                    ToastUtils.showShort("未识别到任何车型");
                                }
                            }
                        }

                        // The camera is reset whether or not recognition succeeded, so after an
                        // empty result the user is back on a live preview and can try again.
                        resetToCamera();

                        if (success) {
                            // 识别成功，跳转结果页
                            trackShowResult();
                            Intent intent = new Intent(PictureIdentifyActivity.this, IdentifyResultActivity2.class);
                            intent.putExtra("IDENTIFY_TYPE", identifyType);
                            startActivity(intent);
                            // Closing after starting the result page keeps this screen out of the
                            // back stack.
                            finish();
                        }
                        hideLoading();
                    }

                    @Override
                    public void onError(ApiException errorResult) {
                        if (errorResult != null) {
                            // Shows the API's error code and message when an exception object is
                            // given, otherwise a generic request-failed string.
                            ToastUtils.showShort("errorCode:" + errorResult.getError_code() + ",errorMessage:" + errorResult.getError_msg());
                        } else {
                            ToastUtils.showShort(getResources().getString(R.string.pub_identify_request_fail));
                        }
                        hideLoading();
                    }
                });
    }

    // check storage permission and open gallery
    private void checkStoragePermission() {
        String[] permissions;
        // From API 33 the media image permission replaces the storage group, so the list to check
        // depends on the version.
        if (Build.VERSION.SDK_INT >= 33) {
            permissions = new String[]{"android.permission.READ_MEDIA_IMAGES"};
        } else {
            permissions = PermissionConstants.getPermissions("STORAGE");
        }
        if (permissions != null && permissions.length > 0) {
            // With permission already granted the gallery opens at once; otherwise the explanation
            // dialog is shown first.
            if (PermissionUtils.isGranted(permissions)) {
                ImagePicker.getInstance().startGallery(this);
            } else {
                showPermissionTips();
            }
        }
    }

    // show storage permission dialog
    private void showPermissionTips() {
        // The dialog and its callback are created once and reused on later taps.
        if (permissionDialog == null) {
            permissionDialog = new StoragePermissionDialog();
            permissionDialog.setPermissionCallback(new PermissionCallback() {
                @Override
                public void onResult(boolean isGranted) {
                    if (isGranted) {
                        ImagePicker.getInstance().startGallery(PictureIdentifyActivity.this);
                    }
                }
            });
        }
        // Shows the dialog only while the fragment manager is alive and the dialog is not already
        // added, which prevents a duplicate show or a show after destroy.
        if (!getSupportFragmentManager().isDestroyed() && !permissionDialog.isAdded()) {
            permissionDialog.show(getSupportFragmentManager(), "albumPermissionTips");
        }
    }

    // gallery result -> load image into cropView
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // get gallery image path and display in cropView
        if (requestCode == 4000) {
            if (resultCode == RESULT_OK) {
                // The gallery pick goes through the same path as a camera capture: load the
                // bitmap, defer the overlay matrix update, then enter crop mode.
                String path = getPathFromUri(data.getData());
                Bitmap bitmap = ImageUtils.getBitmap(path);
                cropView.setBitmap(bitmap);
                cropView.post(() -> {
                    Matrix matrix = cropView.getMatrix();
                    if (overlayView != null && matrix != null) {
                        overlayView.setData(matrix);
                    }
                });
                enterCropMode();
            }
        } else if (requestCode == 3000) {
            // permission result -> open gallery if granted
            if (Build.VERSION.SDK_INT >= 33) {
                // Re-checks the same permission set as checkStoragePermission and opens the
                // gallery only if it is now granted.
                if (PermissionUtils.isGranted("android.permission.READ_MEDIA_IMAGES")) {
                    ImagePicker.getInstance().startGallery(this);
                }
            } else {
                if (PermissionUtils.isGranted(PermissionConstants.getPermissions("STORAGE"))) {
                    ImagePicker.getInstance().startGallery(this);
                }
            }
        }
    }

    // resolve content:// uri to file path
    private String getPathFromUri(Uri uri) {
        // Resolves a content Uri by querying its "_data" column. If the query throws or returns no
        // cursor, the raw uri.getPath() is used instead. Any error while reading leaves path null,
        // and the cursor is closed in finally on both outcomes.
        String path = null;
        Cursor cursor = null;
        try {
            cursor = getContentResolver().query(uri, null, null, null, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (cursor == null) {
            path = uri.getPath();
        } else {
            try {
                cursor.moveToFirst();
                path = cursor.getString(cursor.getColumnIndex("_data"));
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                cursor.close();
            }
        }
        return path;
    }

    // 展示结果埋点
    private void trackShowResult() {
        String identifyName = IdentifyHelper.getInstance().getIdentifyName(this, identifyType);
        if (!StringUtils.isEmpty(identifyName)) {
            QfqStatistics.create("scan_use_function")
                    .params("use_function_category", identifyName)
                    .params("use_function_desc", "showResult")
                    .send();
        }
    }

    // 拍照埋点
    private void trackPhotograph() {
        String identifyName = IdentifyHelper.getInstance().getIdentifyName(this, identifyType);
        if (!StringUtils.isEmpty(identifyName)) {
            QfqStatistics.create("scan_use_function")
                    .params("use_function_category", identifyName)
                    .params("use_function_desc", "photograph")
                    .send();
        }
    }

    // 显示看广告提示弹窗
    private void showRewardTip() {
        // The dialog is created once, but its listener is replaced on every call.
        if (rewardDialog == null) {
            rewardDialog = new RewardAdTipDialog();
        }
        rewardDialog.setListener(new RewardAdTipDialog.RewardAdListener() {
            @Override
            public void onReward(int adType) {
                // Watching the reward starts the save, compress and recognize chain that
                // proceedAfterCrop held back.
                recognizeInBackground();
            }

            @Override
            public void onClose(int adType) {
                // The ad type from the close event is forwarded to Sampler.dispatch.
                Sampler.dispatch(this, adType);
            }
        });
        if (!getSupportFragmentManager().isDestroyed() && !rewardDialog.isAdded()) {
            // The current identifyType is passed as the second argument when the dialog is shown.
            rewardDialog.show(getSupportFragmentManager(), identifyType);
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // 处理新 intent，切换识别类型
        setIntent(intent);
        handleIntent();
        resetToCamera();
        restoreTypeSelection();
        // Clears the stored intent after it has been handled; handleIntent checks getIntent() for
        // null before reading it.
        setIntent(null);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The preview is started on every resume and stopped on every stop, so the camera runs
        // only while the screen is visible.
        if (cameraView != null) {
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
        // Sets IdentifyHelper's cameraEnabled back to TRUE when this screen is destroyed, before
        // the superclass teardown runs.
        IdentifyHelper.getInstance().cameraEnabled.setValue(Boolean.TRUE);
        super.onDestroy();
    }

}
