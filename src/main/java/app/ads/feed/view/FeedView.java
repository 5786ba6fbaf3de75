/*
 * A frame container that hosts a draw-type feed ad. It reads its settings from XML attributes,
 * forces its own width to a value derived from the screen, paints a white rounded rectangle behind
 * its children and asks the ad loader to fill it. Construction fixes the width and radius and,
 * unless auto-loading is turned off, starts a load at once; setAdCode starts another. Loader
 * callbacks go to whichever listener is set when they arrive, so a listener set after construction
 * still receives them.
 */
package app.ads.feed.view;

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

import ads.core.ServiceManager;

import app.dimens.ScreenMetrics;

import adlistener.AdListeners;

import app.dialog3.AlertBuilder;

import app.ads.base.R;

public class FeedView extends FrameLayout {
    /**
     * Read when each callback fires, not when the load starts; while it is null, loader events are
     * dropped.
     */
    private AdListeners.FeedAdListener listener;
    private final Paint paint;
    /**
     * Both are fixed in the constructor; contentWidth is the exact width every measure pass
     * imposes and also the width of the painted background.
     */
    private final int radius, contentWidth;
    /**
     * When true, setLayoutParams rewrites incoming params so the parent centres this view
     * horizontally.
     */
    private final boolean centerHorizontal;
    private String adCode;
    private boolean ignoreAppOpen;
    private boolean autoCache;
    private boolean autoBackup;


    public FeedView(@NonNull Context context) {
        this(context, null);
    }

    public FeedView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FeedView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public FeedView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.paint.setColor(Color.WHITE);
        this.paint.setStyle(Paint.Style.FILL);
        // Attributes absent from the XML fall back to the defaults given below: 6dp corners,
        // centred, 5dp padding, and auto-load, auto-backup and auto-cache all on.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.pub_feed_ad_view);
        this.radius = a.getDimensionPixelSize(R.styleable.pub_feed_ad_view_pub_radius, ScreenMetrics.dpToPx(context, 6.0F));
        this.centerHorizontal = a.getBoolean(R.styleable.pub_feed_ad_view_pub_center_horizontal, true);
        this.adCode = a.getString(R.styleable.pub_feed_ad_view_pub_ad_code);
        this.ignoreAppOpen = a.getBoolean(R.styleable.pub_feed_ad_view_pub_ignore_app_open, false);
        int padding = a.getDimensionPixelSize(R.styleable.pub_feed_ad_view_android_padding, ScreenMetrics.dpToPx(context, 5.0F));
        boolean autoLoad = a.getBoolean(R.styleable.pub_feed_ad_view_pub_auto_load, true);
        this.autoBackup = a.getBoolean(R.styleable.pub_feed_ad_view_pub_auto_backup, true);
        this.autoCache = a.getBoolean(R.styleable.pub_feed_ad_view_pub_auto_cache, true);
        a.recycle();
        // A positive padding attribute applies to all four sides. Otherwise the existing padding
        // is made symmetric by taking the larger of each pair, e.g. start 4 and end 10 both become
        // 10. Because the attribute defaults to 5dp, the else branch only runs when it is set to
        // zero or less.
        if (padding > 0) {
            this.setPadding(padding, padding, padding, padding);
        } else {
            int horizontal = Math.max(getPaddingStart(), getPaddingEnd());
            int vertical = Math.max(getPaddingTop(), getPaddingBottom());
            this.setPadding(horizontal, vertical, horizontal, vertical);
        }
        // Screen width minus 76dp plus the horizontal padding, e.g. a 1080px screen at density 3
        // with 15px padding on each side gives 1080 - 228 + 30 = 882px.
        this.contentWidth = ScreenMetrics.getScreenWidth(context) - ScreenMetrics.dpToPx(context, 76.0F) + getPaddingStart() + getPaddingEnd();
        // This runs while the listener is still null, which does no harm because the callbacks
        // read the field only when they fire.
        if (autoLoad) {
            loadAd();
        }
    }

    /**
     * Applies horizontal centring for the three parent types it recognises; params of any other
     * type pass through unchanged.
     */
    private void centerLayout(ViewGroup.LayoutParams layoutParams) {
        if (layoutParams instanceof LinearLayout.LayoutParams) {
            ((LinearLayout.LayoutParams) layoutParams).gravity = Gravity.CENTER_HORIZONTAL;
        } else if (layoutParams instanceof RelativeLayout.LayoutParams) {
            ((RelativeLayout.LayoutParams) layoutParams).addRule(RelativeLayout.CENTER_HORIZONTAL);
        } else if (layoutParams instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams) layoutParams).gravity = Gravity.CENTER_HORIZONTAL;
        }
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        int height = getHeight();
        // White rounded background behind the ad content
        if (height - (getPaddingTop() + getPaddingBottom()) > 0) {
            // Skipped when padding alone makes up the height, e.g. a 30px view with 15px top and
            // bottom padding, so an empty view shows no card; the width is contentWidth rather
            // than getWidth.
            canvas.drawRoundRect(0, 0, contentWidth, height, radius, radius, paint);
        }
        // Children are drawn after the rectangle so they sit on top of it.
        super.dispatchDraw(canvas);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Clearing the background leaves the painted rectangle as the only backdrop; the null
        // check avoids a redundant call once it is already gone.
        if (null != getBackground()) {
            setBackground(null);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent's width constraint is replaced by an exact contentWidth, while the height
        // still follows the parent's spec.
        super.onMeasure(MeasureSpec.makeMeasureSpec(contentWidth, MeasureSpec.EXACTLY), heightMeasureSpec);
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        if (centerHorizontal) {
            // The params object is changed before the parent stores it, so layout uses the new
            // gravity or rule.
            centerLayout(params);
        }
        super.setLayoutParams(params);
    }

    public void setListener(AdListeners.FeedAdListener listener) {
        this.listener = listener;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
        // Each call starts a new load with the new code.
        loadAd();
    }

    public void loadAd() {
        // Returns silently, with no listener callback, when the SDK reports itself uninitialised,
        // unless ignoreAppOpen is set.
        if (!ignoreAppOpen && !ServiceManager.getSdkInfo().isInitialized()) {
            return;
        }
        Context context = getContext();
        // A non-Activity context, such as an application context, also means nothing is loaded and
        // no error is reported.
        if (context instanceof Activity) {
            // The builder carries this view as the container, plus the ad code and the two auto
            // flags, passed through setAnimated and setFocusable as they stand.
            ServiceManager.getAdLoader().loadDrawAd(new AlertBuilder((Activity) context, this)
                            .setDescription(adCode)
                            .setAnimated(autoCache)
                            .setFocusable(autoBackup)
                    , new AdListeners.NativeAdListener() {
                        @Override
                        public void onError(int errorCode, String error) {
                            if (null != listener) {
                                listener.onError(errorCode, error);
                            }
                        }

                        @Override
                        public void onAdShow() {
                            if (null != listener) {
                                listener.onAdShow();
                            }
                        }

                        @Override
                        public void onAdClicked() {
                            if (null != listener) {
                                listener.onAdClicked();
                            }
                        }
                    }
            );
        }
    }
}
