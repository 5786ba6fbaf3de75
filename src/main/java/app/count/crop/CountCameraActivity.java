/*
 * Runs a camera screen for counting objects in a photo. The user picks a count type from a
 * horizontal list and sees its sample image, then takes a picture, picks one from the gallery or
 * taps the sample. Each of these opens CountCropActivity with an image path, the count type id and
 * a sample flag. onActivityReady registers on the event bus and then calls initViews, bindEvents
 * and init in that order, because the last two rely on the views and the cloned constraintSet. The
 * chosen type id is kept in MMKV under "COUNT_TYPE", and the camera preview runs only between
 * onResume and onPause.
 */
package app.count.crop;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.UriUtils;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.identify.module.base.BaseActivity;
import app.main.base.identify.camera.view.CameraPreviewView;
import app.identify.pub.R;
import app.pub.identify.ui.widget.layoutmanager.CenterLayoutManager;
import app.ui.samplecount.CountSampleView;
import app.ui.recyclerdecor.LinearSpacingItemDecoration;
import identify.select.CountTypeAdapter2;
import app.identify.core.feature.module.ui.permission.StoragePermissionDialog;
import com.obnevia.module.ui.module.dialog.count.CountTypeDialog;
import app.model.resource.CountTypeItem;

import org.greenrobot.eventbus.ThreadMode;

import app.core2.ImagePicker;
import app.core2.CountService;

import app.util5.FileHelper;

import org.greenrobot.eventbus.Subscribe;
import bus.EventBusManager;

import event.MessageEvent;

import app.camera.CameraCallback;

import callback.PermissionCallback;

import annotation.NonNull3;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class CountCameraActivity extends BaseActivity {
    private static final String TAG = CountCameraActivity.class.getSimpleName();
    private CameraPreviewView cameraView;
    private View contentView;
    private File tmpImageFile;
    private ConstraintLayout parentLayout;
    private ImageView backButton;
    private ImageView flashButton;
    private ImageView takeButton;
    private LinearLayout albumLayout;
    private LinearLayout historyLayout;
    private RecyclerView recyclerView;
    private ConstraintSet constraintSet;
    private CountTypeAdapter2 countTypeAdapter;
    private List<CountTypeItem> countTypes;
    /**
     * Type id of the current selection, sent with every preview; it is restored from MMKV in init
     * and updated on each new selection.
     */
    private int countTypeId;
    /**
     * Position in countTypes of the item marked in use; it stays -1 until init has built the list
     * and chosen a position.
     */
    private int selectedIndex = -1;
    private CenterLayoutManager layoutManager;
    /**
     * This array, countTypeIds and countTypeSampleResIds are read with the same index i in init,
     * so entry i of each describes one type and all three must stay the same length and order.
     */
    private int[] countTypeNameResIds = {R.string.pub_identify_count_rebar,
            R.string.pub_identify_count_bamboo_stick,
            R.string.pub_identify_count_legumes,
            R.string.pub_identify_count_rice_dumplings};
    private int[] countTypeIds = {
            1201,  //钢筋
            1202, //竹筷
            1203,   //豆子
            1204    //粽子
    };

    private int[] countTypeSampleResIds =
            {R.drawable.pub_identify_4_sample_rebar,
                    R.drawable.pub_identify_4_count_bamboo_stick_sample,
                    R.drawable.pub_identify_4_count_legumes_sample,
                    R.drawable.pub_identify_4_count_rice_dumpling_sample};


    private CountSampleView countSampleView;
    private CountTypeDialog sampleHelper;

    private long startTime;

    /**
     * Created on first need and reused, so its callback is attached only once.
     */
    private StoragePermissionDialog albumPermissionDialog;


    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_count;

    }

    @Override
    public int getStatusBarColor() {
        return Color.WHITE;
    }

    @Override
    public boolean shouldApplyPadding() {
        return true;
    }

    @Override
    public void onActivityReady(@Nullable @NonNull3 Bundle savedInstanceState) {
        // The light status bar flag exists only from API 23, so the fullscreen layout is set only
        // on those versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        // Checking first keeps a second call from registering the same subscriber twice.
        if (!EventBusManager.getInstance().isRegistered(this)) {
            EventBusManager.getInstance().register(this);
        }
        initViews();
        bindEvents();
        init();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBusManager.getInstance().isRegistered(this)) {
            EventBusManager.getInstance().unregister(this);
        }
    }

    private void initViews() {
        contentView = findViewById(android.R.id.content);
        cameraView = findViewById(R.id.camera_view);
        parentLayout = findViewById(R.id.cl_parent);
        backButton = findViewById(R.id.iv_back);
        flashButton = findViewById(R.id.iv_flash);
        takeButton = findViewById(R.id.iv_take_btn);
        countSampleView = findViewById(R.id.count_sample_view);
        albumLayout = findViewById(R.id.ll_album);
        historyLayout = findViewById(R.id.ll_history);
        recyclerView = findViewById(R.id.rv_content);
        // Copies the current constraints of parentLayout; later visibility and translation edits
        // are made on this copy and pushed back with applyTo.
        constraintSet = new ConstraintSet();
        constraintSet.clone(parentLayout);
    }

    private void init() {
        tmpImageFile = FileHelper.getPicFile(this);
        layoutManager = new CenterLayoutManager(this, RecyclerView.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new LinearSpacingItemDecoration(SizeUtils.dp2px(8), 0, false));
        countTypeAdapter = new CountTypeAdapter2(this);
        // Turns the old item off, turns the new one on, and notifies only those two positions with
        // a payload. It then saves the new id and shows its sample. Example: selectedIndex 0, tap
        // at 2 gives item 0 off, item 2 on, and 1203 stored under "COUNT_TYPE".
        countTypeAdapter.setListener(new CountTypeAdapter2.OnCountTypeSelectedListener() {
            @Override
            public void onSelected(int index) {
                // Tapping the item that is already selected does nothing, not even a scroll.
                if (selectedIndex == index) {
                    return;
                }
                if (countTypeAdapter != null) {
                    countTypes.get(selectedIndex).setInUse(false);
                    countTypeAdapter.notifyItemChanged(selectedIndex, "更新选中状态");
                    selectedIndex = index;
                    CountTypeItem currentItem = countTypes.get(selectedIndex);
                    currentItem.setInUse(true);
                    countTypeAdapter.notifyItemChanged(selectedIndex, "更新选中状态");
                    countTypeId = currentItem.getCountTypeId();
                    MMKV.defaultMMKV().encode("COUNT_TYPE", countTypeId);
                    showCountSample(currentItem.getResId());
                }
                // Scrolls the list to the tapped position after the selection state has changed.
                if (layoutManager != null && recyclerView != null) {
                    layoutManager.smoothScrollToPosition(recyclerView, new RecyclerView.State(), index);
                }
            }
        });
        recyclerView.setAdapter(countTypeAdapter);
        // When nothing is stored yet, the first type id, 1201, is used.
        countTypeId = MMKV.defaultMMKV().decodeInt("COUNT_TYPE", 1201);

        if (countTypes == null) {
            countTypes = new ArrayList<>();
        }
        countTypes.clear();
        int index = -1;
        int selectedSampleResId = 0;
        // Builds one item per id and marks the one equal to the stored id; a stored 1203, for
        // example, gives index 2 and the legumes sample.
        for (int i = 0; i < countTypeIds.length; i++) {
            CountTypeItem countType = new CountTypeItem();
            countType.setCountTypeId(countTypeIds[i]);
            countType.setName(getResources().getString(countTypeNameResIds[i]));
            countType.setResId(countTypeSampleResIds[i]);
            boolean selected = countTypeId == countTypeIds[i];
            if (selected) {
                index = i;
                selectedSampleResId = countTypeSampleResIds[i];
            }
            countType.setInUse(selected);
            countTypes.add(countType);
        }

        // If the stored id matches none of countTypeIds, the first type is selected and its id
        // written back, so the next launch finds a match.
        if (index == -1) {
            index = 0;
            selectedSampleResId = countTypeSampleResIds[index];
            countTypes.get(index).setInUse(true);
           MMKV.defaultMMKV().encode("COUNT_TYPE",countTypeIds[index] );
        }
        // Must be set before any selection callback can fire, because onSelected reads the old item
        // at selectedIndex.
        selectedIndex = index;
        countTypeAdapter.setItems(countTypes);
        if (layoutManager != null && recyclerView!=null) {
            layoutManager.smoothScrollToPosition(recyclerView, new RecyclerView.State(), index);

        }

        // index is always a valid position here, so selectedSampleResId always belongs to a real
        // type.
        showCountSample(selectedSampleResId);

    }

    /**
     * Shows a type's sample: sets the image, resets the view, and clears the stored X offset so a
     * view that slid aside returns to place before visibility is decided.
     */
    private void showCountSample(int resId) {
        countSampleView.setSampleImg(resId);
        countSampleView.reset();
        constraintSet.setTranslationX(countSampleView.getId(), 0);
        constraintSet.applyTo(parentLayout);
        updateSampleVisibility();
    }

    private void updateSampleVisibility() {

        // Per-type key that stores whether the sample is shown; an empty key leaves the current
        // visibility untouched.
        String code = CountService.getInstance().getSampleName(countTypeId);
        if(StringUtils.isEmpty(code)){
            return ;
        }
        // The stored flag defaults to true, so a sample is visible unless false has been saved
        // under its key.
        boolean isShow = MMKV.defaultMMKV().decodeBool(code, true);
        // Any exception while applying the layout is printed and ignored, which leaves the layout
        // as it was.
        try {
            if (isShow) {
                constraintSet.setVisibility(countSampleView.getId(), View.VISIBLE);
            } else {
                constraintSet.setVisibility(countSampleView.getId(), View.GONE);
            }
            constraintSet.applyTo(parentLayout);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void bindEvents() {
        //注册拍照
        setTakePictureCallback();
        QfqFunctionUtil.setClickEvent(backButton, () -> onBackClick());
        QfqFunctionUtil.setClickEvent(flashButton, () -> onFlashClick());
        QfqFunctionUtil.setClickEvent(takeButton, () -> startScanCount());
        QfqFunctionUtil.setClickEvent(cameraView, () -> onCameraClick());
        QfqFunctionUtil.setClickEvent(albumLayout, () -> openAlbum());
        QfqFunctionUtil.setClickEvent(historyLayout, () -> openHistory());


        // close hides the sample. onSampleClicked saves the sample drawable as a JPEG and opens it
        // as a sample preview. onAnimationFinished keeps the view at its shifted offset.
        countSampleView.setListener(new CountSampleView.Listener() {
            @Override
            public void close() {
                if (constraintSet != null) {
                    constraintSet.setVisibility(countSampleView.getId(), View.GONE);
                    constraintSet.applyTo(parentLayout);
                }
            }

            @Override
            public void onSampleClicked() {
                countSampleView.playAnimation();

                if(countSampleView.getResId() != 0){
                    Bitmap bitmap = ImageUtils.getBitmap(countSampleView.getResId());
                    if(bitmap != null){
                        // Saved under the app files dir in countTmpImg, with a millisecond
                        // timestamp prefix so each tap writes a new file.
                        String imgPath = getFilesDir().getAbsolutePath() + "/countTmpImg/" + System.currentTimeMillis() +"_sample.jpg";
                        boolean ret = ImageUtils.save(bitmap,imgPath, Bitmap.CompressFormat.JPEG);
                        // The preview opens only if the JPEG was written.
                        if(ret){
                            openPreview(imgPath,countTypeId , true);
                        }
                    }
                }
            }

            @Override
            public void onAnimationFinished() {
                // Stores the offset in the constraint set so later applyTo calls keep the view
                // shifted instead of snapping it back.
                constraintSet.setTranslationX(countSampleView.getId(), countSampleView.getDiff());
                constraintSet.applyTo(parentLayout);
            }
        });
    }

    private void onBackClick() {
        finish();
    }

    private void onFlashClick() {
        toggleFlash();
        // Flash, camera tap, capture, album and history all call hideCountSample, which plays the
        // sample's animation.
        hideCountSample();
    }

    private void onCameraClick() {
        hideCountSample();
    }

    private void startScanCount() {
        // Sends a statistics event before capture starts.
        QfqStatistics.create("scanCount_function")
                .params("scanCount_function_desc", "paiZhao").send();
        startTime = System.currentTimeMillis();
        String debugCode = "startTime--->" + startTime;
        hideCountSample();
        // The photo arrives asynchronously in onPictureTaken, which opens the preview.
        cameraView.takePicture();
    }

    private void openAlbum() {
        hideCountSample();
        String[] permissions;
        // From Android 13 gallery reads need READ_MEDIA_IMAGES; older versions use the storage
        // permission group.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
            permissions = new String[]{Manifest.permission.READ_MEDIA_IMAGES};
        }else{
            permissions = PermissionConstants.getPermissions(PermissionConstants.STORAGE);
        }

        if (permissions != null && permissions.length > 0) {
            // With permission granted the gallery opens at once; otherwise the dialog asks, and
            // its callback opens the gallery on grant.
            if(PermissionUtils.isGranted(permissions)){
                ImagePicker.getInstance().startGallery(this);
            }else{
                showAlbumPermissionTips();
            }
        }
    }

    private void showAlbumPermissionTips(){
        if(albumPermissionDialog == null){
            albumPermissionDialog = new StoragePermissionDialog();
            albumPermissionDialog.setPermissionCallback(new PermissionCallback() {
                @Override
                public void onResult(boolean ifGranted) {
                    if(ifGranted){
                        ImagePicker.getInstance().startGallery(CountCameraActivity.this);
                    }
                }
            });
        }

        // Not shown when the fragment manager is destroyed or the dialog is already added, which
        // avoids a state error or a second copy.
        if (!getSupportFragmentManager().isDestroyed() && !albumPermissionDialog.isAdded()) {
            albumPermissionDialog.show(getSupportFragmentManager(), "albumPermissionTips");
        }
    }

    private void openHistory() {
        QfqStatistics.create("scanCount_function")
                .params("scanCount_function_desc", "historyBtn").send();
        hideCountSample();
        startActivity(new Intent(this, CountHistoryActivity.class));
    }

    /**
     * CountCropActivity reads the extras "filePath", "isSample" and "countTypeId".
     */
    private void openPreview(String imgPath, int countTypeId, boolean isSample) {
        Intent intent = new Intent(this, CountCropActivity.class);
        intent.putExtra("filePath", imgPath);
        intent.putExtra("isSample",isSample);
        intent.putExtra("countTypeId", countTypeId);
        startActivity(intent);
    }

    private void hideCountSample() {
        if (countSampleView != null) {
            countSampleView.playAnimation();
        }
    }

    private void toggleFlash() {
        if (cameraView != null) {
            // flash mode: 0 = off, 1 = on
            int flashMode = cameraView.getFlashMode();
            // Switches between 0 and 1; any other value becomes 0.
            if (flashMode == 0) {
                cameraView.setFlashMode(1);
            } else {
                cameraView.setFlashMode(0);
            }
            // Mode is read again so the icon matches what the camera actually reports.
            flashMode = cameraView.getFlashMode();
            if (flashMode == 1) {
                flashButton.setImageResource(R.drawable.pub_identify_4_flash_on_icon_2);
            } else {
                flashButton.setImageResource(R.drawable.pub_identify_4_flash_off_icon_2);
            }

        }


    }

    private void setTakePictureCallback() {
        if (cameraView != null) {
            cameraView.setTakePictureCallBack(new CameraCallback.PictureListener() {
                @Override
                public void onPictureTaken(Bitmap pic, int rotation) {
                    if (pic != null) {

                        // The result of save is not checked, and the path is taken from a second
                        // getPicFile call, so both calls must yield the same file.
                        ImageUtils.save(pic, FileHelper.getPicFile(CountCameraActivity.this),
                                Bitmap.CompressFormat.JPEG);

                        openPreview(FileHelper.getPicFile(CountCameraActivity.this).getAbsolutePath(), countTypeId, false);
                    }
                }
            });
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        if (cameraView != null) {
            // The preview starts on each resume and stops on each pause, so it runs only while the
            // screen is in the foreground.
            cameraView.startPreview();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (cameraView != null) {
            cameraView.stopPreview();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @NonNull3 Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request code 4000 that carries data is handled; the Uri is
        // converted to a file, and a null file is ignored.
        if (requestCode == 4000 && resultCode == RESULT_OK && data != null) {
            Uri path = data.getData();
            String code2 = path.getPath();
            File file = UriUtils.uri2File(path);
            if (file != null) {
                openPreview(file.getAbsolutePath(), countTypeId, false);
            }
        }

    }

    /**
     * Delivered on the main thread; only the "CLOSE_COUNT_SAMPLE_VIEW" type re-reads the stored
     * visibility for the current type.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        if (messageEvent != null && !StringUtils.isEmpty(messageEvent.type)) {
            if (messageEvent.type.equals("CLOSE_COUNT_SAMPLE_VIEW")) {
                updateSampleVisibility();
            }
        }

    }
}
