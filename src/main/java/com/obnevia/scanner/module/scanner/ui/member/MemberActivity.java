/*
 * Runs a membership purchase screen with a banner, a coupon with a running countdown, a horizontal
 * list of membership options from the server, the pay channels each option allows, a feature list
 * and bundled reviews. onActivityReady binds views and clicks, then init starts each section; the
 * pay-options response fills memberInfos and drives updatePriceUI, which in turn rebuilds
 * payChannels for the chosen option. A purchase needs a selected option, a selected channel and
 * the ticked agreement box, then runs a login step, posts a pay record and hands the returned data
 * to the auth service; on success it re-fetches user detail and closes. One ConstraintSet, cloned
 * from the root layout, is edited and reapplied by several methods to show or hide the banner,
 * coupon and subscription text.
 */
package com.obnevia.scanner.module.scanner.ui.member;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.tencent.mmkv.MMKV;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import com.obnevia.scanner.R;
import app.ui.recyclerdecor.LinearSpacingItemDecoration;
import app.member.adapter.MemberPayAdapter;
import app.member.adapter.FunctionAdapter;
import app.member.adapter.MemberPriceAdapter;
import app.member.adapter.CommentAdapter;
import com.app.identify.feature.identify.dialog.checkin.CheckInDialogFragment;
import com.landerex.identify.module.identify.ui.dialog.MemberPayDialog;
import com.obnevia.scanner.bean.banner.BannerResponse;
import app.model.bean.PayChannelItem;
import app.model.bean.Comment;
import app.model.bean.MemberInfo;
import app.model.bean.FunctionItem;
import com.obnevia.scanner.bean.vip.PayOptionsResponse;
import app.identify.module.base.BaseActivity;

import org.json.JSONObject;

import app.core2.FeatureNavigator;
import app.core2.FlagState;
import app.core2.IdentifyConfig;
import app.core2.VipStatusManager;

import ads.core.AuthProvider;
import ads.core.HttpClient;
import ads.core.ServiceManager;

import vch.qqf.common.utils.QfqStringUtil;
import app.util5.FileHelper;

import app.timer.CouponCountdown;
import app.timer.TickListener;

import app.dimens.NetRequest;
import app.dimens.Toaster;

import pay.PayRecordBody;

import app.span.GradientSpan;

import app.pay.PayStrategy;
import app.pay.PayManager;

import com.bumptech.glide.Glide;

import callback.Callback;

import com.google.gson.reflect.TypeToken;

import meta.NonNull3;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * showLoading, hideLoading and handler are used here without being declared in this class, so they
 * come from BaseActivity or its ancestors.
 */
public class MemberActivity extends BaseActivity {
    private static final String TAG = MemberActivity.class.getSimpleName();

    /**
     * Cloned from rootLayout in bindViews and reused everywhere; a visibility set on it has no
     * effect until applyTo(rootLayout) runs, and because the same set is reapplied each time,
     * every earlier toggle is written back again with it.
     */
    private ConstraintSet constraintSet;
    private CheckInDialogFragment checkInDialog;

    private ConstraintLayout rootLayout;
    private NestedScrollView scrollView;
    private ImageView backView;
    private TextView titleView;
    private Banner banner;
    private ConstraintLayout couponLayout;
    private TextView couponContentView;
    private TextView couponMoneyView;
    private TextView minutesView;
    private TextView secondsView;
    private TextView millisView;
    private TextView subscribeContentView;
    private RecyclerView priceRecyclerView;
    private MemberPriceAdapter priceAdapter;
    private RecyclerView payRecyclerView;
    private MemberPayAdapter payAdapter;
    private CheckBox privacyCheckBox;
    private RecyclerView functionRecyclerView;
    private TextView subtractPriceView;
    private TextView openView;
    private LinearLayout bottomPriceLayout;
    private TextView priceView;
    private TextView priceDescView;
    private TextView buyView;
    private TextView contactView;
    private RecyclerView commentRecyclerView;

    /**
     * Filtered options from the pay-options response; stays null until the first successful
     * response, so purchase and back handling do nothing option-specific before then.
     */
    private List<MemberInfo> memberInfos;
    /**
     * Rebuilt in place for the selected option by setupPayChannels; created lazily, so it stays
     * null if no option has yet offered a supported channel key.
     */
    private List<PayChannelItem> payChannels;
    /**
     * Null when setupBanner builds the adapter; replaced by the server list in loadBannerItems.
     */
    private List<BannerResponse.BannerItemData> bannerItems;
    private FunctionAdapter functionAdapter;
    private MemberPayDialog memberDialog;
    /**
     * Kept so onDestroy can unregister exactly this listener from the shared countdown.
     */
    private TickListener tickListener;

    /**
     * Starts at 0, which loadPayOptions uses to pre-mark the first option; both selection handlers
     * treat the stored index as the row currently highlighted and unmark it before moving.
     */
    private int selectedMemberIndex = 0;
    private int selectedPayIndex = 0;
    /**
     * Set by showMemberDialog so the back-exit dialog is offered at most once; the next back press
     * then leaves.
     */
    private boolean dialogShown = false;

    /**
     * Turned into FunctionItem rows, in this order, by initFunctionList.
     */
    private int[] functionTitles = {
            R.string.pub_identify_scan_count,
            R.string.pub_identify_word_identify,
            R.string.pub_identify_export_dpf,
            R.string.pub_identify_export_word,
            R.string.pub_identify_animal_identify,
            R.string.pub_identify_plant_identify,
            R.string.pub_identify_fruit_identify,
            R.string.pub_identify_car_identify,
            R.string.pub_identify_cartoon_pic,
            R.string.pub_identify_change_face
    };

    /**
     * Order matters: the coupon text is set before its countdown and visibility, and payAdapter
     * must exist before the pay-options response reaches setupPayChannels, which calls it without
     * a null check.
     */
    private void init() {
        setupBanner();

        // Page-view statistics event, sent once for each run of init.
        QfqStatistics.create("applymember_page")
                .params("applymember_page", "applymember_page")
                .send();

        titleView.setText(getResources().getString(R.string.pub_identify_member_center));
        setupCouponText();
        startCouponCountdown();

        initPriceList();
        loadPayOptions();

        setupPayList();
        setupPrivacyText(false);
        initFunctionList();
        setupScrollListener();

        loadComments();
        showCheckInIfNeeded();
    }

    /**
     * Must run before anything else, since every other method reads these fields without null
     * checks except animateOpenButton and stopAnimations.
     */
    private void bindViews() {
        rootLayout = findViewById(R.id.cl_parent);
        scrollView = findViewById(R.id.nested_scroll_view);
        backView = findViewById(R.id.iv_back);
        titleView = findViewById(R.id.tv_title);
        couponMoneyView = findViewById(R.id.tv_coupon_money);
        minutesView = findViewById(R.id.tv_mm);
        secondsView = findViewById(R.id.tv_ss);
        millisView = findViewById(R.id.tv_millis);
        priceRecyclerView = findViewById(R.id.rv_price);
        payRecyclerView = findViewById(R.id.rv_pay);
        privacyCheckBox = findViewById(R.id.cb_privacy);
        subtractPriceView = findViewById(R.id.tv_subtract_price);
        openView = findViewById(R.id.tv_open);
        functionRecyclerView = findViewById(R.id.rv_vip_function);
        bottomPriceLayout = findViewById(R.id.ll_bottom_price);
        priceView = findViewById(R.id.tv_price);
        priceDescView = findViewById(R.id.tv_price_desc);
        buyView = findViewById(R.id.tv_buy);
        contactView = findViewById(R.id.tv_contact);
        banner = findViewById(R.id.banner);
        commentRecyclerView = findViewById(R.id.rv_comment);
        couponLayout = findViewById(R.id.cl_coupon);
        couponContentView = findViewById(R.id.tv_coupon_content);
        subscribeContentView = findViewById(R.id.tv_subscribe_content);

        // Snapshot of the root layout's constraints as inflated; later applyTo calls restore all
        // of them plus whatever visibilities were changed on this set.
        constraintSet = new ConstraintSet();
        constraintSet.clone(rootLayout);
    }

    private void bindClickListeners() {
        // The open button and the bottom buy button both end in onPurchaseClick, so they behave
        // the same.
        QfqFunctionUtil.setClickEvent(backView, this::onBackClick);
        QfqFunctionUtil.setClickEvent(openView, this::onOpenMemberClick);
        QfqFunctionUtil.setClickEvent(buyView, this::onBuyClick);
        QfqFunctionUtil.setClickEvent(contactView, this::openProtocol);
    }

    /**
     * Called after a successful payment; whatever the VIP result, it hides the loading shown since
     * submitPayRecord and closes the screen.
     */
    private void observeVipStatus() {
        VipStatusManager.getInstance().fetchUserDetail(new Callback() {
            @Override
            public void onResult(boolean isVip) {
                hideLoading();
                finish();
            }
        });
    }

    /**
     * Registers the tick listener before starting the shared countdown, so the first tick is not
     * missed, then shows or hides the coupon block.
     */
    private void startCouponCountdown() {
        CouponCountdown.getInstance().addListener(tickListener = new TickListener() {
            @Override
            public void onTick(String timeStr) {
                // The tick string is split with a divider from resources on the thread that
                // delivers it; only the view update is posted to the UI thread.
                if (!StringUtils.isEmpty(timeStr)) {
                    try {
                        String[] times = timeStr.split(getString(R.string.pub_identify_time_divider_symbol));
                        ThreadUtils.runOnUiThread(() -> showCountdown(times));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        // Resume from the stored remaining time, or restart the full period once it has elapsed
        int totalTime = MMKV.defaultMMKV().decodeInt("couponRemainTime", 1800000);
        // Example: stored remain 600000 ms and last active 200000 ms ago gives elapsed 200000, so
        // remainTime is 400000; last active 700000 ms ago exceeds 600000 and restarts at 1800000
        // (30 minutes). If no time was stored, decodeLong gives 0, elapsed is the whole epoch time
        // and it restarts. Math.abs turns a clock set backwards into a positive gap. This class
        // only reads these two keys.
        long lastActiveTime = MMKV.defaultMMKV().decodeLong("couponCurrentTime");
        long elapsed = Math.abs(System.currentTimeMillis() - lastActiveTime);
        int remainTime = elapsed > totalTime ? 1800000 : (int) (totalTime - elapsed);

        CouponCountdown.getInstance().start(remainTime);

        // The coupon block shows only when both the coupon amount and its conditional amount are
        // non-zero, compared exactly against 0.0.
        if (IdentifyConfig.getInstance().getCouponAmount() != 0.0) {
            if (IdentifyConfig.getInstance().getCouponConditionalAmount() != 0.0) {
                constraintSet.setVisibility(couponLayout.getId(), View.VISIBLE);
            } else {
                constraintSet.setVisibility(couponLayout.getId(), View.GONE);
            }
        } else {
            constraintSet.setVisibility(couponLayout.getId(), View.GONE);
        }
        constraintSet.applyTo(rootLayout);
    }

    /**
     * Expects at least three parts from the split tick string: minutes, seconds and milliseconds.
     */
    private void showCountdown(String[] times) {
        minutesView.setText(times[0]);
        secondsView.setText(times[1]);
        millisView.setText(times[2]);
    }

    /**
     * The cast picks View's scroll listener over NestedScrollView's own overload. Example with an
     * openView 100 px high: visible top 0 or 20 (under 30) hides the bottom price bar; top 40, or
     * openView fully off screen, shows it. Each scroll event then re-decides which button pulses.
     */
    private void setupScrollListener() {
        scrollView.setOnScrollChangeListener((View.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            Rect visibleRect = new Rect();
            int rawHeight = openView.getHeight();
            boolean visible = openView.getLocalVisibleRect(visibleRect);

            if (visible) {
                if (visibleRect.top == 0
                        || (visibleRect.top > 0 && visibleRect.top < rawHeight * 0.3f)) {
                    bottomPriceLayout.setVisibility(View.GONE);
                } else {
                    bottomPriceLayout.setVisibility(View.VISIBLE);
                }
            } else {
                bottomPriceLayout.setVisibility(View.VISIBLE);
            }

            animateOpenButton();
        });
    }

    private void initPriceList() {
        priceRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        priceRecyclerView.addItemDecoration(new LinearSpacingItemDecoration(SizeUtils.dp2px(14), RecyclerView.HORIZONTAL, false));
        // Three cards fit across the screen: e.g. width 1080 px at density 3 gives (1080 - 90 -
        // 84) / 3 = 302 px; the 28dp equals two of the 14dp gaps added above.
        int width = (ScreenUtils.getAppScreenWidth() - SizeUtils.dp2px(30) - SizeUtils.dp2px(28)) / 3;
        priceAdapter = new MemberPriceAdapter(this, width);
        priceAdapter.setOnItemClickListener(this::onMemberInfoSelected);
        priceRecyclerView.setAdapter(priceAdapter);
    }

    private void setupPayList() {
        payRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        payRecyclerView.addItemDecoration(new LinearSpacingItemDecoration(SizeUtils.dp2px(5), RecyclerView.VERTICAL, false));
        payAdapter = new MemberPayAdapter(false);
        payAdapter.setOnItemClickListener(this::onPayChannelSelected);
        payRecyclerView.setAdapter(payAdapter);
    }

    /**
     * Re-tapping the current card returns early. Otherwise the old card is unmarked and the new
     * one marked, each refreshed with a partial-update payload, and updatePriceUI redraws prices
     * and rebuilds the pay channels for the new option.
     */
    private void onMemberInfoSelected(int index) {
        if (index == selectedMemberIndex) return;

        // Reads the adapter's list while onPurchaseClick reads memberInfos; loadPayOptions hands
        // memberInfos to the adapter, so both see the same order.
        if (priceAdapter.getItems() != null && index >= 0 && index < priceAdapter.getItems().size()) {
            List<MemberInfo> infos = priceAdapter.getItems();
            infos.get(selectedMemberIndex).setSelect(false);
            priceAdapter.notifyItemChanged(selectedMemberIndex, "更新选中");

            selectedMemberIndex = index;
            MemberInfo info = infos.get(index);
            info.setSelect(true);
            priceAdapter.notifyItemChanged(selectedMemberIndex, "更新选中");
            updatePriceUI(info);
        }
    }

    /**
     * Same select and unselect pattern as the option cards, driven by the channel list built for
     * the current option.
     */
    private void onPayChannelSelected(int index) {
        if (index == selectedPayIndex) return;

        if (payChannels != null && index >= 0 && index < payChannels.size()) {
            payChannels.get(selectedPayIndex).setSelect(false);
            payAdapter.notifyItemChanged(selectedPayIndex, "更新选中");

            selectedPayIndex = index;
            payChannels.get(index).setSelect(true);
            payAdapter.notifyItemChanged(selectedPayIndex, "更新选中");
        }
    }

    /**
     * Two layouts: a one-time option shows a per-day average price and a plan description, while a
     * subscription shows the full amount and a renewal sentence. Both end by reapplying
     * constraints, updating the saving label and rebuilding pay channels.
     */
    private void updatePriceUI(MemberInfo info) {
        if (info == null) return;

        // The agreement text gains the auto-renew link only for subscription options.
        setupPrivacyText(info.getSubscribe() != null);
        MemberInfo.SubscribeBean subscribeBean = info.getSubscribe();

        if (subscribeBean == null) {
            String averagePrice = info.getAveragePrice();
            openView.setText(String.format(getString(R.string.pub_identify_pay_content),
                    VipStatusManager.getInstance().isVipNow()
                            ? getString(R.string.pub_identify_renewal_immediately)
                            : getString(R.string.pub_identify_open_immediately),
                    averagePrice + getString(R.string.pub_identify_day_unit)));

            // The spans assume the formatted price begins with the amount: if it reads "0.99"
            // followed by the unit, chars 0 to 4 get the gradient and 4 to the end get 15sp.
            String price = String.format(getString(R.string.pub_identify_price),
                    averagePrice, getString(R.string.pub_identify_day_unit));
            SpannableString priceSpan = new SpannableString(price);
            int start = 0;
            int end = averagePrice.length();
            priceSpan.setSpan(new GradientSpan(
                            getColor(R.color.pub_identify_ffffebc7),
                            getColor(R.color.pub_identify_ffe7c08a)),
                    start, end, 0);
            start = averagePrice.length();
            priceSpan.setSpan(new AbsoluteSizeSpan(SizeUtils.sp2px(15)), start, price.length(), 0);
            priceView.setText(priceSpan);

            String totalPrice = info.getOriginalAmountToString();
            String memberType = "";

            // Codes 1, 5, 4, 2 and 3 map to one day, three days, week, month and year;
            // isMemberType lets only these five through, so filtered options always hit a case.
            switch (info.getType()) {
                case 1:
                    memberType = getString(R.string.pub_identify_one_day);
                    break;
                case 5:
                    memberType = getString(R.string.pub_identify_three_day);
                    break;
                case 4:
                    memberType = getString(R.string.pub_identify_week);
                    break;
                case 2:
                    memberType = getString(R.string.pub_identify_month);
                    break;
                case 3:
                    memberType = getString(R.string.pub_identify_annual);
                    break;
            }

            String desc = String.format(getString(R.string.pub_identify_current_memberType_desc), memberType, totalPrice);
            priceDescView.setText(desc);
            // Only queued on the set here; the applyTo after both branches makes it take effect.
            constraintSet.setVisibility(subscribeContentView.getId(), View.GONE);

        } else {
            openView.setText(String.format(getString(R.string.pub_identify_pay_content),
                    VipStatusManager.getInstance().isVipNow()
                            ? getString(R.string.pub_identify_renewal_immediately)
                            : getString(R.string.pub_identify_open_immediately),
                    info.getAmountToString()));

            // A subscription has no plan description, and the price is formatted with an empty
            // unit so the whole string after the amount is just the format's own text.
            priceDescView.setText("");
            String price = String.format(getString(R.string.pub_identify_price), info.getAmountToString(), "");
            SpannableString priceSpan = new SpannableString(price);
            int start = 0;
            int end = info.getAmountToString().length();
            priceSpan.setSpan(new GradientSpan(
                            getColor(R.color.pub_identify_ffffebc7),
                            getColor(R.color.pub_identify_ffe7c08a)),
                    start, end, 0);
            start = info.getAmountToString().length();
            priceSpan.setSpan(new AbsoluteSizeSpan(SizeUtils.sp2px(15)), start, price.length(), 0);
            priceView.setText(priceSpan);

            constraintSet.setVisibility(subscribeContentView.getId(), View.VISIBLE);
            // Without a renewal option the unit stays an empty string; with one it becomes the
            // renewal price plus period, e.g. 19.0 with type 2 gives "19" and the month unit.
            int interval = info.getSubscribe().getSubscribeInterval();
            String unit = "";

            if (info.getSubscribe().getOption() != null) {
                MemberInfo.SubscribeBean.OptionBean optionBean = info.getSubscribe().getOption();
                switch (optionBean.getTypeX()) {
                    case 1:
                        unit = getString(R.string.pub_identify_one_day_unit);
                        break;
                    case 5:
                        unit = getString(R.string.pub_identify_three_day_unit);
                        break;
                    case 4:
                        unit = getString(R.string.pub_identify_week_unit);
                        break;
                    case 2:
                        unit = getString(R.string.pub_identify_month_unit);
                        break;
                    case 3:
                        unit = getString(R.string.pub_identify_year_unit);
                        break;
                }
                String optionPrice = String.format(getString(R.string.pub_identify_price),
                        formatAmount(optionBean.getAmountX()), unit);
                unit = optionPrice;
            }

            String subscribeContent = String.format(getString(R.string.pub_identify_subscribe_content), interval, unit);
            subscribeContentView.setText(subscribeContent);
        }

        constraintSet.applyTo(rootLayout);

        // INVISIBLE rather than GONE keeps the label's space, so the layout around it does not
        // shift between options.
        String priceDiff = info.getPriceDifference();
        if (!StringUtils.isEmpty(priceDiff)) {
            subtractPriceView.setVisibility(View.VISIBLE);
            subtractPriceView.setText(String.format(getString(R.string.pub_identify_subtract_price), priceDiff));
        } else {
            subtractPriceView.setVisibility(View.INVISIBLE);
        }

        // Resets the channel choice to the first entry whenever the option changes.
        setupPayChannels(info);
    }

    /**
     * Only one button pulses at a time: the buy button while the bottom bar is shown, otherwise
     * the open button. The getAnimation() null check stops each scroll event from restarting a
     * pulse already running.
     */
    private void animateOpenButton() {
        if (buyView != null && bottomPriceLayout != null && bottomPriceLayout.getVisibility() == View.VISIBLE) {
            if (buyView.getAnimation() == null) {
                Animation anim = AnimationUtils.loadAnimation(this, R.anim.pub_identify_4_scale_10_to_11);
                // 500 ms each way with REVERSE and INFINITE makes a continuous back-and-forth
                // lasting one second per cycle.
                anim.setDuration(500);
                anim.setRepeatCount(Animation.INFINITE);
                anim.setRepeatMode(Animation.REVERSE);
                buyView.startAnimation(anim);
            }
            if (openView != null && openView.getAnimation() != null) {
                openView.getAnimation().cancel();
                openView.setAnimation(null);
            }
        } else {
            if (openView == null) return;
            if (openView.getAnimation() == null) {
                Animation anim = AnimationUtils.loadAnimation(this, R.anim.pub_identify_4_scale_10_to_11);
                anim.setDuration(500);
                anim.setRepeatCount(Animation.INFINITE);
                anim.setRepeatMode(Animation.REVERSE);
                openView.startAnimation(anim);
            }
        }
    }

    /**
     * The adapter starts with the still-null bannerItems; data arrives later through
     * refreshBanner. Images load through Glide only when an item has a non-empty picture URL.
     */
    private void setupBanner() {
        banner.setAdapter(new BannerImageAdapter<BannerResponse.BannerItemData>(bannerItems) {
            @Override
            public void onBindView(BannerImageHolder holder, BannerResponse.BannerItemData data, int position, int size) {
                if (data != null && !StringUtils.isEmpty(data.getPic())) {
                    Glide.with(MemberActivity.this).load(data.getPic()).into(holder.imageView);
                }
            }
        });

        banner.setIndicator(new CircleIndicator(this));
        banner.setBannerRound2(SizeUtils.dp2px(10));
        banner.setIndicatorSelectedColorRes(R.color.pub_identify_ffffffff)
                .setIndicatorNormalColorRes(R.color.pub_identify_ffd8d8d8)
                .setIndicatorSelectedWidth(SizeUtils.dp2px(7))
                .setIndicatorNormalWidth(SizeUtils.dp2px(6))
                .setIndicatorHeight(SizeUtils.dp2px(7));

        // Requests banner position 5.
        loadBannerItems(5);
    }

    /**
     * Filtering runs first, so the banner is hidden when nothing is left after it, even if the
     * server sent items.
     */
    private void refreshBanner() {
        FeatureNavigator.getInstance().filterBannerItems(this, bannerItems);
        if (bannerItems != null && bannerItems.size() > 0) {
            constraintSet.setVisibility(banner.getId(), View.VISIBLE);
            if (banner != null) {
                banner.setDatas(bannerItems);
            }
        } else {
            constraintSet.setVisibility(banner.getId(), View.GONE);
        }
        constraintSet.applyTo(rootLayout);
    }

    /**
     * Posts the position to the carousel endpoint; a null response is ignored and the previous
     * list kept.
     */
    private void loadBannerItems(int type) {
        NetRequest.postTo(ServiceManager.getWebService().getReferer(), "application/carousel-chart-list")
                .putParam("position", type)
                .send(new HttpClient.Callback2<BannerResponse>() {
                    @Override
                    public Class<BannerResponse> getClazz() {
                        return BannerResponse.class;
                    }

                    @Override
                    public void onSuccess(BannerResponse bannerResponse) {
                        if (bannerResponse != null) {
                            bannerItems = bannerResponse.getList();
                            refreshBanner();
                        }
                    }
                });
    }

    /**
     * Reviews come from a bundled asset, not the network; the TypeToken keeps the List<Comment>
     * generic type for parsing.
     */
    private void loadComments() {
        commentRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        CommentAdapter commentAdapter = new CommentAdapter();
        commentRecyclerView.setAdapter(commentAdapter);

        String json = FileHelper.readAsset("data/memberCommentData.json");
        List<Comment> comments = QfqStringUtil.fromJson(json, new TypeToken<List<Comment>>() {
        }.getType());
        commentAdapter.setComments(comments);
    }

    /**
     * Same rule as the system back press, but with no fallback beyond finish.
     */
    private void onBackClick() {
        if (hasPendingMember()) {
            showMemberDialog();
        } else {
            finish();
        }
    }

    private void onOpenMemberClick() {
        onPurchaseClick();
    }

    private void onBuyClick() {
        onPurchaseClick();
    }

    /**
     * Silently returns until options and channels are loaded and both indices are in range. An
     * unticked agreement box shows a toast naming the agreements that apply, one for one-time
     * options and two for subscriptions, and stops there.
     */
    private void onPurchaseClick() {
        if (memberInfos == null || memberInfos.isEmpty()
                || selectedMemberIndex < 0 || selectedMemberIndex >= memberInfos.size()) {
            return;
        }

        MemberInfo info = memberInfos.get(selectedMemberIndex);
        if (info == null) return;

        if (payChannels == null || payChannels.isEmpty()
                || selectedPayIndex < 0 || selectedPayIndex >= payChannels.size()) {
            return;
        }

        PayChannelItem channel = payChannels.get(selectedPayIndex);
        if (channel == null) return;

        if (!privacyCheckBox.isChecked()) {
            if (info.getSubscribe() == null) {
                Toaster.showToast(String.format(getString(R.string.pub_identify_check_privacy_tip),
                        getString(R.string.pub_identify_vip_privacy)));
            } else {
                Toaster.showToast(String.format(getString(R.string.pub_identify_check_privacy_tip2),
                        getString(R.string.pub_identify_vip_privacy),
                        getString(R.string.pub_identify_automatic_renewal_agreement)));
            }
            return;
        }

        QfqStatistics.create("applymember_page")
                .params("applymember_page", "purchaseBtn")
                .send();

        // startPay runs through QfqFunctionUtil.throttle under the key "openMember" with 500, the
        // same helper the agreement links use.
        QfqFunctionUtil.throttle("openMember", () -> startPay(channel, info), 500);
    }

    private void openProtocol() {
        ServiceManager.getWebService().onPageDestroy(this);
    }

    /**
     * The dialog is built once with a dismiss handler that closes the screen. It is shown only for
     * a one-time option, but dialogShown is set whenever the fragment manager is live and the
     * dialog not yet added.
     */
    private void showMemberDialog() {
        if (memberDialog == null) {
            memberDialog = new MemberPayDialog();
            memberDialog.setRequestHandle(this::onDialogDismiss);
        }
        if (!getSupportFragmentManager().isDestroyed() && !memberDialog.isAdded()) {
            MemberInfo info = getSelectedMemberInfo();
            if (info != null && info.getSubscribe() == null) {
                memberDialog.showMemberInfo(getSupportFragmentManager(), info);
            }
            dialogShown = true;
        }
    }

    private void onDialogDismiss() {
        finish();
    }

    // True when leaving should first offer the one-time member dialog for a non-subscription option
    private boolean hasPendingMember() {
        // False while options are still loading, so back then leaves at once.
        return memberInfos != null
                && !memberInfos.isEmpty()
                && !dialogShown
                && memberInfos.get(selectedMemberIndex) != null
                && memberInfos.get(selectedMemberIndex).getSubscribe() == null;
    }

    @Nullable
    private MemberInfo getSelectedMemberInfo() {
        if (memberInfos != null && selectedMemberIndex >= 0 && selectedMemberIndex < memberInfos.size()) {
            MemberInfo info = memberInfos.get(selectedMemberIndex);
            if (info != null) return info;
        }
        return null;
    }

    @Override
    public void onBackPressed() {
        if (hasPendingMember()) {
            showMemberDialog();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Enlarges everything after the first currency symbol to 43sp: for a text starting with the
     * symbol, chars 1 to the end. If the symbol is absent the money view keeps its layout text.
     */
    private void setupCouponText() {
        String symbol = getResources().getString(R.string.pub_identify_rmb_symbol);
        String couponMoneyText = String.format(getResources().getString(R.string.pub_identify_coupon_money),
                IdentifyConfig.getInstance().formatCouponAmount());
        String couponContentText = String.format(getResources().getString(R.string.pub_identify_coupon_content),
                IdentifyConfig.getInstance().formatCouponConditionalAmount(),
                IdentifyConfig.getInstance().formatCouponAmount());

        int start = couponMoneyText.indexOf(symbol);
        if (start != -1) {
            SpannableString spans = new SpannableString(couponMoneyText);
            int flag = start + 1;
            spans.setSpan(new AbsoluteSizeSpan(SizeUtils.sp2px(43)),
                    flag, couponMoneyText.length(),
                    0);
            couponMoneyView.setText(spans);
        }
        couponContentView.setText(couponContentText);
    }

    /**
     * Plain rows, one per entry of functionTitles; no click handling is set up here.
     */
    private void initFunctionList() {
        functionRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        functionAdapter = new FunctionAdapter(this);
        functionRecyclerView.setAdapter(functionAdapter);

        List<FunctionItem> functions = new ArrayList<>();
        for (int id : functionTitles) {
            functions.add(new FunctionItem(getString(id)));
        }
        functionAdapter.setItems(functions);
    }

    /**
     * Rebuilt on each option change. LinkMovementMethod lets the ClickableSpans receive taps
     * inside the checkbox text, and the transparent highlight removes the press tint.
     */
    private void setupPrivacyText(boolean isSubscribe) {
        String privacy = getString(R.string.pub_identify_vip_privacy);
        String autoRenew = getString(R.string.pub_identify_automatic_renewal_agreement);
        String content = isSubscribe
                ? String.format(getString(R.string.pub_identify_vip_privacy_content2), privacy, autoRenew)
                : String.format(getString(R.string.pub_identify_vip_privacy_content), privacy);

        SpannableString spannableString = new SpannableString(content);
        // Link targets are paths under the web service's getCacheDir() value.
        linkSpan(spannableString, content, privacy, ServiceManager.getWebService().getCacheDir() + "page/help/protocol_vip-scan");
        if (isSubscribe) {
            linkSpan(spannableString, content, autoRenew, ServiceManager.getWebService().getCacheDir() + "page/help/protocol_renew-scan");
        }

        privacyCheckBox.setMovementMethod(LinkMovementMethod.getInstance());
        privacyCheckBox.setHighlightColor(Color.TRANSPARENT);
        privacyCheckBox.setText(spannableString);
    }

    /**
     * Links only the first occurrence of linkText; if the formatted content lacks it, no link is
     * added. Links draw in a fixed colour without underline.
     */
    private void linkSpan(SpannableString spannableString, String content, String linkText, String url) {
        int start = content.indexOf(linkText);
        if (start != -1) {
            ClickableSpan clickSpan = new ClickableSpan() {
                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setColor(getResources().getColor(R.color.pub_identify_ff328dff));
                    ds.setAntiAlias(true);
                    ds.setUnderlineText(false);
                }

                @Override
                public void onClick(@NonNull View widget) {
                    // Clicks pass through QfqFunctionUtil.throttle keyed by the checkbox id with
                    // 500.
                    QfqFunctionUtil.throttle(privacyCheckBox.getId(), () -> {
                        privacyCheckBox.setChecked(privacyCheckBox.isChecked());
                        ServiceManager.getWebService().initWebView(MemberActivity.this, new PayRecordBody().setUrl(url));
                    }, 500);
                }
            };

            spannableString.setSpan(clickSpan, start, start + linkText.length(), 0);
        }
    }

    /**
     * Shows loading until the auth step reports, or until observeVipStatus finishes after success.
     * The channel parameter is PayManager's mapping of the key, and the login result goes out as
     * openId for the primary key or thirdAppId for the secondary key.
     */
    private void submitPayRecord(double amount, String channel, String openId, String payType) {
        showLoading();
        NetRequest request = NetRequest.getFrom(ServiceManager.getWebService().getReferer(), "pay/pay-record")
                .putParam("paysource", payType)
                .putParam("applicationType", 3)
                .putParam("amount", String.valueOf(amount))
                .putParam("channel", PayManager.getInstance().findChannel(channel));

        if (!TextUtils.isEmpty(openId) && TextUtils.equals(channel, PayStrategy.Keys.primaryKey)) {
            request.putParam("openId", openId);
        }

        if (!TextUtils.isEmpty(openId) && TextUtils.equals(channel, PayStrategy.Keys.secondaryKey)) {
            request.putParam("thirdAppId", openId);
        }

        request.send(new HttpClient.Callback2<JSONObject>() {
            @Override
            public Class<JSONObject> getClazz() {
                return JSONObject.class;
            }

            @Override
            public void onSuccess(JSONObject response) {
                if (response == null) return;
                // Drills into addPayRecordResult.data; if either level is missing, null is handed
                // to loginWithParams.
                JSONObject data = response.optJSONObject("addPayRecordResult");
                data = data != null ? data.optJSONObject("data") : null;
                ServiceManager.getAuthService()
                        .loginWithParams(MemberActivity.this, channel, data, null, new AuthProvider.AuthCallback() {
                            @Override
                            public void onAuthResult(boolean success, String orderId, String errorMsg) {
                                if (success) {
                                    Toaster.showToast("开通成功");
                                    // Waits two seconds after the success toast before re-fetching
                                    // user detail, which then closes the screen.
                                    handler.postDelayed(() -> openSuccessPage(), 2000L);
                                } else {
                                    hideLoading();
                                    if (!StringUtils.isEmpty(errorMsg)) {
                                        Toaster.showToast(errorMsg);
                                    }
                                }
                            }
                        });
            }

            // Falls back to a fixed toast text when the server gives no message.
            @Override
            public void onError(String errorMsg) {
                hideLoading();
                if (!StringUtils.isEmpty(errorMsg)) {
                    Toaster.showToast(errorMsg);
                } else {
                    Toaster.showToast("请求失败");
                }
            }
        });
    }

    private void openSuccessPage() {
        observeVipStatus();
    }

    /**
     * Keeps only the primary and secondary keys, in the option's order, and marks the first; the
     * adapter receives the list, which may still be null if no option has ever offered either key.
     */
    private void setupPayChannels(MemberInfo info) {
        selectedPayIndex = 0;
        if (payChannels != null) {
            payChannels.clear();
        }

        if (info.getChannels() != null) {
            for (String channel : info.getChannels()) {
                if (!StringUtils.isEmpty(channel)
                        && (channel.equals(PayStrategy.Keys.primaryKey) || channel.equals(PayStrategy.Keys.secondaryKey))) {
                    if (payChannels == null) {
                        payChannels = new ArrayList<>();
                    }
                    payChannels.add(new PayChannelItem(channel));
                }
            }
        }

        if (payChannels != null && payChannels.size() > 0) {
            payChannels.get(selectedPayIndex).setSelect(true);
        }

        payAdapter.setItems(payChannels);
    }

    /**
     * Logs in with the app key from config and an auth type chosen by channel; on success the
     * login message is passed on as the openId of the pay record, and the pay source is
     * app-subscribe for subscriptions, app otherwise.
     */
    private void startPay(@NonNull PayChannelItem channelItem, @NonNull MemberInfo memberInfo) {
        String channel = channelItem.getPayChannel();

        if (TextUtils.equals(channel, PayStrategy.Keys.primaryKey)
                || TextUtils.equals(channel, PayStrategy.Keys.secondaryKey)) {
            String appId = ServiceManager.getInstance().getConfig().getKey();
            String authType = TextUtils.equals(channel, PayStrategy.Keys.primaryKey)
                    ? "wechat"
                    : "alipay";

            ServiceManager.getAuthService()
                    .login(this, appId, authType, new AuthProvider.LoginCallback() {
                        @Override
                        public void onLoginResult(boolean success, String message) {
                            if (success) {
                                submitPayRecord(memberInfo.getAmount(), channel, message,
                                        memberInfo.getSubscribe() != null ? "app-subscribe" : "app");
                            } else {
                                Toaster.showToast(message);
                            }
                        }
                    });
        } else {
            // Any other channel shows a fixed message and stops without a request.
            Toaster.showToast(Base64Utils.decodeStr("5pqC5LiN5pSv5oyB6K+l5pSv5LuY5pa55byP"));
        }
    }

    /**
     * At most two decimals with trailing zeros dropped, in the default locale: 19.0 gives "19",
     * 19.5 gives "19.5", 19.456 gives "19.46".
     */
    private String formatAmount(double val) {
        DecimalFormat format = new DecimalFormat("0.##");
        return format.format(val);
    }

    /**
     * Shows the check-in dialog only when FlagState's enabled value is non-null and false; a null
     * value shows nothing.
     */
    private void showCheckInIfNeeded() {
        if (FlagState.getInstance().enabled.getValue() != null
                && !FlagState.getInstance().enabled.getValue()) {
            if (checkInDialog == null) {
                checkInDialog = new CheckInDialogFragment();
            }
            if (!getSupportFragmentManager().isDestroyed()
                    && !checkInDialog.isAdded()) {
                checkInDialog.showDialog(getSupportFragmentManager());
            }
        }
    }

    /**
     * Shows loading, fetches options, pre-marks the raw option at selectedMemberIndex (0 at
     * first), then filters in place and redraws the price area from the entry at that index.
     */
    private void loadPayOptions() {
        showLoading();
        NetRequest.postTo(ServiceManager.getWebService().getReferer(), "pay/pay-options")
                .send(new HttpClient.Callback2<PayOptionsResponse>() {
                    @Override
                    public Class<PayOptionsResponse> getClazz() {
                        return PayOptionsResponse.class;
                    }

                    @Override
                    public void onSuccess(PayOptionsResponse response) {
                        hideLoading();
                        if (response != null
                                && response.getOptions() != null
                                && response.getOptions().size() > 0) {
                            if (memberInfos == null) {
                                memberInfos = new ArrayList<>();
                            }
                            memberInfos.clear();
                            response.getOptions().get(selectedMemberIndex).setSelect(true);
                            memberInfos.addAll(response.getOptions());

                            // Keep only known member types that still have a usable pay channel
                            CollectionUtils.filter(memberInfos, new CollectionUtils.Predicate<MemberInfo>() {
                                @Override
                                public boolean evaluate(MemberInfo memberInfo) {
                                    boolean isValid = isMemberType(memberInfo.getType());
                                    if (isValid) {
                                        if (!CollectionUtils.isEmpty(memberInfo.getChannels())) {
                                            CollectionUtils.filter(memberInfo.getChannels(),
                                                    new CollectionUtils.Predicate<String>() {
                                                        @Override
                                                        public boolean evaluate(String channel) {
                                                            return PayManager.getInstance().findChannel(channel) != null;
                                                        }
                                                    });
                                            isValid = !CollectionUtils.isEmpty(memberInfo.getChannels());
                                        } else {
                                            memberInfo.setChannels(new ArrayList<>());
                                            CollectionUtils.forAllDo(PayManager.getInstance().getChannels(),
                                                    (index, item) -> {
                                                        String payChannel = null;
                                                        if (item != null) {
                                                            payChannel = item.getPlatform();
                                                        }
                                                        if (!TextUtils.isEmpty(payChannel)
                                                                && !memberInfo.getChannels().contains(payChannel)) {
                                                            memberInfo.getChannels().add(payChannel);
                                                        }
                                                    });
                                            isValid = memberInfo.getChannels().size() > 0;
                                        }
                                        return isValid;
                                    } else {
                                        return false;
                                    }
                                }
                            });

                            // The adapter gets memberInfos itself, so selection flags set on
                            // entries show up in both places.
                            if (priceAdapter != null) {
                                priceAdapter.setItems(memberInfos);
                            }

                            if (memberInfos != null
                                    && memberInfos.size() > 0
                                    && selectedMemberIndex >= 0
                                    && selectedMemberIndex < memberInfos.size()) {
                                updatePriceUI(memberInfos.get(selectedMemberIndex));
                            }
                        }
                    }

                    @Override
                    public void onError(String errorMsg) {
                        hideLoading();
                        if (!StringUtils.isEmpty(errorMsg)) {
                            Toaster.showToast(errorMsg);
                        }
                    }
                });
    }

    /**
     * Exactly the five codes handled by the switches in updatePriceUI.
     */
    public boolean isMemberType(int typeX) {
        return typeX == 1
                || typeX == 2
                || typeX == 3
                || typeX == 4
                || typeX == 5;
    }

    @Override
    public int getStatusBarColor() {
        return getResources().getColor(R.color.pub_identify_ffffffff);
    }

    /**
     * A null context is ignored; no extras are passed, as the screen loads everything itself.
     */
    public static void launch(Context context) {
        if (context == null) return;

        context.startActivity(new Intent(context, MemberActivity.class));
    }

    /**
     * On API 23 and up, asks for dark status bar icons and lets content draw under the status bar;
     * then binding must come before init, which uses the views and the cloned ConstraintSet.
     */
    @Override
    public void onActivityReady(@Nullable @NonNull3 Bundle savedInstanceState) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            );
        }

        bindViews();
        bindClickListeners();
        init();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_vch_member;
    }

    /**
     * Cancels and clears both pulses so none run while the screen is not in front.
     */
    private void stopAnimations() {
        if (openView != null && openView.getAnimation() != null) {
            openView.getAnimation().cancel();
            openView.setAnimation(null);
        }
        if (buyView != null && buyView.getAnimation() != null) {
            buyView.getAnimation().cancel();
            buyView.setAnimation(null);
        }
    }

    @Override
    public void onPause() {
        stopAnimations();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        animateOpenButton();
    }

    @Override
    public void onDestroy() {
        CouponCountdown.getInstance().removeListener(tickListener);
        CouponCountdown.getInstance().stop();
        super.onDestroy();
    }
}
