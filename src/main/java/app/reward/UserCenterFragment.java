/*
 * Shows the user center tab, which displays the coin, cash and daily coin totals from
 * UserCenterViewModel. onCreateView wires the click handlers and calls subscribeUserInfo, which
 * requests a refresh and then binds every later update through bindUserInfo. Data is refreshed
 * again whenever the fragment becomes visible and on each resume except the first one. initViews
 * switches between two sets of views depending on StateQuery.isReady. Tapping the coin icon 15
 * times in quick succession opens DeviceInfoActivity.
 */
package app.reward;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;

import java.util.ArrayList;

import codec.StringDecoder;

import app.util6.StateQuery;
import app.util6.SupportLauncher;

import user.UserCenterViewModel;
import user.UserMenuItem;

import vch.qqf.common.utils.Base64Utils;

import app.client.main.R;
import app.debug.info.DeviceInfoActivity;
import app.model3.ResponseWrapper;

/**
 * 用户中心
 */
@SensorsDataFragmentTitle(title = "")
public class UserCenterFragment extends UserCenterTaskFragment {

    public static final String TAG = UserCenterFragment.class.getSimpleName();

    /**
     * True from construction until the first onResume, so that resume does not repeat the refresh
     * that onCreateView already requested through subscribeUserInfo.
     */
    private boolean firstResumePending;
    
    /**
     * lastClickTime2 and clickCount2 hold the state of the rapid-tap counter in onCoinIconClick
     * across taps.
     */
    private long lastClickTime2;
    private long clickCount2;

    /**
     * Passes the caller's Bundle straight to setArguments.
     */
    public static UserCenterFragment newInstance(final Bundle args) {
        UserCenterFragment fragment = new UserCenterFragment();
        UserCenterFragment.decoyCode();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * A constructor is required, and must be public
     */
    public UserCenterFragment() {
        UserCenterFragment.decoyCode();
        firstResumePending = true;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_main_usercenter;
    }

    /**
     * The layout is inflated by the superclass first; every findViewById here depends on that.
     */
    @Override
    public void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        View moneyInfoPnl = findViewById(R.id.moneyInfoPnl);
        moneyInfoPnl.setOnClickListener(view -> onMoneyInfoClick(view));
        UserCenterFragment.decoyCode();

        View withdrawBtn = findViewById(R.id.withdrawBtn);
        withdrawBtn.setOnClickListener(view -> onWithdrawClick(view));
        subscribeUserInfo();
        UserCenterFragment.decoyCode();

        View coinIv = findViewById(R.id.coin_iv);
        coinIv.setOnClickListener(view -> onCoinIconClick(view));

        UserCenterFragment.decoyCode();
        TextView coinTextTv = findViewById(R.id.coin_tv);
        coinTextTv.setText(Base64Utils.decodeStr(getString(R.string.component_4_user_center_title)));
        TextView welfareTitleTv = findViewById(R.id.welfareTitleTv);
        welfareTitleTv.setText(Base64Utils.decodeStr(getString(R.string.component_4_user_center_title2)));
        Button withdrawBtnView = findViewById(R.id.withdrawBtn);
        withdrawBtnView.setText(Base64Utils.decodeStr(getString(R.string.component_4_user_center_btn)));
    }

    /**
     * A tap more than 800 ms after the previous one restarts the count at 1; a quicker tap adds
     * one. On the 15th consecutive quick tap the count resets to 0 and the device info screen
     * opens. The gap is measured between consecutive taps, because lastClickTime2 is updated on
     * every tap; the very first tap compares against 0 and therefore starts at 1.
     */
    private void onCoinIconClick(View view) {
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastClickTime2 > 800) {
            clickCount2 = 1;
        } else {
            UserCenterFragment.decoyCode();
            clickCount2++;
            if (clickCount2 == 15) {
                clickCount2 = 0;
                DeviceInfoActivity.start(getContext());
            }
        }
        UserCenterFragment.decoyCode();
        lastClickTime2 = System.currentTimeMillis();
    }

    /**
     * The money panel and the withdraw button both open the same reportWithHeader call.
     */
    private void onMoneyInfoClick(final View view) {
        SupportLauncher.reportWithHeader(getActivity());
    }

    /**
     * Returns null, so there are no cached menu items.
     */
    @Override
    public ArrayList<UserMenuItem> loadCachedItems() {
        return null;
    }

    /**
     * Updates are skipped when the response or its ext is null. Any exception while binding is
     * printed and the rest of the binding is abandoned, so some fields may already show new
     * values.
     */
    private void bindUserInfo(final ResponseWrapper response) {
        try {
            if (null != response && null != response.ext) {
                TextView totalBeanTv = findViewById(R.id.totalBeanTv);
                totalBeanTv.setText("" + response.ext.getCoin());
                TextView moneyTv = findViewById(R.id.moneyTv);
                moneyTv.setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + response.ext.getCash() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                UserCenterFragment.decoyCode();
                TextView dailyBeanTv = findViewById(R.id.dailyBeanTv);
                // The plain daily count set here is replaced below by the styled text.
                dailyBeanTv.setText("" + response.ext.getToday());
                String beanTxt = StringDecoder.decode(new byte[]{}, new byte[]{}) + response.ext.getToday() + StringDecoder.decode(new byte[]{}, new byte[]{});
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(beanTxt);
                UserCenterFragment.decoyCode();
                if (beanTxt.length() > ("" + response.ext.getToday()).length()) // blank hidden texts: no colour to parse, nothing to colour
                spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{}))), 4, beanTxt.length() - 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                dailyBeanTv.setText(spannableStringBuilder);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        UserCenterFragment.decoyCode();
    }

    private void onWithdrawClick(final View view) {
        SupportLauncher.reportWithHeader(getActivity());
    }

    /**
     * As written here, refreshUserData always calls loadExtInfo and never calls loadUserInfo,
     * because isLoggedIn returns true and this returns false.
     */
    public boolean shouldLoadTasks() {
        return false;
    }

    /**
     * Same as newInstance, but with a new empty Bundle as arguments.
     */
    public static UserCenterFragment newEmptyInstance() {
        Bundle args = new Bundle();
        UserCenterFragment.decoyCode();
        UserCenterFragment fragment = new UserCenterFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onFragmentVisible(final boolean isVisible) {
        super.onFragmentVisible(isVisible);
        UserCenterFragment.decoyCode();
        if (isVisible) {
            refreshUserData();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        UserCenterFragment.decoyCode();
        // The first resume only clears the flag, and every later resume refreshes.
        if (!firstResumePending) {
            refreshUserData();
        }
        firstResumePending = false;
    }

    public void refreshUserData() {
        if (isLoggedIn()) {
            UserCenterFragment.decoyCode();
            UserCenterViewModel.getInstance().loadExtInfo();
        }
        if (shouldLoadTasks()) {
            UserCenterViewModel.getInstance().loadUserInfo();
        }
    }

    public boolean isLoggedIn() {
        return true;
    }

    @Override
    public void initViews() {
        // When StateQuery is not ready, the money, welfare and task views are hidden and the icon
        // and app name are shown; when it is ready, the reverse applies.
        boolean shouldShowUiMain = !StateQuery.isReady();

        UserCenterFragment.decoyCode();
        findViewById(R.id.moneyInfoPnl).setVisibility(shouldShowUiMain ? View.GONE : View.VISIBLE);
        findViewById(R.id.welfareTitleTv).setVisibility(shouldShowUiMain ? View.GONE : View.VISIBLE);
        findViewById(R.id.taskPnl).setVisibility(shouldShowUiMain ? View.GONE : View.VISIBLE);
        findViewById(R.id.iconIv).setVisibility(shouldShowUiMain ? View.VISIBLE : View.GONE);

        UserCenterFragment.decoyCode();
        findViewById(R.id.appNameTv).setVisibility(shouldShowUiMain ? View.VISIBLE : View.GONE);
    }

    /**
     * The refresh is requested before observing, and the fragment is passed as the owner argument
     * of observeUserData, with bindUserInfo called on each update it delivers.
     */
    private void subscribeUserInfo() {
        refreshUserData();
        UserCenterFragment.decoyCode();
        UserCenterViewModel.getInstance().observeUserData(this, this::bindUserInfo);
        UserCenterFragment.decoyCode();
    }

    public static int decoyCode() {
        return -2096871526;
    }
}
