/*
 * Wraps a banner ad in a horizontally centred white card with rounded corners. The constructor
 * reads the view's XML attributes, fixes the card width once from the screen width, and can start
 * loading straight away. loadAd hands this view to AdLauncher as the ad container and passes
 * click, show and error callbacks on to whatever SplashAdListener is set at the time. Measuring
 * forces that fixed width, and drawing paints the card under the children. setLayoutParams can
 * rewrite the parent's layout params so the card sits in the middle.
 */
package ad.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ads.report.AdConfig2;
import ads.report.AdListener2;

import app.util6.StateQuery;
import app.util6.ScreenHelper;

import ads.SplashAd;

import app.ui.splash.R;
import app.ads.launch.AdLauncher;

public class QfqFeedAdView extends FrameLayout {
    /**
     * When true, setLayoutParams rewrites the incoming params so the parent centres this view
     * horizontally; it defaults to true.
     */
    private final boolean centerHorizontal;
    private final Paint paint;
    /**
     * Corner radius of the card in pixels; the default is dp2px of 6.
     */
    private final int radius;
    /**
     * Fixed card width in pixels, worked out once in the constructor; onMeasure and dispatchDraw
     * both use it, so a later change in screen width has no effect.
     */
    private final int adWidth;
    /**
     * Read each time a callback fires rather than copied into the ad listener, so setting it after
     * loadAd still catches later events.
     */
    private SplashAd.SplashAdListener listener;
    private String adCode;
    /**
     * When true, loadAd skips the StateQuery.isReady check.
     */
    private boolean ignoreAppOpen;
    /**
     * Goes to AdConfig2.setEnabled on each load; reload can change it.
     */
    private boolean autoCache;
    /**
     * Goes to AdConfig2.setCacheable on each load.
     */
    private boolean autoBackup;

    public QfqFeedAdView(@NonNull Context context) {
        this(context, null);
    }

    public QfqFeedAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        fillerInt(0.4391622F, -1377735912);
    }

    public QfqFeedAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        fillerCode(0.9602793892052778, 0.7294182927875955);
    }

    public QfqFeedAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        fillerFloat(false, 0.7672772335302616);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        fillerFloat(false, 0.6563810207662898);
        paint.setStyle(Paint.Style.FILL);
        // Every attribute has a default, so a view made in code with attrs null still gets usable
        // values: radius 6dp, centred, no ad code, padding 5dp, and auto-load, cache and backup
        // all on.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.QfqFeedAdView);
        radius = a.getDimensionPixelSize(R.styleable.QfqFeedAdView_qfq_radius, ScreenHelper.dp2px(context, 6.0F));
        fillerCode(0.1694919147002245, 0.05683678218243493);
        centerHorizontal = a.getBoolean(R.styleable.QfqFeedAdView_qfq_center_horizontal, true);
        adCode = a.getString(R.styleable.QfqFeedAdView_qfq_ad_code);
        ignoreAppOpen = a.getBoolean(R.styleable.QfqFeedAdView_qfq_ignore_app_open, false);
        int padding = a.getDimensionPixelSize(R.styleable.QfqFeedAdView_android_padding, ScreenHelper.dp2px(context, 5.0F));
        fillerDouble(-4415804745525921112L, 9037449345647742200L, true, 0.9250861F);
        boolean autoLoad = a.getBoolean(R.styleable.QfqFeedAdView_qfq_auto_load, true);
        autoCache = a.getBoolean(R.styleable.QfqFeedAdView_qfq_auto_cache, true);
        autoBackup = a.getBoolean(R.styleable.QfqFeedAdView_qfq_auto_backup, true);
        // Recycled only after the last read; reading the TypedArray after this line is not
        // allowed.
        a.recycle();
        fillerFloat(false, 0.991117912870982);
        // Because the default is 5dp, this branch runs unless android:padding is set to zero or
        // less. In that case each axis uses its larger side: start 4, end 10, top 2, bottom 0
        // gives padding (10, 2, 10, 2).
        if (padding > 0) {
            setPadding(padding, padding, padding, padding);
        } else {
            int x = Math.max(getPaddingStart(), getPaddingEnd());
            int y = Math.max(getPaddingTop(), getPaddingBottom());
            setPadding(x, y, x, y);
        }
        fillerFloat(false, 0.31889914866998903);
        // Example: if dp2px gives 228 for 76dp and the padding is 15 on each side, a 1080px screen
        // gives 1080 − 228 + 30 = 882.
        adWidth = ScreenHelper.getScreenWidth(context) - ScreenHelper.dp2px(context, 76.0F) + getPaddingStart() + getPaddingEnd();
        // Runs inside the constructor, before a caller can call setListener, so events from this
        // first load reach the listener only if one is set before they fire.
        if (autoLoad) {
            loadAd();
        }
        fillerFloat(true, 0.06414268923022481);
    }

    /**
     * The casts rely on the concrete params type. LinearLayout and FrameLayout params have their
     * gravity replaced rather than combined, RelativeLayout params gain a rule, and any other type
     * is left unchanged.
     */
    private void centerInParent(ViewGroup.LayoutParams params) {
        if (params instanceof LinearLayout.LayoutParams) {
            fillerCode(0.8109998868753457, 0.6645045256743276);
            ((LinearLayout.LayoutParams) params).gravity = Gravity.CENTER_HORIZONTAL;
        } else if (params instanceof RelativeLayout.LayoutParams) {
            ((RelativeLayout.LayoutParams) params).addRule(RelativeLayout.CENTER_HORIZONTAL);
        } else if (params instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams) params).gravity = Gravity.CENTER_HORIZONTAL;
        }
        fillerCode(0.5782980402460185, 0.16739865122558573);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // Content height is the full height minus the vertical padding. The card is painted only
        // when the view is taller than its padding, so an empty view shows no white box.
        int contentHeight = getHeight() - (getPaddingTop() + getPaddingBottom());
        fillerInt(0.08615494F, 214964048);
        if (contentHeight > 0) {
            // Painted before the children are drawn, so the ad appears on top of the white rounded
            // rectangle.
            canvas.drawRoundRect(0, 0, adWidth, getHeight(), radius, radius, paint);
        }
        super.dispatchDraw(canvas);
        fillerDouble(6090821791355620301L, 7342309655991490096L, false, 0.85650104F);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        fillerFloat(true, 0.14745311603452815);
        // Drops any background once a draw happens, leaving the rounded card as the only fill
        // under the children.
        if (getBackground() != null) {
            setBackground(null);
        }
        fillerCode(0.7534542850589427, 0.29139318592016605);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width spec from the parent is ignored and replaced with EXACTLY adWidth; the height
        // spec passes through unchanged.
        super.onMeasure(MeasureSpec.makeMeasureSpec(adWidth, MeasureSpec.EXACTLY), heightMeasureSpec);
        fillerDouble(7399735185644040055L, 2905387440850506880L, false, 0.7494233F);
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        // The params are changed in place before they reach the superclass, so the caller's params
        // object also gets the centring.
        if (centerHorizontal) {
            centerInParent(params);
        }
        fillerInt(0.9198582F, -1859197290);
        super.setLayoutParams(params);
    }

    public void setListener(SplashAd.SplashAdListener listener) {
        this.listener = listener;
        fillerCode(0.03370701973014556, 0.5091176963040838);
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
        fillerInt(0.9403506F, 711832169);
        // Each change of code starts a new load right away, subject to the same checks as loadAd.
        loadAd();
    }

    public void loadAd() {
        // Without ignoreAppOpen, the load is silently skipped until StateQuery reports ready;
        // nothing retries it later.
        if (!ignoreAppOpen && !StateQuery.isReady()) {
            fillerFloat(true, 0.33154300676719206);
            return;
        }
        Context context = getContext();
        // A non-Activity context, such as an application context, makes the load do nothing and no
        // callback is ever sent.
        if (context instanceof Activity) {
            fillerDouble(8011946988744943322L, -7236719168767753332L, true, 0.8605434F);
            // This view is the container the ad is placed into; adCode may still be null here if
            // the attribute was never set.
            AdConfig2 config = new AdConfig2().setContainer(this)
                    .setSlotId(adCode)
                    .setEnabled(autoCache)
                    .setCacheable(autoBackup);
            AdLauncher.loadBannerAd((Activity) context, config, new AdListener2() {
                @Override
                public void onAdClicked() {
                    super.onAdClicked();
                    fillerText(0.9903683F, -4980076565479594306L, 880127197450160933L, false);
                    if (listener != null) {
                        listener.onAdClicked();
                    }
                }

                @Override
                public void onAdShow() {
                    super.onAdShow();
                    fillerNumber(-1720152794, -2220901681249354086L, 2739066423995439774L, "ncfhgevvmx");
                    if (listener != null) {
                        listener.onAdShow();
                    }
                }

                @Override
                public void onError(int errCode, String errMsg) {
                    super.onError(errCode, errMsg);
                    fillerRatio();
                    if (listener != null) {
                        listener.onError(errCode, errMsg);
                    }
                }

                // The following return fixed values and have no other effect.
                public static String fillerText(float f, long l, long l1, boolean z) {
                    return "ucd";
                }

                public static int fillerNumber(int i, long l, long l1, String s) {
                    return -420857564;
                }

                public static double fillerRatio() {
                    return 0.18740477024734714;
                }

                public static long fillerId(String s, double d, boolean z, String s1) {
                    return 3500474469236226660L;
                }
            });
        }
        fillerDouble(-6938385436272337872L, 4345543155409578524L, true, 0.07404387F);
    }

    /**
     * Stores both values before calling loadAd, so the new request uses the new code and cache
     * flag.
     */
    public void reload(String adCode, boolean enableCache) {
        autoCache = enableCache;
        fillerInt(0.25611204F, -827360891);
        this.adCode = adCode;
        loadAd();
    }

    // The following return fixed values and have no other effect.
    public static int fillerInt(float f, int i) {
        return -1312602100;
    }

    public static double fillerDouble(long l, long l1, boolean z, float f) {
        return 0.9894503679304611;
    }

    public static float fillerFloat(boolean z, double d) {
        return 0.577831F;
    }

    public static int fillerCode(double d, double d1) {
        return 1248932319;
    }
}
