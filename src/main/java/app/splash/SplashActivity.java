/*
 * Base full-screen splash screen that waits for privacy consent, runs a timed progress bar while
 * an account login proceeds, then loads a splash ad and routes to a target screen. onCreate binds
 * views, reads the launch target from the intent and calls checkAndStartLoad, which calls
 * startLoad only when PrivacyActivity reports consent. Agreement results passed to
 * onAgreementResult are moved to the UI thread and lead to startMainFlow and loadSplashContent.
 * The progress animator and the retryCount, loadStarted, animationCancelled and skipRequested
 * fields are shared by the click handlers, the animator listener and the load methods; together
 * they decide whether an ended animation retries, shows error tips or shows the completed state.
 * Subclasses supply the orientation and the onAgreementState, onLoadComplete and
 * onPermissionDenied hooks.
 */
package app.splash;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import java.lang.ref.WeakReference;
import java.util.Locale;

import app.ads.AdController;

import app.config2.AdConfig2;
import app.config2.ResultListener;

import codec.StringDecoder;

import app.util6.ToastUtils2;
import app.util6.AppInit;
import app.util6.StatusBarHelper;
import app.util6.StateQuery;

import app.listener.ResultForwarder;

import app.ad.AdUtils;

import app.wechat.WeChatApi;

import app.ads7.AdSdkManager;

import callback.SplashListener;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.AnimationUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;
import vch.qqf.common.utils.QfqSystemUtil;

import app.R;
import app.privacy.SplashAdManager;
import app.privacy.PrivacyActivity;
import app.privacy.SplashConfig;
import app.splash.SplashRouter;
import app.account.login.AccountSdkManager;

/**
 * 闪屏基类
 */
public abstract class SplashActivity extends FragmentActivity {

    /**
     * 闪屏是否被激活
     */
    public static boolean splashVisible;
    public final String secretTag = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Set in onCreate from an intent extra, or from a decoded fallback when the extra is missing
     * or empty; compared with a decoded constant in several places and passed to SplashRouter and
     * both ad loaders.
     */
    public String launchTarget;

    /**
     * Created in onCreate before checkAndStartLoad runs, because the privacy check, the ad loaders
     * and SplashRouter all read it with get().
     */
    public WeakReference<FragmentActivity> activityRef;
    /**
     * Its bottom padding is zeroed by startMainFlow or bindLoginViews, and a zero bottom padding
     * is later passed to SplashRouter as a boolean flag.
     */
    public ViewGroup splashContainer;//广告container
    /**
     * Recreated by each startProgressAnimation; several paths cancel it, and each cancel sets
     * animationCancelled through its listener.
     */
    public ValueAnimator progressAnimator;
    private TextView appNameView;
    private View progressContainer;
    private ProgressBar progressBar;
    private TextView statusText;
    private ImageView loginButton;
    private ResultListener loadListener;
    /**
     * Counts automatic retries after a progress run ends with no valid login; reset to zero when
     * the configured limit is reached. A positive value also forces startLoad to log in again and
     * switches the progress text to the reload pattern.
     */
    private int retryCount;
    /**
     * Set by tapping the error area and cleared by the next startLoad, which then forces a fresh
     * login.
     */
    private boolean skipRequested;
    /**
     * Set once privacy is agreed; after that an ending animation no longer retries or shows error
     * tips.
     */
    private boolean loadStarted;
    private AdController splashLoader;
    /**
     * Animator cancel() also fires onAnimationEnd, so this flag stops a cancelled run from being
     * treated as a timeout; it is reset right after each start.
     */
    private boolean animationCancelled;

    /**
     * 登录按钮点击
     */
    private void onLoginButtonClick(boolean agreed, CheckBox checkBox, View v) {
        // Status 2 is the value set below before a login begins, so taps during a login are
        // ignored.
        if (AccountSdkManager.getInstance().getLoginStatus() == 2) {
            //正在登录中
            return;
        }

        QfqStatistics.create(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .params(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}))
                .send();

        //同意隐私协议按钮存在且没有选中
        if (!agreed || checkBox == null || checkBox.isChecked()) {
            // Reached when no checkbox is in play (agreed false or checkbox missing) or when it is
            // checked; only a shown, unchecked box falls to the else branch.
            AccountSdkManager.getInstance().changeLoginStatus((byte) 2);//登录状态置为正在登录

            // With no WeChat app id configured, the failure is reported to the account manager, a
            // toast and an event are sent, and no login starts.
            if (TextUtils.isEmpty(AccountSdkManager.getInstance().getWeChatAppId(getApplicationContext()))) {
                AccountSdkManager.getInstance().onLoginFailed(StringDecoder.decode(new byte[]{}, new byte[]{}));//app id没有配置
                ToastUtils2.show(getApplicationContext(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                QfqStatistics.create(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .params(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .send();
                return;
            }

            //注册到微信
            if (WeChatApi.registerApi(getApplicationContext(), AccountSdkManager.getInstance().getWeChatAppId(getApplicationContext())) == null) {
                // A null result from registerApi is handled like a missing app id, but without a
                // toast.
                AccountSdkManager.getInstance().onLoginFailed(StringDecoder.decode(new byte[]{}, new byte[]{}));
                QfqStatistics.create(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .params(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .send();
                return;
            }

            // When this stored flag is true, only a logout toast and an event are shown and WeChat
            // login is not launched.
            if (QfqPreferencesUtil.getBoolean(getApplicationContext(), StringDecoder.decode(new byte[]{}, new byte[]{}), false)) {
                ToastUtils2.show(getApplicationContext(), getResources().getString(R.string.qfq_logout));
                QfqStatistics.create(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .params(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .send();

                //拉起微信登录
            } else {
                // The animation is cleared and the view invalidated before hiding it, so the
                // progress area shows in its place.
                loginButton.clearAnimation();
                loginButton.invalidate();
                loginButton.setVisibility(View.GONE);//按钮消失，显示进度

                WeChatApi.login(getApplicationContext(), AccountSdkManager.getInstance().getWeChatAppId(getApplicationContext()));//调用微信登录
                // A progress run already going is kept instead of restarted, so its elapsed time
                // is not lost.
                if (progressAnimator == null || !progressAnimator.isRunning()) {
                    startProgressAnimation();
                }

            }
            //需要同意隐私协议
        } else {
            // Checkbox shown but unchecked: the user is told to agree first and no login starts.
            ToastUtils2.show(getApplicationContext(), StringDecoder.decode(new byte[]{}, new byte[]{}));
            QfqStatistics.create(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .params(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .send();
        }
    }

    /**
     * 发送广播并关闭页面
     */
    private void onLoginSucceeded() {
        // Broadcasts an intent with a decoded action and closes the screen; onActivityResult calls
        // it when request 70 returns RESULT_CANCELED.
        sendBroadcast(new Intent(StringDecoder.decode(new byte[]{}, new byte[]{})));
        finish();
    }

    /**
     * 登录按钮
     */
    private void bindLoginViews() {
        loginButton = findViewById(R.id.btn_wx_login);

        // True only when a manifest meta-data value matches a decoded constant and the app info is
        // personalized; the click lambda captures it, so it stays fixed for this instance.
        final boolean agreed = shouldShowLogin();

        //显示勾选框
        CheckBox checkBox = findViewById(R.id.cb_privacy);
        if (agreed && checkBox != null) {
            checkBox.setVisibility(View.VISIBLE);
        }

        if (loginButton != null) {
            loginButton.setOnClickListener(v -> onLoginButtonClick(agreed, checkBox, v));//处理按钮点击
        }

        // One-shot stored flag: when set, personalization is switched on in app info and the flag
        // is removed, so this runs once.
        if (QfqPreferencesUtil.getBoolean(getApplicationContext(), StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            AccountSdkManager.getInstance().getAppInfo().setPersonalization(AccountSdkManager.getInstance().getAppInfo().getVerbose(), true);
            QfqPreferencesUtil.remove(getApplicationContext(), StringDecoder.decode(new byte[]{}, new byte[]{}));//删掉标志
        }

        // Personalized layouts drop the padding of the top image and the ad container; the
        // container's zero bottom padding later reaches SplashRouter.
        if (AccountSdkManager.getInstance().getAppInfo().getPersonalized()) {
            findViewById(R.id.iv_splash_top).setPadding(0, 0, 0, 0);
            findViewById(R.id.splash_container).setPadding(0, 0, 0, 0);
        }
    }

    /**
     * 显示加载广告失败
     */
    private void showLoadErrorTips() {
        StringDecoder.decode(new byte[]{}, new byte[]{});

        //取消进度动画
        if (progressAnimator != null && progressAnimator.isRunning()) {
            // Cancelling here sets animationCancelled, so the animator's end callback neither
            // retries nor shows the tips a second time.
            progressAnimator.cancel();
        }

        //动态获取配置，为空时使用默认提示
        String tips = SplashAdManager.getInstance().getConfig().getLoadSplashErrorTips();
        // Remote tips win when non-empty; otherwise getDefaultLoadTips is used, which subclasses
        // can override.
        String message = TextUtils.isEmpty(tips) ? getDefaultLoadTips() : tips;

        //显示提示
        statusText.setVisibility(View.VISIBLE);
        statusText.setText(message);

        // Turns the progress area into a reload button until onSkipButtonClick removes the
        // listener again.
        progressContainer.setOnClickListener(v -> onSkipButtonClick(v));//点击重新加载
    }

    /**
     * 隐私协议处理结果回调
     */
    public abstract void onAgreementState(boolean agreed);

    /**
     * 处理同意隐私协议结果
     */
    private void applyAgreementResult(boolean agreed) {
        // On agreement, loadStarted stops timeout retries, the main flow starts, and WeChat
        // binding runs. The base isAgreementRequired returns false, so startMainFlow is called
        // directly unless a subclass overrides it.
        if (agreed) {
            loadStarted = true;
            if (isAgreementRequired()) {
                proceedToMain();
            } else {
                startMainFlow();
            }
            AccountSdkManager.getInstance().bindWeChat(getApplicationContext());
        } else if (this.loginButton != null) {
            // On refusal with a login button: a valid login status stops the progress and shows
            // the button, and also shows the completed state when the status is 3; otherwise the
            // button is hidden.
            if (AccountSdkManager.getInstance().isStatusValid()) {
                cancelProgressAnimation();
                if (3 == AccountSdkManager.getInstance().getLoginStatus()) {
                    showCompletedState();
                }
                loginButton.setVisibility(View.VISIBLE);
            } else {
                loginButton.setVisibility(View.GONE);
            }
        }
        // The subclass hook runs for both outcomes, after the base handling.
        onAgreementState(agreed);
    }

    private void postAgreementResult(boolean agreed) {
        String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + agreed;
        // Callers may be on any thread; the view changes in applyAgreementResult are posted to the
        // UI thread.
        runOnUiThread(() -> applyAgreementResult(agreed));
    }

    public void onAgreementResult(boolean agreed) {
        postAgreementResult(agreed);
    }

    /**
     * 重新加载点击
     */
    private void onSkipButtonClick(View v) {
        //取消进度区域点击事件
        progressContainer.setOnClickListener(null);
        StringDecoder.decode(new byte[]{}, new byte[]{});

        // Makes startLoad call startLogin even when the current status is valid.
        skipRequested = true;
        startLoad(true);
    }

    /**
     * 配置没有配或者没拉取到默认提示
     */
    public String getDefaultLoadTips() {
        // Fallback text for showLoadErrorTips when the remote tips are empty; subclasses may
        // override it.
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * 定时器停止
     */
    public void cancelProgressAnimation() {
        // The progress area is hidden even when no animator runs; onDestroy also calls this, so
        // initViews must have bound progressContainer.
        if (progressAnimator != null && progressAnimator.isRunning()) {
            progressAnimator.cancel();
        }
        progressContainer.setVisibility(View.GONE);//区域不可见
    }

    /**
     * 开始加载
     */
    public void startLoad(boolean requestPermission) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        // When launchTarget equals this decoded value a progress run starts; otherwise only the
        // device info line is shown.
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(launchTarget)) {
            startProgressAnimation();
        } else {
            showUserInfo();
        }

        // The forwarding listener is registered with the account manager on the first startLoad
        // only; retries reuse it.
        if (loadListener == null) {
            loadListener = new ResultForwarder(this);
            AccountSdkManager.getInstance().addCallback(loadListener);
        }

        //重新加载或重试时重新登录
        if (skipRequested || retryCount > 0) {
            // A user reload or an automatic retry always restarts login and clears the reload
            // request; a first load logs in only when the stored status is not valid.
            skipRequested = false;
            StringDecoder.decode(new byte[]{}, new byte[]{});
            AccountSdkManager.getInstance().startLogin(getApplication());
            //状态无效时登录
        } else if (!AccountSdkManager.getInstance().isStatusValid()) {
            AccountSdkManager.getInstance().startLogin(getApplication());
        }

        // The subclass hook runs right after login is requested, not after it finishes.
        onLoadComplete();
    }

    /**
     * Override to send agreement through proceedToMain instead of calling startMainFlow directly.
     */
    public boolean isAgreementRequired() {
        return false;
    }

    /**
     * 是否显示隐私协议勾选框
     */
    public boolean shouldShowLogin() {
        // Both the meta-data match and personalization are required; a missing meta-data value
        // fails the equals check.
        return StringDecoder.decode(new byte[]{}, new byte[]{})
                .equals(QfqSystemUtil.getMetaData(getApplicationContext(), StringDecoder.decode(new byte[]{}, new byte[]{})))
                && AccountSdkManager.getInstance().getAppInfo().getPersonalized();
    }

    /**
     * 进入主流程
     */
    public void proceedToMain() {
        // Overridable step between agreement and the main flow.
        startMainFlow();//开始主流程
    }

    /**
     * 开始加载后回调
     */
    public abstract void onLoadComplete();

    /**
     * 开始启动主流程
     */
    public void startMainFlow() {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        // For launch targets other than this decoded value the container padding is removed, which
        // SplashRouter later receives as a zero bottom padding.
        if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(launchTarget)) {
            splashContainer.setPadding(0, 0, 0, 0);
        }

        loadSplashContent();
    }

    /**
     * 加载闪屏广告
     */
    public void loadSplashContent() {
        // Manager results: onFinish routes to the target and closes this screen, while onNotify
        // stops the progress and shows device info without leaving.
        SplashAdManager.getInstance().addListener(new SplashListener() {
            @Override
            public void onFinish(int from) {
                showUserInfo();
                describeResult(true);
                // The third argument is true when the container has no bottom padding, meaning
                // startMainFlow or bindLoginViews removed it.
                SplashRouter.openSplashTarget(activityRef.get(), launchTarget, splashContainer.getPaddingBottom() == 0, false);

                finish();//关闭当前页面
                // overridePendingTransition is called right after finish so the fade applies to
                // this exit.
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);//淡入淡出动画
            }

            @Override
            public void onNotify(String from, String stage, String reason) {
                //取消当前进度条动画
                cancelProgressAnimation();
                describeResult(false);
                showUserInfo();
            }

            private String describeResult(boolean success) {
                return "";
            }
        });

        // Callbacks from the alternate loader feed back into the manager: finishing reports 4 and
        // a report reports 2 to finishSplash, while a close routes to the target with the close
        // flag.
        splashLoader.setCallback(new AdController.AdCallback() {
            @Override
            public void onFinished() {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                SplashAdManager.getInstance().finishSplash(4);
            }

            @Override
            public void onClosed(boolean action) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + action;
                SplashRouter.openSplashTarget(activityRef.get(), launchTarget, splashContainer.getPaddingBottom() == 0, action);
            }

            @Override
            public void onReport(String msg) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + msg;
                SplashAdManager.getInstance().finishSplash(2);
            }
        });

        SplashConfig splashConfig = SplashAdManager.getInstance().getConfig();
        // The manager loads the ad when the config asks for its own logic or when the ad SDK has
        // media info or a splash config; only when none holds does the AdController load, using
        // the manager's timeout.
        if ((splashConfig != null && splashConfig.isOriginalLogicLoadSplash())
                || AdSdkManager.getInstance().getMediaInfo() != null
                || AdSdkManager.getInstance().getSplashConfig() != null) {
            // The last argument is true when launchTarget differs from the decoded value.
            SplashAdManager.getInstance().loadSplash(activityRef.get(), splashContainer, launchTarget, !StringDecoder.decode(new byte[]{}, new byte[]{}).equals(launchTarget));//加载广告
        } else {
            splashLoader.load(activityRef.get(), launchTarget, SplashAdManager.getInstance().getLoadTimeout());
        }
    }

    /**
     * 展示设备信息
     */
    public void showUserInfo() {
        AdConfig2 config = AccountSdkManager.getInstance().getAppInfo();

        // Shown only when app info exists, its https flag is set and a device token is available.
        if (config != null && config.getUseHttps()) {
            final String deviceToken = AdUtils.getDeviceToken();

            if (TextUtils.isEmpty(deviceToken)) {
                return;
            }

            TextView tvUser = findViewById(R.id.tv_user);
            tvUser.setVisibility(View.VISIBLE);//显示
            // Formats the token and the setting code into a decoded pattern.
            tvUser.setText(QfqStringUtil.format(StringDecoder.decode(new byte[]{}, new byte[]{}), deviceToken, Integer.valueOf(StateQuery.getSettingCode())));

            tvUser.postDelayed(() -> tvUser.setVisibility(View.GONE), 500L);//延迟0.5秒隐藏TextView
        }
    }

    /**
     * 开始启动进度
     */
    private void startProgressAnimation() {
        StringDecoder.decode(new byte[]{}, new byte[]{});

        //取消动画
        if (progressAnimator != null) {
            // Cancelling the old animator fires its listener with animationCancelled set, so the
            // old run cannot trigger a retry.
            progressAnimator.cancel();
            progressAnimator = null;//置空
        }

        // Runs 1 to 99, so the bar reaches 100 only through showCompletedState.
        progressAnimator = ValueAnimator.ofInt(1, 99);
        final SplashConfig config = SplashAdManager.getInstance().getConfig();//获取配置
        progressContainer.setVisibility(View.VISIBLE);//区域可见
        progressAnimator.addUpdateListener(animation -> updateProgressText(config, animation));//进度更新

        progressAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationCancel(Animator animation) {
                animationCancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Runs on every end, timed out or cancelled: a valid login shows the completed
                // state; otherwise only an uncancelled run before agreement counts as a timeout.
                if (AccountSdkManager.getInstance().isStatusValid()) {
                    showCompletedState();
                } else if (!animationCancelled && !loadStarted) {//动画未被取消，且尚未同意隐私协议
                    // Example: with an auto-retry limit of 2, the first two timeouts raise
                    // retryCount to 1 and then 2 and call startLoad again; the third shows the
                    // error tips and resets the count to 0.
                    if (retryCount < SplashAdManager.getInstance().getConfig().getAutoRetryTimes()) {//重试次数
                        retryCount++;
                        startLoad(true);
                    } else {
                        showLoadErrorTips();
                        retryCount = 0;
                    }
                }
            }
        });
        progressAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        // Defaults to 15 seconds unless the config gives a positive timeout in milliseconds.
        long duration = 15000L;
        if (config != null && config.getLoadSplashTimeout() > 0L) {
            duration = config.getLoadSplashTimeout();//进度动画时间
        }

        progressAnimator.setDuration(duration);//动画时长

        AnimationUtil.fixDurationScale();
        progressAnimator.start();//动画开始
        // Reset after start, because cancelling the previous animator set the flag.
        animationCancelled = false;
    }

    /**
     * 登录成功后显示进度完成状态
     */
    private void showCompletedState() {
        // Acts only for login status 3: it stops the progress and fills the bar to 100 with a
        // decoded status text.
        if (AccountSdkManager.getInstance().getLoginStatus() != 3) {
            return;
        }
        if (progressAnimator != null && progressAnimator.isRunning()) {
            progressAnimator.cancel();
        }
        progressBar.setProgress(100);
        statusText.setVisibility(View.VISIBLE);
        statusText.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        progressContainer.setVisibility(View.VISIBLE);
    }

    /**
     * 更新进度文本
     */
    private void updateProgressText(SplashConfig config, ValueAnimator animation) {
        // The animator was built with ofInt, so the value is an Integer from 1 to 99.
        int progress = (int) animation.getAnimatedValue();//当前进度值
        progressBar.setProgress(progress);//显示进度

        String progressText;
        // Three text forms: a valid login uses a decoded pattern with the progress, a retry uses
        // the reload tips with retryCount and then the progress, and otherwise the load tips with
        // the progress are used.
        if (AccountSdkManager.getInstance().isStatusValid()) {
            progressText = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), progress);
        } else if (retryCount > 0) {//重试中
            String string = StringDecoder.decode(new byte[]{}, new byte[]{});
            try {
                // Config text is used when non-empty; if formatting throws, for example on
                // mismatched placeholders or a null config, the decoded default pattern is used.
                progressText = String.format(Locale.getDefault(), TextUtils.isEmpty(config.getReloadSplashTips()) ? string : config.getReloadSplashTips(), retryCount, progress);
            } catch (Exception e) {
                progressText = String.format(Locale.getDefault(), string, retryCount, progress);
            }
        } else {
            String string = StringDecoder.decode(new byte[]{}, new byte[]{});
            try {
                progressText = String.format(Locale.getDefault(), TextUtils.isEmpty(config.getLoadSplashTips()) ? string : config.getLoadSplashTips(), progress);
            } catch (Exception e) {
                progressText = String.format(Locale.getDefault(), string, progress);
            }
        }
        statusText.setText(progressText);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        final String s = StringDecoder.decode(new byte[]{}, new byte[]{}) + requestCode + StringDecoder.decode(new byte[]{}, new byte[]{}) + resultCode + StringDecoder.decode(new byte[]{}, new byte[]{});

        // For request 70, RESULT_CANCELED broadcasts and finishes through onLoginSucceeded, and
        // RESULT_OK initializes the app and calls onPermissionDenied; other result codes do
        // nothing.
        if (requestCode == 70) {
            String tips = StringDecoder.decode(new byte[]{}, new byte[]{}) + resultCode + StringDecoder.decode(new byte[]{}, new byte[]{});
            if (resultCode == Activity.RESULT_CANCELED) {
                onLoginSucceeded();
            } else if (resultCode == Activity.RESULT_OK) {
                AppInit.setup(getApplication());
                onPermissionDenied();
            }
        }
    }

    public abstract void onPermissionDenied();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The transparent status bar is applied before super.onCreate.
        StatusBarHelper.makeTransparent(this);
        super.onCreate(savedInstanceState);

        //屏幕方向控制
        setRequestedOrientation(getRequestedOrientation());
        //更新标志位，开启全屏
        splashVisible = true;
        // Window features must be requested before setContentView adds content, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(getLayoutResId());//添加布局
        // The reference, views, launch target and loader are all set up before checkAndStartLoad,
        // because startLoad and the ad loaders use them.
        activityRef = new WeakReference<>(this);
        initViews();//view初始化

        launchTarget = getIntent() != null ? getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{})) : null;
        if (TextUtils.isEmpty(launchTarget)) {
            launchTarget = StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        splashLoader = new AdController();

        checkAndStartLoad();//检测隐私协议同意情况
    }

    @Override
    public void onDestroy() {
        // Clears the static flag and stops any progress run before the activity is torn down.
        splashVisible = false;
        cancelProgressAnimation();
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //屏蔽返回键
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Subclasses supply the orientation; onCreate passes it back to setRequestedOrientation.
     */
    @Override
    public abstract int getRequestedOrientation();

    @Override
    public void onBackPressed() {}

    /**
     * 检测隐私协议同意情况
     */
    public void checkAndStartLoad() {
        // startLoad runs only when PrivacyActivity reports that consent is in place; otherwise
        // nothing starts here.
        if (PrivacyActivity.checkAndRequestPrivacy(activityRef.get())) {
            startLoad(false);
            QfqStatistics.create(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .params(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .send();
        }
    }

    /**
     * 布局资源
     */
    public int getLayoutResId() {
        // Overridable; initViews and bindLoginViews look up their IDs in this layout.
        return R.layout.activity_qfq_splash;
    }

    /**
     * 布局文件是activity_qfq_splash
     */
    public void initViews() {
        // The container, progress views and status text are bound before bindLoginViews; the login
        // button, icon, name and top image are null-checked, so a custom layout may omit them.
        splashContainer = findViewById(R.id.splash_container);//设置广告显示的Container
        splashContainer.setTag(StringDecoder.decode(new byte[]{}, new byte[]{}));
        progressContainer = findViewById(R.id.ll_progress_container);//进度条显示view
        progressBar = findViewById(R.id.pb_splash);//进度条
        statusText = findViewById(R.id.tv_status);//进度文本
        bindLoginViews();

        final SplashConfig config = SplashAdManager.getInstance().getConfig();//获取配置
        if (config != null) {
            appNameView = findViewById(R.id.tv_app_name);//获取文本view
            ImageView icon = findViewById(R.id.iv_icon);//获取icon

            //显示icon，配置项
            if (icon != null) {
                // The icon uses GONE, while the app name below uses INVISIBLE and keeps its space.
                icon.setVisibility(config.isShowIconInSplashBottom() ? View.VISIBLE : View.GONE);
            }

            //显示appName，配置项
            if (appNameView != null) {
                appNameView.setVisibility(config.isShowAppNameInSplashBottom() ? View.VISIBLE : View.INVISIBLE);
            }
            ImageView top = findViewById(R.id.iv_splash_top);//闪屏top显示

            //显示top，配置项
            if (top != null) {
                // The top image is visible exactly when the app name is not, because the same
                // config flag drives both.
                top.setVisibility(config.isShowAppNameInSplashBottom() ? View.INVISIBLE : View.VISIBLE);
            }
        }
    }
}
