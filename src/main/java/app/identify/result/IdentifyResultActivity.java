/*
 * Shows the outcome of one image identification (types 3 to 6) as swipeable result pages under a
 * collapsible header that holds the captured photo, and saves that outcome to history.
 * onActivityReady reads the type from the intent and closes the screen if none is given. It then
 * finds views, wires listeners, loads the stored result into the pager and shows a one-time swipe
 * hint. Saving runs as a chain: permission check or dialog, an IO-thread copy of the photo, then
 * an IO-thread database insert, then a success screen. isPermissionRequesting blocks overlapping
 * saves along that chain, and isSaved blocks repeats after a success.
 */
package app.identify.result;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.tencent.mmkv.MMKV;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.util.List;

import kdh0.icfvblrlx6.gjowx6.fragment.BaseActivity;
import app.identify.feature.R;
import app.pub.identify.ui.widget.AppBarStateListener;
import app.identify.guide.IndicatorView;
import app.identify.module.ui.module.page.IdentifyResultFragment;
import app.identify.adapter.FragmentListAdapter;
import app.identify.module.ui.module.dialog.IdentifySlideTipDialog;
import app.identify.core.feature.module.ui.permission.StoragePermissionDialog;
import app.identify.dialog.IdentifySaveSuccessDialog;
import app.identify.dialog.IdentifySaveCopyDialog;
import kdh0.icfvblrlx6.tokxwyuew2.pdrm9.result.PlantFruitResult;
import kdh0.icfvblrlx6.tokxwyuew2.pdrm9.result.FruitResultBean;
import kdh0.icfvblrlx6.tokxwyuew2.pdrm9.result.CarResultBean;
import app.model.CommonResultBean;

import app.core2.HistoryManager;
import app.core2.IdentifyHelper;

import app.util5.ValueStore;
import app.util5.FileHelper;

import callback.PermissionCallback;

import app.model2.HistoryDetail;
import app.model2.Annotation;

import annotation.NullableParam;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * Layout, status bar colour and padding choices are given through the three overrides below; all
 * setup starts in onActivityReady.
 */
public class IdentifyResultActivity extends BaseActivity {

    private ImageView backButton;
    private ImageView contentImage;
    /**
     * -1 means no type was received and makes onActivityReady finish at once. Values 3 to 6 choose
     * the data key in init and the result list in saveRecord.
     */
    private int identifyType = -1;
    private TextView copySaveButton;
    private boolean isFromWidget;
    /**
     * Set only after the history row insert returns a positive id; after that a save tap only
     * shows the "saved" toast.
     */
    private boolean isSaved = false; // 防止重复保存的标记
    private TextView continueButton;
    private ImageView scanStatusView;
    private TextView screenStatusText;
    private AppBarLayout appBarLayout;
    /**
     * init fills at most one of these four fields, chosen by identifyType, and saveRecord later
     * reads the same field; animal and plant results share the PlantFruitResult class.
     */
    private FruitResultBean fruitData;
    private PlantFruitResult animalData;
    private PlantFruitResult plantData;
    private CarResultBean carData;
    private ViewPager2 viewPager;
    private IndicatorView indicatorView;
    private FragmentListAdapter pageAdapter;
    private CollapsingToolbarLayout collapsingToolbar;

    /**
     * Comes from the "isShowSaveFunction" extra, default true; initViews hides the save button
     * when it is false.
     */
    private boolean showSaveButton = true;

    public boolean isSavePending = false;
    /**
     * True from the moment a save starts until it ends in success or failure; while true, further
     * save taps are ignored.
     */
    private boolean isPermissionRequesting = false;
    /**
     * Holds only EXPANDED or COLLAPSED, the last fully settled state, which toggleAppBar uses to
     * pick the opposite state.
     */
    private AppBarStateListener.State appBarState = AppBarStateListener.State.EXPANDED;

    /**
     * 存放 当前页面保存的 图片
     */
    private String savedImagePath;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_common_result_2;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public boolean shouldApplyPadding() {
        return false;
    }

    @Override
    public void onActivityReady(@Nullable @NullableParam Bundle savedInstanceState) {
        if (getIntent() != null) {
            identifyType = getIntent().getIntExtra("IDENTIFY_TYPE", -1);
            showSaveButton = getIntent().getBooleanExtra("isShowSaveFunction", true);
        }
        // Covers both a null intent and an intent without the extra, since identifyType keeps its
        // -1 default in either case.
        if (identifyType == -1) {
            finish();
            return;
        }
        if (getIntent() != null) {
            isFromWidget = getIntent().getBooleanExtra("isFromWidget", false);
        }

        // The light status bar flag exists from API 23; together with LAYOUT_FULLSCREEN the
        // content draws behind a status bar that has dark icons.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }

        // initViews must come before bindListeners, which attaches to the found views. init must
        // come before showSlideTipsIfNeeded, because init creates pageAdapter and the hint checks
        // its page count.
        initViews();
        bindListeners();
        init();
        showSlideTipsIfNeeded();

    }

    private void initViews() {
        backButton = findViewById(R.id.iv_back);
        contentImage = findViewById(R.id.iv_content);
        copySaveButton = findViewById(R.id.tv_copy_save);
        continueButton = findViewById(R.id.tv_continue_photo);
        screenStatusText = findViewById(R.id.tv_screen_status);
        scanStatusView = findViewById(R.id.iv_scan_status);

        collapsingToolbar = findViewById(R.id.collapsing_toolbar_layout);

        appBarLayout = findViewById(R.id.app_bar_layout);

        viewPager = findViewById(R.id.vp2);
        indicatorView = findViewById(R.id.indicator_view);

        //修改contentImage高度
        //132/376.0
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) contentImage.getLayoutParams();
        // Keeps the header image at a 132:376 ratio of the screen width. For example, a 1080 px
        // wide screen gives 1080 * 132 / 376 = 379.1, truncated to 379 px.
        layoutParams.height = (int)(ScreenUtils.getScreenWidth() * 132f / 376f);
        contentImage.setLayoutParams(layoutParams);

        RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) backButton.getLayoutParams();
        // The layout draws under the status bar, so the back button is pushed down by the status
        // bar height plus 14 dp.
        layoutParams1.topMargin = BarUtils.getStatusBarHeight() + SizeUtils.dp2px(14);
        backButton.setLayoutParams(layoutParams1);

        // The collapsed toolbar stops at the status bar height, so the status bar area stays
        // covered when the header is collapsed.
        collapsingToolbar.setMinimumHeight(BarUtils.getStatusBarHeight());

        copySaveButton.setVisibility(showSaveButton ? View.VISIBLE : View.GONE);
    }

    private void bindListeners() {
        QfqFunctionUtil.setClickEvent(backButton, () -> onBackClick());
        QfqFunctionUtil.setClickEvent(copySaveButton, () -> onSaveClick());
        QfqFunctionUtil.setClickEvent(continueButton, () -> onContinueClick());
        QfqFunctionUtil.setClickEvent(scanStatusView, () -> toggleAppBar());

        appBarLayout.addOnOffsetChangedListener(new AppBarStateListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                // Intermediate scroll states are ignored, so the label and icon change only when
                // the bar settles fully open or fully closed.
                if (state == State.EXPANDED || state == State.COLLAPSED) {
                    appBarState = state;
                    if (appBarState == State.EXPANDED) {
                        screenStatusText.setText(getResources().getString(R.string.pub_identify_full_screen));
                        scanStatusView.setImageResource(R.drawable.pub_identify_4_full_screen_icon);
                    } else {
                        screenStatusText.setText(getResources().getString(R.string.pub_identify_half_screen));
                        scanStatusView.setImageResource(R.drawable.pub_identify_4_close_icon_2);
                    }
                }
            }

            @Override
            public void onOffsetUpdated(AppBarLayout appBarLayout, int verticalOffset) {

            }
        });

        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // Keeps the indicator dot in step with the page the user swiped to; invalidate
                // forces the redraw.
                indicatorView.currentIndex = position;
                indicatorView.invalidate();
            }
        });
        QfqFunctionUtil.setClickEvent(contentImage, () -> openImagePreview());

    }

    private void init() {
        copySaveButton.setText(getResources().getString(R.string.pub_identify_save));
        // Each case reads the result object from ValueStore under its own key and renders it only
        // if it has the expected class. Otherwise, and for any other type, showResults is not
        // called and pageAdapter stays null.
        switch (identifyType) {
            case 3: // 识水果
                Object fruitData = ValueStore.getInstance().get("IDENTIFY_FRUIT_DATA");
                if (fruitData instanceof FruitResultBean) {
                    this.fruitData = (FruitResultBean) fruitData;
                    showResults(null, this.fruitData.getResult());
                }
                break;
            case 4: // 识植物
                Object plantData = ValueStore.getInstance().get("IDENTIFY_PLANT_DATA");
                if (plantData instanceof PlantFruitResult) {
                    this.plantData = (PlantFruitResult) plantData;
                    showResults(null, this.plantData.getResult());
                }
                break;
            case 5: // 识动物
                Object animalData = ValueStore.getInstance().get("IDENTIFY_ANIMAL_DATA");
                if (animalData instanceof PlantFruitResult) {
                    this.animalData = (PlantFruitResult) animalData;
                    showResults(null, this.animalData.getResult());
                }
                break;
            case 6: // 识车
                Object carData = ValueStore.getInstance().get("IDENTIFY_CAR_DATA");
                if (carData instanceof CarResultBean) {
                    this.carData = (CarResultBean) carData;
                    // Only car results carry a colour result, and it is passed to every page.
                    showResults(this.carData.getColor_result(), this.carData.getResult());
                }
                break;
        }

        // 加载图片
        File picFile = FileHelper.getPicFile(getApplicationContext());
        // If the photo file is missing the header image stays empty; if decoding fails,
        // decodeStream yields null and the image view shows nothing.
        if (picFile.exists()) {
            BufferedInputStream in = null;
            try {
                in = new BufferedInputStream(new FileInputStream(picFile));
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                contentImage.setImageBitmap(bitmap);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                return;
            }
        }
    }

    private void openImagePreview() {
        // The preview receives the absolute path of the same picture file that init decodes into
        // the header.
        Intent intent = new Intent(this, PhotoViewActivity.class);
        //消息传递
        intent.putExtra("filePath", FileHelper.getPicFile(this).getAbsolutePath());
        startActivity(intent);
    }


    private void showResults(String colorResult, List<CommonResultBean> resultData) {
        // A fresh adapter is made on each call and holds one fragment per result item. With a null
        // list it holds none, so the indicator count becomes 0.
        pageAdapter = new FragmentListAdapter(this);
        viewPager.setAdapter(pageAdapter);

        if (resultData != null) {
            //item 中的result 数据逐条放在卡片中展示
            for (CommonResultBean identifyItem : resultData) {
                IdentifyResultFragment fragment = IdentifyResultFragment.newInstance(identifyType, identifyItem, colorResult);
                pageAdapter.addFragment(fragment);

            }

        }
        // The indicator count is taken from the adapter, so it always matches the number of pages
        // that were added.
        indicatorView.count = pageAdapter.getItemCount();
        indicatorView.updateVisibility();
        viewPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        viewPager.setCurrentItem(0);
    }

    private void onSaveClick() {
        saveOrRequestPermission();
    }


    private void saveOrRequestPermission() {
        if (isSaved) {
            ToastUtils.showShort(getResources().getString(R.string.pub_identify_saved));
        } else {
            // The flag is set before the permission request, so a second tap during the async
            // chain returns here.
            if (isPermissionRequesting) return;
            isPermissionRequesting = true;
            requestStoragePermission();
        }
    }


    private StoragePermissionDialog permissionTipsDialog;

    private void requestStoragePermission() {
        String[] permissionArray = null;
        // API 33 and above uses the READ_MEDIA_IMAGES permission; older versions use the storage
        // permission group from PermissionConstants.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissionArray = new String[]{Manifest.permission.READ_MEDIA_IMAGES};
        } else {
            permissionArray = PermissionConstants.getPermissions(PermissionConstants.STORAGE);
        }
        if (permissionArray != null && permissionArray.length > 0) {
            // If the permission is already granted the copy starts directly; otherwise the tips
            // dialog asks for it and its callback continues the chain.
            if (PermissionUtils.isGranted(permissionArray)) {
                copyImageToTemp();
            } else {
                showAlbumPermissionTips();
            }
        }
    }

    private void copyImageToTemp() {

        // The copy runs on an IO thread; onSuccess runs back on the main thread, where toasts and
        // the next step are started.
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>() {
            @Override
            public String doInBackground() throws Throwable {
                try {
                    // The target is <external files dir>/tmpImg/<current millis>.jpg, so each save
                    // gets a new file name. An exception here, including a null external dir,
                    // returns null.
                    savedImagePath = getApplicationContext().getExternalFilesDir(null).getAbsolutePath() + "/tmpImg/" + System.currentTimeMillis() + ".jpg";
                    //从源路径copy到目标路径
                    FileUtils.copy(FileHelper.getPicFile(getApplicationContext()), new File(savedImagePath));
                } catch (Exception e) {
                    e.printStackTrace();
                    return null;
                }
                return savedImagePath;
            }


            @Override
            public void onSuccess(String result) {
                // A null or empty path means the copy failed, so the chain ends here and the guard
                // flag is cleared.
                if (!StringUtils.isEmpty(result)) {
                    saveRecord();
                } else {
                    ToastUtils.showShort(getResources().getString(R.string.pub_identify_save_fail));
                    isPermissionRequesting = false;
                }
            }
        });

    }

    /**
     * Builds the history row: its type, today's date formatted as yyyy-MM-dd as its name, and the
     * copied image path set by copyImageToTemp.
     */
    private void saveRecord() {
        HistoryDetail detail = new HistoryDetail();
        detail.setType(this.identifyType);
        detail.setName(TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd"));
        detail.setUrl(this.savedImagePath);
        String colorResult = null;
        List<CommonResultBean> list = null;
        // Picks the result list that matches the type; an empty or missing list stays null, so no
        // annotations are written. Type 6 is handled under default and is the only case that also
        // passes a colour result.
        switch (identifyType) {
            case 3: //识水果
                if (fruitData != null && fruitData.getResult() != null && fruitData.getResult().size() > 0) {
                    list = fruitData.getResult();
                }
                break;
            case 4: //识植物
                if (plantData != null && plantData.getResult() != null && plantData.getResult().size() > 0) {
                    list = plantData.getResult();
                }
                break;
            case 5: // 识动物
                if (animalData != null && animalData.getResult() != null && animalData.getResult().size() > 0) {
                    list = animalData.getResult();
                }
                break;
            default:
                if (identifyType == 6 && carData != null && carData.getResult() != null && carData.getResult().size() > 0) {
                    list = carData.getResult();
                    colorResult = carData.getColor_result();
                }
                break;
        }

        insertRecordAndResults(detail, list, colorResult);
    }

    private void insertRecordAndResults(HistoryDetail detail, List<CommonResultBean> resultList, String colorResult) {

        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Long>() {
            @Override
            public Long doInBackground() throws Throwable {
                // Stays -1 if the history DAO is null or the insert throws; onSuccess treats any
                // value of 0 or below as a failure.
                long insertId = -1L;
                try {

                    if (detail != null && HistoryManager.getInstance().getHistoryDao() != null) {
                        // The id returned by this insert is what ties each annotation below to
                        // this history row.
                        insertId = HistoryManager.getInstance().getHistoryDao().insertOrReplace(detail); //返回插入的id
                        if (resultList != null && resultList.size() > 0) {
                            // 保存result
                            for (CommonResultBean aResultBean : resultList) {
                                Annotation annotation = new Annotation();
                                // Each annotation stores the history row id in its updatedAt field
                                // as the link back to the row.
                                annotation.setUpdatedAt(insertId);
                                // Empty strings are skipped, so those annotation fields keep
                                // whatever value a new Annotation starts with.
                                if (!StringUtils.isEmpty(colorResult)) {
                                    annotation.setSource(colorResult);
                                }
                                if (!StringUtils.isEmpty(aResultBean.getName())) {
                                    annotation.setCategory(aResultBean.getName());
                                }
                                if (!StringUtils.isEmpty(aResultBean.getYear())) {
                                    annotation.setComment(aResultBean.getYear());
                                }
                                annotation.setScore(aResultBean.getScore());
                                if (aResultBean.getBaike_info() != null) {
                                    if (!StringUtils.isEmpty(aResultBean.getBaike_info().getBaike_url())) {
                                        annotation.setDescription(aResultBean.getBaike_info().getBaike_url());
                                    }
                                    if (!StringUtils.isEmpty(aResultBean.getBaike_info().getImage_url())) {
                                        annotation.setLabel(aResultBean.getBaike_info().getImage_url());
                                    }
                                    if (!StringUtils.isEmpty(aResultBean.getBaike_info().getDescription())) {
                                        annotation.setNote(aResultBean.getBaike_info().getDescription());
                                    }
                                }
                                HistoryManager.getInstance().getAdDao().insertOrReplace(annotation);
                            }
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
                return insertId;
            }

            @Override
            public void onSuccess(Long result) {
                // Only a positive row id counts as saved. Both branches clear the guard flag,
                // ending the save chain.
                if (result != null && result > 0) {
                    isPermissionRequesting = false;
                    isSaved = true; // 标记已保存

                    ToastUtils.showShort(getResources().getString(R.string.pub_identify_save_success));

                    openHistory();
                } else {
                    isPermissionRequesting = false;
                    ToastUtils.showShort(getResources().getString(R.string.pub_identify_save_fail));
                }
            }
        });
    }

    private void openHistory() {
        // The success screen is started as an activity with no extras.
        Intent intent = new Intent(this, IdentifySaveSuccessDialog.class);
        startActivity(intent);
    }


    private void openSaveOrCopyPage(int savedType) {

        Intent intent = new Intent(this, IdentifySaveCopyDialog.class);
        // Request code 100 matches the branch in onActivityResult, where result code 101 restarts
        // the save flow.
        intent.putExtra("SAVE_OR_COPY_KEY", savedType);
        intent.putExtra("IDENTIFY_TYPE", identifyType);
        startActivityForResult(intent, 100);
    }


    private void onContinueClick() {
        returnToCaller();
    }

    private void onBackClick() {
        returnToCaller();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs on every destroy, including the early finish for a missing type, and sets the
        // shared cameraEnabled value back to true.
        IdentifyHelper.getInstance().cameraEnabled.setValue(true);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @NullableParam Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 100 comes from the save-or-copy screen. Code 3000 is handled as the return from a
        // permission request, where permission is checked again and either the copy continues or
        // the guard flag is cleared.
        if (requestCode == 100) {
            //是保存或者尝试保存的请求
            if (resultCode == 101) {
                saveOrRequestPermission();

            }

        } else if (requestCode == 3000) {
            //申请权限之后返回时
            if (Build.VERSION.SDK_INT >= 33) {
                // Uses the same version split as requestStoragePermission; 33 is the TIRAMISU API
                // level.
                if (PermissionUtils.isGranted(Manifest.permission.READ_MEDIA_IMAGES)) {
                    copyImageToTemp();
                } else {
                    isPermissionRequesting = false;
                }
            } else {
                if (PermissionUtils.isGranted(PermissionConstants.getPermissions(PermissionConstants.STORAGE))) {
                    copyImageToTemp();
                } else {
                    isPermissionRequesting = false;
                }
            }
        }
    }

    private void toggleAppBar() {
        if (appBarState == AppBarStateListener.State.EXPANDED) {
            appBarLayout.setExpanded(false);
        } else {
            appBarLayout.setExpanded(true);
        }
    }

    private void returnToCaller() {
        // Continue and back both come here, so leaving always starts a new identification of the
        // same type before closing this screen.
        IdentifyHelper.getInstance().startIdentify(this, identifyType);
        finish();
    }

    private void showAlbumPermissionTips() {
        // The dialog and its callback are created once and reused on later save attempts.
        if (permissionTipsDialog == null) {
            permissionTipsDialog = new StoragePermissionDialog();
            permissionTipsDialog.setPermissionCallback(new PermissionCallback() {
                @Override
                public void onResult(boolean isGranted) {
                    if (isGranted) {
                        copyImageToTemp();
                    } else {
                        isPermissionRequesting = false;
                        ToastUtils.showShort(getResources().getString(R.string.pub_identify_save_fail));
                    }
                }
            });
        }
        // Skips showing the dialog when the fragment manager is destroyed or the dialog is already
        // added, which avoids adding the same fragment twice.
        if (!getSupportFragmentManager().isDestroyed() && !permissionTipsDialog.isAdded()) {
            permissionTipsDialog.show(getSupportFragmentManager(), "albumPermissionTips");
        }
    }

    private IdentifySlideTipDialog slideTipsDialog;

    private void showSlideTipsIfNeeded() {
        // 仅在多页结果时展示提示
        if (pageAdapter != null && pageAdapter.getItemCount() > 1) {
            // The "showSlideTip" flag is kept in the default MMKV store, so the hint appears at
            // most once across launches and only when there are two or more pages.
            boolean shown = MMKV.defaultMMKV().decodeBool("showSlideTip", false);
            if (!shown) {
                if (slideTipsDialog == null) {
                    slideTipsDialog = new IdentifySlideTipDialog();
                }
                if (!getSupportFragmentManager().isDestroyed() && !slideTipsDialog.isAdded()) {
                    slideTipsDialog.show(getSupportFragmentManager(), "slideTips");
                    // The flag is written only when the dialog was actually shown, so a skipped
                    // show leaves the hint pending for a later visit.
                    MMKV.defaultMMKV().encode("showSlideTip", true);
                }
            }
        }
    }
}
