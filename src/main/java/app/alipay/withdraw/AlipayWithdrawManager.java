/*
 * Fetches the daily withdrawal list from the web service, checks the current day's entry, and on
 * success opens DayWithdrawDialog with the fetched model. requestWithdraw shows a toast when the
 * check fails; openWithdraw instead reports failures to the registered ResultListeners, each of
 * which is dropped once notified. The fetched model is kept in a field and handed to the dialog,
 * so the dialog depends on a request having finished first. Lifecycle owners can observe booleans
 * pushed through postResult, and the withdrawal config is read lazily from an asset.
 */
package app.alipay.withdraw;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import plib.core.day.withdraw.ali.bean.DayWithdrawListModel;
import plib.core.day.withdraw.ali.ui.DayWithdrawDialog;

import codec.StringCodec;

import config.WithdrawConfig;

import ads.core.HttpClient;
import ads.core.ServiceManager;

import app.misc.ResultListener;

import app.dimens.LazyValue;
import app.dimens.FileUtil;
import app.dimens.NetRequest;
import app.dimens.Toaster;

import vch.qqf.common.utils.QfqStringUtil;

/**
 * Shared access goes through getInstance, which returns the instance built by instanceHolder.
 */
public class AlipayWithdrawManager {

    public AlipayWithdrawManager() {
        resultLiveData = new MutableLiveData<>();
        callbacks = new ArrayList<>();
    }


    public void postResult(boolean success) {
        // LiveData.setValue may only be called on the main thread, so calls from other threads use
        // postValue, which delivers the value on the main thread later.
        if(Looper.myLooper() == Looper.getMainLooper()){
            resultLiveData.setValue(success);
        }else{
            resultLiveData.postValue(success);
        }
    }

    /**
     * 添加监听回调
     */
    public void addCallback(ResultListener callback) {
        if (callback == null) {
            return;
        }
        // Duplicates are ignored, so a listener is called at most once for each failure.
        if (callbacks.contains(callback)) {
            return;
        }
        // 返回值未使用
        getClass().getSimpleName();
        StringCodec.decode(new byte[]{},new byte[]{});
        callbacks.add(callback);
    }

    /**
     * 通知回调
     */
    public void notifyCallbacks(int code, String msg) {
        // The iterator removes each listener right after calling it, so the list is empty
        // afterwards and a listener must be added again to hear about a later failure. code 1 maps
        // to success true; the failure codes used here (-3, -4, -5) map to false.
        Iterator<ResultListener> iterator = callbacks.iterator();
        while (iterator.hasNext()) {
            ResultListener callback = iterator.next();
            callback.onResult(code == 1, code, msg);
            iterator.remove();
        }
    }

    /**
     * 外部绑定回调
     */
    public void observeResult(LifecycleOwner owner, Observer<Boolean> observer) {
        resultLiveData.observe(owner, observer);
    }

    /**
     * 取消绑定外部回调
     */
    public void removeObserver(LifecycleOwner owner) {
        resultLiveData.removeObservers(owner);
    }

    /**
     * 处理提现
     */
    public void requestWithdraw(Context context) {
        // With isWithdraw true, the day-status check is skipped: any in-range entry opens the
        // dialog, and any failure shows its message as a toast.
        requestWithdrawList(true, (s, i, localizedMessage) -> onWithdrawResult(context,s,i,localizedMessage));
    }

    /**
     * 处理提现结果
     */
    private void onWithdrawResult(Context context, boolean success, int code, String localizedMessage) {
        if(success){
            startWithdrawDialog(context);
        }else{
            Toaster.showToast(localizedMessage);
        }
    }

    /**
     * 启动提现DialogActivity
     */
    private void startWithdrawDialog(Context context) {
        // The enabled check runs only for an Activity context; other contexts need
        // FLAG_ACTIVITY_NEW_TASK to start an activity.
        boolean hasActivity = context instanceof Activity;
        if(hasActivity){
            if(!AlipayWithdrawManager.getInstance().getWithdrawConfig().enabled){
                Toaster.showToast(StringCodec.decode(new byte[]{},new byte[]{}));
                return;
            }
        }
        Intent intent = new Intent(context, DayWithdrawDialog.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        // listModel comes from the most recent request and is null after a failed one.
        intent.putExtra(StringCodec.decode(new byte[]{},new byte[]{}),listModel);
        if(!hasActivity){
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * 打开提现弹窗
     */
    public void openWithdraw(Context context, ResultListener callback) {
        if(callback != null){
            addCallback(callback);
        }
        // With isWithdraw false, success also requires the current day's status to be 3.
        requestWithdrawList(false,(s,i,l) -> {
            dispatchResult(context, s,i,l);
        });
    }

    /**
     * 处理回调结果逻辑
     */
    private void dispatchResult(Context context, boolean success, int code, String localizedMessage) {
        // On success the listeners are not notified and stay registered until a later failure.
        if(success){
            startWithdrawDialog(context);
        }else{
            notifyCallbacks(code,localizedMessage);
        }
    }

    /**
     * 请求提现接口
     */
    public void requestWithdrawList(boolean isWithdraw, ResultListener callback) {
        // A null callback means no request is sent.
        if(callback == null){
            return;
        }
        NetRequest request = NetRequest.postTo(ServiceManager.getWebService().getBaseUrl(), StringCodec.decode(new byte[]{},new byte[]{}));
        HttpClient.Callback2<DayWithdrawListModel> callback2 = new HttpClient.Callback2<DayWithdrawListModel>() {
            @Override
            public void onSuccess(DayWithdrawListModel data) {
                listModel = data;
                // currentDay counts from 1: with 5 entries, currentDay 6 is out of range and
                // yields code -4, clearing the stored model.
                if(data == null || (data.list == null || data.list.isEmpty()) || (data.currentDay > data.list.size())){
                    listModel = null;
                    callback.onResult(false, -4, StringCodec.decode(new byte[]{},new byte[]{}));
                    return;
                }
                // For example, currentDay 2 reads the entry at index 1.
                int enumType = data.list.get(data.currentDay - 1).alipayEveryDayWithdrawEnum;
                // 非提现请求时，只有状态为 3 才算成功
                if(!isWithdraw){
                    if(enumType != 3){
                        // The status value is appended to the message, e.g. status 2 ends the
                        // message with "2".
                        callback.onResult(false, -5, StringCodec.decode(new byte[]{},new byte[]{}) + enumType);
                        return;
                    }
                }
                callback.onResult(true, 0, null);
            }

            @Override
            public void onError(String s) {
                // Clearing the model keeps a list from an earlier request from reaching the dialog
                // after a network error, reported as code -3.
                listModel = null;
                callback.onResult(false, -3, StringCodec.decode(new byte[]{},new byte[]{}));
            }

            @Override
            public Class<DayWithdrawListModel> getClazz() {
                return DayWithdrawListModel.class;
            }

        };
        request.send(callback2);
    }

    /**
     *  获取配置
     */
    public WithdrawConfig getWithdrawConfig() {
        // The asset is read and parsed only on the first call; if parsing yields null, a default
        // WithdrawConfig is stored, so callers reading enabled never get a null config.
        if (withdrawConfig == null) {
            String json = FileUtil.readAssetText(ServiceManager.getInstance().getApplication(), StringCodec.decode(new byte[]{},new byte[]{}));
            withdrawConfig = QfqStringUtil.fromJson(json, WithdrawConfig.class);
            if (withdrawConfig == null) {
                withdrawConfig = new WithdrawConfig();
            }
        }
        return withdrawConfig;
    }

    private static final LazyValue<AlipayWithdrawManager> instanceHolder = new LazyValue<AlipayWithdrawManager>() {
        @Override
        public AlipayWithdrawManager create() {
            return new AlipayWithdrawManager();
        }
    };

    private WithdrawConfig withdrawConfig;

    private MutableLiveData<Boolean> resultLiveData;
    private DayWithdrawListModel listModel;
    private final List<ResultListener> callbacks;


    public static AlipayWithdrawManager getInstance() {
        return instanceHolder.get();
    }
}
