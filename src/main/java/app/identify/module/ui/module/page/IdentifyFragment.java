/*
 * Builds the identify home page: a history entry, a feed ad, a nested IdentifyFunctionFragment
 * and, on the first resume, a delayed widget prompt. newInstance stores style, type ids and the AI
 * flag in arguments; onCreateView reads them, then binds views, hooks the ad refresh, styles the
 * page and adds the child fragment. The AI flag picks both the ad code and which IdentifyHelper
 * LiveData drives ad reloads; onDestroyView removes the observer from that same LiveData. The call
 * order in onCreateView matters, since later steps use views and feedType set by initViews.
 */
package app.identify.module.ui.module.page;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.RomUtils;

import app.ads.feed.view.FeedView;
import app.core.ui.base.fragment.BaseFragment;
import app.identify.module.R;
import app.identify.result.HistoryActivity;
import app.identify.widget.ScanWidgetProvider;
import app.identify.module.ui.module.dialog.AppWidgetTipDialog;

import app.core2.IdentifyConfig;
import app.core2.IdentifyHelper;

import ads.core.ServiceManager;

import vch.qqf.common.utils.QfqFunctionUtil;

public class IdentifyFragment extends BaseFragment {
    private static final String TAG = IdentifyFragment.class.getSimpleName();
    private LinearLayout historyLayout;
    private ImageView historyIcon;
    private TextView historyContent;
    private FeedView feedAdView;
    private AppWidgetTipDialog appWidgetTipDialog;
    private ConstraintSet constraintSet;
    private ConstraintLayout rootLayout;
    private FrameLayout frameContainer;

    /**
     * Default 2 is also used when the arguments lack the key and falls to the default branch of
     * applyStyle.
     */
    private int indexStyleType = 2;// 识别首页样式
    private String typeIds;
    private boolean isAIModule = false;// 是否AI分类
    /**
     * Ad code for loadFeedAd; initViews overwrites it from isAIModule before the first load.
     */
    private String feedType = "top_home_feed";
    /**
     * Set to true on the first onResume, so the widget tip is scheduled at most once per fragment
     * instance.
     */
    private boolean firstResume = false;

    /**
     * Does nothing if the widget is already added; otherwise waits 3000 ms and then shows the tip
     * dialog, reusing one instance.
     */
    private void scheduleAppWidgetTip(Context context){
        if(!ScanWidgetProvider.isWidgetAdded(context)){
            if(handler == null){
                handler = new Handler();
            }
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if(appWidgetTipDialog == null){
                        appWidgetTipDialog = new AppWidgetTipDialog();
                    }
                    // By the time the delayed task runs the fragment may be gone, so it returns
                    // instead of showing the dialog on a destroyed manager.
                    if(getChildFragmentManager().isDestroyed()){
                        return;
                    }
                    if(!appWidgetTipDialog.isAdded()){
                        appWidgetTipDialog.show(getChildFragmentManager(),"appWidgetTip");
                    }
                }
            },3000);
        }
    }
    /**
     * The tip is skipped in the AI module, when SDK info is missing or disabled, and on the two
     * ROMs RomUtils checks for here.
     */
    private void maybeShowWidgetTip(){
        if(isAIModule){
            return;
        }
        if(ServiceManager.getSdkInfo() ==null || !ServiceManager.getSdkInfo().isEnabled()){
            return;
        }

        if(!(RomUtils.isVivo() || RomUtils.isXiaomi())){
            //非vivo 和小米手机设备,加上一个延时弹窗机制
            scheduleAppWidgetTip(getContext());
        }
    }

    /**
     * Loads the ad once, then observes a LiveData as a one-shot refresh signal: a true value is
     * reset to false before reloading, so each true triggers one reload and the reset false is
     * ignored.
     */
    private void observeData(){
        loadFeedAd();
        // 监听 Boolean 值的变化
        try {
            if(isAIModule){

                // Made once per fragment and reused when the view is recreated; observing with the
                // view lifecycle owner ties delivery to the current view.
                if(refreshObserver == null){
                    refreshObserver = new Observer<Boolean>() {
                        @Override
                        public void onChanged(Boolean newValue) {
                            // 处理值变化
                            if(newValue != null && newValue.booleanValue()){
                                //广告刷新
                                IdentifyHelper.getInstance().scanEnabled.setValue(false);
                                loadFeedAd();
                            }

                        }
                    };
                }
                // Called on every view creation; the observer removed in onDestroyView lets it be
                // registered again.
                IdentifyHelper.getInstance().scanEnabled.observe(getViewLifecycleOwner(), refreshObserver);
            }else{
                if(refreshObserver == null){
                    refreshObserver = new Observer<Boolean>() {
                        @Override
                        public void onChanged(Boolean newValue) {
                            // 处理值变化
                            if(newValue != null && newValue.booleanValue()){
                                //广告刷新
                                IdentifyHelper.getInstance().cameraEnabled.setValue(false);
                                loadFeedAd();
                            }

                        }
                    };
                }
                IdentifyHelper.getInstance().cameraEnabled.observe(getViewLifecycleOwner(), refreshObserver);
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Loads only when the homepage ad is enabled in IdentifyConfig; ad errors are caught so they
     * do not break view setup.
     */
    private void loadFeedAd() {
        if(IdentifyConfig.getInstance().isHomepageAd()){
            try {
                if(feedAdView!=null){
                    feedAdView.setAdCode(feedType); feedAdView.loadAd();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Picks text colour, history background, icon and root background from indexStyleType; 3 and 4
     * each have their own look, 5 and 6 share one, and any other value, such as the default 2,
     * uses the white text variant.
     */
    private void applyStyle() {
        // 根据首页样式设置颜色和图标
        int  textColor;
        Drawable background;
        int historyIconResId;

        switch (indexStyleType){
            case 3:
                textColor =  getResources().getColor(R.color.pub_identify_ff5a5a5a);
                background =  getResources().getDrawable(R.drawable.pub_identify_4_radius_8dp_f2f8ff_bg);
                historyIconResId =  R.drawable.pub_identify_4_history_icon_v3;
                // Runs before the try block, so rootLayout must already be bound by initViews.
                rootLayout.setBackgroundColor(getResources().getColor(R.color.pub_identify_ffffffff));
                break;
            case 4:
                textColor =  getResources().getColor(R.color.pub_identify_ff2a2b2b);
                background =  getResources().getDrawable(R.drawable.pub_identify_4_radius_8dp_f2f7ff_bg);
                historyIconResId =  R.drawable.pub_identify_4_history_icon_v4;
                rootLayout.setBackgroundColor(getResources().getColor(R.color.pub_identify_ffffffff));
                break;
            case 5:
            case 6:
                textColor =  getResources().getColor(R.color.pub_identify_ff222222);
                background =  getResources().getDrawable(R.drawable.pub_identify_4_radius_8dp_ffffff_bg);
                historyIconResId =  R.drawable.pub_identify_4_history_icon_v4;
                rootLayout.setBackgroundColor(getResources().getColor(R.color.pub_identify_fff2f7ff));
              break;
            default:
                textColor =  getResources().getColor(R.color.pub_identify_ffffffff);
                background =  getResources().getDrawable(R.drawable.pub_identify_4_radius_8dp_91c9ff_bg);
                historyIconResId =  R.drawable.pub_identify_4_history_icon_v2;
                rootLayout.setBackgroundColor(getResources().getColor(R.color.pub_identify_ffffffff));
                break;
        }
        // The history views are set inside a try, so a failure here is only logged.
        try {
            historyLayout.setBackground(background);
            historyContent.setTextColor(textColor);
            historyIcon.setImageResource(historyIconResId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    // 动态加载具体功能 Fragment
    private void addResultFragment() {
        // Returns early when detached, since getChildFragmentManager would throw then.
        if (!isAdded()) return;
        // The child gets the same style and type ids, with false passed as its third argument.
        IdentifyFunctionFragment indexFragment = IdentifyFunctionFragment.newInstance(indexStyleType, typeIds,false);
        FragmentUtils.add(getChildFragmentManager(), indexFragment, frameContainer.getId());
    }

    private void initViews() {
        Button buttonTest = (Button)findViewById(R.id.btn);
        buttonTest.setVisibility(View.GONE);
        buttonTest.setOnClickListener((View v)->{
        });


        feedAdView = findViewById(R.id.pub_feed_ad_view);
        historyIcon =  findViewById(R.id.iv_history_icon);
        historyContent = findViewById(R.id.tv_history_content);
        rootLayout = findViewById(R.id.cl_parent);
        constraintSet = new ConstraintSet();
        // Clones the current constraints of the root layout and applies them after the history row
        // visibility is set.
        constraintSet.clone(rootLayout);
        frameContainer = findViewById(R.id.frame_container);
        historyLayout = findViewById(R.id.ll_history_record);
        // 识别首页分类(AI 或非AI)
        if(isAIModule){
            // The AI module uses the "top_feed" ad code and hides history; the other case keeps
            // "top_home_feed" and shows it.
            feedType = "top_feed";
            historyLayout.setVisibility(View.GONE);
        }else{
            feedType = "top_home_feed";
            historyLayout.setVisibility(View.VISIBLE);
        }

        constraintSet.applyTo(rootLayout);
    }

    private void bindHistoryClick() {
        // Goes through QfqFunctionUtil rather than a plain click listener.
        QfqFunctionUtil.setClickEvent(historyLayout,()->openHistory());
    }
    private void openHistory() {
        Intent intent = new Intent(getContext(), HistoryActivity.class);
        startActivity(intent);

    }
    /**
     * Shared by observeData and onDestroyView; which LiveData it is attached to depends on
     * isAIModule.
     */
    private Observer<Boolean> refreshObserver;
    @Override
    public void onDestroyView() {
        try {
            //视图销毁时，remove
            if( refreshObserver !=null){
                if(isAIModule){
                    IdentifyHelper.getInstance().scanEnabled.removeObserver(refreshObserver);
                }else{
                    IdentifyHelper.getInstance().cameraEnabled.removeObserver(refreshObserver);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Cleanup runs before the base teardown, while the LiveData references are still in use.
        super.onDestroyView();
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_identify;
    }
    /**
     * Saves all three values in arguments so they return when the fragment is recreated and
     * onCreateView reads them again.
     */
    public static IdentifyFragment newInstance(int indexStyleType,String typeIds,boolean isAIModule){
        Bundle args = new Bundle();
        IdentifyFragment fragment = new IdentifyFragment();
        args.putInt("indexStyleType",indexStyleType);
        args.putString("typeIds",typeIds);
        args.putBoolean("isAIModule",isAIModule);
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // Without arguments, the field defaults stay: style 2, null type ids, non-AI.
        if(getArguments() != null){
            indexStyleType = getArguments().getInt("indexStyleType",2);
            typeIds = getArguments().getString("typeIds");
            isAIModule = getArguments().getBoolean("isAIModule");
        }
        // 初始化视图(有布局)
        initViews();
        // 监听历史记录的点击
        bindHistoryClick();
        observeData();
        applyStyle();

        addResultFragment();

    }

    @Override
    public void onResume() {
        super.onResume();
        if(firstResume){
            return;
        }
        firstResume = true;
        maybeShowWidgetTip();
    }
}
