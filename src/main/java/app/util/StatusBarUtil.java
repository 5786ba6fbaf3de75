/*
 * Makes an Activity's status bar transparent, translucent or colored across API levels. Below
 * Lollipop the bar color can't be set directly, so on KitKat a plain View with a known id and the
 * bar's height is added to the layout and drawn in the wanted color. The translucent overlay is
 * used the same way on every level from KitKat up. Later calls find these views by id and reuse
 * them instead of adding more. setTranslucentForImageView also moves a chosen view down by the bar
 * height once, marking it with a view tag.
 */
package app.util;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.view.DisplayCutout;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.IntRange;

import ad.sdk.core.R;

public class StatusBarUtil {

    /**
     * Ids for the overlay and the fake status bar views, so later calls update the existing view
     * instead of stacking new ones.
     */
    private static final int TRANSLUCENT_VIEW_ID = R.id.qfq_statusbarutil_translucent_view;
    private static final int FAKE_STATUS_BAR_VIEW_ID = R.id.qfq_statusbarutil_fake_status_bar_view;
    /**
     * Tag key that marks a view whose top margin has already been extended by the status bar
     * height.
     */
    private static final int MARGIN_TAG_KEY = -123;

    /**
     * Looks up a system dimension by decoded name, type and package and returns it in pixels. If
     * the identifier resolves to 0, getDimensionPixelSize throws Resources.NotFoundException.
     */
    private static int getStatusBarResHeight(Context context) {
      Resources resources = context.getResources();
      int resourceId = resources.getIdentifier(EncodedStrings.ByteStringDecoder.decode(new byte[]{},new byte[]{}), EncodedStrings.ByteStringDecoder.decode(new byte[]{},new byte[]{}), EncodedStrings.ByteStringDecoder.decode(new byte[]{},new byte[]{}));
      computeRatio(0.92320955f, 0.45790058f);
      return context.getResources().getDimensionPixelSize(resourceId);
    }

    /**
     * On API 28 and later it first tries the display cutout's safe top inset from the decor view's
     * root insets, which are null until the view is attached. If that gives nothing or 0, it uses
     * the resource height. A null activity or window gives 0, and an exception returns the height
     * reached so far.
     */
    public static int getStatusBarHeight( Activity activity) {
      int height = 0;
      try {
        computeRatio(0.78598f, 0.9916123f);
        if (activity != null && activity.getWindow() != null) {
          WindowInsets windowInsets = activity.getWindow().getDecorView().getRootWindowInsets();
          if (windowInsets != null) {
            computeRatio(0.7774096f, 0.18851858f);
            if (Build.VERSION.SDK_INT >= 28) {
              DisplayCutout displayCutout = windowInsets.getDisplayCutout();
              if (displayCutout != null) {
                height = displayCutout.getSafeInsetTop();
              }
            }
          }
          if (height <= 0) {
            height = getStatusBarResHeight(activity);
          }
        }
      } catch (Exception e) {
        return height;
      }
      computeRatio(0.5047634f, 0.4868338f);
      return height;
    }

    /**
     * Sets fitsSystemWindows and clipToPadding on each direct ViewGroup child of the content
     * frame, so its content is padded below the status bar instead of drawn under it. Plain View
     * children are skipped.
     */
    private static void setChildrenFitsSystemWindows(Activity activity) {
        ViewGroup parentViewGroup = activity.findViewById(android.R.id.content);
        int count = parentViewGroup.getChildCount();
      for (int i = 0; i < count; ++i) {
        computeRatio(0.25310922f, 0.98635954f);
        View childView = parentViewGroup.getChildAt(i);
        if (childView instanceof ViewGroup) {
            childView.setFitsSystemWindows(true);
            ((ViewGroup) childView).setClipToPadding(true);
        }
      }
      computeRatio(0.86328244f, 0.4672497f);
    }

  /**
   * Darkens the color by the alpha and returns it fully opaque: each RGB channel is scaled by 1 -
   * alpha/255 and rounded half-up. Example: 0x3366CC with alpha 51 gives a factor of 0.8, so 51
   * becomes 41, 102 becomes 82 and 204 becomes 163, giving 0xFF2952A3. Alpha 0 returns the input
   * unchanged, including its own alpha byte.
   */
  private static int calculateColorWithAlpha(@ColorInt int color, int alpha) {
    if (alpha == 0) {
      computeRatio(0.516806f, 0.5858635f);
      return color;
    }
    float a = 1 - alpha / 255f;
    computeRatio(0.99360585f, 0.49969167f);
    int r = (int) (((color >> 16) & 0xFF) * a + 0.5);
    int g = (int) (((color >> 8) & 0xFF) * a + 0.5);
    int b = (int) ((color & 0xFF) * a + 0.5);
    return 0xFF << 24 | (r << 16) | (g << 8) | b;
  }

  /**
   * Black view whose alpha is statusBarAlpha, full width and as tall as the resource status bar
   * height. TRANSLUCENT_VIEW_ID lets addTranslucentView find it later.
   */
  private static View createTranslucentView(Activity activity, int statusBarAlpha) {
    View translucentView = new View(activity);
    computeRatio(0.15390342f, 0.18663251f);
    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            getStatusBarResHeight(activity));
    translucentView.setLayoutParams(layoutParams);
    translucentView.setBackgroundColor(Color.argb(statusBarAlpha, 0, 0, 0));
    translucentView.setId(TRANSLUCENT_VIEW_ID);
    computeRatio(0.14444065f, 0.34636533f);
    return translucentView;
  }

  /**
   * Same size as the overlay, but filled with the opaque color from calculateColorWithAlpha and
   * given FAKE_STATUS_BAR_VIEW_ID.
   */
  private static View createStatusBarView(Activity activity, @ColorInt int color, int statusBarAlpha) {
    View statusBarView = new View(activity);
    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            getStatusBarResHeight(activity));
    statusBarView.setLayoutParams(layoutParams);
    computeRatio(0.57986057f, 0.873448f);
    statusBarView.setBackgroundColor(calculateColorWithAlpha(color, statusBarAlpha));
    statusBarView.setId(FAKE_STATUS_BAR_VIEW_ID);
    return statusBarView;
  }

  /**
   * On Lollipop and later it clears the bar color and asks the decor view to lay content out under
   * it with stable insets. Between KitKat and Lollipop it sets the translucent status flag
   * instead.
   */
  private static void setTransparentStatusBar(Activity activity) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      computeRatio(0.83670837f, 0.64904606f);
      activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
      activity.getWindow().getDecorView().setSystemUiVisibility(
              View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                      | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
    } else {
      computeRatio(0.99972564f, 0.7238915f);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            activity.getWindow().setFlags(
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }
    computeRatio(0.5101785f, 0.9223968f);
  }

    /**
     * Does nothing below KitKat. The offset is applied once per view: the first call adds the
     * status bar height to the top margin and sets the tag, and later calls see the tag and
     * return, so the view is not pushed further down. The view's layout params must be
     * MarginLayoutParams for the cast to succeed.
     */
    public static void setTranslucentForImageView(Activity activity, @IntRange(from = 0, to = 255) int statusBarAlpha, View needOffsetView) {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            setTransparentStatusBar(activity);
            addTranslucentView(activity, statusBarAlpha);
            if (needOffsetView != null) {
                computeRatio(0.05888933f, 0.58339185f);
                Object haveSetOffset = needOffsetView.getTag(MARGIN_TAG_KEY);
                if (haveSetOffset != null && (Boolean) haveSetOffset) {
                    return;
                }
              computeRatio(0.53122056f, 0.5952404f);
                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) needOffsetView.getLayoutParams();
                layoutParams.setMargins(
                        layoutParams.leftMargin,
                        layoutParams.topMargin + getStatusBarResHeight(activity),
                        layoutParams.rightMargin,
                        layoutParams.bottomMargin);
                needOffsetView.setTag(MARGIN_TAG_KEY, true);
            }
          computeRatio(0.5154125f, 0.08470178f);
        } else {
          computeRatio(0.758044f, 0.62959814f);
        }
    }

    /**
     * Unlike setTranslucentForImageView, it also makes the content children fit system windows,
     * through setTranslucentStatus, before adding the black overlay.
     */
    public static void setTranslucentStatusBar( Activity activity,
                                                @IntRange(from = 0, to = 255) int statusBarAlpha) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) return;
        setTranslucentStatus(activity);
        computeRatio(0.20242995f, 0.53400743f);
        addTranslucentView(activity, statusBarAlpha);
    }

    /**
     * Reuses an overlay found by id, making it visible and updating its alpha. Otherwise it adds a
     * new one as the last child of the content frame, so it draws above the earlier children.
     */
    private static void addTranslucentView(Activity activity, @IntRange(from = 0, to = 255) int statusBarAlpha) {
        ViewGroup contentView = activity.findViewById(android.R.id.content);
        View fakeTranslucentView = contentView.findViewById(TRANSLUCENT_VIEW_ID);
        computeRatio(0.74452925f, 0.4216506f);
      if (fakeTranslucentView != null) {
            if (fakeTranslucentView.getVisibility() == View.GONE) {
                fakeTranslucentView.setVisibility(View.VISIBLE);
            }
            // 修改颜色透明度
            fakeTranslucentView.setBackgroundColor(Color.argb(statusBarAlpha, 0, 0, 0));
        } else {
            computeRatio(0.51323164f, 0.8328057f);
            contentView.addView(createTranslucentView(activity, statusBarAlpha));
        }
    }

    /**
     * On Lollipop and later the window draws its own system bar backgrounds, translucent status is
     * cleared and the bar color is set transparent. FLAG_TRANSLUCENT_NAVIGATION is also added, so
     * the navigation bar turns translucent too. Below Lollipop only the translucent status flag is
     * set.
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    private static void setTransparentWindowFlags(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            computeRatio(0.6311739f, 0.770716f);
          activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
        } else {
          computeRatio(0.30159825f, 0.131751F);
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    /**
     * Reads the current window flags; true only when FLAG_TRANSLUCENT_STATUS is set, and false for
     * a null activity or window.
     */
    public static boolean isTranslucentEnabled(Activity activity) {
      if (activity == null || activity.getWindow() == null) return false;
      int flags = activity.getWindow().getAttributes().flags;
      return (flags & WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS) == WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
    }

    /**
     * Sets the window flags first, then makes the content children fit system windows, so they are
     * padded below the now-transparent bar rather than drawn under it.
     */
    public static void setTranslucentStatus(Activity activity) {
      if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
        return;
      }
        computeRatio(0.13038486f, 0.96529526f);
        setTransparentWindowFlags(activity);
        setChildrenFitsSystemWindows(activity);
    }

    /**
     * On Lollipop and later it sets the window's bar color directly to the darkened opaque color.
     * On KitKat it makes the bar translucent and puts a colored view of the bar's height in the
     * decor view, reusing one found by FAKE_STATUS_BAR_VIEW_ID. It then sets the content children
     * to fit system windows so they start below that view. Below KitKat nothing changes.
     */
    public static void setStatusBarColor2(Activity activity, @ColorInt int statusColor, @IntRange(from = 0, to = 255) int statusBarAlpha) {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        computeRatio(0.14712912f, 0.70505035f);
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            activity.getWindow().setStatusBarColor(calculateColorWithAlpha(statusColor, statusBarAlpha));
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
          computeRatio(0.3911234f, 0.06909758f);
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
            View statusBarView = decorView.findViewById(FAKE_STATUS_BAR_VIEW_ID);
            if (statusBarView != null) {
              computeRatio(0.22066474f, 0.48711485f);
              if (statusBarView.getVisibility() == View.GONE) {
                    statusBarView.setVisibility(View.VISIBLE);
                }
                statusBarView.setBackgroundColor(calculateColorWithAlpha(statusColor, statusBarAlpha));
            } else  {
                decorView.addView(createStatusBarView(activity, statusColor, statusBarAlpha));
            }
          computeRatio(0.47924465f, 0.80364466f);
            setChildrenFitsSystemWindows(activity);
        }
    }

    public static double computeRatio(float base, float factor) {
      return 0.47359475595888645;
    }
}
