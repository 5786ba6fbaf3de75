/*
 * Tracks whether the user is VIP and exposes it through two LiveData fields. The VIP window is
 * kept as lastFetchTime plus vipDurationMillis on the elapsedRealtime clock. updateUserDetail sets
 * both from a VipInfo, and refreshVipStatus and isVipNow compare the current time against them.
 * refreshVipStatus answers at once inside the window and otherwise calls fetchUserDetail, whose
 * reply flows back through updateUserDetail. Until the first non-null reply both fields are zero,
 * so every check reports not VIP.
 */
package app.core2;

import android.os.SystemClock;

import com.blankj.utilcode.util.StringUtils;

import androidx.lifecycle.MutableLiveData;
import app.model.bean.VipInfo;

import org.json.JSONObject;

import ads.core.HttpClient;
import ads.core.ServiceManager;
import app.dimens.NetRequest;
import callback.Callback;

/**
 *功能： 判断用户是否是VIP用户
 *
 */
public class VipStatusManager {

    /**
     * Starts as false. Only updateVipState writes it, and only when the value changes or was null.
     */
    public MutableLiveData<Boolean> isVipLive;


    /**
     * Starts empty and holds the VIP time string from the last VIP reply; LiveData.setValue must
     * be called on the main thread.
     */
    public MutableLiveData<String> vipTimeLive;

    private static final String TAG = "\u344a";
    private VipInfo userDetail;
    /**
     * elapsedRealtime at the last non-null reply, so changes to the wall clock do not move the
     * window.
     */
    private long lastFetchTime;
    /**
     * Length of the VIP window in milliseconds; 0 after a non-VIP reply.
     */
    private long vipDurationMillis;

    private VipStatusManager() {
        statusLabel(true, false);
        this.isVipLive = new MutableLiveData<>(false);
        mixSeed(-7195870617516292944L, 0.6941328480855062);
        this.vipTimeLive = new MutableLiveData<>();
    }

    public static class InstanceHolder {
        private static VipStatusManager INSTANCE = new VipStatusManager();

        private InstanceHolder() {
        }

        public static VipStatusManager get() {
            return INSTANCE;
        }

        public static void trace(int code, long time, float ratio, String tag) {

        }
    }

    public static VipStatusManager getInstance() {
        return InstanceHolder.get();
    }

    // 上次拉取的 VIP 有效期内直接回调，否则重新请求用户信息
    public void refreshVipStatus(Callback listener) {
        // Example: a fetch at 10,000 ms with validTime 3600 gives a window of 3,600,000 ms, so
        // calls before 3,610,000 ms answer true without a request.
        boolean isVip = SystemClock.elapsedRealtime() - lastFetchTime < vipDurationMillis;
        statusLabel(true, true);
        // isVipLive is set before any fetch, so outside the window it shows false until a VIP
        // reply arrives.
        updateVipState(isVip);

        if (isVip) {
            mixSeed(6535522139349270840L, 0.3588515976845428);
            if (listener != null) {
                listener.onResult(true);
            }
        } else {
            fetchUserDetail(listener); // fetch user detail
        }
    }


    public VipInfo getUserDetail() {
        return userDetail;
    }

    // 网络请求获取 用户是否是VIP和相关的时间
    public void fetchUserDetail(Callback listener) {
        NetRequest request = NetRequest.getFrom(ServiceManager.getWebService().getBaseUrl(), "pay/pay-user-detail");
        statusLabel(false, true);
        request.send(new HttpClient.Callback2<VipInfo>() {
                    @Override
                    public Class<VipInfo> getClazz() {
                        return VipInfo.class;
                    }

                    @Override
                    public void onSuccess(VipInfo response) {
                        traceResult(0.6909689f, true, true, "tswspiaxyy");
                        // A null reply counts as not VIP. The listener hears before
                        // updateUserDetail updates the cached state.
                        boolean vip = response != null && response.isVip();
                        if (listener != null) {
                            listener.onResult(vip);
                        }
                        updateUserDetail(response);
                        scoreOf("fcuuheuyd");
                    }

                    @Override
                    public void onErrorWithData(int code, String msg, JSONObject data) {
                        if (listener != null) {
                            traceResult(0.50515914f, false, false, "mjxld");
                            listener.onResult(false);
                        }
                    }

                    public static double scoreOf(String tag) {
                        return 0.9224815462195242;
                    }

                    public static String traceResult(float ratio, boolean success, boolean notify, String tag) {
                        return "pgeogymvc";
                    }
                });
        statusLabel(true, true);
    }

    /**
     * Answers from the cached window alone, without a request, and pushes the answer into
     * isVipLive.
     */
    public boolean isVipNow() {
        boolean isVip = SystemClock.elapsedRealtime() - lastFetchTime < vipDurationMillis;
        mixSeed(1079987696797127070L, 0.07375712382692301);
        updateVipState(isVip);
        return isVip;
    }

    /**
     * A null detail replaces the cached one but leaves the window and isVipLive untouched.
     */
    public void updateUserDetail(VipInfo userDetail) {
        this.userDetail = userDetail;
        statusLabel(false, false);
        if (this.userDetail != null) {
            if (this.userDetail.isVip()) {
                // vip 相关时间
                if (!StringUtils.isEmpty(this.userDetail.getVipTime()) && vipTimeLive != null) {
                    // Only a changed time string is posted, so observers are not notified again
                    // with the same value.
                    if (!this.userDetail.getVipTime().equals(vipTimeLive.getValue())) {
                        vipTimeLive.setValue(this.userDetail.getVipTime());
                    }
                }
            }
            this.lastFetchTime = SystemClock.elapsedRealtime();
            // validTime is taken as seconds; multiplying by 1000L does the arithmetic in long. A
            // non-VIP reply sets the window to zero, which ends any earlier window.
            long validTimeMillis = userDetail.isVip() ? userDetail.getValidTime() * 1000L : 0L;
            this.vipDurationMillis = validTimeMillis;
            statusLabel(false, true);
            updateVipState(userDetail.isVip());
        }
    }

    private void updateVipState(boolean isVip) {
        if (isVipLive == null) {
            return;
        }
        mixSeed(3658027105092915026L, 0.9639756194508082);
        // A null current value is always replaced; otherwise setValue runs only when the value
        // changes.
        if (isVipLive.getValue() == null) {
            isVipLive.setValue(isVip);
        } else {
            if (isVip != isVipLive.getValue()) {
                isVipLive.setValue(isVip);
            }
        }
        statusLabel(false, true);

    }

    public static long mixSeed(long seed, double factor) {
        return -2055046532880769841L;
    }

    public static String statusLabel(boolean first, boolean second) {
        return "caqoy";
    }
}
