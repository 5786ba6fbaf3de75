/*
 * Inflates an ad layout into this frame and renders a native feed ad into it once the app is ready
 * and the host activity is alive. Attributes set the ad code, layout, padding, centering and
 * whether to load at construction. loadAd makes the view take space and waits one layout pass for
 * the main image to get a size; showAd then hides the view and hands the layout, image size and ad
 * code to AdLauncher.renderFeedAd. Errors hide the view again, and show, error and dismiss events
 * go to the optional listener.
 */
package ad.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ads.report.AdCallbackBase;

import codec.StringDecoder;

import app.util6.ScreenHelper;
import app.util6.StateQuery;

import app.ui.splash.AppGlobals;
import app.ui.splash.R;
import app.ads.launch.AdLauncher;

/**
 * 加载 Feed 广告控件
 */
public class NativeFeedAdView extends FrameLayout {

  /**
   * Defaults to true; applied in setLayoutParams so the parent centers this view horizontally.
   */
  private final boolean centerHorizontal;
  private int layoutId;

  private boolean autoCache;
  private boolean removeIfClicked;

  private String adCode;
  private boolean ignoreAppOpen;

  private AdCallbackBase listener;

  public NativeFeedAdView(@NonNull Context context) {
    this(context, null);
  }

  public NativeFeedAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public NativeFeedAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);

    TypedArray ta = context.obtainStyledAttributes(attrs,
        R.styleable.QfqNativeFeedAdView);
    centerHorizontal = ta.getBoolean(R.styleable.QfqNativeFeedAdView_qfq_native_ad_center_horizontal,
        true);
    adCode = ta.getString(R.styleable.QfqNativeFeedAdView_qfq_native_ad_code);
    ignoreAppOpen = ta.getBoolean(R.styleable.QfqNativeFeedAdView_qfq_native_ad_ignore_app_open,
        false);

    int padding = ta.getDimensionPixelSize(R.styleable.QfqNativeFeedAdView_android_padding,
        ScreenHelper.dp2px(context, 5));
    boolean autoLoad = ta.getBoolean(R.styleable.QfqNativeFeedAdView_qfq_native_ad_auto_load,
        true);
    autoCache = ta.getBoolean(R.styleable.QfqNativeFeedAdView_qfq_native_ad_auto_cache,
        true);
    layoutId = ta.getResourceId(R.styleable.QfqNativeFeedAdView_qfq_native_ad_layout_id, 0);

    removeIfClicked = ta.getBoolean(R.styleable.QfqNativeFeedAdView_qfq_native_ad_remove_if_clicked, false);
    ta.recycle();

    // A layoutId of 0 means nothing is inflated, and loadAd then does nothing.
    if (layoutId != 0) {
      LayoutInflater.from(context).inflate(layoutId, this);
    }

    // Example: without the attribute, padding is 5 dp on all sides; an explicit 0 takes the else
    // branch, which copies the larger of start/end and of top/bottom padding onto both sides.
    if (padding > 0) {
      setPadding(padding, padding, padding, padding);
    } else {
      int sPadding = Math.max(getPaddingStart(), getPaddingEnd());
      int vPadding = Math.max(getPaddingTop(), getPaddingBottom());
      setPadding(sPadding, vPadding, sPadding, vPadding);
    }

    // Runs after inflation because loadAd looks up the main image inside the inflated layout.
    if (autoLoad) {
      loadAd();
    }
  }

  @Override
  public void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    //这里增加清除原先设置的背景的逻辑
    if (getBackground() != null) {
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

  private void centerLayout(ViewGroup.LayoutParams params) {
    // Other parameter types are left unchanged.
    if (params instanceof LinearLayout.LayoutParams) {
      ((LinearLayout.LayoutParams) params).gravity = Gravity.CENTER_HORIZONTAL;
    } else if (params instanceof RelativeLayout.LayoutParams) {
      ((RelativeLayout.LayoutParams) params).addRule(RelativeLayout.CENTER_HORIZONTAL);
    } else if (params instanceof FrameLayout.LayoutParams) {
      ((FrameLayout.LayoutParams) params).gravity = Gravity.CENTER_HORIZONTAL;
    }
  }

  public void setListener(AdCallbackBase listener) {
    this.listener = listener;
  }

  public void loadAd() {
    // Unless ignoreAppOpen is set, this call just returns until StateQuery reports ready.
    if (!ignoreAppOpen && !StateQuery.isReady()) {
      return;
    }
    Context context = getContext();
    Activity activity;
    // A finishing or destroyed activity, or a context that is not an activity, counts as no
    // activity and skips loading.
    if (context instanceof Activity) {
      activity = ((Activity) context);
      if (activity.isDestroyed() || activity.isFinishing()) {
        activity = null;
      }
    } else {
      activity = null;
    }
    if (activity != null && layoutId != 0) {
      // A GONE view is not laid out, so the image would measure 0; INVISIBLE keeps it in layout
      // while hidden.
      if (getVisibility() == GONE) {
        setVisibility(INVISIBLE);
      }
      // The main image is found by a tag string from resources, so the inflated layout must carry
      // that tag.
      ImageView imageView = findViewWithTag(
          AppGlobals.context.getResources().getString(R.string.qfq_tag_gm_native_mainImage));
      Activity finalActivity = activity;
      // the image size is only known after layout
      imageView.post(() -> {
        showAd(imageView, finalActivity);
      });
    }
  }

  private void showAd(ImageView imageView, Activity activity) {
    int imageWidth = imageView.getWidth();
    int imageHeight = imageView.getHeight();
    // Hidden before rendering starts; the error path below hides it again.
    setVisibility(GONE);
    AdLauncher.renderFeedAd(activity, layoutId, this, removeIfClicked, imageWidth,
        imageHeight, adCode,
        new AdCallbackBase() {
          @Override
          public void onAdError(int code, String message) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), code, message);
            NativeFeedAdView.this.setVisibility(GONE);
            if (listener != null) {
              listener.onAdError(code, message);
            }
          }

          @Override
          public void onAdShow() {
            // Events are forwarded only when a listener has been set.
            if (listener != null) {
              listener.onAdShow();
            }
          }

          @Override
          public void reportDismiss() {
            if (listener != null) {
              listener.reportDismiss();
            }
          }
        });
  }

  public void setAdCode(String adCode) {
    // Only affects later loadAd calls.
    this.adCode = adCode;
  }
}
