/*
 * Camera-and-album capture screen that collects up to ten pictures into the list held by
 * PhotoManager, or in replace mode overwrites one entry of it. onActivityReady reads the intent
 * extras, binds the views, installs the click handlers and the picture callback, then init hides
 * the complete button and, outside replace mode, empties the cache folder and resets PhotoManager
 * before taking its list as photoList. Camera shots arrive through the picture callback and album
 * picks through onActivityResult, where they are merged on an IO thread; both paths then refresh
 * the bottom ConstraintSet. In replace mode either source rewrites the entry at replacePosition,
 * sets result 9011 and finishes; otherwise the complete button opens WordIdentifyActivity.
 */
package app.identify.album;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.identify.module.base.BaseActivity;
import app.main.base.identify.camera.view.CameraPreviewView;
import app.identify.module.R;
import app.identify.core.feature.module.ui.permission.StoragePermissionDialog;
import app.convert.PicBean;
import com.landerex.identify.data.ocr.AlbumItem;

import photo.PhotoManager;

import app.dimens.Toaster;

import annotation.NullableParam;

import app.camera.CameraCallback;

import callback.PermissionCallback;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 拍照识字页面（OCR 入口）
 *
 * 功能说明：
 * 1. 相机实时预览拍照
 * 2. 从相册选择图片
 * 3. 完成拍照/选择 → 进入识字结果页
 * 4. 替换模式（替换已选图片）
 *
 * 启动方式：
 * - start()：普通方式启动
 * - startFromDailyTool()：从日常工具启动
 * - startReplace()：替换模式
 * - startFromAppWidget()：从桌面小组件启动
 */
public class OcrCaptureActivity extends BaseActivity {

    /** 当前类名，用于日志标签 */
    private static final String TAG = OcrCaptureActivity.class.getSimpleName();

    // -------------------- UI 组件 --------------------
    /** 返回按钮 */
    private ImageView backButton;
    /** 闪光灯状态文字（开启/关闭） */
    private TextView flashStatusText;
    /** 闪光灯开关按钮 */
    private LinearLayout flashLayout;
    /** 闪光灯图标（与闪光灯状态联动切换） */
    private ImageView flashIcon;
    /** 相机预览视图（拍照核心控件） */
    private CameraPreviewView cameraView;
    /** 相册按钮（跳转到相册选择） */
    private ImageView albumButton;
    /** 拍照按钮（底部圆形大按钮） */
    private ImageView takePhotoButton;
    /** "完成"按钮（显示已选数量） */
    private TextView completeText;
    /** 底部布局（控制拍照按钮/完成按钮的切换布局） */
    private ConstraintLayout bottomLayout;

    /** 底部布局约束集（控制按钮显示/隐藏切换） */
    private ConstraintSet constraintSet;

    // -------------------- 拍照/相册状态 --------------------
    /** 最多可拍摄/选择的图片数量 */
    private final int maxCount = 10;

    /** 已拍摄/选择的图片列表（用于"X/maxCount 完成"显示） */
    private List<PicBean> photoList;

    /** 已从相册选择的图片路径列表（避免重复选择） */
    private List<String> albumPaths;

    /** 是否为替换模式（从结果页点击某张图触发） */
    private boolean isReplace = false;

    /** 替换模式下的图片索引位置 */
    private int replacePosition = -1;

    /** 标记是否来自日常工具入口 */
    private boolean fromDailyTool = false;

    /** 相册授权权限回调弹窗 */
    private StoragePermissionDialog cameraFragment;

    // =========================================================================
    // Activity 生命周期回调
    // =========================================================================

    @Override
    public int getStatusBarColor() {
        return getResources().getColor(R.color.pub_identify_ff000000);
    }

    /** 获取布局 ID */
    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_ocr_take_pic;
    }

    /**
     * Extras are read before anything else because init relies on isReplace to decide whether to
     * keep the existing photos, and setListeners and init both use the views and the ConstraintSet
     * that initViews creates, so the three calls must stay in this order.
     */
    @Override
    public void onActivityReady(@Nullable @NullableParam Bundle savedInstanceState) {
        // 处理启动Intent参数
        if (getIntent() != null) {
            isReplace = getIntent().getBooleanExtra("isReplace", false);           // 是否替换模式
            replacePosition = getIntent().getIntExtra("replacePosition", -1);       // 替换位置
            fromDailyTool = getIntent().getBooleanExtra("isFromDailyTool", false);  // 是否从日常工具进入
            // The widget flag is kept in a local variable and only triggers the statistics event
            // below; it changes nothing else on the screen.
            boolean isFromWidget = getIntent().getBooleanExtra("fromAppWidget", false); // 是否从桌面小组件进入
            // 桌面小组件统计采集（仅用于统计，不影响功能）
            if (isFromWidget) {
                QfqStatistics.create("touchWidgets_function")
                        .params("touchWidgets_function_type",
                                getResources().getString(R.string.pub_identify_word)).send();
            }
        }
        initViews();
        setListeners();
        init();
    }

    @Override
    public void onResume() {
        // Preview is started in onResume and stopped in onStop, so it restarts after the album
        // page or another screen covers this one and then returns.
        super.onResume();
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

    /**
     * 相册选择结果回调
     *
     * @param requestCode 请求码
     * @param resultCode  结果码
     * @param data        返回数据（选中的图片列表）
     */
    @SuppressWarnings("unchecked")
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @NullableParam Intent data) {
        // Only request code 9000 with result code 9001 and non-null data is handled; any other
        // combination leaves photoList and the replaced entry untouched.
        super.onActivityResult(requestCode, resultCode, data);
        // 相册选择返回
        if (requestCode == 9000
                && resultCode == 9001
                && data != null) {
            // 获取用户在相册页选中的图片
            List<AlbumItem> selected = (List<AlbumItem>) data.getSerializableExtra("selectAlbumData");
            // 在IO线程中处理图片，避免阻塞主线程（防止界面卡顿）
            ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Object>() {
                // The list is changed here, in the background task, while all view updates wait
                // for onSuccess.
                @Override
                public Object doInBackground() throws Throwable {
                    // 如果是替换模式：替换某张指定位置的图片
                    if (isReplace) {
                        // 获取当前所有已选中的图片
                        List<PicBean> photoItems = PhotoManager.getInstance().getPhotos();
                        // 检查有效性（防止空指针异常）
                        if (null != selected && selected.size() > 0 && null != photoItems && replacePosition >= 0
                                && replacePosition < photoItems.size()) {
                            // 找到要替换的那张图片并更新为新选中的相册图片
                            PicBean replacePhotoItem = photoItems.get(replacePosition);
                            // Only the first selected item is used; the bitmap is dropped and the
                            // rect reset before the path changes, so nothing from the old picture
                            // stays attached to the entry.
                            replacePhotoItem.setBitmap(null);
                            replacePhotoItem.setAlbum(true);
                            replacePhotoItem.resetRectF();
                            replacePhotoItem.setFilePath(selected.get(0).getPath());
                        }
                    } else {
                        // 正常添加模式：将相册中选中的图片合并到列表
                        updateAlbumSelection(selected);
                    }
                    return null;
                }

                @Override
                public void onSuccess(Object result) {
                    // Replace mode sets result 9011 and finishes even when the index check in the
                    // background step failed and nothing was replaced.
                    if (isReplace) {
                        // 替换模式：设置返回结果并关闭当前页面
                        setResult(9011);
                        finish();
                    } else {
                        // 正常添加模式：更新底部"完成"按钮的显示（显示已选数量）
                        if (photoList.isEmpty()) {
                            // 没有已选图片：隐藏"完成"按钮
                            constraintSet.setVisibility(completeText.getId(), ConstraintSet.INVISIBLE);
                            // 默认文字
                            completeText.setText(getResources().getString(R.string.pub_identify_complete));
                        } else {
                            // 有已选图片：显示"完成"按钮，展示"X/N 完成"
                            constraintSet.setVisibility(completeText.getId(), ConstraintSet.VISIBLE);
                            completeText.setText(String.format(getResources().getString(R.string.pub_identify_complete_count), photoList.size()));
                        }
                        // 应用约束变更，触发界面刷新
                        constraintSet.applyTo(bottomLayout);
                    }
                }
            });

        }
    }

    // =========================================================================
    // 初始化方法
    // =========================================================================

    /**
     * 初始化视图引用
     */
    private void initViews() {
        // 通过ID绑定UI组件
        backButton = findViewById(R.id.iv_back);
        flashLayout = findViewById(R.id.ll_flash);
        flashIcon = findViewById(R.id.iv_flash);
        flashStatusText = findViewById(R.id.tv_flash_status);
        cameraView = findViewById(R.id.camera_view);
        albumButton = findViewById(R.id.iv_album);
        takePhotoButton = findViewById(R.id.take_photo_button);
        completeText = findViewById(R.id.tv_complete);                // 完成按钮
        bottomLayout = findViewById(R.id.cl_bottom);
        // Cloning copies the bottom layout's current constraints, so later visibility changes keep
        // every other constraint as it is in the layout file.
        constraintSet = new ConstraintSet();
        constraintSet.clone(bottomLayout);
    }

    /**
     * 初始化方法（默认状态设置）
     */
    private void init() {
        // 默认隐藏"完成"按钮
        constraintSet.setVisibility(completeText.getId(), ConstraintSet.INVISIBLE);        // 完成按钮隐藏
        constraintSet.applyTo(bottomLayout);
        // Replace mode returns before the cache is cleared and PhotoManager is reset, so the other
        // pictures already in the shared list keep their files.
        if (isReplace) {
            return;                             // 替换模式：使用原有照片，不清空缓存
        }
        // 删除缓存照片，重新设置拍摄照片
        String filePath = getCacheDir() + "/temp/OCR"; // 缓存目录
        if (FileUtils.isFileExists(filePath)) {
            FileUtils.deleteAllInDir(filePath);
        }
        // 重置并加载照片列表
        PhotoManager.getInstance().reset();
        photoList = PhotoManager.getInstance().getPhotos();
    }

    /**
     * 设置所有点击/触摸事件监听器
     */
    private void setListeners() {
        // 初始化拍照回调（拍照成功后的处理逻辑）
        initTakePictureCallback();

        // All five views route their clicks through QfqFunctionUtil.setClickEvent instead of
        // setting listeners directly.
        QfqFunctionUtil.setClickEvent(backButton, () -> onBackClick());            // 返回
        QfqFunctionUtil.setClickEvent(flashLayout, () -> onFlashClick());          // 闪光灯切换
        QfqFunctionUtil.setClickEvent(albumButton, () -> onAlbumClick());          // 跳转相册
        QfqFunctionUtil.setClickEvent(takePhotoButton, () -> takePhoto());         // 拍照
        QfqFunctionUtil.setClickEvent(completeText, () -> onCompleteClick());      // 完成并进入识字结果页
    }

    // =========================================================================
    // 用户交互事件处理方法
    // =========================================================================

    /** 返回按钮点击处理 */
    private void onBackClick() {
        finish();
    }

    /**
     * 闪光灯切换点击处理
     */
    private void onFlashClick() {
        toggleFlash();
    }

    /**
     * 相册按钮点击处理
     * 先检查存储权限，再跳转到相册选择页
     */
    private void onAlbumClick() {
        checkStoragePermission();
    }

    /**
     * 拍照逻辑
     * 替换模式不检查数量，正常模式检查是否超过最大数量
     */
    private void takePhoto() {
        // The limit applies only when adding; with maxCount 10 and ten entries the toast is shown
        // and no picture is taken, with nine one more is allowed.
        if (!isReplace) {
            // 先判断能否拍照（若达到最大数量，toast提示后返回）
            if (photoList.size() >= maxCount) {
                Toaster.showToast(getResources().getString(R.string.pub_identify_upload_pic_max_tip));
                return;
            }
        }
        // 拍照
        if (cameraView != null) {
            cameraView.takePicture();
        }
    }

    /**
     * 完成按钮点击处理
     * 将拍摄的照片传递给 WordIdentifyActivity 进行OCR识字
     */
    private void onCompleteClick() {
        // With nothing collected the click is ignored and the screen stays open.
        if (photoList.isEmpty()) {
            return;
        }
        // Only the daily-tool flag is passed on; the screen is closed so it does not stay under
        // the result page.
        WordIdentifyActivity.start(this, fromDailyTool);
        finish();
    }

    /**
     * 切换闪光灯状态（开/关）
     * 联动更新图标和状态文字
     */
    private void toggleFlash() {
        if (null != cameraView) {
            // 判断当前是否开启，切换反转（0：关闭，1：开启）
            if (cameraView.getFlashMode() == 0) {
                cameraView.setFlashMode(1);
            } else {
                cameraView.setFlashMode(0);
            }
            // 更新图标和文字
            if (cameraView.getFlashMode() == 1) {
                flashIcon.setImageResource(R.drawable.pub_identify_4_flash_on_icon_2);
                flashStatusText.setText(getResources().getString(R.string.pub_identify_open));
            } else {
                flashIcon.setImageResource(R.drawable.pub_identify_4_flash_off_icon_2);
                flashStatusText.setText(getResources().getString(R.string.pub_identify_close));
            }
        }
    }

    // =========================================================================
    // 拍照回调与权限检查
    // =========================================================================

    /**
     * 拍照回调初始化
     * 注册相机拍照完成后的结果处理逻辑
     */
    private void initTakePictureCallback() {
        if (cameraView != null) {
            // The callback is registered once from setListeners; a null bitmap is ignored, with no
            // toast and no list change.
            cameraView.setTakePictureCallBack(new CameraCallback.PictureListener() {
                @Override
                public void onPictureTaken(Bitmap bitmap, int degree) {
                    if (null != bitmap) {
                        // 创建临时文件保存 Bitmap
                        File tempFile = createTempPhotoFile();
                        // The bitmap is written as JPEG before either mode is handled, so the
                        // success toast shows in both modes.
                        ImageUtils.save(bitmap, tempFile, Bitmap.CompressFormat.JPEG);
                        Toaster.showToast(getResources().getString(R.string.pub_identify_take_success));
                        // 替换模式：直接替换列表中对应位置的图片
                        if (isReplace) {
                            List<PicBean> photoItems = PhotoManager.getInstance().getPhotos();
                            // When the index is out of range the new file is saved but the screen
                            // neither sets a result nor finishes.
                            if (null != photoItems && replacePosition >= 0 && replacePosition < photoItems.size()) {
                                PicBean replacePhotoItem = photoItems.get(replacePosition);
                                replacePhotoItem.setBitmap(null);
                                replacePhotoItem.setFilePath(tempFile.getAbsolutePath());
                                replacePhotoItem.setAlbum(false);
                                replacePhotoItem.resetRectF();
                                setResult(9011);
                                finish();
                            }
                        } else {
                            // 正常模式：添加到列表并更新UI
                            photoList.add(new PicBean(tempFile.getAbsolutePath(), false));
                            completeText.setText(String.format(getResources().getString(R.string.pub_identify_complete_count), photoList.size()));
                            constraintSet.setVisibility(completeText.getId(), ConstraintSet.VISIBLE);
                            constraintSet.applyTo(bottomLayout);
                        }
                    }
                }
            });
        }
    }

    /**
     * 检查相册权限：已授权则打开相册，否则弹出授权弹窗
     */
    private void checkStoragePermission() {
        // On API 33 and above only READ_MEDIA_IMAGES is checked; older versions check the whole
        // storage group from PermissionConstants.
        String[] permission = Build.VERSION.SDK_INT >= 33
                ? new String[]{Manifest.permission.READ_MEDIA_IMAGES}
                : PermissionConstants.getPermissions("STORAGE");
        if (PermissionUtils.isGranted(permission)) {                // 检查是否授予相册权限
            openAlbum();
        } else {
            showCameraFragment();
        }
    }

    /**
     * 显示相册授权弹窗
     * 通过权限请求弹窗，用户回答后决定是否跳转到相册
     */
    private void showCameraFragment() {
        // The dialog instance is reused across clicks, but its callback is set again each time so
        // the latest click decides what happens after the answer.
        if (null == cameraFragment) {
            cameraFragment = new StoragePermissionDialog();
        }
        cameraFragment.setPermissionCallback(new PermissionCallback() {
            @Override
            public void onResult(boolean agree) {
                if (agree) {
                    openAlbum();
                }
            }
        });
        // The dialog is shown only while the fragment manager is alive and the fragment is not
        // already added, so a second quick click does not add it twice.
        if (!getSupportFragmentManager().isDestroyed() && !cameraFragment.isAdded()) {
            cameraFragment.showDialog(getSupportFragmentManager());
        }
    }

    // =========================================================================
    // 相册操作
    // =========================================================================

    /**
     * 打开相册选择页
     * 根据模式传递不同参数（新增/替换）
     */
    private void openAlbum() {
        // Replace mode asks for a single image and passes no list of earlier paths.
        if (isReplace) {
            // 替换模式：进入单选模式，只能选1张替换当前位置
            SelectAlbumActivity.start(this, 1, true, null);
        } else {
            // 正常模式：最多选择 (maxCount - 已有数量) 张新图
            if (albumPaths == null) {
                albumPaths = new ArrayList<>();
            }
            // albumPaths is rebuilt on every opening from the album-flagged entries, so it matches
            // photoList at that moment.
            albumPaths.clear();
            // 收集已选路径（避免重复选择同一张图）
            for (PicBean photoItem : photoList) {
                if (photoItem.isAlbum()) {
                    albumPaths.add(photoItem.getFilePath());
                }
            }
            // The limit counts every entry, not just album ones; with three camera shots and two
            // album picks the page gets a limit of 5 and the two album paths.
            SelectAlbumActivity.start(this, maxCount - photoList.size(), false, albumPaths);
        }
    }

    /**
     * 将相册选中的图片合并到 photoList 中
     * 合并逻辑：新增未存在的路径，删除已取消选择的路径
     *
     * @param selected 相册页返回的选中图片列表（含图片路径）
     */
    private void updateAlbumSelection(List<AlbumItem> selected) {
        // The merge runs in two passes: first new album paths are appended, then album entries
        // missing from the selection are removed. With album A and B, camera shot C and a returned
        // selection of B and D, the first pass adds D, the second removes A, leaving B, C and D.
        if (null != selected && selected.size() > 0) {
            // 过滤掉与已有照片列表重复的路径
            List<PicBean> newList = new ArrayList<>();
            for (AlbumItem item : selected) {
                String path = item.getPath();
                boolean duplicate = false;
                for (PicBean photoItem : photoList) {
                    if (!photoItem.isAlbum()) {
                        continue;
                    }
                    String oldPath = photoItem.getFilePath();
                    // Empty paths never count as a match, and a selected item with an empty path
                    // is never added.
                    if (!StringUtils.isEmpty(path) && !StringUtils.isEmpty(oldPath) && path.equals(oldPath)) {
                        duplicate = true;
                        break;
                    }
                }
                if (!duplicate && !StringUtils.isEmpty(path)) {
                    newList.add(new PicBean(path, true));
                }
            }
            // 将新选中的图片合并回主列表
            photoList.addAll(newList);
            // 删除已取消选择的路径
            Iterator<PicBean> photoItemIterator = photoList.iterator();
            while (photoItemIterator.hasNext()) {
                PicBean item = photoItemIterator.next();
                if (!item.isAlbum()) {
                    continue;
                }
                String path = item.getFilePath();
                boolean stillSelected = false;
                // The inner loop keeps scanning after a match; the outcome is the same, it only
                // does extra comparisons.
                for (AlbumItem selectedImage : selected) {
                    String path1 = selectedImage.getPath();
                    if (!StringUtils.isEmpty(path) && !StringUtils.isEmpty(path1) && path.equals(path1)) {
                        stillSelected = true;
                    }
                }
                // Entries come out of photoList in place, keeping the relative order of the ones
                // that remain.
                if (!stillSelected) {
                    photoItemIterator.remove();
                }
            }
        } else {
            // 清除所有相册选择路径
            Iterator<PicBean> photoItemIterator = photoList.iterator();
            while (photoItemIterator.hasNext()) {
                if (photoItemIterator.next().isAlbum()) {
                    photoItemIterator.remove();
                }
            }
        }
    }


    /**
     * 创建临时拍照文件
     * 使用应用私有缓存目录，文件名称为当前时间戳
     *
     * @return 临时 .jpg 文件对象
     */
    private File createTempPhotoFile() {
        // The folder is created if missing, so the first shot after init deleted its contents
        // still has a place to be written.
        String fileDir = getCacheDir().getAbsolutePath() + "/temp/OCR";     // 路径
        FileUtils.createOrExistsDir(fileDir); // 路径
        // The file name is the current time in milliseconds followed by .jpg, so shots taken later
        // sort after earlier ones by name.
        String photoName = System.currentTimeMillis() + ".jpg"; //名称：当前时间戳
        return new File(fileDir + "/", photoName);
    }


    /**
     * 静态入口：普通方式启动
     *
     * @param context Activity 上下文
     */
    public static void start(Context context) {
        // A null context is ignored silently and nothing is started.
        if (context == null) return;
        Intent intent = new Intent(context, OcrCaptureActivity.class);
        context.startActivity(intent);
    }

    /**
     * 静态入口：从日常工具入口启动
     *
     * @param context Activity 上下文
     */
    public static void startFromDailyTool(Context context) {
        if (context == null) return;
        Intent intent = new Intent(context, OcrCaptureActivity.class);
        // This flag is later forwarded to WordIdentifyActivity when the complete button is
        // pressed.
        intent.putExtra("isFromDailyTool", true);
        context.startActivity(intent);
    }

    /**
     * 静态入口：进入图片替换模式
     *
     * @param activity Activity
     * @param position 要替换的图片位置（结果页点击的索引）
     */
    public static void startReplace(Activity activity, int position) {
        if (activity == null) return;
        Intent intent = new Intent(activity, OcrCaptureActivity.class);
        // The position is read back as replacePosition; the range check against the shared list
        // happens only when a picture or album result arrives.
        intent.putExtra("isReplace", true);
        intent.putExtra("replacePosition", position);
        // Only this entry point uses startActivityForResult, with request code 9010, so only this
        // caller receives the 9011 result set in replace mode.
        activity.startActivityForResult(intent, 9010);
    }

    /**
     * 静态入口：从桌面小组件启动
     * 携带 fromAppWidget 参数
     *
     * @param context Context
     */
    public static void startFromAppWidget(Context context) {
        if (context == null) return;
        Intent intent = new Intent(context, OcrCaptureActivity.class);
        // The widget flag only causes the statistics event in onActivityReady; the screen
        // otherwise behaves as in a normal start.
        intent.putExtra("fromAppWidget", true);
        context.startActivity(intent);
    }

}
