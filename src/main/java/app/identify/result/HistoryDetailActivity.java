/*
 * Shows one saved identification record in detail, with a cover image in a collapsing app bar
 * above a ViewPager2 of result pages. onActivityReady takes the record from ValueStore under
 * HISTORY_DETAIL_DATA and closes the page when none is stored. Otherwise bindViews, setListeners
 * and init run in that order, because init fills the adapter that bindViews creates. A record of
 * type 2 gets a single WordResultFragment built from its note, and any other non-null type gets
 * one IdentifyResultFragment per annotation. Deleting saves the record through HistoryManager on
 * an IO thread and, on success, posts a HistoryDeleteEvent for HistoryActivity and a refresh
 * message before closing.
 */
package app.identify.result;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import kdh0.icfvblrlx6.gjowx6.fragment.BaseActivity;
import app.pub.identify.R;
import app.pub.identify.ui.widget.AppBarStateListener;
import app.identify.guide.IndicatorView;
import app.identify.module.ui.module.page.IdentifyResultFragment;
import app.identify.module.ui.module.page.WordResultFragment;
import app.identify.adapter.FragmentListAdapter;
import app.model.CommonResultBean;

import app.core2.HistoryManager;
import app.util5.ValueStore;
import app.model2.Annotation;
import app.model2.HistoryDetail;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.Glide;

import history.HistoryDeleteEvent;

import bus.EventBusManager;

import event.MessageEvent;

import annotation.NonNull3;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 历史识别详情
 */
public class HistoryDetailActivity extends BaseActivity {
    /**
     * Set once from ValueStore in onActivityReady. Every later method reads this same object, and
     * deleteRecord changes its count field.
     */
    private HistoryDetail record;
    private AppBarLayout appBarLayout;
    private CollapsingToolbarLayout collapsingToolbar;
    private ViewPager2 viewPager;
    private IndicatorView indicatorView;

    private ImageView coverImage;
    private ImageView backButton;
    private TextView deleteButton;
    private TextView screenStatusText;
    private ImageView scanStatusIcon;
    /**
     * Starts as EXPANDED and is only replaced by the two settled app bar states, so toggleAppBar
     * always picks between collapsing and expanding.
     */
    private AppBarStateListener.State currentState = AppBarStateListener.State.EXPANDED;
    private FragmentListAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_history_deatail_2;
    }


    @Override
    public void onActivityReady(@Nullable @NonNull3 Bundle savedInstanceState) {
        // 布局延伸到状态栏下方，状态栏使用深色图标
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }


        // The record arrives through ValueStore rather than the intent, and any value that is not
        // a HistoryDetail leaves record null.
        Object data = ValueStore.getInstance().get("HISTORY_DETAIL_DATA");
        if (data instanceof HistoryDetail) {
            record = (HistoryDetail) data;
        }

        if (record == null) {
            // Returning here skips bindViews, so no view or listener is set up for a page without
            // data.
            finish();
            return;
        }

        bindViews();
        setListeners();
        init();
    }

    @Override
    public boolean shouldApplyPadding() {
        // Returning false asks the base class not to pad the content, so bindViews pushes the back
        // button down by the status bar height itself.
        return false;
    }

    private void init() {
        if (record == null) return;

        // 1. 加载图片
        if (!StringUtils.isEmpty(record.getUrl())) {
            // Only reached with a non-empty path; a record without one keeps the cover the layout
            // defines.
            try {
                // The file is decoded here and the finished bitmap is handed to Glide. decodeFile
                // returns null for a missing or undecodable file, and that case falls to
                // showDefaultCover.
                Bitmap bitmap = BitmapFactory.decodeFile(record.getUrl());
                if (bitmap != null) {
                    // 类型不为 2 时顶部图片使用 CenterCrop 裁剪模式
                    if (record.getType() != null && record.getType() != 2) {
                        coverImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    }

                    RequestOptions options = new RequestOptions();
                    Glide.with(this).load(bitmap).apply(options).into(coverImage);
                } else {
                    showDefaultCover();
                }
            } catch (Exception e) {
                e.printStackTrace();
                showDefaultCover();
            }
        }
        // With a null type no page is added and the indicator is left as the layout set it.
        if (record.getType() != null) {
            if (record.getType() == 2) {
                // Type 2 always produces exactly one page, so the indicator count becomes 1.
                adapter.addFragment(WordResultFragment.newInstance(record.getNote()));
            } else {
                try {
                    // Null or empty items add no pages and leave the indicator count at 0.
                    if (record.getItems() != null && record.getItems().size() > 0) {
                        for (Annotation annotation : record.getItems()) {
                            // Each annotation is copied into a CommonResultBean field by field, and
                            // empty strings are skipped so the entry's defaults stay. The mapping
                            // is cross-named: comment goes to year, label to image_url,
                            // description to baike_url and note to description.
                            CommonResultBean data = new CommonResultBean();
                            //分类名
                            if (!StringUtils.isEmpty(annotation.getCategory())) {
                                data.setName(annotation.getCategory());
                            }

                            //分数
                            if (annotation.getScore() != null) {
                                data.setScore(annotation.getScore());
                            }


                            if (!StringUtils.isEmpty(annotation.getComment())) {
                                data.setYear(annotation.getComment());
                            }

                            CommonResultBean.BaikeInfoBean baikeInfoBean = new CommonResultBean.BaikeInfoBean();

                            if (!StringUtils.isEmpty(annotation.getLabel())) {
                                baikeInfoBean.setImage_url(annotation.getLabel());
                            }

                            if (!StringUtils.isEmpty(annotation.getDescription())) {
                                baikeInfoBean.setBaike_url(annotation.getDescription());
                            }

                            if (!StringUtils.isEmpty(annotation.getNote())) {
                                baikeInfoBean.setDescription(annotation.getNote());
                            }
                            // A BaikeInfoBean is attached for every annotation, even when all four
                            // of its source strings were empty.
                            data.setBaike_info(baikeInfoBean);

                            // Besides the mapped bean, each page gets the record's type and the
                            // annotation's source.
                            adapter.addFragment(IdentifyResultFragment.newInstance(record.getType(), data, annotation.getSource()));
                        }
                    }


                } catch (Exception e) {
                    // An exception stops the loop but keeps the pages already added, and the
                    // indicator below then counts only those.
                    e.printStackTrace();
                }
            }

            // The count is read after every addFragment call. Example: a type 1 record with three
            // annotations gives three pages and a count of 3, and updateVisibility then runs with
            // that count.
            indicatorView.count = adapter.getItemCount();
            indicatorView.updateVisibility();
        }
    }

    private void deleteRecord() {
        if (record != null) {
            // Deletion is written as an update. Count is set to 1 on the record and the whole
            // record is saved through updateRecord, and nothing is removed here.
            record.setCount(1);
            ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Boolean>() {
                @Override
                public Boolean doInBackground() throws Throwable {
                    try {
                        HistoryManager.getInstance().updateRecord(record);
                        return true;
                    } catch (Exception e) {
                        // Any exception becomes false, so onSuccess shows the failure toast and
                        // the page stays open.
                        e.printStackTrace();
                        return false;
                    }

                }

                @Override
                public void onSuccess(Boolean result) {
                    if (result) {
                        ToastUtils.showShort(getResources().getString(R.string.pub_identify_delete_success));
                        HistoryDeleteEvent historyDeleteEvent = new HistoryDeleteEvent();
                        // The group key is the record's name. HistoryActivity compares it with
                        // each group's date and acts only on type 1 events that have a non-null
                        // record id.
                        historyDeleteEvent.setGroupKey(record.getName());
                        historyDeleteEvent.setRecordId(record.getId());
                        historyDeleteEvent.setType(1);
                        EventBusManager.getInstance().post(historyDeleteEvent);

                        // The page closes only after both events are posted; on failure it stays
                        // open.
                        EventBusManager.getInstance().post(new MessageEvent("REFRESH_RECORD_DATA", null));
                        finish();
                    } else {
                        ToastUtils.showShort(getResources().getString(R.string.pub_identify_delete_fail));
                    }
                }
            });
        }
    }

    private void openPhotoView() {
        if (record != null && !StringUtils.isEmpty(record.getUrl())) {
            Intent intent = new Intent(this, PhotoViewActivity.class);
            // The extra key filePath must match the key PhotoViewActivity reads.
            intent.putExtra("filePath", record.getUrl());
            startActivity(intent);
        }
    }

    private void bindViews() {
        coverImage = findViewById(R.id.iv_cover);
        backButton = findViewById(R.id.iv_back);
        deleteButton = findViewById(R.id.tv_delete); // 绑定删除按钮

        appBarLayout = findViewById(R.id.app_bar_layout);
        collapsingToolbar = findViewById(R.id.collapsing_toolbar_layout);
        screenStatusText = findViewById(R.id.tv_screen_status);
        scanStatusIcon = findViewById(R.id.iv_scan_status);
        viewPager = findViewById(R.id.vp2);
        indicatorView = findViewById(R.id.indicator_view);

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) backButton.getLayoutParams();
        // Without padding the back button would sit under the status bar. Example: a 72px status
        // bar plus 14dp at density 3, which is 42px, gives a top margin of 114px.
        layoutParams.topMargin = BarUtils.getStatusBarHeight() + SizeUtils.dp2px(14);
        backButton.setLayoutParams(layoutParams);

        // The collapsing toolbar never shrinks below the status bar height, so the collapsed bar
        // still covers that strip.
        collapsingToolbar.setMinimumHeight(BarUtils.getStatusBarHeight());
        adapter = new FragmentListAdapter(this);
        viewPager.setAdapter(adapter);
    }

    private void setListeners() {
        // 返回按钮
        QfqFunctionUtil.setClickEvent(backButton, this::onBackClicked);

        // 删除按钮
        QfqFunctionUtil.setClickEvent(deleteButton, this::deleteRecord);

        QfqFunctionUtil.setClickEvent(scanStatusIcon, this::toggleAppBar);

        appBarLayout.addOnOffsetChangedListener(new AppBarStateListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                // States other than EXPANDED and COLLAPSED are ignored, so currentState and the
                // label keep the last settled state while the bar moves.
                if (state == State.EXPANDED || state == State.COLLAPSED) {
                    currentState = state;
                    // Expanded shows the full-screen label and icon, collapsed shows the
                    // half-screen ones.
                    if (currentState == State.EXPANDED) {
                        screenStatusText.setText(getResources().getString(R.string.pub_identify_full_screen));
                        scanStatusIcon.setImageResource(R.drawable.pub_identify_4_full_screen_icon);
                    } else {
                        screenStatusText.setText(getResources().getString(R.string.pub_identify_half_screen));
                        scanStatusIcon.setImageResource(R.drawable.pub_identify_4_close_icon_2);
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
                // invalidate asks the indicator to redraw with the new index.
                indicatorView.currentIndex = position;
                indicatorView.invalidate();
            }
        });

        QfqFunctionUtil.setClickEvent(coverImage, this::openPhotoView);
    }

    private void onBackClicked() {
        finish();
    }

    private void toggleAppBar() {
        // Collapses from the expanded state and expands from any other.
        if (currentState == AppBarStateListener.State.EXPANDED) {
            appBarLayout.setExpanded(false);
        } else {
            appBarLayout.setExpanded(true);
        }
    }

    private void showDefaultCover() {
    }

    @Override
    public int getStatusBarColor() {
        // Transparent, together with the fullscreen layout flag, so the cover image shows behind
        // the status bar.
        return Color.TRANSPARENT;
    }
}
