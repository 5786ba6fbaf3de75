/*
 * Shows a before-and-after pair of images for a transformation, using either bundled sample
 * drawables or a result URL plus a local original file. Callers enter through start or
 * startSample, which pack the extras that onActivityReady reads. onActivityReady then runs
 * findViews, bindClickListeners and init in that order, because the listeners and init use the
 * views and the ConstraintSet that findViews creates. Pressing and holding the original icon or
 * its label shows the original image until release. Saving first checks storage permission and
 * asks through a dialog if it is missing. It then writes the sample drawable, or the downloaded
 * result, to the album, and the saved flag stops a second save.
 */
package app.transform.camera;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.TouchUtils;
import com.github.chrisbanes.photoview.PhotoView;

import java.io.File;

import app.photo.identify.R;
import app.identify.core.feature.module.ui.permission.StoragePermissionDialog;
import app.identify.module.base.BaseActivity;

import app.core2.UsageThrottle;
import app.core2.VipStatusManager;

import app.ads5.AdClickListener;

import ads.core.ServiceManager;

import app.util5.BitmapDownloader;

import com.bumptech.glide.Glide;

import callback.PermissionCallback;

import app.dialog3.AlertBuilder;

import annotation.NullMarker;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * <p>Description: 变模结果Activity
 * <br>iv  : Image View
 * <br>iv_back :  返回按钮
 * <br>iv_original : 变模之前，原始图片
 * <br>iv_result : 变模之后，结果图
 */
public class TransformResultActivity extends BaseActivity {

    //变模结果图
    private PhotoView resultImage;
    //变模之前，原始图
    private PhotoView originalImage;
    //变模之前图，的文字
    private TextView originalText;
    //保存的文字
    private TextView saveText;
    //重新拍照的文字
    private TextView retakeText;
    //返回按钮
    private ImageView backButton;
    //重新拍照
    private ImageView retakeButton;
    //iv_original_icon
    private ImageView originalIcon;
    //变模结果图的网络地址
    private String resultUrl;
    //变模类型
    private int typeId;
    //原始图的本地地址
    private String originalFilePath;


    //根布局
    private ConstraintLayout rootLayout;
    /**
     * Cloned from rootLayout in findViews, then edited and re-applied by the touch listener to
     * swap which image is visible, so it must exist before any touch arrives.
     */
    private ConstraintSet constraintSet;
    //是否已保存
    private boolean saved = false;

    //是否点击的样页
    private boolean isSample;
    //变模之前，样图的ID
    private int sampleImageRes = 0;
    //cartoonSampleId
    private int cartoonSampleId;
    //cartoonSampleRes
    private int cartoonSampleRes = 0;

    //存储权限弹框
    private StoragePermissionDialog permissionDialog;

    /**
     * 根据TypeId 进行样页初始化
     */
    private void init() {
        //原相图从样页中获取，结果图从网络中获取
        if (isSample) {
            // typeId 10 picks a pair by cartoonSampleId 1 to 5, for example startSample(ctx, 10,
            // 3) gives sample_3 and sample_cartoon_3. typeId 9 uses one fixed pair. Any other
            // typeId, or a cartoonSampleId outside 1 to 5, leaves both resource ids at 0.
            switch (typeId) {
                case 10:
                    switch (cartoonSampleId) {
                        case 1:
                            sampleImageRes = R.drawable.pub_identify_4_sample_1;
                            cartoonSampleRes = R.drawable.pub_identify_4_sample_cartoon_1;
                            break;
                        case 2:
                            sampleImageRes = R.drawable.pub_identify_4_sample_2;
                            cartoonSampleRes = R.drawable.pub_identify_4_sample_cartoon_2;
                            break;
                        case 3:
                            sampleImageRes = R.drawable.pub_identify_4_sample_3;
                            cartoonSampleRes = R.drawable.pub_identify_4_sample_cartoon_3;
                            break;
                        case 4:
                            sampleImageRes = R.drawable.pub_identify_4_sample_4;
                            cartoonSampleRes = R.drawable.pub_identify_4_sample_cartoon_4;
                            break;
                        case 5:
                            sampleImageRes = R.drawable.pub_identify_4_sample_5;
                            cartoonSampleRes = R.drawable.pub_identify_4_sample_cartoon_5;
                            break;
                    }
                    break;
                case 9:
                    sampleImageRes = R.drawable.pub_identify_4_20_years_old_sample_result;
                    cartoonSampleRes = R.drawable.pub_identify_4_60_years_old_sample_result;

                    break;
                default:
                    break;
            }
            originalImage.setImageResource(sampleImageRes);
            resultImage.setImageResource(cartoonSampleRes);
        } else {
            // Glide loads the result asynchronously, while the original is decoded on the calling
            // thread. If the path is empty or decoding yields null, the original view keeps
            // whatever the layout gave it.
            Glide.with(this).load(resultUrl).into(resultImage);
            if (!StringUtils.isEmpty(originalFilePath)) {
                Bitmap bm = ImageUtils.getBitmap(originalFilePath);
                if (bm != null) {
                    originalImage.setImageBitmap(bm);
                }
            }
        }

        // 检查是否需要展示插屏广告
        if (UsageThrottle.getInstance().checkAndCount("special_effects_number_of_use", "SPECIAL_EFFECTS_IS_FIRST_PERMANENT_UNLOCK")) {
            AlertBuilder alertBuilder = new AlertBuilder(this);
            alertBuilder.setDescription("changeface_result_interaction");
            ServiceManager.getAdLoader().loadBannerAd(alertBuilder, null);
        }
    }





    /**
     * 检查存储权限
     *
     * @return 是否有权限
     */
    private boolean hasStoragePermission() {
        String[] ps;
        // From API 33 (TIRAMISU) only READ_MEDIA_IMAGES is checked, and older versions use the
        // library's STORAGE group. A null or empty permission array counts as not granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ps = new String[]{Manifest.permission.READ_MEDIA_IMAGES};
        } else {
            ps = PermissionConstants.getPermissions("STORAGE");
        }
        return ps != null && ps.length != 0 && PermissionUtils.isGranted(ps);
    }

    /**
     * 展示插屏广告
     */
    private void showInteractionAd() {
        // VIP users get no ad. Only typeId 10 and 9 map to an ad description, and any other id
        // leaves it null, so the empty check below skips loading. The SDK must also report itself
        // enabled.
        if (VipStatusManager.getInstance().isVipNow()) {
            return;
        }
        String description = null;
        switch (typeId) {
            case 10:
                description = "back_interaction";
                break;
            case 9:
                description = "changeface_result_interaction";
                break;
            default:
                break;
        }

        if (ServiceManager.getSdkInfo().isEnabled() && !StringUtils.isEmpty(description)) {
            AlertBuilder alertBuilder = new AlertBuilder(this);
            alertBuilder.setDescription(description);
            ServiceManager.getAdLoader().loadBannerAd(alertBuilder, AdClickListener.INSTANCE);
        }
    }

    /**
     * 保存图片
     */
    private void saveImage() {
        // 如果已经保存过了，提示用户
        if (saved) {
            ToastUtils.showShort(getString(R.string.pub_identify_saved));
            return;
        }

        // The loading indicator is hidden in saveBitmapToAlbum, which each branch below reaches.
        showLoading();
        if (isSample) {
            // The sample path decodes the drawable chosen in init directly, on the current thread.
            Bitmap bitmap = ImageUtils.getBitmap(cartoonSampleRes);
            saveBitmapToAlbum(bitmap);
        } else {
            if (!StringUtils.isEmpty(resultUrl)) {
                // The download runs on an IO thread, and the task's result callbacks hand the
                // bitmap on to saveBitmapToAlbum.
                ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Bitmap>() {
                    @Override
                    public Bitmap doInBackground() throws Throwable {
                        return BitmapDownloader.downloadBitmap(resultUrl);
                    }

                    @Override
                    public void onSuccess(Bitmap result) {
                        saveBitmapToAlbum(result);
                    }

                    @Override
                    public void onFail(Throwable t) {
                        super.onFail(t);
                        // Passing null routes a failed download to the "image missing" toast and
                        // still hides the loading indicator.
                        saveBitmapToAlbum(null);
                    }
                });
            }
        }

    }

    /**
     * 保存图片至系统相册
     *
     * @param bitmap bitmap
     */
    private void saveBitmapToAlbum(Bitmap bitmap) {
        // A null bitmap shows a toast. A null file from save2Album shows nothing and leaves saved
        // false. hideLoading runs in every case.
        if (bitmap != null) {
            File file = ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.JPEG);
            if (file != null) {
                saved = true;
                ToastUtils.getDefaultMaker().setGravity(Gravity.CENTER, 0, 0)
                        .show("已保存图片到相册");
            }
        } else {
            ToastUtils.showShort("图片不存在");
        }
        hideLoading();
    }

    /**
     * 关闭页面
     */
    private void closeActivity() {
        finish();
    }

    /**
     * 启动页面
     *
     * @param context        context
     * @param resultUrl      result
     * @param originFilePath original
     * @param typeId         typeId
     */
    public static void start(Context context, String resultUrl, String originFilePath, int typeId) {
        // A null context is ignored. isSample is not set here, so it reads as false and the real
        // result is shown. typeId must not be -1, or the activity finishes at once.
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, TransformResultActivity.class);
        intent.putExtra("typeId", typeId);
        intent.putExtra("resultUrl", resultUrl);
        intent.putExtra("originalFilePath", originFilePath);
        context.startActivity(intent);
    }

    /**
     * 绑定点击事件
     */
    private void bindClickListeners() {

        // The back and retake buttons both only finish the activity.
        QfqFunctionUtil.setClickEvent(backButton, this::onBackClick);

        //重新拍照
        QfqFunctionUtil.setClickEvent(retakeButton, this::closeActivity);
        //保存拍摄照片
        QfqFunctionUtil.setClickEvent(saveText, this::onSaveClick);

        // Both the icon and the label share one listener, so holding either one shows the
        // original.
        TouchUtils.setOnTouchListener(originalIcon, touchListener);
        TouchUtils.setOnTouchListener(originalText, touchListener);

    }

    /**
     * 点击监听
     */
    public TouchUtils.OnTouchUtilsListener touchListener = new TouchUtils.OnTouchUtilsListener() {
        // onDown returns true to claim the gesture, so the later stop event reaches onStop and
        // restores the result.
        @Override
        public boolean onDown(View view, int i, int i1, MotionEvent motionEvent) {
            constraintSet.setVisibility(originalImage.getId(), View.VISIBLE);
            constraintSet.setVisibility(resultImage.getId(), View.INVISIBLE);
            constraintSet.applyTo(rootLayout);
            return true;
        }

        @Override
        public boolean onMove(View view, int i, int i1, int i2, int i3, int i4, int i5, int i6, MotionEvent motionEvent) {
            // Movement is not handled, and the original stays visible until release.
            return false;
        }

        @Override
        public boolean onStop(View view, int i, int i1, int i2, int i3, int i4, int i5, int i6, MotionEvent motionEvent) {
            // On release, the original is hidden and the result shown again through the same
            // ConstraintSet.
            constraintSet.setVisibility(originalImage.getId(), View.INVISIBLE);
            constraintSet.setVisibility(resultImage.getId(), View.VISIBLE);
            constraintSet.applyTo(rootLayout);
            return true;
        }
    };


    /**
     * 显示存储权限的弹框
     */
    private void showPermissionDialog() {
        // The dialog is built once and reused. A grant goes straight into saveImage, and a denial
        // does nothing.
        if (permissionDialog == null) {
            permissionDialog = new StoragePermissionDialog();
            permissionDialog.setPermissionCallback(new PermissionCallback() {
                @Override
                public void onResult(boolean granted) {
                    if (granted) {
                        saveImage();
                    }
                }
            });
        }

        // Skips showing once the fragment manager is destroyed, and avoids adding the same
        // fragment twice on repeated taps.
        if (!getSupportFragmentManager().isDestroyed() && !permissionDialog.isAdded()) {
            permissionDialog.showDialog(getSupportFragmentManager());
        }
    }


    /**
     * back
     */
    private void onBackClick() {
        finish();
    }

    private void onSaveClick() {
        // With permission the save starts immediately. Otherwise the dialog's callback starts it
        // after a grant.
        if (hasStoragePermission()) {
            saveImage();
        } else {
            showPermissionDialog();
        }
    }

    /**
     * start
     *
     * @param context             context
     * @param typeId              typeId
     * @param cartoonSampleResult cartoon
     */
    public static void startSample(Context context, int typeId, int cartoonSampleResult) {
        // cartoonSampleResult is stored as cartoonSampleId, which init maps to one of five sample
        // pairs when typeId is 10.
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, TransformResultActivity.class);
        intent.putExtra("typeId", typeId);
        intent.putExtra("isSample", true);
        intent.putExtra("cartoonSampleId", cartoonSampleResult);
        context.startActivity(intent);
    }

    @Override
    public int getStatusBarColor() {
        return getColor(R.color.pub_identify_ff151515);
    }

    @Override
    public int getLayoutId() {
        // Supplies the layout whose ids findViews looks up, including cl_parent, the root the
        // ConstraintSet is cloned from.
        return R.layout.pub_identify_4_activity_transform_result;
    }

    @Override
    public void onActivityReady(@Nullable @NullMarker Bundle savedInstanceState) {
        // typeId defaults to -1 when the extra is absent, and that value ends the activity below
        // before any view is touched.
        if (getIntent() != null) {
            resultUrl = getIntent().getStringExtra("resultUrl");
            originalFilePath = getIntent().getStringExtra("originalFilePath");
            typeId = getIntent().getIntExtra("typeId", -1);
            cartoonSampleId = getIntent().getIntExtra("cartoonSampleId", -1);
            isSample = getIntent().getBooleanExtra("isSample", false);
        }
        if (typeId == -1) {
            finish();
            return;
        }

        // Views must be found before listeners are bound and images loaded, since both use these
        // fields.
        findViews();
        bindClickListeners();
        init();
    }

    private void findViews() {
        backButton = findViewById(R.id.iv_back);
        originalImage = findViewById(R.id.iv_original);
        resultImage = findViewById(R.id.iv_result);
        retakeButton = findViewById(R.id.iv_re_take_pic);
        originalIcon = findViewById(R.id.iv_original_icon);
        saveText = findViewById(R.id.tv_save);
        rootLayout = findViewById(R.id.cl_parent);
        originalText = findViewById(R.id.tv_original);
        retakeText = findViewById(R.id.tv_retake);
        // The clone captures the root layout's current constraints, so later visibility edits keep
        // everything else as laid out. Zoom gestures are turned off on both PhotoViews.
        constraintSet = new ConstraintSet();
        constraintSet.clone(rootLayout);
        originalImage.setZoomable(false);
        resultImage.setZoomable(false);
    }
}
