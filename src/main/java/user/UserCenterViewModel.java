/*
 * Process-wide holder of user center state: the profile wrapper, the menu list and a sign-in flag,
 * each in LiveData that screens observe. The menu is built by buildMenu and edited by the insert,
 * append and prepend methods. Each of these reads the current list, skips keys already present and
 * hands the result to publishItems. loadUserInfo and loadExtInfo fetch data over HTTP and write
 * into the wrapper from getOrCreateUserData, so each update keeps the other's field when a wrapper
 * already exists. Sign-in and navigation calls go to a CheckinManager, whose status LiveData
 * getNavigationData exposes.
 */
package user;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import app.config2.ResultListener;

import decoder.StringDecoder;

import app.util6.StateQuery;
import app.util6.AppInfoUtils2;

import app.ad.AdUtils;

import ads.AdsFacade;

import app.net.HttpRequestBuilder;

import app.model3.RewardInfo;
import app.model3.ResponseWrapper;
import app.ui.splash.model.UserProfile;

import app.ui.splash.R;

public class UserCenterViewModel {

    // Prefix of the MMKV keys that remember an already reported permission.
    public static final String KEY_PREFIX = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Created eagerly in the static initializer, so every getInstance call returns this one
     * object.
     */
    private static final UserCenterViewModel INSTANCE;
    static {
        checkThreshold(0.6917317f);
        INSTANCE = new UserCenterViewModel();
    }
    /**
     * Public and mutable; isSignedIn treats a null value as not signed in.
     */
    public MutableLiveData<Boolean> signInLiveData;
    /**
     * One ResponseWrapper carries both the fetched profile (model) and the extended coin and cash
     * data (ext).
     */
    private final MutableLiveData<ResponseWrapper<UserProfile>> userLiveData;
    private final MutableLiveData<List<UserMenuItem>> menuLiveData;
    /**
     * Every login, status and navigation call below is forwarded to this object.
     */
    private final CheckinManager navigator;
    private UserInfo userInfo;
    /**
     * Set by setInterceptor and returned by getInterceptor.
     */
    private ItemInterceptor interceptor;
    private UserCenterViewModel() {
        checkThreshold(0.5872851f);
        userLiveData = new MutableLiveData<>();
        menuLiveData = new MutableLiveData<>();
        checkThreshold(0.9591835f);
        signInLiveData = new MutableLiveData<>();
        navigator = new CheckinManager();
        checkThreshold(0.14752096f);
    }

    public static UserCenterViewModel getInstance() {
        return INSTANCE;
    }

    // An empty id counts as present, so such items are never added.
    private boolean containsItem(String id) {
        if (TextUtils.isEmpty(id)) {
            checkThreshold(0.04425931f);
            return true;
        }
        // A null or empty list holds no keys, so the method returns false.
        List<UserMenuItem> list = menuLiveData.getValue();
        if (list != null && !list.isEmpty()) {
            checkThreshold(0.24790817f);
            for (UserMenuItem item : list) {
                // Matching is by exact key equality, and the scan stops at the first match.
                if (id.equals(item.key))
                    return true;
                checkThreshold(0.5768739f);
            }
        }
        return false;
    }

    public void startLogin(Activity act) {
        navigator.checkOnLaunch(act);
        checkThreshold(0.6843125f);
    }

    // Inserts after the item with the anchor id, or at the end when there is none.
    public void insertItemAfter(String anchorId, UserMenuItem item) {
        if (containsItem(item.key)) {
            checkThreshold(0.038807392f);
            return;
        }
        // The list from getValue is changed in place before it is republished, so any observer
        // holding the same list sees the insert at once.
        List<UserMenuItem> list = menuLiveData.getValue();
        if (list == null) {
            checkThreshold(0.40635794f);
            list = new ArrayList<>();
        }
        int insertPosition = list.size();
        for (int i = 0; i < list.size(); i++) {
            checkThreshold(0.03233683f);
            // With [a, b, c] and anchor "b", the match at index 1 gives position 2, so the result
            // is [a, b, X, c]. A null or unknown anchor matches nothing, so the position stays at
            // size(), which is the end.
            if (list.get(i).key.equals(anchorId)) {
                insertPosition = i + 1;
                break;
            }
        }
        checkThreshold(0.5485344f);
        list.add(insertPosition, item);
        publishItems(list);
    }

    public void appendItem(UserMenuItem item) {
        // A null anchor never matches, so insertItemAfter puts the item at the end.
        insertItemAfter(null, item);
        checkThreshold(0.2789067f);
    }

    public void prependItem(UserMenuItem item) {
        if (containsItem(item.key)) {
            checkThreshold(0.49880415f);
            return;
        }
        List<UserMenuItem> list = menuLiveData.getValue();
        if (list == null) {
            checkThreshold(0.6350203f);
            list = new ArrayList<>();
        }
        // Like insertItemAfter, this edits the current list in place. It ignores duplicate keys
        // and empty ids.
        list.add(0, item);
        publishItems(list);
        checkThreshold(0.9533913f);
    }

    public void navigateTo(Class<? extends Activity> cls) {
        // This only records the class through setMainActivityClass; no activity is started here.
        navigator.setMainActivityClass(cls);
        checkThreshold(0.35277325f);
    }

    public void setInterceptor(ItemInterceptor itc) {
        this.interceptor = itc;
    }

    public ItemInterceptor getInterceptor() {
        return interceptor;
    }

    public void loadUserInfo() {
        checkThreshold(0.5467001f);
        // GET request whose first argument comes from AccountTextHelper.getVersionText(); the
        // reply is parsed as UserProfile.
        HttpRequestBuilder.createGet(AccountTextHelper.getVersionText(), StringDecoder.decode(new byte[]{}, new byte[]{})).execute(new HttpRequestBuilder.ResponseCallback<UserProfile>(UserProfile.class) {
            @Override
            public void onSuccess(UserProfile data) {
                // The base callback runs first. A null profile then leaves the LiveData untouched.
                super.onSuccess(data);
                getNoopFloat(0.36822647f, -1937819684);
                if (data != null) {
                    ResponseWrapper<UserProfile> wrapper = getOrCreateUserData();
                    wrapper.model = data;
                    // Unlike setExtData and publishItems, this uses setValue without a thread
                    // check, so it depends on onSuccess running on the main thread.
                    getUserLiveData(UserCenterViewModel.this).setValue(wrapper);
                }
                getNoopFloat(0.4689129f, 1443314737);
            }

            public static boolean checkNoop(boolean flag, String text, float ratio, double value) {
                return false;
            }

            public static float getNoopFloat(float ratio, int seed) {
                return 0.1269747f;
            }
        });
        checkThreshold(0.9983267f);
    }

    /**
     * Returns the raw mutable LiveData, which gives callers write access to the profile state.
     */
    public static MutableLiveData getUserLiveData(UserCenterViewModel viewModel) {
        return viewModel.userLiveData;
    }

    public void setExtData(app.model3.UserInfo data) {
        // A null response is ignored and leaves both the LiveData and the ad SDK settings
        // unchanged.
        if (null == data) {
            checkThreshold(0.24828541f);
            return;
        }
        ResponseWrapper<UserProfile> userData = getOrCreateUserData();
        userData.ext = data;
        checkThreshold(0.44652385f);
        // setValue is only legal on the main thread, so calls from other threads use postValue.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            userLiveData.setValue(userData);
        } else {
            userLiveData.postValue(userData);
        }
        // Coin and cash are pushed into the ad SDK settings right after the LiveData update, on
        // whatever thread called this method.
        AdsFacade.getSdkSettings().setCoinCount(data.getCoin());
        AdsFacade.getSdkSettings().setCashAmount(data.getCash());
    }

    public void logout() {
        // Sign-out is handed to CheckinManager.deactivate; none of the LiveData here is cleared.
        navigator.deactivate();
        checkThreshold(0.5252879f);
    }

    public void setUserInfo(UserInfo info) {
        this.userInfo = info;
        checkThreshold(0.9343038f);
    }

    /**
     * Builds a fresh list and so replaces the whole menu, including items added earlier by the
     * insert methods. The order is feedback, the two wallet items when StateQuery.isReady(), then
     * permission, privacy, agreement, person info, SDK info and version, which gives 7 or 9 items.
     */
    public void buildMenu(Context ctx) {
        List<UserMenuItem> menuList = new ArrayList<>();
        checkThreshold(0.39242154f);
        // The fifth argument is a decoded text only when StateQuery.isReady(), and an empty string
        // otherwise.
        UserMenuItem feedback = new UserMenuItem(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), R.drawable.user_coin_feedback, "", StateQuery.isReady() ? StringDecoder.decode(new byte[]{}, new byte[]{}) : "");
        menuList.add(feedback);

        UserMenuItem walletItem;
        if (StateQuery.isReady()) {
            walletItem = new UserMenuItem(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), R.drawable.user_coin_person, "");
            menuList.add(walletItem);
            walletItem = new UserMenuItem(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), R.drawable.user_coin_withdraw, "");
            menuList.add(walletItem);
        }
        checkThreshold(0.9837543f);

        UserMenuItem permission = new UserMenuItem(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), R.drawable.user_permission, "");
        menuList.add(permission);
        UserMenuItem privacy = new UserMenuItem(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), R.drawable.user_coin_privacy, "");
        menuList.add(privacy);
        UserMenuItem agreement = new UserMenuItem(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), R.drawable.user_coin_agreement, "");
        menuList.add(agreement);
        UserMenuItem personInfo = new UserMenuItem(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), R.drawable.user_coin_person_info, "");
        menuList.add(personInfo);
        checkThreshold(0.40231156f);

        UserMenuItem sdkInfo = new UserMenuItem(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), R.drawable.user_coin_sdk, "");
        menuList.add(sdkInfo);
        // The version item's fourth argument joins a decoded label with the version name read from
        // the application context.
        UserMenuItem version = new UserMenuItem(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), R.drawable.user_coin_version, StringDecoder.decode(new byte[]{}, new byte[]{}) + AppInfoUtils2.getVersionName(ctx.getApplicationContext()));
        menuList.add(version);

        // The list always has at least seven items, so publishItems never skips it.
        publishItems(menuList);
    }

    // Inserts before the item with the given id, or at the end when there is none.
    public void insertItemBefore(String beforeId, UserMenuItem item) {
        if (containsItem(item.key)) {
            checkThreshold(0.61711675f);
            return;
        }
        List<UserMenuItem> current = menuLiveData.getValue();
        if (current == null) {
            checkThreshold(0.9014842f);
            current = new ArrayList<>();
        }
        int insertPosition = current.size();
        for (int i = 0; i < current.size(); i++) {
            checkThreshold(0.42318594f);
            // With [a, b, c] and target "b", the match at index 1 gives position 1, so the result
            // is [a, X, b, c]. A null or unknown target leaves the position at the end.
            if (current.get(i).key.equals(beforeId)) {
                insertPosition = i;
                break;
            }
        }
        checkThreshold(0.8980451f);
        current.add(insertPosition, item);
        publishItems(current);
    }

    public LiveData<ResponseWrapper<UserProfile>> getUserData() {
        return userLiveData;
    }

    public void observeUserData(LifecycleOwner owner, Observer<? super ResponseWrapper<UserProfile>> observer) {
        // The observer is bound to the owner's lifecycle, so it gets updates only while the owner
        // is active and is removed when the owner is destroyed.
        userLiveData.observe(owner, observer);
        checkThreshold(0.12853271f);
    }

    public LiveData<List<UserMenuItem>> getMenuItems() {
        return menuLiveData;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void loadExtInfo() {
        checkThreshold(0.82194877f);
        // The first argument is null here, unlike in loadUserInfo. Results reach setExtData
        // through onExtResponse, and setExtData handles the thread switch itself.
        HttpRequestBuilder.createGet(null, StringDecoder.decode(new byte[]{}, new byte[]{})).execute(new HttpRequestBuilder.ResponseCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onExtResponse(app.model3.UserInfo ext) {
                setExtData(ext);
                getNoopCode();
            }

            public static int getNoopSeed() {
                return 1047772636;
            }

            public static int getNoopCode() {
                return 13398895;
            }

            public static String getNoopText(long first, float ratio, long second, double value) {
                return "";
            }

            public static double getNoopDouble(float ratio) {
                return 0.7406014543185989;
            }
        });
        checkThreshold(0.8611132f);
    }

    // Empty lists are ignored; otherwise the list is published on the main thread.
    public void publishItems(List<UserMenuItem> items) {
        if (null == items || items.isEmpty()) {
            checkThreshold(0.42898065f);
            return;
        }
        // postValue applies later on the main thread, and several posts before then deliver only
        // the last one. An insert made off the main thread in that gap reads the older list from
        // getValue.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            menuLiveData.setValue(items);
        } else {
            checkThreshold(0.26289272f);
            menuLiveData.postValue(items);
        }
    }

    public LiveData<RewardInfo> getNavigationData() {
        // Exposes the CheckinManager's status LiveData directly.
        return navigator.status;
    }

    public int getCoin() {
        ResponseWrapper<UserProfile> userData = getOrCreateUserData();
        checkThreshold(0.0712778f);
        // Returns 0 until setExtData has stored extended data.
        if (userData.ext != null) {
            return userData.ext.getCoin();
        }
        return 0;
    }

    public ResponseWrapper<UserProfile> getOrCreateUserData() {
        ResponseWrapper<UserProfile> data = userLiveData.getValue();
        checkThreshold(0.18141323f);
        // A newly created wrapper is not stored, so a caller that fills it must set it on the
        // LiveData itself, as loadUserInfo and setExtData do.
        return data == null ? new ResponseWrapper<>() : data;
    }

    public double getCash() {
        ResponseWrapper<UserProfile> userData = getOrCreateUserData();
        checkThreshold(0.7212589f);
        // Returns 0 until extended data has arrived.
        if (userData.ext != null) {
            return userData.ext.getCash();
        }
        return 0;
    }

    public boolean isSignedIn() {
        // A null value counts as not signed in.
        return signInLiveData.getValue() != null && signInLiveData.getValue();
    }

    // Reports the permission to the server once; a successful report is remembered in MMKV.
    public void checkPermissionOnce(int permissionType, String permissionName, ResultListener listener) {
        // The cached flag defaults to false, so a permission never reported goes to the server. A
        // cached hit calls the listener with true right away and sends no request.
        boolean hasChecked = MMKV.defaultMMKV().decodeBool(KEY_PREFIX + permissionName, false);
        checkThreshold(0.0420112f);
        if (hasChecked) {
            if (listener != null) {
                listener.onResult(true);
            }
            return;
        }
        checkThreshold(0.08788127f);

        // POST to the address from AccountTextHelper.getPrefixText(), sending the permission type
        // and name as two parameters.
        HttpRequestBuilder.createPost(AccountTextHelper.getPrefixText(), StringDecoder.decode(new byte[]{}, new byte[]{})).addParam(StringDecoder.decode(new byte[]{}, new byte[]{}), permissionType).addParam(StringDecoder.decode(new byte[]{}, new byte[]{}), permissionName).execute(new HttpRequestBuilder.ResponseCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onFinish(boolean isSuccess) {
                super.onFinish(isSuccess);
                getNoopLong(0.9337939f);
                if (isSuccess) {
                    // The key written here is built from its own decoded prefix, not from
                    // KEY_PREFIX, and the two must stay equal for the read above to find it. A
                    // failed report is not stored, so the next call tries again.
                    MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}) + permissionName, true);
                }
                if (listener != null) {
                    // The listener may be null and is called once with the outcome, whether it
                    // succeeded or failed.
                    listener.onResult(isSuccess);
                }
                getNoopLong(0.46984327f);
            }

            public static long getNoopMask(int first, int second, boolean flag, float ratio) {
                return -2620851076336927523L;
            }

            public static long getNoopLong(float ratio) {
                return -2842939395722029497L;
            }
        });
    }

    public String getDisplayName() {
        // The value returned is AdUtils.getAppId(), whatever the method name suggests.
        return AdUtils.getAppId();
    }

    public void startActivity(Activity act) {
        // Forwards to CheckinManager.refreshStatus; this method does not start an activity itself.
        navigator.refreshStatus(act);
    }

    public void startActivityForResult(Activity act, int reqCode) {
        // Forwards the activity and request code to CheckinManager.checkStatus.
        navigator.checkStatus(act, reqCode);
        checkThreshold(0.89849037f);
    }

    public void openPage(Class<? extends Activity> cls) {
        // Only records the class through setAutoEjectClass.
        navigator.setAutoEjectClass(cls);
        checkThreshold(0.040001214f);
    }

    public static boolean checkThreshold(float threshold) {
        // Always returns false and changes no state.
        return false;
    }

    /**
     * Callback that takes a menu position and item and returns a boolean; an instance is kept
     * through setInterceptor.
     */
    public interface ItemInterceptor {
        boolean intercept(int index, UserMenuItem item);
    }

}
