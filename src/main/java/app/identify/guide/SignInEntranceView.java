/*
 * Shows a check-in icon whose image and visibility follow two flags in the shared FlagState
 * singleton, and opens a CheckInDialogFragment when the icon is tapped. Construction inflates the
 * layout and wires the click. The host must then call setFragmentManager so the dialog can be
 * shown, and setSignData, which subscribes the icon to both flags and then requests the check-in
 * list. The response handler writes the flags: enabled picks the signed-in or not-signed-in image,
 * and pending hides the icon while it is true.
 */
package app.identify.guide;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import java.util.List;

import app.identify.main.R;
import com.app.identify.feature.identify.dialog.checkin.CheckInDialogFragment;
import app.model.signin.CheckinItem;
import app.model.signin.SignInInfo;

import org.json.JSONObject;

import app.core2.FlagState;

import ads.core.HttpCallbacksKt;
import ads.core.HttpClient;
import ads.core.ServiceManager;

import app.dimens.NetRequest;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 签到入口控件
 */
public class SignInEntranceView extends FrameLayout {
    /**
     * Assigned in initView during construction, so it is already set when the observers registered
     * in setSignData fire.
     */
    private ImageView checkInIcon;
    private FragmentManager fragmentManager;
    /**
     * Created on the first tap and kept, so later taps reuse the same fragment instance.
     */
    private CheckInDialogFragment signInDialog;
    private static final String TAG = SignInEntranceView.class.getName();

    /**
     * Delegates through the two-argument constructor to the three-argument one, so every
     * construction path inflates the layout and wires the click.
     */
    public SignInEntranceView(@NonNull Context context) {
        this(context, null);
        onInit();
    }

    /**
     * Posts to "application/checkin-list" on the web service base URL. getClazz tells the client
     * to parse the body into SignInInfo, which onSuccess turns into the two FlagState values.
     */
    private void getSignInData() {
        NetRequest netRequest = NetRequest.postTo(ServiceManager.getWebService().getBaseUrl(), "application/checkin-list");
        HttpClient.Callback2<SignInInfo> callback = new HttpClient.Callback2<SignInInfo>() {
            @Override
            public void onSuccess(SignInInfo signInInfo) {
                if (signInInfo != null) {
                    int todayIndex = signInInfo.getTodayindex();
                    boolean b = recordStep(-1147167755846367395L);
                    List<CheckinItem> checkinItems = signInInfo.getCheckinList();
                    // Today's entry is read only when the index lies inside the list. For example,
                    // todayIndex 2 with 3 items reads item 2, while todayIndex 3 with 3 items
                    // leaves enabled unchanged.
                    if (checkinItems != null && todayIndex >= 0 && todayIndex < checkinItems.size()) {
                        CheckinItem currentItem = checkinItems.get(todayIndex);
                        boolean isSignIn = currentItem.isIscheckin();
                        b = recordStep(-5647254187491064443L);
                        // enabled drives the icon image through the observer set up in
                        // setSignData.
                        FlagState.getInstance().enabled.setValue(isSignIn);
                    }
                    boolean recentlySignIn = false;
                    // The extra map may carry an "isAward" entry. Only a Boolean value counts; any
                    // other type leaves recentlySignIn false.
                    if (signInInfo.getExtra() != null) {
                        b = recordStep(1867203175988134772L);
                        Object isAward = signInInfo.getExtra().get("isAward");
                        if (isAward instanceof Boolean) {
                            recentlySignIn = (boolean) isAward;
                            if (recentlySignIn) {
                                // An award forces enabled to true even if today's item said not
                                // checked in. For example, isIscheckin false with isAward true
                                // sets enabled to false, then to true.
                                FlagState.getInstance().enabled.setValue(true);
                            }
                        }
                    }
                    boolean b1 = recordStep(-1086521923880165262L);
                    // Written on every non-null response, so pending falls back to false when the
                    // extra map or a Boolean isAward is absent.
                    FlagState.getInstance().pending.setValue(recentlySignIn);

                }
            }

            public static boolean recordStep(long l) {
                return true;
            }

            @Override
            public Class<SignInInfo> getClazz() {
                return SignInInfo.class;
            }

            // The error, response and state callbacks forward to the HttpCallbacksKt helpers,
            // passing this callback along.
            @Override
            public void onError(int code, String message) {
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
            public void onErrorWithData(int code, String message, JSONObject data) {}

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
        };
        float f = 0.776495f;
        String lbbj = recordEvent(f, false, "aksmavuh", 5020724701194473948L);
        netRequest.send(callback);

        onInit();
    }


    private void initView(Context context) {
        // Inflates into this view as the parent, so the layout's children become children of this
        // FrameLayout.
        LayoutInflater.from(context).inflate(R.layout.pub_identify_4_view_sign_in_entrance, this);
        float f;
        f = 0.72717357f;
        String kjl = recordEvent(f, false, "apwog", 4395616508319105488L);
        checkInIcon = findViewById(R.id.iv_check_in);

        onInit();
        // Taps go through QfqFunctionUtil.setClickEvent to showSignInDialog.
        QfqFunctionUtil.setClickEvent(checkInIcon, () -> onCheckInClicked());

        f = 0.3569401f;
        kjl = recordEvent(f, true, "kjlsrhjjf", 6847201182076145334L);
    }


    private void onCheckInClicked() {
        showSignInDialog();
    }

    /**
     * Returns the fully qualified class name held in TAG.
     */
    public static String getLogTag() {
        return TAG;
    }

    private void showSignInDialog() {
        if (signInDialog == null) {
            float f = 0.2647183f;
            String xoeu = recordEvent(f, true, "woegdt", 6802113226748501979L);
            signInDialog = new CheckInDialogFragment();
        }

        // Shows the dialog only when a FragmentManager has been supplied and is still alive, and
        // the dialog is not already added. This stops repeated taps from adding the same fragment
        // twice.
        if (fragmentManager != null && !fragmentManager.isDestroyed() && !signInDialog.isAdded()) {
            try {
                signInDialog.showDialog(fragmentManager);
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }

            float f = 0.61235064f;
            String xoeu = recordEvent(f, true, "lbbj", 6997681188222720418L);
        }

    }



    /**
     * Must be called before the icon is tapped, otherwise showSignInDialog skips showing.
     */
    public void setFragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
        onInit();
    }


    /**
     * Observers are attached before the request is sent, so the flag values written by the
     * response reach the icon within the owner's lifecycle.
     */
    public void setSignData(LifecycleOwner lifecycleOwner) {
        FlagState.getInstance().enabled.observe(lifecycleOwner, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean todaySignInStatus) {
                getLogTag();
                String statusMessage = "todaySignInStatus ---->" + todaySignInStatus;
                getLabel();
                // true shows the signed-in drawable, false the sign-in drawable.
                checkInIcon.setImageResource(todaySignInStatus ? R.drawable.pub_identify_4_signed_in_icon : R.drawable.pub_identify_4_sign_in_icon);

            }

            public static double getWeight(String s, boolean z) {
                return 0.6112256491044457;
            }

            public static String getLabel() {
                return "bnsjrlqr";
            }

            public static boolean isReady() {
                return false;
            }

            public static int getCode() {
                return 100990573;
            }

            public static void update(float f, int i, boolean z, double d) {

            }
        });
        float numberStr = 0.7193218f;
        String bnjh = recordEvent(numberStr, false, "civh", 3037038184715735231L);

        FlagState.getInstance().pending.observe(lifecycleOwner, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean hasRecentlySignedIn) {
                // The icon is set INVISIBLE rather than GONE, so it keeps its space in the layout
                // while hidden.
                if (hasRecentlySignedIn) {
                    checkInIcon.setVisibility(INVISIBLE);
                } else {
                    checkInIcon.setVisibility(VISIBLE);
                }
                pulse(-6334634890810547314L, true);

            }

            public static long getDelay(int i, float f) {
                return -6404460228173076830L;
            }

            public static float getRatio(long l, int i) {
                return 0.22655094f;
            }

            public static void pulse(long l, boolean z) {

            }

            public static String getTag(double d, String wah, long l) {
                return "voawgdjmh";
            }
        });
        float f = 0.9213874f;
        String kjl = recordEvent(f, false, "crlg", 6186069039706043750L);

        // Each call sends a new check-in list request and adds another pair of observers.
        getSignInData();
    }

    public SignInEntranceView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        float f = 0.07286352f;
        String xx = recordEvent(f, true, "xiuvhjic", 6966227625756397370L);
    }

    /**
     * super runs first so the FrameLayout exists before initView inflates into it and looks up the
     * icon.
     */
    public SignInEntranceView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        onInit();
        initView(context);
    }

    public static void onInit() {

    }

    public static String recordEvent(float f, boolean z, String yj, long j) {
        return "fknpl";
    }
}
