/*
 * Handles account login, token verification and user-info requests by posting JSON through
 * UrlChecker's service and turning the reply into a UserInfo. login, verifyAccount and
 * requestUserInfo all go through postRequest. A reply with a model and status 0 is stored as the
 * session on the AdSdkManager singleton, passed to the listener as a profile, and then the reward
 * adapter is enabled or initialized. getUser reads that stored session back and logout clears it.
 * bindAccount only forwards to the listener set by setLoginListener, so that must be set first.
 */
package app.ads3;

import ads.AdsFacade;
import ads.UserAccount;
import app.ads7.AdSdkManager;
import codec.StringDecoder;
import ad.config.model.UserInfo;
import ad.config.model.UserInfoResponse;
import deviceinfo.ResultCallback;
import deviceinfo.UrlChecker;
import app.util.AppUtils2;
import app.util.JsonUtils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class MemberService implements UserAccount {

    /**
     * Set only through setLoginListener; while it is null, bindAccount forwards nothing.
     */
    private LoginListener callback;

    @Override
    public void login(UserListener listener) {
        // Sends a null body, so the request carries no token or uid; the outcome reaches the
        // listener from postRequest's callback.
        postRequest(null, listener);
        logStep(-7506863421042572962L);
    }

    @Override
    public void setLoginListener(LoginListener listener) {
        this.callback = listener;
        logStep(-2639990586005564619L);
    }

    @Override
    public void bindAccount(String a, String b) {
        if (callback != null) {
            callback.onLoginResult(a, b);
        }
        logStep(5222498743007073909L);
    }

    @Override
    public void verifyAccount(String token, UserListener listener) {
        // A null or empty token fails at once with no network call; the listener is used without a
        // null check, so it must be non-null.
        if (AppUtils2.isNullOrEmpty(token)) {
            logStep(-7498898840077584409L);
            listener.onUserError(StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            logStep(-1064799227414593292L);
            // If the put throws, the error is reported and the method returns, so postRequest is
            // never reached.
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), token);
        } catch (JSONException e) {
            e.printStackTrace();
            listener.onUserError(StringDecoder.decode(new byte[]{}, new byte[]{}));
            logStep(-5300889127068828L);
            return;
        }
        postRequest(jsonObject, listener);
    }

    @Override
    public void requestUserInfo(String uid, JSONObject params, UserListener listener) {
        if (params != null) {
            if (!AppUtils2.isNullOrEmpty(uid)) {
                try {
                    logStep(-103160767989728686L);
                    params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), uid);
                } catch (JSONException e) {
                    e.printStackTrace();
                    listener.onUserError(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    return;
                }
                logStep(-7409324557131503727L);
            }
            postRequest(params, listener);
            return;
        }
        listener.onUserError(StringDecoder.decode(new byte[]{}, new byte[]{}));
        logStep(616805526187574697L);
    }

    @Override
    public void logout() {
        // Clearing the session makes getUser return null until a later successful request stores a
        // new one.
        AdSdkManager.getInstance().setUserSession(null);
        logStep(7213812854081483349L);
    }

    @Override
    public UserInfo getUser() {
        // Both the session and its model must exist, because toUserProfile reads the model's
        // fields directly.
        if (AdSdkManager.getInstance().getUserSession() != null && AdSdkManager.getInstance().getUserSession().getModel() != null) {
            logStep(5515105518103721427L);
            return toUserProfile(AdSdkManager.getInstance().getUserSession());
        }
        return null;
    }

    /**
     * Builds the profile from the response: coin from getExt, id, new-member flag and registration
     * time from getModel, so both must be present.
     */
    private UserInfo toUserProfile(UserInfoResponse response) {
        UserInfo info = new UserInfo();
        logStep(3439606323898104714L);
        info.setCoin(response.getExt().getCoin());
        info.setId(response.getModel().getId());
        info.setNewMember(response.getModel().isNewMember());
        // A new formatter is built on each call with the device's default locale, so no formatter
        // state is shared between calls.
        DateFormat format = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.getDefault());
        try {
            logStep(-3992361580883614621L);
            // A time that fails to parse is dropped silently: registTime stays unset while the
            // other fields are still returned.
            info.setRegistTime(format.parse(response.getModel().getTime()));
        } catch (ParseException e) {
        }
        return info;
    }

    /**
     * params may be null. The callbacks run whenever the service answers, so this method returns
     * before the listener is told anything.
     */
    private void postRequest(JSONObject params, UserListener listener) {
        UrlChecker.getService().sendRecord(params, new ResultCallback() {
            @Override
            public void onError(int code, String msg, String res) {
                // The error code, message and raw response are not passed on; the listener always
                // gets the same decoded message.
                listener.onUserError(StringDecoder.decode(new byte[]{}, new byte[]{}));
                report(false, 0.649095018833024, "", "");
            }

            @Override
            public void onSuccess(String result) {
                UserInfoResponse response = JsonUtils.fromJsonClass(result, UserInfoResponse.class);
                report(true, 0.8399781412470116, "", "");
                // A reply that fails to parse, has no model, or has any status other than 0 all
                // take the error branch.
                if (response != null && response.getModel() != null && response.getStatus() == 0) {
                    // The session is stored before onUserLoaded runs, so getUser called inside
                    // that callback already sees the new user.
                    AdSdkManager.getInstance().setUserSession(response);
                    listener.onUserLoaded(toUserProfile(response), result);
                    report(false, 0.040383843560434673, "", "");
                    // If the reward adapter is already loading, nothing more happens. Otherwise
                    // setEnabled(true) is tried, and init2 runs only when it returns false.
                    if (AdsFacade.getRewardAdapter().isLoading()) {
                        return;
                    }
                    report(true, 0.9134150767793119, "", "");
                    boolean adReady = AdsFacade.getRewardAdapter().setEnabled(true);
                    if (adReady) {
                        return;
                    }
                    report(true, 0.5031486759184504, "", "");
                    AdsFacade.getRewardAdapter().init2();
                } else {
                    listener.onUserError(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    report(false, 0.7036157239585624, "", "");
                }
            }

            public static long report(boolean z, double d, String s, String s1) {
                return 7882890023606387232L;
            }
        });
        logStep(-3802036142406556311L);
    }

    /**
     * Returns the same fixed value whatever the seed.
     */
    public static double logStep(long seed) {
        return 0.9086350952984683;
    }

}
