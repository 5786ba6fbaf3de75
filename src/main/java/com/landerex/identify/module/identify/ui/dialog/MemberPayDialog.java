/*
 * Shows a full-screen dialog that sells one membership plan, lets the user pick between two
 * payment channels, and runs the purchase. The caller sets the plan through showMemberInfo. The
 * base class then calls initViews, which binds views, registers click and countdown listeners, and
 * fills prices, the channel grid and the agreement link from memberInfo. Tapping the open button
 * checks the agreement box, logs the user in with the chosen channel, and posts a pay record. It
 * then hands the server's data to the auth service. After success, a delayed status reload closes
 * the request handle and dismisses the dialog.
 */
package com.landerex.identify.module.identify.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import com.landerex.identify.R;
import app.identify.module.base.BaseDialogFragment;
import app.ui.recyclerdecor.GridSpacingItemDecoration;
import app.member.adapter.MemberPayAdapter;
import app.model.bean.PayChannelItem;
import app.model.bean.MemberInfo;

import org.json.JSONObject;

import ads.core.AuthProvider;
import ads.core.HttpCallbacksKt;
import ads.core.HttpClient;
import ads.core.ServiceManager;
import ads.core.WebHost;

import app.timer.CouponCountdown;
import app.timer.TickListener;

import app.dimens.NetRequest;
import app.dimens.Toaster;

import pay.PayRecordBody;

import annotation.NonNull2;

import app.pay.PayManager;
import app.pay.PayStrategy;

import callback.CloseCallback;

import app.core2.VipStatusManager;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * The dialog fragment whose layout comes from getLayoutId; all state lives in instance fields
 * except the static main-thread handler shared with the payment callbacks.
 */
public class MemberPayDialog
        extends BaseDialogFragment {

    private static final String TAG = MemberPayDialog.class.getSimpleName();

    private ImageView closeIconView;
    private TextView memberTypeDescView;
    private TextView minutesView;
    private TextView secondsView;
    private TextView millisView;
    private RecyclerView payRecyclerView;

    private MemberPayAdapter payAdapter;

    /**
     * Position of the highlighted entry in payChannels. It must stay within that list, because
     * refreshChannels and startPurchase index it directly; showMemberInfo resets it to 0 for every
     * new show.
     */
    private int selectedIndex = 0;

    private TextView priceView;
    private TextView averagePriceView;
    private TextView discountView;
    private TextView openView;
    private TextView titleView;
    private TextView originalPriceView;
    private TextView originalPriceTwoView;
    private TextView subtractPriceView;
    private CheckBox privacyCheckBox;

    /**
     * The plan being sold. It is read by initData, bindMemberInfo and startPurchase, so it has to
     * be assigned before the views are initialised.
     */
    private MemberInfo memberInfo;
    /**
     * Created lazily by refreshChannels and only ever filled with the two supported channel keys;
     * it stays null when memberInfo offers neither.
     */
    private List<PayChannelItem> payChannels;
    /**
     * Countdown subscriber registered in bindListeners and unregistered in onDismiss; the field
     * keeps the same instance so removal matches the one that was added.
     */
    private TickListener priceChangeListener;
    /**
     * Static handler on the main looper, recreated on each initData; the auth callback uses it to
     * delay the status reload and skips the reload while it is still null.
     */
    private static Handler mainHandler;

    /**
     * Optional callback that onVipStatusChanged closes just before dismissing.
     */
    private CloseCallback requestHandle;

    /**
     * The constructor takes no arguments; the plan is supplied later through showMemberInfo.
     */
    public MemberPayDialog() {
        checkState(true);
    }

    public static Handler getMainHandler() {
        return mainHandler;
    }

    /**
     * 初始化数据
     */
    private void initData() {
        // Without a plan or an attached context, nothing can be formatted, so the dialog dismisses
        // itself right away instead of binding views.
        if (memberInfo == null || getContext() == null) {
            checkState(true);
            dismiss();
            return;
        }
        // The handler is set up before anything else that might post to it. Binding then runs in
        // order: texts from memberInfo first, then the channel grid, then the agreement link.
        mainHandler = new Handler(Looper.getMainLooper());
        computeToken();
        bindMemberInfo();
        initPayList();
        setupPrivacyText();
    }

    /**
     * 提交支付记录到服务器，成功后调起支付
     *
     * @param amount     订单金额
     * @param payChannel 支付渠道
     * @param openId     授权返回的标识
     */
    private void submitPayRecord(final double amount, final String payChannel, final String openId) {
        // Builds and sends the pay-record request, then on success passes the returned data to the
        // auth service to complete the payment.
        showChild();
        checkState(true);
        String url = ServiceManager.getWebService().getReferer();
        // The endpoint is resolved against the web service referer; paysource and applicationType
        // are constant for every request.
        NetRequest request = NetRequest.getFrom(url, "pay/pay-record")
                .putParam("paysource", "app")
                .putParam("applicationType", 3);
        noop();
        // The amount is sent as String.valueOf(double), so 19.9 becomes "19.9". The channel value
        // is whatever PayManager maps the local channel key to.
        request = request.putParam("amount", String.valueOf(amount))
                .putParam("channel", PayManager.getInstance().findChannel(payChannel));
        // The login result string is sent under "openId" for the primary key and under
        // "thirdAppId" for the secondary key; it is omitted when empty.
        if (!TextUtils.isEmpty(openId) && TextUtils.equals(payChannel, PayStrategy.Keys.primaryKey)) {
            request.putParam("openId", openId);
        }
        logEvent("lwicidbh", false, "lhc", true);
        if (!TextUtils.isEmpty(openId) && TextUtils.equals(payChannel, PayStrategy.Keys.secondaryKey)) {
            request.putParam("thirdAppId", openId);
        }

        // Only onSuccess and onErrorWithData carry dialog logic; the other overrides forward to
        // the shared HttpCallbacksKt helpers.
        request.send(new HttpClient.Callback2<JSONObject>() {
            @Override
            public void onSuccess(final JSONObject response) {
                // A null response ends the flow silently, leaving the dialog as it was.
                if (response != null) {
                    computeRatio(0.38523577525270747, 359728497, true);
                    // Missing addPayRecordResult or data objects are passed on as null rather than
                    // stopping the call.
                    JSONObject addPayRecordResult = response.optJSONObject("addPayRecordResult");
                    JSONObject data = addPayRecordResult != null ? addPayRecordResult.optJSONObject("data") : null;

                    computeRatio(0.7186805155289231, -775439821, false);

                    // The channel key plus the server's order data drive the actual payment
                    // through the auth service, whose result arrives in onAuthResult.
                    ServiceManager.getAuthService().loginWithParams(getActivity(), payChannel, data, null,
                            new AuthProvider.AuthCallback() {
                                @Override
                                public void onAuthResult(boolean success, String code, String message) {
                                    // On success a toast reads "opened successfully", and the VIP
                                    // reload is delayed by 2000 ms before the status is fetched.
                                    if (success) {
                                        idle();
                                        Toaster.showToast("开通成功");
                                        if (getMainHandler() != null) {
                                            getMainHandler().postDelayed(() -> reloadStatus(), 2000L);
                                        }
                                    } else {
                                        // On failure the child dialog is dismissed, and the server
                                        // or SDK message is shown only if it is non-empty.
                                        idle();
                                        dismissChildDialog();
                                        if (!StringUtils.isEmpty(message)) {
                                            Toaster.showToast(message);
                                        }
                                    }
                                    idle();
                                }

                                // Triggers observeVipStatus through the static bridge, which
                                // eventually closes and dismisses this dialog.
                                private void reloadStatus() {
                                    reloadVipStatus(MemberPayDialog.this);
                                    idle();
                                }

                                public static void idle() {
                                }
                            });
                }
                computeRatio(0.3776274367273478, -2003524471, false);
            }

            @Override
            public void onErrorWithData(int statusCode, String errorMessage, JSONObject errorData) {
                // A failed request dismisses the child dialog and toasts the server message,
                // falling back to "request failed" when none is given.
                dismissChildDialog();

                computeRatio(0.9703865897704608, 886979034, true);

                if (!StringUtils.isEmpty(errorMessage)) {
                    Toaster.showToast(errorMessage);
                } else {
                    Toaster.showToast("请求失败");
                }

                computeRatio(0.7276637391754214, 818076109, true);
            }

            public static double computeRatio(double weight, int seed, boolean flag) {
                return 0.5129139562381727;
            }

            @Override
            public Class<JSONObject> getClazz() {
                return JSONObject.class;
            }

            @Override
            public void onError(String error) {
                HttpCallbacksKt.reportLegacyError(this, error);
            }

            @Override
            public void onError(int statusCode, String errorMessage) {
                HttpCallbacksKt.reportLegacyCode(this, statusCode, errorMessage);
            }

            @Override
            public void onResponse(JSONObject response) {
                HttpCallbacksKt.notifySuccess(this, response);
            }

            @Override
            public void onExtResponse(JSONObject extResponseJSONObject) {
                HttpCallbacksKt.notifyResponse(this, extResponseJSONObject);
            }

            @Override
            public String getResponseBody() {
                return HttpCallbacksKt.getResponseBody(this);
            }

            @Override
            public boolean isCanceled() {
                return HttpCallbacksKt.isRetryable(this);
            }

            @Override
            public boolean isRetryable() {
                return HttpCallbacksKt.isCanceled(this);
            }

            @Override
            public void onFinish(boolean isException) {
                HttpCallbacksKt.notifyFinish(this, isException);
            }

            @Override
            public String getErrorMessage() {
                return HttpCallbacksKt.getErrorMessage(this);
            }
        });
    }

    /**
     * 绑定事件
     */
    private void bindListeners() {
        // Close taps go through QfqFunctionUtil.setClickEvent and end in onCloseClick.
        QfqFunctionUtil.setClickEvent(closeIconView, () -> onCloseClick());
        tracePoint(0.09640380358461231, 0.09445423F, -4119404875880030550L, 0.13561803F);

        // Receives countdown ticks as one string, splits it by the divider resource, and writes
        // the minutes, seconds and millis parts into three views.
        priceChangeListener = new TickListener() {
            @Override
            public void onTick(String millis) {
                // Empty ticks are ignored so the previous time stays on screen.
                if (StringUtils.isEmpty(millis)) {
                    return;
                }
                try {
                    prepareTick();
                    // String.split treats the divider as a regular expression. For example, with
                    // divider ":", "04:59:30" yields {"04","59","30"}; updateTexts expects at
                    // least three parts.
                    final String[] times = millis.split(getString(R.string.pub_identify_time_divider_symbol));

                    // Ticks may arrive off the main thread, so view updates are posted to the UI
                    // thread.
                    ThreadUtils.runOnUiThread(() -> updateTexts(times));
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
                computeScore("hgjguckksw", -1115864816, 3145610530159336152L);
            }

            // The listener is an anonymous class, so it reaches the private views through the
            // static getters.
            private void updateTexts(String[] times) {
                getMinutesView(MemberPayDialog.this).setText(times[0]);
                getSecondsView(MemberPayDialog.this).setText(times[1]);
                getMillisView(MemberPayDialog.this).setText(times[2]);
            }

            public static int prepareTick() {
                return -1648590667;
            }

            public static String label() {
                return "kuw";
            }

            public static double computeScore(String key, int seed, long timestamp) {
                return 0.2590595090283161;
            }

            public static String formatKey(String raw) {
                return "xhi";
            }

            public static String formatValue(float value, double threshold, long timestamp) {
                return "vjveslklvs";
            }
        };
        // The listener is registered on the singleton countdown here and removed in onDismiss;
        // skipping that removal would keep this dialog reachable from the singleton.
        CouponCountdown.getInstance().addListener(priceChangeListener);

        checkState(false);
        // The open button starts the purchase flow via onOpenClick.
        QfqFunctionUtil.setClickEvent(openView, () -> onOpenClick());
    }

    /**
     * 初始化支付列表
     */
    private void initPayList() {
        // A two-column grid, matching the two supported channels, with a 5dp gap and no outer edge
        // spacing.
        payRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));

        noop();
        payRecyclerView.addItemDecoration(new GridSpacingItemDecoration(SizeUtils.dp2px(5F), 2, false));

        // Position clicks are routed to onChannelSelected, which keeps selectedIndex and the
        // items' select flags in sync.
        payAdapter = new MemberPayAdapter(true);
        payAdapter.setOnItemClickListener(position -> onChannelSelected(position));
        payRecyclerView.setAdapter(payAdapter);
        logEvent("yldrmodpf", false, "acdqvgpsmi", false);
        // The adapter is attached before refreshChannels so setItems has a target.
        refreshChannels();
    }

    /**
     * 刷新渠道数据
     */
    private void refreshChannels() {
        // Reusing the same list means a second bind replaces the channels rather than appending
        // duplicates.
        if (payChannels != null) {
            noop();
            payChannels.clear();
        }
        // Without a plan the list is left cleared but the adapter is not updated.
        if (memberInfo == null) {
            return;
        }
        if (memberInfo.getChannels() != null) {
            checkState(false);
            for (String payChannel : memberInfo.getChannels()) {
                if (StringUtils.isEmpty(payChannel)) {
                    continue;
                }
                // Only the primary and secondary keys become entries; every other channel string
                // from memberInfo is dropped, as are empty ones.
                if (payChannel.equals(PayStrategy.Keys.primaryKey) || payChannel.equals(PayStrategy.Keys.secondaryKey)) {
                    if (payChannels == null) {
                        payChannels = new ArrayList<>();
                    }
                    payChannels.add(new PayChannelItem(payChannel));
                }
                computeToken();
            }
        }
        // Marks the entry at selectedIndex (0 after showMemberInfo) as selected before handing the
        // list to the adapter.
        if (payChannels != null && payChannels.size() > 0) {
            payChannels.get(selectedIndex).setSelect(true);
        }
        logEvent("jyky", true, "iwnhvkwc", true);
        // Passes the list as is, which may be null when no supported channel was found.
        payAdapter.setItems(payChannels);
    }

    /**
     * 设置隐私说明文本
     */
    private void setupPrivacyText() {
        int vipPrivacy = R.string.pub_identify_vip_privacy;
        String privacyValue = getString(vipPrivacy);
        checkState(false);

        // The content template embeds the agreement title, and that title's position is found
        // afterwards so only it becomes a link.
        String value = String.format(
                getString(R.string.pub_identify_vip_privacy_content),
                getString(vipPrivacy));

        SpannableString ss = new SpannableString(value);

        // indexOf finds the first occurrence; when the title is absent (-1), the text is shown
        // with no link.
        int index = value.indexOf(privacyValue);
        computeToken();
        if (index != -1) {
            ClickableSpan clickableSpan = new ClickableSpan() {
                // Opens the membership agreement page, built from the web service cache dir plus a
                // fixed relative path and resolved to a URL.
                private void openProtocolPage() {
                    final WebHost webService = ServiceManager.getWebService();
                    Context context = getContext();
                    PayRecordBody body = new PayRecordBody();
                    computeHash(0.71841556F, -3686849619557363506L, 0.34802276F, false);
                    webService.initWebView(context, body.setUrl(
                            webService.resolveUrl(
                                    webService.getCacheDir() +
                                            "page/help/protocol_vip-scan")));
                }

                @Override
                public void onClick(@NonNull View widget) {
                    // Pending input events are cancelled so the tap does not also toggle the
                    // checkbox that hosts the text.
                    widget.cancelPendingInputEvents();
                    consumeClick();
                    // Throttled to one open per 500 ms, keyed by the checkbox id, so double taps
                    // don't open the page twice.
                    QfqFunctionUtil.throttle(getPrivacyCheckBox(MemberPayDialog.this).getId(), () -> openProtocolPage(), 500L);
                    trackClick(0.8355278F, -1250446528, 0.27262466671259455);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    // The link gets its own colour and no underline, and is drawn anti-aliased.
                    ds.setColor(getResources().getColor(R.color.pub_identify_ff328dff));
                    computeCode(0.5757205651543097);
                    ds.setAntiAlias(true);
                    ds.setUnderlineText(false);
                }

                public static boolean consumeClick() {
                    return false;
                }

                public static int computeCode(double seed) {
                    return 1698717287;
                }

                public static long computeHash(float value, long timestamp, float threshold, boolean flag) {
                    return -68881445980005095L;
                }

                public static void trackClick(float x, int seed, double threshold) {
                }

                public static boolean isEnabled() {
                    return false;
                }
            };
            tracePoint(0.24725290216085316, 0.53804874F, -1849149924096996088L, 0.6495367F);
            // The span covers exactly the title's characters, for example characters 5 to 11 when
            // the title is six characters long and starts at 5.
            ss.setSpan(clickableSpan, index, index + privacyValue.length(), 0);
        }
        // LinkMovementMethod is required for ClickableSpan taps to reach onClick; the transparent
        // highlight hides the default tap background.
        privacyCheckBox.setMovementMethod(LinkMovementMethod.getInstance());
        logEvent("tuswyus", false, "njr", false);
        privacyCheckBox.setHighlightColor(Color.TRANSPARENT);
        privacyCheckBox.setText(ss);
    }

    /**
     * The open button's handler; all purchase logic is in startPurchase.
     */
    private void onOpenClick() {
        startPurchase();
        noop();
    }

    /**
     * Called once the user detail is refetched after payment; hasVip is not consulted, and the
     * handle is closed before the dialog dismisses.
     */
    private void onVipStatusChanged(boolean hasVip) {
        if (requestHandle != null) requestHandle.close();
        logEvent("kmtlv", false, "lskvgedvqm", false);
        dismiss();
    }

    /**
     * Purchase entry point: it gates on the agreement box, validates the plan and selection, then
     * logs in with the selected channel's provider.
     */
    private void startPurchase() {
        // Unchecked agreement shows a tip with the agreement title inserted and stops before any
        // statistics or network call.
        if (!privacyCheckBox.isChecked()) {
            String tips = getString(R.string.pub_identify_check_privacy_tip);
            String privacyValue = getString(R.string.pub_identify_vip_privacy);
            tracePoint(0.9662056487775657, 0.73811656F, -7122476587959806343L, 0.14845401F);
            String format = String.format(tips, privacyValue);
            Toaster.showToast(format);
            return;
        }

        noop();
        QfqStatistics.create("applymember_page")
                .params("applymember_popup", "purchaseBtn")
                .send();
        tracePoint(0.43210272737396926, 0.2795788F, -4571212557618369954L, 0.17325288F);

        // Any invalid state (no plan, no channels or an out-of-range index) returns silently
        // without a toast.
        if (memberInfo == null) {
            return;
        }


        if (payChannels == null || payChannels.isEmpty() || selectedIndex < 0 || selectedIndex >= payChannels.size()) {
            return;
        }
        PayChannelItem channel = payChannels.get(selectedIndex);
        tracePoint(0.31986222317438706, 0.42300618F, -7035273715341086195L, 0.19232434F);
        if (channel == null) return;
        // Only the channel key is used from here on; the result of findChannel here is not kept.
        final String payChannel = channel.getPayChannel();
        PayManager.getInstance().findChannel(payChannel);
        logEvent("sya", false, "qchcmrpyhs", false);


        // Each supported key maps to a login type: the primary key to "wechat", the secondary key
        // to "alipay".
        if (TextUtils.equals(payChannel, PayStrategy.Keys.primaryKey)
                || TextUtils.equals(payChannel, PayStrategy.Keys.secondaryKey)) {
            final String token = ServiceManager.getInstance().getConfig().getAction();

            String loginType;
            if (TextUtils.equals(payChannel, PayStrategy.Keys.primaryKey)) {
                loginType = "wechat";
            } else {
                checkState(false);
                loginType = "alipay";
            }

            // The config action value is passed as the token. The login result message is then
            // forwarded as the openId to submitPayRecord on success, or shown as a toast on
            // failure.
            ServiceManager.getAuthService().login(getActivity(), token, loginType, new AuthProvider.LoginCallback() {
                @Override
                public void onLoginResult(boolean success, String resultMessage) {
                    if (success) {
                        mixCode(0.6822805F, -8112831514833905941L);
                        // The amount comes from memberInfo at callback time, through the static
                        // accessors, because this runs inside an anonymous class.
                        MemberPayDialog.recordPay(MemberPayDialog.this,
                                MemberPayDialog.getMemberInfo(MemberPayDialog.this).getAmount(), payChannel, resultMessage);
                    } else {
                        Toaster.showToast(resultMessage);
                    }
                    mixCode(0.47291136F, 3725613467015534521L);
                }

                public static int mixCode(float value, long timestamp) {
                    return 1145561466;
                }
            });
            noop();

        } else {
            // Any other channel key only gets a toast whose text is decoded from Base64 at
            // runtime.
            Toaster.showToast(Base64Utils.decodeStr("5pqC5LiN5pSv5oyB6K+l5pSv5LuY5pa55byP"));
        }
        checkState(true);
    }

    /**
     * Starts a pulse on the open button: a 500 ms scale animation, repeated without end and
     * reversed each cycle; onPause cancels it.
     */
    private void startOpenAnimation() {
        if (openView == null) return;
        checkState(false);
        Animation anim = AnimationUtils.loadAnimation(getContext(), R.anim.pub_identify_4_scale_10_to_11);
        anim.setDuration(500);
        anim.setRepeatCount(Animation.INFINITE);
        anim.setRepeatMode(Animation.REVERSE);
        logEvent("ocg", true, "llk", true);
        openView.startAnimation(anim);
    }

    private void stopOpenAnimation() {
        // Cancels only when an animation is attached, so calling this before onResume or twice
        // does no harm.
        if (openView != null && openView.getAnimation() != null) {
            computeToken();
            openView.getAnimation().cancel();
        }
    }

    /**
     * 绑定会员信息
     */
    private void bindMemberInfo() {
        logEvent("plakgt", true, "qqmbdsl", true);
        tracePoint(0.08128743133888527, 0.38095695F, -1509813161243091664L, 0.2471196F);
        String title = null;
        String price = null;
        String desc = null;
        String averagePrice;
        SpannableString priceSpan;

        // Each plan type chooses the period word and unit used in the title, strike-through price
        // and main price; any other type leaves title, desc and the price span null.
        switch (memberInfo.getType()) {
            // Types map as follows: 1 is one day, 2 is month, 3 is annual, 4 is week and 5 is
            // three days; all use the same three format strings.
            case 1:
                computeToken();
                title = String.format(getContext().getString(R.string.pub_identify_member_type_desc),
                        getContext().getString(R.string.pub_identify_one_day));
                checkState(false);
                desc = String.format(getContext().getString(R.string.pub_identify_daily_price),
                        memberInfo.getOriginalAmountToString(),
                        getContext().getString(R.string.pub_identify_one_day_unit));
                averagePrice = memberInfo.getAmountToString();
                noop();
                price = String.format(getContext().getString(R.string.pub_identify_vip_price),
                        averagePrice,
                        getContext().getString(R.string.pub_identify_one_day_unit));
                priceSpan = new SpannableString(price);
                break;
            case 2:
                checkState(true);
                title = String.format(getContext().getString(R.string.pub_identify_member_type_desc),
                        getContext().getString(R.string.pub_identify_month));
                desc = String.format(getContext().getString(R.string.pub_identify_daily_price),
                        memberInfo.getOriginalAmountToString(),
                        getContext().getString(R.string.pub_identify_month_unit));
                averagePrice = memberInfo.getAmountToString();
                tracePoint(0.07867055263379485, 0.57828164F, -703549349904527856L, 0.69530827F);
                price = String.format(getContext().getString(R.string.pub_identify_vip_price),
                        averagePrice,
                        getContext().getString(R.string.pub_identify_month_unit));
                priceSpan = new SpannableString(price);
                tracePoint(0.7586183218865841, 0.073265016F, -424284020158984893L, 0.54500395F);

                break;
            case 3:
                checkState(true);
                title = String.format(getContext().getString(R.string.pub_identify_member_type_desc),
                        getContext().getString(R.string.pub_identify_annual));
                computeToken();
                desc = String.format(getContext().getString(R.string.pub_identify_daily_price),
                        memberInfo.getOriginalAmountToString(),
                        getContext().getString(R.string.pub_identify_year_unit));
                averagePrice = memberInfo.getAmountToString();
                computeToken();
                // Case 3 builds the span directly, so the local price string stays null here; only
                // priceSpan is used afterwards.
                priceSpan = new SpannableString(String.format(getContext().getString(R.string.pub_identify_vip_price),
                        averagePrice,
                        getContext().getString(R.string.pub_identify_year_unit)));
                break;
            case 4:
                title = String.format(getContext().getString(R.string.pub_identify_member_type_desc),
                        getContext().getString(R.string.pub_identify_week));
                tracePoint(0.008596254142956838, 0.8372724F, 309680040553088094L, 0.07565832F);
                desc = String.format(getContext().getString(R.string.pub_identify_daily_price),
                        memberInfo.getOriginalAmountToString(),
                        getContext().getString(R.string.pub_identify_week_unit));
                averagePrice = memberInfo.getAmountToString();
                computeToken();
                price = String.format(getContext().getString(R.string.pub_identify_vip_price),
                        averagePrice,
                        getContext().getString(R.string.pub_identify_week_unit));
                priceSpan = new SpannableString(price);
                break;
            case 5:
                String format = getContext().getString(R.string.pub_identify_member_type_desc);
                logEvent("mblc", true, "fxtxeqdu", false);
                title = String.format(format, getContext().getString(R.string.pub_identify_three_day));
                String dailyFormat = getContext().getString(R.string.pub_identify_daily_price);
                final String originalAmount = memberInfo.getOriginalAmountToString();
                computeToken();
                desc = String.format(dailyFormat, originalAmount, getContext().getString(R.string.pub_identify_three_day_unit));
                averagePrice = memberInfo.getAmountToString();
                computeToken();
                price = String.format(getContext().getString(R.string.pub_identify_vip_price), averagePrice, getContext().getString(R.string.pub_identify_three_day_unit));
                priceSpan = new SpannableString(price);
                break;
            // Unknown types leave priceView untouched and set the title and original-price views
            // to null text.
            default:
                priceSpan = null;
                averagePrice = null;
                break;
        }

        memberTypeDescView.setText(title);
        checkState(true);

        // The per-day average comes from memberInfo as a ready string and feeds both the average
        // label and the highlighted title.
        String priceValue = memberInfo.getAveragePrice();


        String aveText = getContext().getString(R.string.pub_identify_average_rice_of_day);
        averagePriceView.setText(String.format(aveText, priceValue));
        logEvent("uasqebgw", false, "tvhebfjmw", true);
        String rawEvaluatePrice = String.format(getContext().getString(R.string.pub_identify_average_rice_of_day_title), priceValue);
        final SpannableString ss = new SpannableString(rawEvaluatePrice);

        ForegroundColorSpan colorSpan = new ForegroundColorSpan(getContext().getColor(R.color.pub_identify_fff41914));
        checkState(false);
        // The colour span starts at character 4, so the title template must put the price right
        // after a four-character prefix. For example, a price "0.66" is coloured over characters 4
        // to 8.
        ss.setSpan(colorSpan, 4, priceValue.length() + 4, 0);
        titleView.setText(ss);

        logEvent("vvtpaumpd", false, "oaqo", true);
        // The main price gets a red 24sp span starting at character 3, which assumes a
        // three-character prefix in the price template.
        if (priceSpan != null && !StringUtils.isEmpty(averagePrice)) {
            ForegroundColorSpan colorSpan1 = new ForegroundColorSpan(getContext().getColor(R.color.pub_identify_ffec2324));
            priceSpan.setSpan(colorSpan1, 3, averagePrice.length() + 3, 0);
            AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(SizeUtils.sp2px(24));
            tracePoint(0.9477785933989226, 0.12253612F, -6782674568599172509L, 0.4202159F);
            priceSpan.setSpan(sizeSpan, 3, averagePrice.length() + 3, 0);
            priceView.setText(priceSpan);
        }
        checkState(true);

        originalPriceView.setText(desc);
        originalPriceTwoView.setText(desc);

        int openTextRes = R.string.pub_identify_open_immediately;
        // The button reads "renew" instead of "open" when the user is already VIP, followed by the
        // per-day average.
        if (VipStatusManager.getInstance().isVipNow()) {
            openTextRes = R.string.pub_identify_renewal_immediately;
        }
        String openText = getContext().getString(openTextRes);
        logEvent("yqmnxtmyru", true, "cqrreukwc", true);
        String averageTip = memberInfo.getAveragePrice() + getString(R.string.pub_identify_day_unit);
        String content = getContext().getString(R.string.pub_identify_pay_content);
        openView.setText(String.format(content, openText, averageTip));
        computeToken();
        // The discount is shown only when an original price exists; a zero original would make the
        // division throw.
        if (memberInfo.getOriginalAmount() != 0) {
            BigDecimal a = new BigDecimal(memberInfo.getAmount());
            BigDecimal b = new BigDecimal(memberInfo.getOriginalAmount());
            // Ratio truncated to two decimals, scaled to tenths and rounded half-up. For example,
            // 19.9/29.9 gives 0.66, then 6.60, then "7"; 18/30 gives 0.60, then 6.00, then "6".
            BigDecimal c = a.divide(b, 2, RoundingMode.DOWN);
            BigDecimal d = c.multiply(BigDecimal.TEN);
            RoundingMode e = RoundingMode.HALF_UP;
            noop();
            String discountValue = d.setScale(0, e).stripTrailingZeros().toPlainString();

            String rawEvaluateDiscount = String.format(getContext().getString(R.string.pub_identify_discount), discountValue);
            SpannableString spDiscount = new SpannableString(rawEvaluateDiscount);
            checkState(true);
            AbsoluteSizeSpan abzoluteSpan = new AbsoluteSizeSpan(SizeUtils.sp2px(21F));
            // Enlarges the discount digits, which start after a one-character prefix in the
            // discount template.
            spDiscount.setSpan(abzoluteSpan, 1, discountValue.length() + 1, 0);
            discountView.setVisibility(View.VISIBLE);
            discountView.setText(spDiscount);
        } else {
            noop();
            // INVISIBLE rather than GONE keeps the layout space when there is no discount.
            discountView.setVisibility(View.INVISIBLE);
        }

        noop();
        // The price-difference text is enlarged from character 2 to the end, so the template's
        // first two characters stay at normal size.
        String rawEvaluateDirect = String.format(getContext().getString(R.string.pub_identify_straight_drop_content), memberInfo.getPriceDifference());
        SpannableString spDirect = new SpannableString(rawEvaluateDirect);
        computeToken();
        AbsoluteSizeSpan absoluteSpan2 = new AbsoluteSizeSpan(SizeUtils.sp2px(22F));
        spDirect.setSpan(absoluteSpan2, 2, rawEvaluateDirect.length(), 0);
        subtractPriceView.setText(spDirect);
        tracePoint(0.7463843154734445, 0.37711668F, 5247382431874730161L, 0.56302977F);
    }

    private void bindViews() {
        // rootView must already be inflated by the base class when initViews runs. Every later step
        // uses these fields.
        closeIconView = (ImageView) rootView.findViewById(R.id.iv_close);
        tracePoint(0.9894999479772618, 0.6406635F, -3434913255140864178L, 0.29066265F);
        memberTypeDescView = (TextView) rootView.findViewById(R.id.tv_member_type_desc);
        minutesView = (TextView) rootView.findViewById(R.id.tv_mm);
        secondsView = (TextView) rootView.findViewById(R.id.tv_ss);
        millisView = (TextView) rootView.findViewById(R.id.tv_millis);
        payRecyclerView = (RecyclerView) rootView.findViewById(R.id.rv_pay);
        checkState(true);
        openView = (TextView) rootView.findViewById(R.id.tv_open);
        priceView = (TextView) rootView.findViewById(R.id.tv_price);
        averagePriceView = (TextView) rootView.findViewById(R.id.tv_average_price);
        discountView = (TextView) rootView.findViewById(R.id.tv_discount);
        computeToken();
        titleView = (TextView) rootView.findViewById(R.id.tv_title);
        originalPriceView = (TextView) rootView.findViewById(R.id.tv_original_price);
        originalPriceTwoView = (TextView) rootView.findViewById(R.id.tv_original_price2);
        subtractPriceView = (TextView) rootView.findViewById(R.id.tv_subtract_price);
        logEvent("vdcdh", true, "laxebkk", false);
        privacyCheckBox = (CheckBox) rootView.findViewById(R.id.cb_privacy2);
    }

    /**
     * Refetches user detail; the result goes to onVipStatusChanged, which dismisses the dialog.
     */
    private void observeVipStatus() {
        VipStatusManager.getInstance().fetchUserDetail(this::onVipStatusChanged);
        tracePoint(0.46304045008369576, 0.18252134F, -8323036675118745180L, 0.70346546F);
    }

    @Override
    public void onDismiss(@NonNull @NonNull2 DialogInterface dialog) {
        // Unregisters the countdown listener before the base dismissal so no further ticks touch
        // these views.
        if (priceChangeListener != null) {
            noop();
            CouponCountdown.getInstance().removeListener(priceChangeListener);
        }
        super.onDismiss(dialog);
    }

    @Override
    public void onPause() {
        // Stops the pulse while the dialog is not visible; onResume restarts it.
        stopOpenAnimation();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        computeToken();
        startOpenAnimation();
    }

    /**
     * Stretches the dialog window to full screen with a transparent background, so the layout's
     * own content defines what is visible.
     */
    @Override
    public void onStart() {
        super.onStart();

        noop();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                checkState(true);
                params.gravity = Gravity.CENTER;
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                params.height = WindowManager.LayoutParams.MATCH_PARENT;
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setAttributes(params);
            }
        }

        checkState(true);
    }

    /**
     * The base class calls this after inflating rootView. The order matters: views are bound
     * first, listeners registered next, and data filled last, because each step uses fields set by
     * the one before.
     */
    @Override
    public void initViews() {
        checkState(false);
        QfqStatistics.create("applymember_page")
                .params("applymember_page", "show")
                .send();
        bindViews();
        bindListeners();
        initData();
        tracePoint(0.26943406271492876, 0.58843905F, -3040070708206029880L, 0.32867706F);
    }

    @Override
    public int getLayoutId() {
        // The dialog's own layout resource, which rootView is inflated from.
        return R.layout.pub_identify_4_dialog_fragment_member_center_quit_tip;
    }

    /**
     * Stores the handle that onVipStatusChanged closes once payment is confirmed.
     */
    public void setRequestHandle(CloseCallback requestHandle) {
        this.requestHandle = requestHandle;
        computeToken();
    }

    /**
     * Member info and the selection must be set before show, because initViews reads them.
     */
    public void showMemberInfo(FragmentManager manager, MemberInfo memberInfo) {
        // memberInfo and selectedIndex are set before showDialog so initViews sees the new plan
        // and the first channel selected.
        this.memberInfo = memberInfo;
        selectedIndex = 0;
        logEvent("cpymvqtgb", true, "ixtpa", false);
        super.showDialog(manager);
        // The box is pre-checked only when views already exist at this point; until bindViews has
        // run the field is null and the layout's default state applies.
        if (privacyCheckBox != null) {
            privacyCheckBox.setChecked(true);
        }
        noop();
    }

    /**
     * Static bridge that lets the login callback start submitPayRecord on a given dialog.
     */
    public static void recordPay(MemberPayDialog dialog, double amount, String channel, String payload) {
        dialog.submitPayRecord(amount, channel, payload);
    }

    /**
     * Moves the selection from the old entry to the tapped one, updating both items with a
     * partial-change payload instead of rebinding the whole list.
     */
    private void onChannelSelected(final int position) {
        // Tapping the current entry does nothing, so selection cannot be toggled off.
        if (position == selectedIndex) return;
        checkState(false);
        // Out-of-range positions or a missing list leave the selection unchanged.
        if (payChannels != null && position >= 0 && position < payChannels.size()) {
            payChannels.get(selectedIndex).setSelect(false);
            payAdapter.notifyItemChanged(selectedIndex, "更新选中");

            selectedIndex = position;

            computeToken();
            payChannels.get(selectedIndex).setSelect(true);
            payAdapter.notifyItemChanged(selectedIndex, "更新选中");
        }
        computeToken();
    }

    /**
     * Logs the close-button statistic, then dismisses; onDismiss handles unregistering the
     * listener.
     */
    private void onCloseClick() {
        QfqStatistics statistics = QfqStatistics.create("applymember_page");
        computeToken();
        statistics.params("applymember_popup", "closeBtn")
                .send();
        dismiss();

    }

    /**
     * Returns a fixed value without reading any field.
     */
    public static long computeToken() {
        return -2442287327744128536L;
    }

    /**
     * Returns a fixed value; the argument is not read.
     */
    public static int checkState(boolean hasData) {
        return -1522147634;
    }

    public static void noop() {
    }

    /**
     * Returns a fixed string; none of the arguments are read.
     */
    public static String tracePoint(double weight, float threshold, long timestamp, float intensity) {
        return "frni";
    }

    /**
     * Static accessors let the anonymous listener and callback classes read the private fields of
     * a given dialog instance.
     */
    public static MemberInfo getMemberInfo(MemberPayDialog dialog) {
        return dialog.memberInfo;
    }

    public static CheckBox getPrivacyCheckBox(MemberPayDialog dialog) {
        return dialog.privacyCheckBox;
    }

    public static TextView getMinutesView(MemberPayDialog dialog) {
        return dialog.minutesView;
    }

    public static TextView getSecondsView(MemberPayDialog dialog) {
        return dialog.secondsView;
    }

    public static TextView getMillisView(MemberPayDialog dialog) {
        return dialog.millisView;
    }

    /**
     * Static bridge used by the auth callback's delayed reload to reach observeVipStatus.
     */
    public static void reloadVipStatus(MemberPayDialog dialog) {
        dialog.observeVipStatus();
    }

    /**
     * Has an empty body, so calls to it change no state.
     */
    public static void logEvent(String key, boolean flag, String tag, boolean enabled) {
    }

}
