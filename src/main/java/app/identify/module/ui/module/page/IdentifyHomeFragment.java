/*
 * Builds the identification home page: it reads a style type and type ids from the arguments,
 * tints the background, loads a server carousel into a banner, shows recent records in a
 * four-column grid and embeds IdentifyFunctionFragment in a container. One ConstraintSet, cloned
 * from the root layout in initViews, is shared by refreshBanners and refreshHistory. Each of them
 * updates one visibility in it and then applies the whole set, so the banner and record-group
 * settings are re-applied together. For that reason initViews must run before initContent. A
 * "REFRESH_RECORD_DATA" MessageEvent re-runs refreshHistory while the fragment is alive.
 */
package app.identify.module.ui.module.page;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.util.List;

import app.core.ui.base.fragment.BaseFragment;
import app.module.identify.R;
import com.obnevia.scanner.bean.banner.BannerResponse;
import app.ui.recyclerdecor.GridSpacingItemDecoration;
import app.identify.adapter.AIRecordAdapter;
import app.identify.result.HistoryDetailActivity;
import app.identify.result.HistoryActivity;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import app.core2.BaiduTokenManager;
import app.core2.FeatureNavigator;
import app.core2.HistoryManager;

import ads.core.HttpCallbacksKt;
import ads.core.HttpClient;
import ads.core.ServiceManager;

import app.dimens.NetRequest;

import event.MessageEvent;

import com.bumptech.glide.Glide;

import app.model2.HistoryDetail;

import app.util5.ValueStore;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.account.login.AccountSdkManager;

import u1e73.ue88;
import org.greenrobot.eventbus.Subscribe;

/**
 * 鉴定首页 Fragment
 */
public class IdentifyHomeFragment extends BaseFragment {

    /**
     * Page style passed in the arguments. It defaults to 2 when absent; values 5 and 6 switch the
     * background colour, and the value is forwarded to the child function fragment.
     */
    private int indexStyleType = 2;
    private String typeIds;

    private ConstraintLayout rootLayout;
    /**
     * Cloned once from rootLayout and then mutated by both refresh methods, so it holds the latest
     * visibility choice for both the banner and the record group.
     */
    private ConstraintSet constraintSet;

    // ===================== Banner =====================
    private Banner bannerView;
    private BannerAdapter bannerAdapter;
    /**
     * Stays null until the carousel request succeeds, so the adapter starts with no data.
     */
    private List<BannerResponse.BannerItemData> bannerItems;

    // ===================== 记录 =====================
    private LinearLayout recordLayout;
    private RecyclerView historyList;
    private AIRecordAdapter historyAdapter;
    private Group recordGroup;

    private FrameLayout frameContainer;

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_identify_ai;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // Arguments are read before initContent because applyBackground and addFunctionFragment
        // depend on these two fields.
        if (getArguments() != null) {
            indexStyleType = getArguments().getInt("indexStyleType", 2);
            typeIds = getArguments().getString("typeIds");
        }

        // Registration happens only when the 㭐 check returns false, so repeated view creation does
        // not register this instance twice; onDestroy runs the same check before ޔ.
        if (!ue88.ɿ().㭐(this)) {
            ue88.ɿ().ᔍ(this);
        }

        initViews();
        bindClickListeners();
        initContent();
    }

    @Override
    public void onDestroy() {
        if (ue88.ɿ().㭐(this)) {
            ue88.ɿ().ޔ(this);
        }
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // StringUtils.isEmpty treats null as empty, so the equals call never runs on a null type.
        if (event != null && !StringUtils.isEmpty(event.type)) {
            if (event.type.equals("REFRESH_RECORD_DATA")) {
                refreshHistory();
            }
        }
    }

    // =====================================================================
    // View 绑定
    // =====================================================================

    private void initViews() {
        bannerView = findViewById(R.id.banner);
        recordLayout = findViewById(R.id.ll_record);
        historyList = findViewById(R.id.rv_history);
        recordGroup = findViewById(R.id.record_group);
        frameContainer = findViewById(R.id.frame_container);

        rootLayout = findViewById(R.id.cl_parent);

        // Cloning must come after cl_parent is found, because it copies that layout's current
        // child constraints as the base that later applyTo calls restore.
        constraintSet = new ConstraintSet();
        constraintSet.clone(rootLayout);
    }

    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(recordLayout, () -> openHistoryList());
    }

    // =====================================================================
    // 主内容入口
    // =====================================================================

    private void initContent() {
        applyBackground();
        setupBanner();
        setupHistoryList();
        addFunctionFragment();

        // Token 刷新检查
        if (BaiduTokenManager.getInstance().isTokenExpired(1))
            BaiduTokenManager.getInstance().fetchBaiduToken(1, null);

        if (BaiduTokenManager.getInstance().isTokenExpired(2))
            BaiduTokenManager.getInstance().fetchBaiduToken(2, null);

        if (BaiduTokenManager.getInstance().isTokenExpired(3))
            BaiduTokenManager.getInstance().fetchBaiduToken(3, null);

    }

    /**
     * 根据 indexStyleType 设置页面背景色
     */
    private void applyBackground() {
        // For example, indexStyleType 5 gives the light blue-tinted colour, while the default 2
        // gives white.
        if (indexStyleType == 5 ||
                indexStyleType == 6) {
            rootLayout.setBackgroundColor(getResources().getColor(R.color.pub_identify_fff2f7ff));
        } else {
            rootLayout.setBackgroundColor(getResources().getColor(R.color.pub_identify_ffffffff));
        }
    }

    // =====================================================================
    // Banner
    // =====================================================================

    private void setupBanner() {
        // Built over the still-null bannerItems; real data arrives later through setDatas in
        // refreshBanners.
        bannerAdapter = new BannerImageAdapter<BannerResponse.BannerItemData>(bannerItems) {
            @Override
            public void onBindView(BannerImageHolder holder, BannerResponse.BannerItemData data, int pos, int size) {
                // Items with a null or empty picture URL skip the Glide load entirely.
                if (null != data && !StringUtils.isEmpty(data.getPic())) {
                    Glide.with(IdentifyHomeFragment.this.getContext())
                            .load(data.getPic())
                            .into(holder.imageView);

                }
            }
        };

        bannerView.setAdapter(bannerAdapter);
        bannerView.setOnBannerListener(new OnBannerListener<BannerResponse.BannerItemData>() {
            @Override
            public void OnBannerClick(BannerResponse.BannerItemData data, int pos) {
                if (null == data) {
                    return;
                }
                // A click on an item with no URL does nothing; otherwise FeatureNavigator decides
                // where the URL leads.
                if (!StringUtils.isEmpty(data.getUrl())) {
                    FeatureNavigator.getInstance().openBannerItem(getActivity(), data.getUrl());
                }
            }
        });

        // 配置样式
        bannerView.setIndicator(new CircleIndicator(getContext()))
                .setBannerRound2(SizeUtils.dp2px(10))
                .setIndicatorSelectedColorRes(R.color.pub_identify_ffffffff)
                .setIndicatorNormalColorRes(R.color.pub_identify_ffd8d8d8)
                .setIndicatorSelectedWidth(SizeUtils.dp2px(7))
                .setIndicatorNormalWidth(SizeUtils.dp2px(6))
                .setIndicatorHeight(SizeUtils.dp2px(7));

        // 拉取 Banner 数据
        if (AccountSdkManager.getInstance().getAppInfo() != null) {
            // Position 7 selects which carousel the server returns. The catch only covers
            // exceptions thrown while the request is built and sent; callback failures go to the
            // onError and onErrorWithData methods.
            try {
                loadCarousel(7);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Posts position as a parameter to the carousel endpoint on the web service base URL. A
     * non-null BannerResponse replaces bannerItems with its list, which may itself be null, before
     * refreshBanners runs. A null response leaves the banner untouched.
     */
    private void loadCarousel(int position) {
        NetRequest.postTo(ServiceManager.getWebService().getBaseUrl(), "application/carousel-chart-list")
                .putParam("position", position)
                .send(new HttpClient.Callback2<BannerResponse>() {
                    @Override
                    public Class<BannerResponse> getClazz() {
                        return BannerResponse.class;
                    }

                    @Override
                    public void onSuccess(BannerResponse object) {
                        if (null != object) {
                            bannerItems = object.getList();
                            refreshBanners();
                        }
                    }

                    // 其余回调交由接口的默认实现处理
                    @Override
                    public void onError(int code, String message) {
                        // Each remaining callback forwards to the matching HttpCallbacksKt helper
                        // with this callback, so error, finish and retry behaviour is decided
                        // there rather than by this page.
                        HttpCallbacksKt.reportLegacyCode(this, code, message);
                    }

                    @Override
                    public void onError(String message) {
                        HttpCallbacksKt.reportLegacyError(this, message);
                    }

                    @Override
                    public void onExtResponse(JSONObject response) {
                        HttpCallbacksKt.notifyResponse(this, response);
                    }

                    @Override
                    public void onFinish(boolean success) {
                        HttpCallbacksKt.notifyFinish(this, success);
                    }

                    @Override
                    public void onResponse(JSONObject response) {
                        HttpCallbacksKt.notifySuccess(this, response);
                    }

                    @Override
                    public boolean isRetryable() {
                        return HttpCallbacksKt.isRetryable(this);
                    }

                    @Override
                    public void onErrorWithData(int code, String message, JSONObject data) {
                        HttpCallbacksKt.reportError(this, code, message, data);
                    }

                    @Override
                    public boolean isCanceled() {
                        return HttpCallbacksKt.isCanceled(this);
                    }

                    @Override
                    public String getResponseBody() {
                        return HttpCallbacksKt.getResponseBody(this);
                    }

                    @Override
                    public String getErrorMessage() {
                        return HttpCallbacksKt.getErrorMessage(this);
                    }
                });
    }

    /**
     * 根据 Banner 数据刷新 Banner 可见性（使用 ConstraintSet）
     */
    private void refreshBanners() {
        // Filtering runs before the emptiness check, so a server list of three items that
        // filtering reduces to zero still hides the banner.
        FeatureNavigator.getInstance().filterBannerItems(getContext(), bannerItems);
        if (bannerItems != null && bannerItems.size() > 0) {
            constraintSet.setVisibility(bannerView.getId(), View.VISIBLE);
            if (bannerView != null) {
                bannerView.setDatas(bannerItems);
            }
        } else {
            constraintSet.setVisibility(bannerView.getId(), View.GONE);
        }
        // Applying the shared set also re-applies the record group's last stored visibility.
        constraintSet.applyTo(rootLayout);
    }

    // =====================================================================
    // 历史记录
    // =====================================================================

    private void setupHistoryList() {
        // Four columns with 8dp spacing between cells.
        historyList.setLayoutManager(new GridLayoutManager(getContext(), 4));
        historyList.addItemDecoration(new GridSpacingItemDecoration(SizeUtils.dp2px(8), 4, false));

        historyAdapter = new AIRecordAdapter(new AIRecordAdapter.ItemSelectListener() {
            @Override
            public void onSelected(HistoryDetail data) {
                if (data == null) {
                    return;
                }
                // The selected record is handed to the detail screen through ValueStore under
                // "HISTORY_DETAIL_DATA"; the Intent itself carries no extras.
                ValueStore.getInstance().put("HISTORY_DETAIL_DATA", data);
                Intent intent = new Intent(getContext(), HistoryDetailActivity.class);
                startActivity(intent);
            }
        });
        historyList.setAdapter(historyAdapter);
        // The first fill happens right after the adapter is attached, so the grid and its group
        // visibility are correct before any refresh event arrives.
        refreshHistory();
    }

    /**
     * 刷新识别历史记录（使用 ConstraintSet）
     */
    private void refreshHistory() {
        // The group is shown only for a non-empty list; a null or empty result hides it, but the
        // adapter still receives that same list.
        List<HistoryDetail> list = HistoryManager.getInstance().getRecentRareRecords();
        if (list != null && list.size() != 0) {
            constraintSet.setVisibility(recordGroup.getId(), View.VISIBLE);
        } else {
            constraintSet.setVisibility(recordGroup.getId(), View.GONE);
        }
        constraintSet.applyTo(rootLayout);

        if (historyAdapter != null) {
            historyAdapter.setItems(list);
        }
    }

    private void openHistoryList() {
        Intent intent = new Intent(getContext(), HistoryActivity.class);
        startActivity(intent);
    }

    // =====================================================================
    // 功能 Fragment 容器
    // =====================================================================

    private void addFunctionFragment() {
        IdentifyFunctionFragment fragment = IdentifyFunctionFragment.newInstance(indexStyleType, typeIds, true);
        // The child fragment is created regardless, but it is added only while this fragment is
        // attached to its host; otherwise it is discarded.
        if (isAdded()) {
            FragmentUtils.add(getChildFragmentManager(), fragment, frameContainer.getId());
        }
    }

    /**
     * The bundle keys here must match the ones read in onCreateView, or the defaults of style 2
     * and null type ids apply.
     */
    public static IdentifyHomeFragment newInstance(int indexStyleType, String typeIds) {
        Bundle args = new Bundle();
        args.putInt("indexStyleType", indexStyleType);
        args.putString("typeIds", typeIds);
        IdentifyHomeFragment fragment = new IdentifyHomeFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
