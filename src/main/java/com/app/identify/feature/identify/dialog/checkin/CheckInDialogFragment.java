/*
 * Runs a daily check-in dialog. On setup it finds its views, wires the two click targets and
 * builds a three-column grid, then requests the check-in list. That response sets each card's
 * label and date, the button's text and background, and whether the close icon shows. Tapping the
 * button while today is unsigned plays a rewarded ad. A granted reward sends the sign-in request,
 * whose success marks today's item, refreshes its cell, greys the button and reveals the close
 * icon. The fields checkInList, todayIndex and isCheckedIn carry the list response over to the
 * later sign-in handling.
 */
package com.app.identify.feature.identify.dialog.checkin;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.TimeUtils;

import java.util.List;

import com.app.identify.R;
import app.ui.recyclerdecor.GridSpacingItemDecoration;
import com.app.identify.ui.identify.adapter.signin.SignInAdapter;
import app.model.signin.SignInInfo;
import app.model.signin.CheckinItem;
import app.model.signin.CoinRecord;
import app.identify.module.base.BaseDialogFragment;

import org.json.JSONObject;

import app.core2.FlagState;
import app.core2.VipStatusManager;

import ads.core.ServiceManager;
import ads.core.HttpClient;
import ads.core.HttpCallbacksKt;

import app.dimens.NetRequest;
import app.dimens.Toaster;

import adlistener.AdCallbacks;
import adlistener.AdListeners;

import app.dialog3.AlertBuilder;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * Dialog实现的每日签到
 */
public class CheckInDialogFragment extends BaseDialogFragment {

    private RecyclerView recyclerView;
    private TextView operationText;
    private ImageView closeButton;
    private ConstraintLayout parentLayout;

    /**
     * Cloned from parentLayout in findViews; later calls only change the close icon's visibility
     * on it and then apply it back to the layout.
     */
    private ConstraintSet constraintSet;
    private SignInAdapter adapter;

    /**
     * Starts true, so a tap before the list arrives only shows the already-signed toast instead of
     * starting an ad.
     */
    private boolean isCheckedIn = true;
    /**
     * -1 means no usable list yet; the bounds check in the sign-in success handler then skips
     * every local update.
     */
    private int todayIndex = -1;

    /**
     * Items are changed in place here (label, date, check-in flag) and the list is handed to the
     * adapter, so a later notifyItemChanged can show today's new state.
     */
    private List<CheckinItem> checkInList;

    /**
     * Chooses between the toast and the ad flow from isCheckedIn; the toast needs an attached
     * context because getString is used.
     */
    private void onOperationClick() {
        if (isCheckedIn) {
            if (this.getContext() != null) {
                Toaster.showToast(getString(R.string.pub_identify_signed_in_of_today_tip));
            }
        } else {
            showRewardAd();
        }
    }

    private void onCloseClick() {
        dismiss();
    }

    /**
     * showChild opens a child dialog that stays up across the ad and the sign-in request. It is
     * closed in the no-reward branch below, or in the sign-in request's onSuccess and
     * onErrorWithData.
     */
    private void showRewardAd() {
        showChild();

        Toaster.showToast(getString(R.string.pub_identify_sign_in_ad_tip));
        AlertBuilder param = new AlertBuilder(getActivity());
        param.setDescriptionAndSubtitle("qiandao_reward","qiandao_fullscreen");

        ServiceManager.getAdLoader().loadRewardAd(param, new AdListeners.SimpleAdListener2() {
            @Override
            public void onResponse(boolean hasReward, String extra) {
                // Only a granted reward leads to the sign-in request; any other outcome closes the
                // child dialog and reports a load failure.
                if (hasReward) {
                    requestSignIn();
                } else {
                    dismissChildDialog();
                    Toaster.showToast("加载失败");
                }
            }

            @Override
            public void onAdVideoBarClick() {
                // The remaining ad events are forwarded unchanged to AdCallbacks, passing this
                // listener.
                AdCallbacks.onAdVideoBarClick(this);
            }

            @Override
            public void onRewardVerify() {
                AdCallbacks.onRewardVerify(this);
            }

            @Override
            public void onVideoShow(String extra) {
                AdCallbacks.onVideoShow(this, extra);
            }

            @Override
            public void onVideoSkip() {
                AdCallbacks.onVideoSkip(this);
            }
        });
    }

    /**
     * Sends a GET to the check-in path on the web service base URL. getClazz tells the client to
     * parse the body as a CoinRecord.
     */
    private void requestSignIn() {
        NetRequest request = NetRequest.getFrom(ServiceManager.getWebService().getBaseUrl(), "application/checkin");
        request.send(new HttpClient.Callback2<CoinRecord>() {
            @Override
            public Class<CoinRecord> getClazz() {
                return CoinRecord.class;
            }

            @Override
            public void onSuccess(CoinRecord coinRecord) {
                dismissChildDialog();
                // A record only counts as success when it is non-null and its result flag is true;
                // a null record or a false result shows the failure toast.
                if (coinRecord != null && coinRecord.isResult()) {
                    Toaster.showToast(getString(R.string.pub_identify_sign_in_success_tip));
                    // The success toast still appears when todayIndex is out of range, for example
                    // -1 after a failed list load, but the item, button and close icon are then
                    // left untouched.
                    if (checkInList != null && todayIndex >= 0 && todayIndex < checkInList.size()) {
                        CheckinItem todayRecord = checkInList.get(todayIndex);
                        todayRecord.setIscheckin(true);
                        if (adapter != null) {
                            // The payload object makes the adapter rebind only this cell with a
                            // partial update rather than a full rebind.
                            adapter.notifyItemChanged(todayIndex, "更新签到状态");
                        }
                        isCheckedIn = true;

                        if (CheckInDialogFragment.this.getContext() != null) {
                            // The last index is the final reward day. With three items and
                            // todayIndex 2, the success-vip text is chosen; with todayIndex 0 or
                            // 1, the signed-in-today text is chosen.
                            operationText.setText(todayIndex == checkInList.size() - 1 ? CheckInDialogFragment.this.getString(R.string.pub_identify_got_vip_success) : CheckInDialogFragment.this.getString(R.string.pub_identify_signed_in_of_today));
                        }

                        // Only a sign-in on the final item sets the pending flag and asks
                        // VipStatusManager to reload user detail, with no callback.
                        if (todayIndex == checkInList.size() - 1) {
                            FlagState.getInstance().pending.setValue(true);
                            VipStatusManager.getInstance().fetchUserDetail(null);// 重新拉取vip状态
                        }

                        // Applies the same grey background that bindCheckInList uses for a
                        // signed-in day, and re-shows the close icon, which was GONE while today
                        // was unsigned.
                        operationText.setBackgroundResource(R.drawable.pub_identify_4_radius_25dp_ffbfbfbf_to_ff949494_bg);
                        constraintSet.setVisibility(closeButton.getId(), View.VISIBLE);
                        constraintSet.applyTo(parentLayout);
                        FlagState.getInstance().enabled.setValue(true);
                    }
                } else {
                    if (CheckInDialogFragment.this.getContext() != null) {
                        Toaster.showToast(getString(R.string.pub_identify_sign_in_fail));
                    }
                }
            }

            @Override
            public void onErrorWithData(int code, String msg, JSONObject data) {
                dismissChildDialog();
                if (CheckInDialogFragment.this.getContext() != null) {
                    Toaster.showToast(getString(R.string.pub_identify_sign_in_fail));
                }
            }

            // The rest of the callback contract delegates to HttpCallbacksKt helpers, passing this
            // callback.
            @Override
            public void onError(int code, String msg) {
                HttpCallbacksKt.reportLegacyCode(this, code, msg);
            }

            @Override
            public void onError(String msg) {
                HttpCallbacksKt.reportLegacyError(this, msg);
            }

            @Override
            public void onExtResponse(JSONObject data) {
                HttpCallbacksKt.notifyResponse(this, data);
            }

            @Override
            public void onFinish(boolean success) {
                HttpCallbacksKt.notifyFinish(this, success);
            }

            @Override
            public void onResponse(JSONObject data) {
                HttpCallbacksKt.notifySuccess(this, data);
            }

            @Override
            public boolean isCanceled() {
                return HttpCallbacksKt.isCanceled(this);
            }

            @Override
            public boolean isRetryable() {
                return HttpCallbacksKt.isRetryable(this);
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
     * Sends a POST for the list; success goes to bindCheckInList. onErrorWithData dismisses the
     * whole dialog, because nothing can be shown without the list.
     */
    private void requestCheckInList() {
        // 获取用户签到列表
        NetRequest request = NetRequest.postTo(ServiceManager.getWebService().getBaseUrl(), "application/checkin-list");
        request.send(new HttpClient.Callback2<SignInInfo>() {
            @Override
            public Class<SignInInfo> getClazz() {
                return SignInInfo.class;
            }

            @Override
            public void onSuccess(SignInInfo signInInfo) {
                bindCheckInList(signInInfo);
            }

            @Override
            public void onErrorWithData(int code, String msg, JSONObject data) {
                Toaster.showToast("获取签到配置信息失败");
                dismiss();
            }

            @Override
            public void onError(int code, String msg) {
                HttpCallbacksKt.reportLegacyCode(this, code, msg);
            }

            @Override
            public void onError(String msg) {
                HttpCallbacksKt.reportLegacyError(this, msg);
            }

            @Override
            public void onExtResponse(JSONObject data) {
                HttpCallbacksKt.notifyResponse(this, data);
            }

            @Override
            public void onFinish(boolean success) {
                HttpCallbacksKt.notifyFinish(this, success);
            }

            @Override
            public void onResponse(JSONObject data) {
                HttpCallbacksKt.notifySuccess(this, data);
            }

            @Override
            public boolean isCanceled() {
                return HttpCallbacksKt.isCanceled(this);
            }

            @Override
            public boolean isRetryable() {
                return HttpCallbacksKt.isRetryable(this);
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
     * Fills the cards and sets the button's and close icon's state from the list response.
     */
    private void bindCheckInList(SignInInfo signInInfo) {
        // Returns silently when the response is null or the fragment is detached, because
        // getString below needs a context.
        if (signInInfo == null || this.getContext() == null) {
            return;
        }
        todayIndex = signInInfo.getTodayindex();
        checkInList = signInInfo.getCheckinList();
        // The fields are assigned before this check, so an invalid index or a null list stays
        // stored and is later caught by the sign-in bounds check. The button keeps its layout
        // defaults.
        if (checkInList == null || todayIndex < 0 || todayIndex >= checkInList.size()) {
            return;
        }
        long milliseconds = TimeUtils.getNowMills();
        for (int i = 0; i < checkInList.size(); i++) {
            CheckinItem item = checkInList.get(i);
            String content = null;
            // Only indexes 0 to 2 have labels; any later item gets a null content.
            switch (i) {
                case 0:
                    content =  "第一天";
                    break;
                case 1:
                    content =  "第二天";
                    break;
                case 2:
                    content =  "一年会员";
                    break;
            }
            item.setContent(content);

            // Today's card gets the current time, and isCheckedIn is taken from today's item
            // alone.
            if (i == todayIndex) {
                item.setDateMillis(milliseconds);
                isCheckedIn = item.isIscheckin();
            } else {
                // Other cards are offset by whole days from now. With todayIndex 1, item 0 gets
                // now minus 86,400,000 ms and item 2 gets now plus 86,400,000 ms. The long cast
                // makes the multiplication run in long arithmetic.
                item.setDateMillis(milliseconds + ((long) (i - todayIndex)) * 24 * 60 * 60 * 1000);
            }
        }

        if (adapter != null) {
            adapter.setRecords(checkInList);
        }

        if (isCheckedIn) {
            // The enabled flag is switched on only when it currently holds false; a null value is
            // left alone.
            if (FlagState.getInstance().enabled.getValue() != null && !FlagState.getInstance().enabled.getValue()) {
                FlagState.getInstance().enabled.setValue(true);
            }
            operationText.setText(todayIndex == checkInList.size() - 1 ? CheckInDialogFragment.this.getString(R.string.pub_identify_got_vip_success) : CheckInDialogFragment.this.getString(R.string.pub_identify_signed_in_of_today));
            operationText.setBackgroundResource(R.drawable.pub_identify_4_radius_25dp_ffbfbfbf_to_ff949494_bg);
        } else {
            // While unsigned, the final day gets the sign-in-and-get-vip text and other days get
            // the plain sign-in text, both on the red gradient background.
            if (todayIndex == checkInList.size() - 1) {
                operationText.setText(CheckInDialogFragment.this.getString(R.string.pub_identify_sign_in_and_get_vip));
            } else {
                operationText.setText(CheckInDialogFragment.this.getString(R.string.pub_identify_sign_in));
            }
            operationText.setBackgroundResource(R.drawable.pub_identify_4_radius_25dp_fff2623f_to_ffec0025_bg);
        }

        // The close icon is hidden while today is unsigned, so the dialog must be left through the
        // sign-in path; it becomes visible once signed.
        constraintSet.setVisibility(closeButton.getId(), !isCheckedIn ? View.GONE : View.VISIBLE);
        constraintSet.applyTo(parentLayout);
    }

    /**
     * The order matters: findViews must run first, because initRecyclerView starts the list
     * request whose callback uses operationText, closeButton, parentLayout and constraintSet.
     */
    @Override
    public void initViews() {
        findViews();
        bindListeners();
        initRecyclerView();
    }

    private void findViews() {
        recyclerView = rootView.findViewById(R.id.rv_check_in);
        operationText = rootView.findViewById(R.id.tv_operation);
        closeButton = rootView.findViewById(R.id.iv_close);
        parentLayout = rootView.findViewById(R.id.cl_parent);
        constraintSet = new ConstraintSet();
        constraintSet.clone(parentLayout);
    }

    private void bindListeners() {
        QfqFunctionUtil.setClickEvent(closeButton, this::onCloseClick);
        QfqFunctionUtil.setClickEvent(operationText, this::onOperationClick);
    }

    private void initRecyclerView() {
        // Three columns match the three labelled days; the decoration adds 10dp spacing for the
        // same column count.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(SizeUtils.dp2px(10), 3, false));
        // The adapter is created before requestCheckInList runs, so bindCheckInList finds it
        // non-null.
        adapter = new SignInAdapter(getContext());
        recyclerView.setAdapter(adapter);
        requestCheckInList();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_check_in;
    }
}
