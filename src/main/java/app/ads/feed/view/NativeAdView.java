/*
 * A frame container that inflates a caller-chosen layout and fills it with a native feed ad whose
 * size follows the layout's main image. Construction reads the XML settings, inflates the layout
 * and finds the call-to-action views by tag. Unless auto-loading is off, it then posts a task to
 * the main image so that loadAd runs with the image's laid-out size. loadAd keeps a single load in
 * flight through the loaded flag and hands a builder to the ad loader. In the returned callbacks
 * it stores the ad, fills the call-to-action views and forwards events to the listener. The stored
 * ad is destroyed on the next load and on detach.
 */
package app.ads.feed.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.bytedance.sdk.openadsdk.TTFeedAd;

import ads.core.ServiceManager;

import app.dimens.ScreenMetrics;

import adlistener.AdListeners;
import adlistener.NativeAdListenerDefaults;

import app.dialog3.AlertBuilder;
import app.ads.base.R;

import vch.qqf.common.utils.QfqDensityUtil;

public class NativeAdView extends FrameLayout {
    private AdListeners.NativeAdListener listener;
    /**
     * These three views are looked up by tag in the inflated layout, and each may be null when the
     * layout lacks that tag.
     */
    private LottieAnimationView callToActionLottie;
    private View callToActionText;
    private View callToActionImage;
    private final boolean centerHorizontal;
    private int layoutId;
    private String adCode;
    private boolean ignoreAppOpen;
    private boolean autoCache;
    private boolean removeIfClicked;
    private boolean hideOnError;
    /**
     * True when no load is running: it starts true, drops to false at the start of loadAd and
     * returns to true on an error or a successful show.
     */
    private boolean loaded;
    /**
     * Kept from the last show callback so it can be destroyed before the next load or when the
     * view leaves its window.
     */
    private TTFeedAd feedAd;

    public NativeAdView(@NonNull Context context) {
        this(context, null);
    }

    public NativeAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NativeAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        loaded = true;
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.pub_native_feed_ad_view);
        centerHorizontal = array.getBoolean(R.styleable.pub_native_feed_ad_view_pub_native_ad_center_horizontal, true);
        adCode = array.getString(R.styleable.pub_native_feed_ad_view_pub_native_ad_code);
        ignoreAppOpen = array.getBoolean(R.styleable.pub_native_feed_ad_view_pub_native_ad_ignore_app_open, false);
        int padding = array.getDimensionPixelSize(R.styleable.pub_native_feed_ad_view_android_padding, QfqDensityUtil.dip2px(context, 5.0F));
        boolean autoLoad = array.getBoolean(R.styleable.pub_native_feed_ad_view_pub_native_ad_auto_load, true);
        autoCache = array.getBoolean(R.styleable.pub_native_feed_ad_view_pub_native_ad_auto_cache, true);
        layoutId = array.getResourceId(R.styleable.pub_native_feed_ad_view_pub_native_ad_layout_id, 0);
        removeIfClicked = array.getBoolean(R.styleable.pub_native_feed_ad_view_pub_native_ad_remove_if_clicked, false);
        hideOnError = array.getBoolean(R.styleable.pub_native_feed_ad_view_pub_native_ad_hide_ad_on_error, false);
        array.recycle();
        // Inflation has to come before the tag lookups below, since the tagged views come from
        // this layout.
        LayoutInflater.from(context).inflate(layoutId, this);
        this.callToActionText = findViewWithTag(getResources().getString(R.string.qfq_tag_gm_native_callToActionTextView));
        this.callToActionImage = findViewWithTag(getResources().getString(R.string.qfq_tag_gm_native_callToActionImageView));
        this.callToActionLottie = findViewWithTag(getResources().getString(R.string.qfq_tag_gm_native_callToActionLav));
        // Same padding rule as FeedView: a positive attribute applies to all sides, otherwise each
        // pair is evened out to its larger value.
        if (padding > 0) {
            this.setPadding(padding, padding, padding, padding);
        } else {
            int horizontal = Math.max(getPaddingStart(), getPaddingEnd());
            int vertical = Math.max(getPaddingTop(), getPaddingBottom());
            this.setPadding(horizontal, vertical, horizontal, vertical);
        }
        // The load is not started here but deferred until the main image has a size.
        if (autoLoad) {
            scheduleImageSize();
        }
    }

    private void centerLayout(ViewGroup.LayoutParams layoutParams) {
        if (layoutParams instanceof LinearLayout.LayoutParams) {
            ((LinearLayout.LayoutParams) layoutParams).gravity = Gravity.CENTER_HORIZONTAL;
        } else if (layoutParams instanceof RelativeLayout.LayoutParams) {
            ((RelativeLayout.LayoutParams) layoutParams).addRule(RelativeLayout.CENTER_HORIZONTAL);
        } else if (layoutParams instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams) layoutParams).gravity = Gravity.CENTER_HORIZONTAL;
        }
    }

    /**
     * Reads the image's current size, which after the posted layout pass is its laid-out size; a
     * zero in either value triggers the fallbacks in loadAd.
     */
    private void adjustToImage(ImageView imageView) {
        loadAd(imageView.getWidth(), imageView.getHeight());
    }

    /**
     * Reopens the gate for the next loadAd, hides the view if hideOnError is set, then reports to
     * the listener.
     */
    private void onLoadError(int errorCode, String error) {
        String.format("errorCode: %d, error:%s", errorCode, error);
        this.loaded = true;
        if (hideOnError) {
            this.setVisibility(GONE);
        }
        if (null != listener) {
            listener.onError(errorCode, error);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        // Releases the last ad when the view leaves its window.
        if (null != feedAd) {
            feedAd.destroy();
        }
        super.onDetachedFromWindow();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Clears any background when drawing, as FeedView does, so only the inflated layout shows.
        if (null != getBackground()) {
            setBackground(null);
        }
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        if (centerHorizontal) {
            centerLayout(params);
        }
        super.setLayoutParams(params);
    }

    public void setListener(AdListeners.NativeAdListener listener) {
        this.listener = listener;
    }

    public void loadAd(int adWidth, int adHeight) {
        // A call made while a load is running is refused with error code 0 and leaves the running
        // load untouched.
        if (!loaded) {
            if (null != listener) {
                listener.onError(0, "加载没完成");
            }
            return;
        }
        // The previous ad is released before a new one is requested.
        if (null != feedAd) {
            feedAd.destroy();
            feedAd = null;
        }
        loaded = false;
        // Unlike FeedView, this reports an uninitialised SDK through onLoadError with code 404,
        // which also sets loaded back to true.
        if (!ignoreAppOpen && !ServiceManager.getSdkInfo().isInitialized()) {
            onLoadError(404, "审核状态");
            return;
        }
        Activity activity = getContext() instanceof Activity ? (Activity) getContext() : null;
        // A missing, destroyed or finishing Activity ends the call with no callback.
        if (null == activity || activity.isDestroyed() || activity.isFinishing()) {
            return;
        }
        // Missing dimensions fall back to a roughly 16:9 ad size
        if (adWidth <= 0) {
            // A known height gives width = height × 1.78, e.g. 200 gives 356. With neither value
            // known, the width is screen width minus 76dp, e.g. 1080 - 228 = 852 at density 3.
            if (adHeight > 0) {
                adWidth = (int) (adHeight * 1.78F);
            } else {
                adWidth = ScreenMetrics.getScreenWidth(activity) - ScreenMetrics.dpToPx(activity, 76.0F);
            }
        }
        // Height is derived from the width and truncated, e.g. 852 / 1.78 gives 478.
        if (adHeight <= 0) {
            adHeight = (int) (adWidth / 1.78F);
        }
        // GONE becomes INVISIBLE, so the view takes layout space again but stays hidden during the
        // load.
        if (this.getVisibility() == View.GONE) {
            this.setVisibility(INVISIBLE);
        }
        // The builder carries this view, the layout id, the remove-if-clicked flag, the computed
        // size and the ad code, passed through its setters as they stand.
        ServiceManager.getAdLoader().preloadAd(new AlertBuilder(activity, this)
                        .setMargin(layoutId)
                        .setClickable(removeIfClicked)
                        .setSize(adWidth, adHeight)
                        .setDescription(adCode)
                , new AdListeners.FeedAdListener() {
                    @Override
                    public void onError(int errorCode, String error) {
                        onLoadError(errorCode, error);
                    }

                    @Override
                    public <T> void onAdShow(T ad) {
                        // A non-null ad is cast to TTFeedAd; a null ad or an image mode of -1 is
                        // rejected just below.
                        NativeAdView.this.feedAd = null == ad ? null : (TTFeedAd) ad;
                        // Rejection reports through onLoadError, which reopens the gate, and then
                        // destroys the ad.
                        if (null == feedAd || -1 == feedAd.getImageMode()) {
                            onLoadError(404, "模板广告或不支持的广告类型");
                            if (null != feedAd) {
                                feedAd.destroy();
                            }
                            return;
                        }
                        // Button text comes from the ad. When it is empty, a fallback label is
                        // picked by interaction type: 4 and 5 each have their own label, and every
                        // other value gets the generic one.
                        if (null != callToActionText) {
                            String buttonText = feedAd.getButtonText();
                            if (TextUtils.isEmpty(buttonText)) {
                                int code = feedAd.getInteractionType();
                                switch (code) {
                                    case 4:
                                        buttonText = "立即下载";
                                        break;
                                    case 5:
                                        buttonText = "立即拨打";
                                        break;
                                    default:
                                        buttonText = "查看详情";
                                        break;
                                }
                            }
                            // Button extends TextView, so the first branch already covers buttons.
                            if (callToActionText instanceof TextView) {
                                ((TextView) callToActionText).setText(buttonText);
                            } else if (callToActionText instanceof Button) {
                                ((Button) callToActionText).setText(buttonText);
                            }
                            // The image view is adjusted only when a text view exists, and it is
                            // shown only for interaction type 4.
                            if (null != callToActionImage) {
                                callToActionImage.setVisibility(4 == feedAd.getInteractionType() ? VISIBLE : GONE);
                            }
                        }
                        // The isAnimating check keeps a second show from restarting an animation
                        // that is already running.
                        if (null != callToActionLottie && !callToActionLottie.isAnimating()) {
                            callToActionLottie.setVisibility(VISIBLE);
                            callToActionLottie.playAnimation();
                        }
                        if (null != listener) {
                            listener.onAdShow(ad);
                        }
                        // The gate reopens only after the listener has been notified.
                        loaded = true;
                    }

                    @Override
                    public void onAdShow(int code, String message) {
                        // The code-and-message form is handed to NativeAdListenerDefaults rather
                        // than handled here.
                        NativeAdListenerDefaults.onAdShow(this, code, message);
                    }

                    @Override
                    public void onAdClicked() {
                        if (null != listener) {
                            listener.onAdClicked();
                        }
                    }

                    @Override
                    public void onDislike() {
                        if (null != listener) {
                            listener.onDislike();
                        }
                    }
                }
        );
    }

    public void setAdCode(String adCode) {
        // Changing the code schedules a fresh load sized by the main image.
        this.adCode = adCode;
        scheduleImageSize();
    }

    public void scheduleImageSize() {
        // If no view is tagged as the main image, no load starts, though a GONE view is still made
        // INVISIBLE.
        ImageView imageView = findViewWithTag(getResources().getString(R.string.qfq_tag_gm_native_mainImage));
        if (this.getVisibility() == View.GONE) {
            this.setVisibility(INVISIBLE);
        }
        if (null != imageView) {
            // Posting defers the size read until after the pending layout pass, when the image has
            // its measured width and height.
            imageView.post(() -> adjustToImage(imageView));
        }
    }
}
