/*
 * Builds a home screen of feature entries: a network-fed image carousel and four grids of animated
 * items, where each item click forwards its numeric type to FeatureNavigator. onCreateView binds
 * views, wires clicks and fills content in that order, and layout visibility is changed through
 * ConstraintSets cloned from the bound layouts, so those clones must exist before any visibility
 * change. The first onResume may queue a membership page and a newcomer gift dialog. Closing that
 * dialog scrolls to the top and overlays a guide on the first top-grid item. Its enter action
 * loads an ad, then starts a measuring activity or asks for camera permission first.
 */
package app.identify.module.ui.module.page;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.tencent.mmkv.MMKV;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

import app.core.ui.base.fragment.BaseFragment;
import app.identify.main.R;
import app.identify.measure.MeasureEnterGuideView;
import app.identify.guide.SignInEntranceView;
import app.ui.recyclerdecor.GridSpacingItemDecoration;
import app.identify.indexcount.IndexToolAdapter;
import app.identify.indexcount.IndexTopAdapter;
import app.identify.indexcount.IndexCountAdapter;
import com.obnevia.scanner.module.scanner.ui.member.MemberActivity;
import app.module.identify.feature.identify.measure.ui.MeasureActivity;
import app.module.identify.ui.identify.dialog.newcomer.NewcomerGiftDialog;
import app.identify.module.feature.module.ui.loading.LoadingDialogFragment;
import com.app.identify.feature.identify.dialog.checkin.CheckInDialogFragment;
import app.identify.core.feature.module.ui.permission.PermissionTipDialog;
import com.obnevia.scanner.bean.banner.BannerResponse;
import com.privetor.converter.model.home.LottieTypeItem;

import org.greenrobot.eventbus.ThreadMode;

import app.core2.IdentifyConfig;
import app.core2.FeatureNavigator;
import app.core2.IdentifyHelper;
import app.core2.BaiduTokenManager;

import ads.core.ServiceManager;
import ads.core.HttpClient;

import adlistener.AdListeners;

import callback.CloseCallback;

import callback.PermissionCallback;

import app.dialog3.AlertBuilder;

import app.config5.AppKeys;

import app.dimens.NetRequest;
import app.dimens.Toaster;

import com.bumptech.glide.Glide;

import bus.EventBusManager;
import org.greenrobot.eventbus.Subscribe;

import event.MessageEvent;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.account.login.AccountSdkManager;

/**
 * Home fragment; registered on the event bus from onCreateView until onDestroy, so welfare events
 * can arrive while it exists.
 */
public class IdentifyIndexFragment extends BaseFragment {
    private final String TAG = IdentifyIndexFragment.class.getSimpleName();
    /**
     * Root layout plus a ConstraintSet cloned from it in bindViews; initContent edits the set to
     * show or hide the VIP icon and then applies it back.
     */
    private ConstraintLayout parentLayout;
    private ConstraintSet parentConstraints;
    /**
     * Layout holding the banner, with its own cloned set; applyTo re-applies every constraint in
     * the set, so the clone must be taken after the views are bound.
     */
    private ConstraintLayout contentLayout;
    private ConstraintSet contentConstraints;
    private ImageView vipEnterIcon;
    private Banner bannerView;
    private RecyclerView topList;
    private RecyclerView toolList;
    private RecyclerView countList;
    private RecyclerView gameplayList;
    private SignInEntranceView signInEntrance;
    private NestedScrollView scrollContainer;
    private TextView titleView;
    /**
     * Created lazily on first use and reused, so later calls only swap its callback.
     */
    private PermissionTipDialog cameraPermissionDialog;
    private BannerAdapter bannerAdapter;
    /**
     * Null until a carousel response arrives; refreshBanner treats null the same as empty.
     */
    private List<BannerResponse.BannerItemData> bannerItems;

    private CheckInDialogFragment tipDialog;
    /**
     * Makes checkStartupDialogs run on the first onResume of this instance only.
     */
    private boolean initialized = false;
    /**
     * Appended to the loading dialog's tag, so each show gets a different tag.
     */
    private int loadingCount = 0;
    private LoadingDialogFragment loadingDialog;

    private void handleWelfareEvent() {
        showNewcomerWelfare();
    }

    private void openCameraPage() {
        MemberActivity.launch(getContext());
    }

    /**
     * Common sink for every grid click; the type is passed through unchanged, so the numbers in
     * the item lists decide which feature opens.
     */
    private void openToolPage(int type) {
        FeatureNavigator.getInstance().openFeature(getActivity(), type);
    }

    private void onTopToolClick(int type) {
        openToolPage(type);
    }

    /**
     * Sends a request to the web service base URL with the position as a parameter, and on success
     * replaces bannerItems and redraws the banner. A null response is ignored, and only success is
     * handled here, so the previous banner state stays.
     */
    private void loadCarouselData(int carType) {
        NetRequest.getFrom(ServiceManager.getWebService().getBaseUrl(), "application/carousel-chart-list")
                .putParam("position", carType)
                .send(new HttpClient.Callback2<BannerResponse>() {
                    @Override
                    public void onSuccess(BannerResponse response) {
                        if (response != null) {
                            bannerItems = response.getList();
                            refreshBanner();
                        }
                    }

                    @Override
                    public Class<BannerResponse> getClazz() {
                        return BannerResponse.class;
                    }
                });
    }

    /**
     * The callback is replaced on every call, so only the latest type is acted on, and only type 7
     * leads to startExperience after a positive result.
     */
    private void showCameraPermissionTip(int type) {

        if (cameraPermissionDialog == null) {
            cameraPermissionDialog = new PermissionTipDialog();
        }
        cameraPermissionDialog.setPermissionCallback(new PermissionCallback() {
            @Override
            public void onResult(boolean isOpenFinish) {
                if (isOpenFinish) {
                    if (type == 7) {
                        startExperience();
                    }
                }
            }
        });
        // The callback is already set when this guard returns, so a dialog that is already showing
        // still reports to the newest type.
        if (!isAdded() || getChildFragmentManager().isDestroyed() || cameraPermissionDialog.isAdded()) {
            return;
        }
        cameraPermissionDialog.show(getChildFragmentManager(), "cameraPermissionTip");
    }

    private void onResumeWelfare() {
        showNewcomerWelfare();
    }

    private void startExperience() {
        // Starts MeasureActivity with both boolean extras set to true only when IdentifyHelper
        // reports the sensors; otherwise it shows an error toast.
        if (IdentifyHelper.getInstance().hasSensors(getContext())) {
            Intent intent = new Intent(getContext(), MeasureActivity.class);
            intent.putExtra("isGroundMode", true);
            intent.putExtra("isExperience", true);
            getContext().startActivity(intent);
        } else {
            Toaster.showToast(getContext().getResources().getString(R.string.pub_identify_senor_error_message));
        }

    }

    /**
     * Overlays MeasureEnterGuideView on the activity content view, using the global visible rect
     * of the top grid's first child as the spot to mark. It needs that child to be laid out, which
     * is why scrollToTopAndGuide posts it.
     */
    private void showExperienceGuide() {
        View targetView = topList.getChildAt(0);
        Rect rect = new Rect();
        targetView.getGlobalVisibleRect(rect);

        String rectLog = "rect--->" + rect;

        MeasureEnterGuideView guideView = new MeasureEnterGuideView(getContext());
        if (getActivity() == null) {
            return;
        }
        guideView.show((ViewGroup) getActivity().findViewById(android.R.id.content), rect, new MeasureEnterGuideView.OnEnterListener() {

            @Override
            public void onEnter() {
                Toaster.showToast(getString(R.string.pub_identify_watch_video_to_experience_function));
                AlertBuilder alertBuilder = new AlertBuilder(getActivity(), "experienceFunction_reward");
                // The ad loader is given the same scene key that showNewcomerWelfare preloads
                // video for.
                ServiceManager.getAdLoader().loadSplashAd(alertBuilder, new AdListeners.AdListener2() {
                    @Override
                    public void onResponse(boolean result, String message) {

                        if (PermissionUtils.isGranted("CAMERA")) {
                            startExperience();
                        } else {
                            showCameraPermissionTip(7);
                        }
                    }
                });
            }
        });
    }

    /**
     * The list goes to FeatureNavigator before the size check. A non-empty list shows the banner
     * with its data, and a null or empty one hides it with GONE, so it takes no space. Example: a
     * response with zero items collapses the banner area.
     */
    private void refreshBanner() {
        FeatureNavigator.getInstance().filterBannerItems(getContext(), bannerItems);
        if (bannerItems != null && bannerItems.size() > 0) {
            contentConstraints.setVisibility(bannerView.getId(), View.VISIBLE);
            if (bannerView != null) {
                bannerView.setDatas(bannerItems);
            }
        } else {
            contentConstraints.setVisibility(bannerView.getId(), View.GONE);
        }
        contentConstraints.applyTo(contentLayout);
    }

    /**
     * All findViewById calls must come before the two clone calls, since clone copies the
     * constraints of the layouts as they are at that moment.
     */
    private void bindViews() {
        scrollContainer = findViewById(R.id.nested_scroll_view);

        vipEnterIcon = findViewById(R.id.iv_vip_enter);
        contentLayout = findViewById(R.id.cl_content);
        bannerView = findViewById(R.id.banner);
        topList = findViewById(R.id.rv_top);
        toolList = findViewById(R.id.rv_tool);
        countList = findViewById(R.id.rv_count);
        gameplayList = findViewById(R.id.rv_gameplay_effects);
        titleView = findViewById(R.id.tv_title);
        signInEntrance = findViewById(R.id.sign_in_entrance_view);

        parentLayout = findViewById(R.id.cl_parent);
        parentConstraints = new ConstraintSet();
        parentConstraints.clone(parentLayout);
        contentConstraints = new ConstraintSet();
        contentConstraints.clone(contentLayout);
    }

    /**
     * Two-column grid with 12dp spacing and two items. The type 7 item is added first, and that
     * position is what showExperienceGuide reads through child 0.
     */
    private void setupTopList() {
        topList.addItemDecoration(new GridSpacingItemDecoration(SizeUtils.dp2px(12), 2, false));
        topList.setLayoutManager(new GridLayoutManager(getContext(), 2));
        IndexTopAdapter adapter = new IndexTopAdapter();
        adapter.setListener(this::onTopToolClick);
        topList.setAdapter(adapter);
        List<LottieTypeItem> items = new ArrayList<>();
        String desc = getResources().getString(R.string.pub_identify_measure);
        items.add(new LottieTypeItem(7,
                desc,
                "lottie/index/index_ar_lottie/data.json",
                "lottie/index/index_ar_lottie/images"));

        desc = getResources().getString(R.string.pub_identify_word_identify);
        items.add(new LottieTypeItem(2, desc,
                "lottie/index/index_ocr_lottie/data.json",
                "lottie/index/index_ocr_lottie/images"));
        adapter.setItems(items);
    }

    /**
     * Scrolls first and posts the guide, so the rect is read after the scroll and pending layout,
     * not from stale positions.
     */
    private void scrollToTopAndGuide() {
        if (scrollContainer != null) {
            scrollContainer.scrollTo(0, 0);
        }
        topList.post(() -> showExperienceGuide());
    }

    private void onGameplayClick(int type) {
        openToolPage(type);
    }

    /**
     * Keeps one dialog instance; a tap while it is still added does nothing. Example: the first
     * show uses a tag ending in 0 and the next one a tag ending in 1.
     */
    private void showLoadingDialog(View view) {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialogFragment();
        }
        if (loadingDialog.isAdded()) {
            return;
        }
        loadingDialog.show(getChildFragmentManager(), "正在处理" + loadingCount);
        loadingCount++;
    }


    /**
     * Three-column grid with 10dp spacing. The first item uses a Lottie animation and the other
     * two use static sample drawables through a different LottieTypeItem constructor.
     */
    private void setupCountList() {
        countList.setLayoutManager(new GridLayoutManager(getContext(), 3));
        countList.addItemDecoration(new GridSpacingItemDecoration(SizeUtils.dp2px(10), 3, false));
        IndexCountAdapter adapter = new IndexCountAdapter();
        adapter.setListener(this::onCountItemClick);
        countList.setAdapter(adapter);
        List<LottieTypeItem> items = new ArrayList<>();
        items.add(new LottieTypeItem(1201,
                getString(R.string.pub_identify_count_rebar),
                "lottie/index/index_rebar_lottie/data.json",
                "lottie/index/index_rebar_lottie/images"));
        items.add(new LottieTypeItem(1202,
                getString(R.string.pub_identify_count_bamboo_stick),
                R.drawable.pub_identify_4_count_bamboo_stick_sample));
        items.add(new LottieTypeItem(1203,
                getString(R.string.pub_identify_count_legumes),
                R.drawable.pub_identify_4_count_legumes_sample));

        adapter.setItems(items);
    }

    /**
     * Does nothing unless the SDK info exists and is enabled. It can queue two tasks, the member
     * page when flag A is off and the config reports a membership page, and then the welfare
     * dialog when flag C is off. It hands both to enqueueTask instead of running them directly.
     */
    private void checkStartupDialogs() {
        if(ServiceManager.getSdkInfo() == null){
            return;
        }
        if(!ServiceManager.getSdkInfo().isEnabled()){
            return;
        }
        if (!AppKeys.sFlagA) {
            if (IdentifyConfig.getInstance().isMembershipPage()) {
                enqueueTask(() -> openCameraAndRefresh());
            }
        }
        if (!AppKeys.sFlagC) {
            enqueueTask(() -> onResumeWelfare());
        }
    }

    /**
     * Five items, each with a title, a description and an animation. All of them route their
     * clicks through onAnimalItemClick to openToolPage.
     */
    private void setupToolList() {
        toolList.addItemDecoration(new GridSpacingItemDecoration(SizeUtils.dp2px(12), 2, false));
        toolList.setLayoutManager(new GridLayoutManager(getContext(), 2));
        IndexToolAdapter adapter = new IndexToolAdapter();
        adapter.setListener(this::onAnimalItemClick);
        toolList.setAdapter(adapter);
        List<LottieTypeItem> items = new ArrayList<>();
        String desc = this.getString(R.string.pub_identify_animal_identify);
        String desc2 = this.getString(R.string.pub_identify_identify_animal_desc);
        items.add(new LottieTypeItem(5,
                desc,
                desc2,
                "lottie/index/index_animal_lottie/data.json",
                "lottie/index/index_animal_lottie/images"));

        desc = this.getString(R.string.pub_identify_plant_identify);
        desc2 = this.getString(R.string.pub_identify_identify_plant_desc);
        items.add(new LottieTypeItem(4, desc, desc2,
                "lottie/index/index_plant_lottie/data.json",
                "lottie/index/index_plant_lottie/images"));

        desc = this.getString(R.string.pub_identify_car_identify);
        desc2 = this.getString(R.string.pub_identify_identify_car_desc);
        items.add(new LottieTypeItem(6, desc, desc2,
                "lottie/index/index_car_lottie/data.json",
                "lottie/index/index_car_lottie/images"));

        desc = this.getString(R.string.pub_identify_fruit_identify);
        desc2 = this.getString(R.string.pub_identify_identify_fruit_desc);
        items.add(new LottieTypeItem(3, desc, desc2,
                "lottie/index/index_fruit_lottie/data.json",
                "lottie/index/index_fruit_lottie/images"));

        desc = this.getString(R.string.pub_identify_scan_qrcode);
        desc2 = this.getString(R.string.pub_identify_scan_qrcode_desc);
        items.add(new LottieTypeItem(1,
                desc, desc2,
                "lottie/index/index_qr_code_lottie/data.json",
                "lottie/index/index_qr_code_lottie/images"));
        adapter.setItems(items);
    }

    private void setupBanner() {
        // Built over bannerItems as it is now, usually null. Data reaches the banner later through
        // setDatas in refreshBanner.
        bannerAdapter = new BannerImageAdapter<BannerResponse.BannerItemData>(bannerItems) {
            @Override
            public void onBindView(BannerImageHolder holder, BannerResponse.BannerItemData data, int position, int size) {


                // 图片加载，自己使用图片加载技术
                if (data != null && !StringUtils.isEmpty(data.getPic())) {
                    Glide.with(getContext()).load(data.getPic()).into(holder.imageView);
                }
            }
        };
        bannerView.setAdapter(bannerAdapter);
        bannerView.setOnBannerListener(new OnBannerListener<BannerResponse.BannerItemData>() {

            @Override
            public void OnBannerClick(BannerResponse.BannerItemData data, int position) {
                if (data == null) {
                    return;
                }
                if (!StringUtils.isEmpty(data.getUrl())) {
                    FeatureNavigator.getInstance().openBannerItem(getActivity(), data.getUrl());
                }
            }
        });

        // Indicator dots are 7dp when selected and 6dp otherwise, 7dp high, and banner corners are
        // 10dp.
        bannerView.setIndicator(new CircleIndicator(getContext()));
        bannerView.setBannerRound2(SizeUtils.dp2px(10));
        bannerView.setIndicatorSelectedColorRes(R.color.pub_identify_ffffffff)
                .setIndicatorNormalColorRes(R.color.pub_identify_ffd8d8d8)
                .setIndicatorSelectedWidth(SizeUtils.dp2px(7))
                .setIndicatorNormalWidth(SizeUtils.dp2px(6))
                .setIndicatorHeight(SizeUtils.dp2px(7));
    }

    private void initContent() {
        // INVISIBLE keeps the icon's space, unlike GONE, so the layout stays the same whether or
        // not the SDK is enabled.
        if(ServiceManager.getSdkInfo() != null && ServiceManager.getSdkInfo().isEnabled()){
            parentConstraints.setVisibility(vipEnterIcon.getId(), View.VISIBLE);
        }else{
            parentConstraints.setVisibility(vipEnterIcon.getId(), View.INVISIBLE);
        }
        parentConstraints.applyTo(parentLayout);
        // Banner setup must come before loadCarouselData, so a response finds the adapter and
        // listener in place.
        setupBanner();
        setupTopList();
        setupToolList();
        setupCountList();
        setupGameplayList();
        // The labeled block lets either check jump past the sign-in setup without nesting.
        let:
        {
            // Like the check above, this skips the block when SDK info is missing.
            if (ServiceManager.getSdkInfo() == null || !ServiceManager.getSdkInfo().isEnabled()) {
                break let;
            }
            if (signInEntrance == null) {
                break let;
            }
            signInEntrance.setSignData(this);
            signInEntrance.setFragmentManager(getChildFragmentManager());
        }
        if (AccountSdkManager.getInstance().getAppInfo() != null) {
            // The catch covers only exceptions thrown while the request is being built and sent.
            try {
                loadCarouselData(6);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Checks token ids 1, 2 and 3 separately and fetches only the expired ones, with no
        // callback, so the screen does not wait for them.
        if (BaiduTokenManager.getInstance().isTokenExpired(1)) {
            BaiduTokenManager.getInstance().fetchBaiduToken(1, null);
        }
        if (BaiduTokenManager.getInstance().isTokenExpired(2)) {
            BaiduTokenManager.getInstance().fetchBaiduToken(2, null);
        }
        if (BaiduTokenManager.getInstance().isTokenExpired(3)) {
            BaiduTokenManager.getInstance().fetchBaiduToken(3, null);
        }
    }

    /**
     * Same two-column, 12dp grid and adapter class as the tool list, holding types 10 and 9.
     */
    private void setupGameplayList() {
        gameplayList.addItemDecoration(new GridSpacingItemDecoration(SizeUtils.dp2px(12), 2, false));
        gameplayList.setLayoutManager(new GridLayoutManager(getContext(), 2));
        IndexToolAdapter adapter = new IndexToolAdapter();
        adapter.setListener(this::onGameplayClick);
        gameplayList.setAdapter(adapter);
        List<LottieTypeItem> items = new ArrayList<>();

        String desc = this.getString(R.string.pub_identify_cartoon_face);
        String desc2 = this.getString(R.string.pub_identify_cartoon_header);
        items.add(new LottieTypeItem(10, desc, desc2,
                "lottie/index/index_cartoon_lottie/data.json",
                "lottie/index/index_cartoon_lottie/images"));

        desc = this.getString(R.string.pub_identify_age_change);
        desc2 = this.getString(R.string.pub_identify_different_age_profile);
        items.add(new LottieTypeItem(9, desc, desc2,
                "lottie/index/index_age_change_lottie/data.json",
                "lottie/index/index_age_change_lottie/images"));
        adapter.setItems(items);
    }

    /**
     * Shows the gift dialog only while the stored flag is false. The flag is written before the
     * attach check, so a call that returns at that check still counts as shown. Video for the
     * reward scene is preloaded before the dialog appears.
     */
    private void showNewcomerWelfare() {
        boolean showWelfare = MMKV.defaultMMKV().decodeBool("IS_SHOW_NEWCOMER_WELFARE", false);
        if (showWelfare == false) {
            ServiceManager.getVideoCache().preloadVideo(getActivity(), "experienceFunction_reward");
            MMKV.defaultMMKV().encode("IS_SHOW_NEWCOMER_WELFARE", true);
            NewcomerGiftDialog newcomerGiftDialog = new NewcomerGiftDialog();
            newcomerGiftDialog.setCallback(new CloseCallback() {
                @Override
                public void close() {
                    if (getContext() != null) {
                        Toaster.showToast(getString(R.string.pub_identify_get_the_success));
                    }
                    scheduleFinishTask();
                    scrollToTopAndGuide();
                }
            });
            if (!isAdded() || getChildFragmentManager().isDestroyed() || newcomerGiftDialog.isAdded()) {
                return;
            }
            newcomerGiftDialog.showDialog(getChildFragmentManager());
        }
    }

    private void onCountItemClick(int type) {
        openToolPage(type);
    }

    private void onAnimalItemClick(int type) {
        openToolPage(type);
    }

    /**
     * The VIP icon opens MemberActivity through QfqFunctionUtil.setClickEvent, and a tap on the
     * title shows the loading dialog.
     */
    private void bindListeners() {
        QfqFunctionUtil.setClickEvent(vipEnterIcon, () -> openCameraPage());
        titleView.setOnClickListener(view -> {
            showLoadingDialog(view);
        });

    }

    /**
     * Attaches an empty argument bundle; the fragment reads no arguments.
     */
    public static IdentifyIndexFragment newInstance() {
        Bundle args = new Bundle();
        IdentifyIndexFragment fragment = new IdentifyIndexFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Launches the member page and then calls scheduleFinishTask, the same call the gift dialog's
     * close makes.
     */
    private void openCameraAndRefresh() {
        MemberActivity.launch(getContext());
        scheduleFinishTask();
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_new_index;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // The isRegistered check prevents a second registration if the view is created again for
        // the same instance.
        if (!EventBusManager.getDefault().isRegistered(this)) {
            EventBusManager.getDefault().register(this);
        }
        // Order matters: listeners and content use the fields that bindViews fills.
        bindViews();
        bindListeners();
        initContent();
    }

    @Override
    public void onDestroy() {
        // Unregisters before super so no event arrives during teardown.
        if (EventBusManager.getDefault().isRegistered(this)) {
            EventBusManager.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    /**
     * Delivered on the main thread. It reacts only to the welfare event string, and only while the
     * SDK info is present and enabled.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventMessage(MessageEvent event) {
        if (event != null) {
            if (!StringUtils.isEmpty(event.type)) {
                if (event.type.equals("OPEN_NEWCOMER_WELFARE_EVENT")) {
                    if(ServiceManager.getSdkInfo() != null && ServiceManager.getSdkInfo().isEnabled()){
                        // Goes through enqueueTask, like the startup dialogs, rather than showing
                        // the dialog at once.
                        enqueueTask(() -> handleWelfareEvent());
                    }
                }
            }
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Later resumes return here, so the startup checks run once per fragment instance.
        if (initialized) return;
        initialized = true;

        checkStartupDialogs();

    }
}
