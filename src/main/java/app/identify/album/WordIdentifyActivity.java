/*
 * Drives a page-by-page OCR screen over the photo list returned by PhotoManager. A ViewPager2
 * shows the pages, a horizontal tool strip edits them, and the bottom action either runs
 * recognition or, in crop mode, applies the crop frames. Recognition passes through
 * compressCurrentPicture, prepareOcrImage and runOcr, each handing off asynchronously to the next.
 * It ends by storing the result in ValueStore and opening OcrResultActivity. currentPosition is
 * kept in step by the page-change callback and is the index every tool and the OCR path act on.
 */
package app.identify.album;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import app.scan.identify.R;
import com.landerex.identify.ui.scan.adapter.OcrPicAdapter;
import com.landerex.identify.ui.scan.adapter.OcrToolAdapter;
import app.identify.module.ui.module.dialog.RewardAdTipDialog;
import app.ui.recyclerdecor.LinearSpacingItemDecoration;
import app.convert.PicBean;
import kdh0.icfvblrlx6.tokxwyuew2.pdrm9.result.GeneralResultBean;
import app.identify.module.base.BaseActivity;
import app.error.ApiException;

import app.core2.BaiduTokenManager;
import app.core2.IdentifyHelper;
import app.core2.VipStatusManager;
import ads.core.ServiceManager;
import app.util5.FileHelper;
import app.util5.ImageCompressor;
import app.util3.Base64Utils2;
import app.util5.ValueStore;
import app.model.ToolItem;
import request.OcrRequest;
import adlistener.AdListeners;
import callback.TokenCallback;
import callback.ResultListener;
import event.MessageEvent;
import annotation.MaybeNull;
import bus.EventBusManager;
import org.greenrobot.eventbus.Subscribe;
import photo.PhotoManager;

import org.greenrobot.eventbus.ThreadMode;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * Shows the shared page list from PhotoManager, lets the user replace, crop, rotate or delete pages,
 * and runs text recognition on the current page. A crop-mode instance edits the same list and
 * reports the selected page back with result code 9021.
 */
public class WordIdentifyActivity extends BaseActivity {
    private static final String tag = WordIdentifyActivity.class.getSimpleName();

    private ImageView backButton;
    private TextView titleText;
    private ViewPager2 contentPager;
    private ImageView lastButton;
    private TextView countText;
    private ImageView nextButton;
    private RecyclerView toolRecycler;
    private TextView operationText;

    /**
     * Tool entries rebuilt by initTools from the three parallel arrays below; the same list object
     * is cleared and refilled on each call.
     */
    private List<ToolItem> toolItems;

    /**
     * Holds the list PhotoManager returns, edited in place and never copied here; after a crop
     * round trip, onActivityResult refreshes from this list without reading page data from the
     * result intent.
     */
    private List<PicBean> pages;

    private OcrToolAdapter toolAdapter;
    private OcrPicAdapter pageAdapter;

    /**
     * Parallel arrays read together in initTools: entry i of each gives the id, title string and
     * icon of one tool, and the ids are the cases handled by toolListener.
     */
    private int[] toolIds;
    private int[] toolTitles;
    private int[] toolIcons;

    /**
     * Read from the "isCrop" extra; it switches the tool set, the action label, the page adapter's
     * mode and whether a 9021 result is reported on exit.
     */
    private boolean isCrop = false;
    private boolean isFromDailyTool = false;

    /**
     * Index of the shown page, first from the "position" extra and then updated by onPageSelected.
     */
    private int currentPosition;
    /**
     * Created on first use and reused for later prompts.
     */
    private RewardAdTipDialog unlockDialog;

    /**
     * Builds the UI from the current page list; it must run after bindViews because it writes to
     * the bound views.
     */
    private void init() {
        pages = PhotoManager.getInstance().getPhotos();

        // Crop mode passes every page through resetRectF, the same call rotate makes after
        // changing a bitmap's shape, so frames computed for earlier geometry are dropped.
        if (isCrop) {
            if (pages != null) {
                for (PicBean page : pages) {
                    page.resetRectF();
                }
            }
        }

        titleText.setText(getResources().getString(R.string.pub_identify_word_identify));

        toolRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        toolRecycler.addItemDecoration(new LinearSpacingItemDecoration(SizeUtils.dp2px(10), 0, false));

        toolAdapter = new OcrToolAdapter(toolListener);
        toolRecycler.setAdapter(toolAdapter);
        initTools();

        pageAdapter = new OcrPicAdapter(isCrop);
        contentPager.setAdapter(pageAdapter);
        pageAdapter.setItems(pages);

        // Assumes pages is non-null. A null list from PhotoManager would throw here even though the
        // loop above guards against it.
        countText.setText("1/" + pages.size());

        operationText.setText(getString(isCrop ? R.string.pub_identify_sure : R.string.pub_identify_identify_word));

        // Only crop mode jumps to the starting index, since start always passes 0. Jumping without
        // animation lets the page-change callback registered in bindListeners replace the initial
        // "1/N" label.
        if (isCrop) {
            contentPager.setCurrentItem(currentPosition, false);
        }
    }

    /**
     * Opens the normal, non-crop screen at the first page with a plain startActivity, so no result
     * comes back.
     */
    public static void start(Activity activity, boolean isFromDailyTool) {
        launch(activity, false, 0, isFromDailyTool);
    }

    /**
     * Dispatches the ids built in initTools. Replace hands the index to OcrCaptureActivity, crop
     * opens a second instance of this activity in crop mode for request 9020, and rotate and
     * delete edit the page list in place.
     */
    private OcrToolAdapter.OnToolClickListener toolListener = new OcrToolAdapter.OnToolClickListener() {
        @Override
        public void onToolSelected(int toolId) {
            switch (toolId) {
                case 1: // 替换
                    OcrCaptureActivity.startReplace(WordIdentifyActivity.this, currentPosition);
                    break;

                case 2: // 裁剪
                    WordIdentifyActivity.launch(WordIdentifyActivity.this, true, currentPosition, false);
                    break;

                case 3: // 旋转
                    if (!hasCurrentBitmap()) {
                        return;
                    }
                    PicBean cropPage = pages.get(currentPosition);
                    Bitmap bitmap = cropPage.getBitmap();
                    if (bitmap == null) {
                        return;
                    }
                    // Rotates 90 degrees about the center, which swaps width and height: a
                    // 1200x800 bitmap becomes 800x1200, so the rectangles are reset right after.
                    bitmap = ImageUtils.rotate(bitmap, 90, bitmap.getWidth() / 2f, bitmap.getHeight() / 2f);
                    cropPage.setBitmap(bitmap);
                    cropPage.resetRectF();
                    // Notifies only the current item, with a payload the adapter can use to
                    // refresh just the image.
                    contentPager.getAdapter().notifyItemChanged(currentPosition, "更新图片");
                    break;

                case 4: // 删除
                    if (!hasCurrentBitmap()) {
                        return;
                    }
                    // Removes from the list before notifying, so the adapter's item count already
                    // matches when it is told of the removal.
                    pages.remove(currentPosition);
                    contentPager.getAdapter().notifyItemRemoved(currentPosition);
                    // Reads the index back from the pager instead of reusing currentPosition. The
                    // label is skipped when that index equals the new size, a case that would
                    // otherwise print e.g. "3/2".
                    int position = contentPager.getCurrentItem();
                    contentPager.setCurrentItem(position, true);
                    if (position != pages.size()) {
                        countText.setText((position + 1) + "/" + pages.size());
                    }

                    // Deleting the last page ends the screen. In crop mode the 9021 result reaches
                    // a caller that finishes itself once it sees the list is empty.
                    if (pages.size() == 0) {
                        if (isCrop) {
                            setResultPosition();
                        }
                        finish();
                        return;
                    }
                    break;
            }
        }
    };

    /**
     * Keeps the target within 0..size-1; with 3 pages, next at index 2 does nothing.
     */
    private void showNextPage() {
        if (pages != null && currentPosition < pages.size() - 1) {
            contentPager.setCurrentItem(currentPosition + 1, true);
        }
    }

    /**
     * Previous at index 0 does nothing.
     */
    private void showPreviousPage() {
        if (currentPosition > 0) {
            contentPager.setCurrentItem(currentPosition - 1, true);
        }
    }

    /**
     * Entry into recognition; the spinner shown here is hidden by the error and result callbacks
     * further down the chain.
     */
    private void startOcr() {

        showLoading();

        compressCurrentPicture();
    }

    /**
     * Writes the current bitmap to a fixed JPEG in the cache directory, replacing any earlier one,
     * then compresses it asynchronously into luban_cache. Only a non-null output file moves on to
     * prepareOcrImage.
     */
    private void compressCurrentPicture() {

        if (!hasCurrentBitmap()) {
            hideLoading();
            return;
        }

        PicBean cropPage = pages.get(currentPosition);
        if (cropPage == null || cropPage.getBitmap() == null) {
            return;
        }
        Bitmap bitmap = cropPage.getBitmap();

        File imageFile = new File(getCacheDir(), "pic.jpg");
        ImageUtils.save(bitmap, imageFile, Bitmap.CompressFormat.JPEG);

        String cachePath = getCacheDir().getAbsolutePath() + "/luban_cache";

        // Makes sure the output directory exists before the compressor writes into it.
        FileUtils.createOrExistsDir(cachePath);

        ImageCompressor.compress(this, imageFile, cachePath, new ImageCompressor.CompressListener() {
            @Override
            public void onSuccess(File file) {
                if (file != null) {
                    prepareOcrImage(file);
                }
            }

            @Override
            public void error(Throwable e) {
                hideLoading();
                ToastUtils.showShort(WordIdentifyActivity.this.getResources().getString(R.string.pub_identify_compress_pic_fail));
            }
        }, null);
    }

    /**
     * When isTokenExpired reports the type 1 token stale, it fetches a new one first and runs OCR
     * from the success callback; otherwise it goes straight to runOcr. A failed fetch only hides
     * the spinner.
     */
    private void prepareOcrImage(File imageFile) {
        // 检查百度accessToken
        if (BaiduTokenManager.getInstance().isTokenExpired(1)) {
            BaiduTokenManager.getInstance().fetchBaiduToken(1, new TokenCallback() {
                @Override
                public void success() {
                    runOcr(imageFile);
                }

                @Override
                public void error() {
                    hideLoading();
                }
            });
        } else {
            runOcr(imageFile);
        }
    }

    /**
     * Sends the compressed image as a form body. The raw bytes become Base64, which is then
     * URL-encoded because Base64 can contain "+", "/" and "=", characters that carry meaning in
     * form data; detect_direction=true is appended as a second field.
     */
    private void runOcr(File imageFile) {
        OcrRequest deviceInfo = new OcrRequest();
        // Marks guide 2 as shown before the request, whether or not recognition later succeeds.
        IdentifyHelper.getInstance().markGuideShown(2);

        try {
            byte[] pictureBytes = FileHelper.readBytes(imageFile.getAbsolutePath());
            String picture = Base64Utils2.encodeBase64(pictureBytes);
            String param = "image=" + URLEncoder.encode(picture, "UTF-8");

            param += "&detect_direction=true";

            IdentifyHelper.getInstance().postRequest("https://aip.baidubce.com/rest/2.0/ocr/v1/general_basic", param,
                    deviceInfo, new ResultListener<GeneralResultBean>() {
                        @Override
                        public void onSuccess(GeneralResultBean bean) {
                            hideLoading();
                            if (bean != null) {
                                // Only a result with at least one recognized word line opens the
                                // result screen; a count of zero shows a toast and the user stays
                                // on this page.
                                if (bean.getWords_result_num() > 0) {
                                    recordOcrUse();
                                    // The result bean travels through ValueStore under
                                    // IDENTIFY_WORD_DATA rather than in the intent, which carries
                                    // only the save flag and the compressed file path.
                                    ValueStore.getInstance().put("IDENTIFY_WORD_DATA", bean);
                                    Intent intent = new Intent(WordIdentifyActivity.this, OcrResultActivity.class);
                                    // Saving is offered only when the screen was not opened from
                                    // the daily tool entry.
                                    intent.putExtra("showSaveFunction", !isFromDailyTool);
                                    intent.putExtra("picFilePath", imageFile.getAbsolutePath());
                                    WordIdentifyActivity.this.startActivity(intent);
                                } else {
                                    ToastUtils.showShort(WordIdentifyActivity.this.getResources().getString(R.string.pub_identify_failed_to_identify_any_text));
                                }
                            }
                        }

                        @Override
                        public void onError(ApiException error) {
                            hideLoading();
                            if (error != null) {
                                // Shows the service's own code and message when an ApiException is
                                // supplied.
                                ToastUtils.showShort("errorCode:" + error.getError_code() + ",errorMessage:" + error.getError_msg());
                            } else {
                                ToastUtils.showShort(WordIdentifyActivity.this.getResources().getString(R.string.pub_identify_request_fail));
                            }
                        }
                    });
        } catch (Exception e) {
            // Reached by file reading or encoding failures thrown before the request is sent.
            e.printStackTrace();
        }
    }

    /**
     * In crop mode this applies the frames. Otherwise, once the ad SDK is initialized and the user
     * is not VIP, the stored use count is tested modulo 3: a count of 0, 3 or 6 is reset to 0 and
     * the unlock dialog is shown instead of OCR, while 4 (4 % 3 = 1) runs OCR directly. This
     * method never increments the counter.
     */
    private void onOperationClicked() {
        if (isCrop) {
            cropPages();
        } else {
            if (ServiceManager.getSdkInfo().isInitialized() && !VipStatusManager.getInstance().isVipNow()) {

                int count = MMKV.defaultMMKV().decodeInt("ocr_number_of_use", 0);

                if (count % 3 == 0) {
                    MMKV.defaultMMKV().encode("ocr_number_of_use", 0);

                    showUnlockDialog();

                    return;
                }
            }
            startOcr();
        }

    }

    /**
     * Crops every page on an IO thread, then reports the position and finishes on success. Frame
     * coordinates are mapped into bitmap pixels relative to the displayed image rect. With an
     * original rect at left 100, top 200, size 800x600, a frame of (300, 350, 700, 650) and a
     * 1600x1200 bitmap, the crop is left 400, top 300, right 1200, bottom 900: an 800x600 region
     * starting at (400, 300).
     */
    private void cropPages() {
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Object>() {
            @Override
            public Object doInBackground() throws Throwable {
                if (pages != null && pages.size() > 0) {
                    for (PicBean cropPage : pages) {
                        // 裁剪页面时的数据计算
                        if (cropPage.getOriginalRectF() != null && cropPage.getFrameRectF() != null &&
                                cropPage.getBitmap() != null) {
                            float ratioLeft = cropPage.getBitmap().getWidth() * (cropPage.getFrameRectF().left - cropPage.getOriginalRectF().left)
                                    / cropPage.getOriginalRectF().width();
                            float ratioTop = cropPage.getBitmap().getHeight() * (cropPage.getFrameRectF().top - cropPage.getOriginalRectF().top)
                                    / cropPage.getOriginalRectF().height();
                            float ratioRight = cropPage.getBitmap().getWidth() * (cropPage.getFrameRectF().right - cropPage.getOriginalRectF().left)
                                    / cropPage.getOriginalRectF().width();
                            float ratioBottom = cropPage.getBitmap().getHeight() * (cropPage.getFrameRectF().bottom - cropPage.getOriginalRectF().top)
                                    / cropPage.getOriginalRectF().height();
                            RectF scaleRectF = new RectF(ratioLeft, ratioTop, ratioRight, ratioBottom);
                            // Float edges are truncated to int. A region outside the bitmap makes
                            // createBitmap throw, which ends the task in onFail and leaves this
                            // screen open.
                            Bitmap bitmap = Bitmap.createBitmap(cropPage.getBitmap(), (int) ratioLeft, (int) ratioTop, (int) scaleRectF.width(), (int) scaleRectF.height());
                            if (bitmap != null) {
                                cropPage.setBitmap(bitmap);
                            }

                        }
                    }
                }
                return null;
            }

            @Override
            public void onSuccess(Object result) {
                // The result must be set before finish so it reaches the caller's
                // onActivityResult.
                setResultPosition();
                finish();
            }

            @Override
            public void onFail(Throwable t) {
                super.onFail(t);
            }
        });
    }

    /**
     * Plays reward ad 2 and, on its response, restarts from the compression step, which bypasses
     * the quota check in onOperationClicked.
     */
    private void showVideoUnlock() {
        IdentifyHelper.getInstance().showRewardAd(2, this, new AdListeners.AdListener2() {
            @Override
            public void onVideoShow(String toastMessage) {
                ToastUtils.showShort(WordIdentifyActivity.this.getResources().getString(R.string.pub_identify_watch_video_unlock_function_2));
            }

            @Override
            public void onResponse(boolean state, String result) {
                showLoading();

                compressCurrentPicture();
            }
        });
    }

    /**
     * The listener is set again on every call, so a reused dialog always routes its reward to
     * startOcr on this instance. Showing is skipped once the fragment manager is destroyed or
     * while the dialog is already added, so the same fragment is never added twice.
     */
    private void showUnlockDialog() {
        if (unlockDialog == null) {
            unlockDialog = new RewardAdTipDialog();
        }
        unlockDialog.setListener(new RewardAdTipDialog.RewardAdListener() {
            @Override
            public void onReward(int dialogId) {
                startOcr();
            }
        });

        if (!getSupportFragmentManager().isDestroyed() && !unlockDialog.isAdded()) {
            unlockDialog.show(getSupportFragmentManager(), 2);
        }
    }

    /**
     * Returns true only when currentPosition is within 0..size-1 of a non-null list; bitmaps are
     * checked separately by the callers.
     */
    private boolean hasCurrentBitmap() {
        if (pages == null || pages.size() <= 0 || currentPosition < 0 || currentPosition >= pages.size()) {
            return false;
        }
        return true;
    }

    /**
     * A null activity is ignored. Crop mode uses startActivityForResult with request 9020 so the
     * crop instance's 9021 result returns to the caller; normal mode expects nothing back.
     */
    public static void launch(Activity activity, boolean isCrop, int currentPosition, boolean isFromDailyTool) {
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(activity, WordIdentifyActivity.class);
        intent.putExtra("isCrop", isCrop);
        intent.putExtra("position", currentPosition);
        intent.putExtra("isFromDailyTool", isFromDailyTool);

        if (isCrop) {
            activity.startActivityForResult(intent, 9020);
        } else {
            activity.startActivity(intent);
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @MaybeNull Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 9010 && resultCode == 9011) {
            if (contentPager != null && contentPager.getAdapter() != null) {
                contentPager.getAdapter().notifyItemChanged(currentPosition);
            }
        } else if (requestCode == 9020 && resultCode == 9021 && pages != null) {
            if (pages.size() == 0) {
                finish();
                return;
            }
            if (contentPager != null && contentPager.getAdapter() != null) {
                // A full refresh is used because any number of pages may have changed or been
                // removed.
                contentPager.getAdapter().notifyDataSetChanged();
                if (data != null) {
                    currentPosition = data.getIntExtra("currentPosition", 0);
                }
                contentPager.setCurrentItem(currentPosition, false);
                countText.setText((currentPosition + 1) + "/" + pages.size());
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageEvent(MessageEvent event) {
        if (event != null) {
            if (!StringUtils.isEmpty(event.type) && event.type.equals("OCR_RESULT_PAGE_EXIT")) {
                finish();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters only if registered, matching the guarded registration in onActivityReady.
        if (EventBusManager.getInstance().isRegistered(this)) {
            EventBusManager.getInstance().unregister(this);
        }
    }

    /**
     * Reports the index shown at exit under "currentPosition" with result code 9021, the pair the
     * caller's onActivityResult checks for.
     */
    private void setResultPosition() {
        Intent intent = new Intent();
        intent.putExtra("currentPosition", currentPosition);
        setResult(9021, intent);
    }

    /**
     * Crop mode leaves out tool 2, so a crop instance cannot open a nested crop instance. The
     * adapter null check passes here because init creates the adapter before calling this method.
     */
    private void initTools() {
        if (isCrop) {
            toolIds = new int[]{1, 3, 4};
            toolTitles = new int[]{R.string.pub_identify_replace, R.string.pub_identify_rotate, R.string.pub_identify_delete};
            toolIcons = new int[]{R.drawable.pub_identify_4_replace_icon, R.drawable.pub_identify_4_rotate_icon, R.drawable.pub_identify_4_delete_icon_4};
        } else {
            toolIds = new int[]{1, 2, 3, 4};
            toolTitles = new int[]{R.string.pub_identify_replace, R.string.pub_identify_crop, R.string.pub_identify_rotate, R.string.pub_identify_delete};
            toolIcons = new int[]{R.drawable.pub_identify_4_replace_icon, R.drawable.pub_identify_4_crop_icon, R.drawable.pub_identify_4_rotate_icon, R.drawable.pub_identify_4_delete_icon_4};
        }

        if (toolItems == null) {
            toolItems = new ArrayList<>();
        }
        toolItems.clear();
        for (int i = 0; i < toolIds.length; i++) {
            ToolItem item = new ToolItem(toolIds[i]);
            item.setTitle(getString(toolTitles[i]));
            item.setIconResId(toolIcons[i]);
            toolItems.add(item);
        }

        if (toolAdapter != null) {
            toolAdapter.setTools(toolItems);
        }
    }

    @Override
    public int getStatusBarColor() {
        return getResources().getColor(R.color.pub_identify_ffffffff);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_ocr_identify;
    }

    @Override
    public void onActivityReady(@Nullable @MaybeNull Bundle bundle) {
        // On API 23 and later this uses dark status-bar icons and lays content out under the
        // status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
        // Registration is guarded because onActivityReady can run again for the same instance. It is undone
        // in onDestroy.
        if (!EventBusManager.getInstance().isRegistered(this)) {
            EventBusManager.getInstance().register(this);
        }
        // Extras are read before bindViews, bindListeners and init because init depends on isCrop
        // and currentPosition; missing extras fall back to normal mode at page 0.
        if (getIntent() != null) {
            isCrop = getIntent().getBooleanExtra("isCrop", false);
            currentPosition = getIntent().getIntExtra("position", 0);
            isFromDailyTool = getIntent().getBooleanExtra("isFromDailyTool", false);
        }
        bindViews();
        bindListeners();
        init();
    }

    /**
     * Sends the usage statistic only when IdentifyHelper returns a non-empty name for type 2.
     */
    private void recordOcrUse() {

        String toolName = IdentifyHelper.getInstance().getIdentifyName(this, 2);

        if (!StringUtils.isEmpty(toolName)) {
            QfqStatistics.create("scan_use_function")
                    .params("use_function_category", toolName)
                    .params("use_function_desc", "showResult")
                    .send();
        }
    }


    /**
     * Must run before bindListeners and init, which both use these views.
     */
    private void bindViews() {
        backButton = findViewById(R.id.iv_back);
        titleText = findViewById(R.id.tv_title);
        contentPager = findViewById(R.id.vp_content);
        lastButton = findViewById(R.id.iv_last);
        countText = findViewById(R.id.tv_count_number);
        nextButton = findViewById(R.id.iv_next);
        toolRecycler = findViewById(R.id.rv_tool);
        operationText = findViewById(R.id.tv_operation);
    }

    private void bindListeners() {
        QfqFunctionUtil.setClickEvent(backButton, () -> {
            onBackClicked();
        });

        QfqFunctionUtil.setClickEvent(lastButton, () -> {
            showPreviousPage();
        });

        QfqFunctionUtil.setClickEvent(nextButton, () -> {
            showNextPage();
        });

        QfqFunctionUtil.setClickEvent(operationText, () -> {
            onOperationClicked();
        });

        // This callback is where user swipes update currentPosition, and it keeps the "n/N" label
        // in step with the shown page.
        contentPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                currentPosition = position;

                if (pages != null) {
                    countText.setText((position + 1) + "/" + pages.size());
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);

            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }
        });
    }

    /**
     * Crop mode always reports a result on back, even when no crop was applied, because rotations
     * and deletions made here have already changed the page list and the caller has to refresh.
     */
    private void onBackClicked() {
        if (isCrop) {
            setResultPosition();
        }
        finish();
    }
}
