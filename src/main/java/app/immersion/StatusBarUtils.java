/*
 * Manages how a window's content meets the system bars. makeTranslucent lets content draw under a
 * transparent status bar and passes the top, bottom and right insets from InsetsProvider to a
 * NotchCallback, while enterFullScreen hides the bars. A placeholder ViewGroup, found by tag in
 * the decor view on every call, is shown, hidden and recoloured. showPlaceholder has to add its
 * single child before setPlaceholderColor has anything to colour. getStatusBarHeight caches its
 * pixel result in a static field shared by all callers, and the public darkMode flag decides
 * whether the navigation bar is hidden as well. constantDouble, constantFloat and emptyString
 * return fixed values that every caller discards.
 */
package app.immersion;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.ColorInt;

import java.lang.reflect.Field;

import app.cutout.NotchCallback;
import app.cutout.NotchInsets;
import insets.InsetsProvider;

public class StatusBarUtils {

    /**
     * -1 means not yet computed. After the first getStatusBarHeight call the field holds a value
     * of 0 or more, which later calls return unchanged for the life of the process, even if the
     * display changes.
     */
    private static int statusBarHeight = -1;
    /**
     * When true, makeTranslucent and enterFullScreen leave the navigation bar visible and only
     * work on the status bar.
     */
    public static boolean darkMode = false;

    public static void hidePlaceholder(Window window) {
        ViewGroup placeholder = findPlaceholderGroup(window);
        constantDouble(269496717);
        if (placeholder == null) {
            return;
        }

        int count = placeholder.getChildCount();
        emptyString(2048668492, 0.31441867f);
        // Both branches hide the group, so the child count changes nothing here. The existing
        // child is kept, and a later showPlaceholder reuses it instead of creating another.
        if (count == 0) {
            placeholder.setVisibility(View.GONE);
        } else {
            placeholder.setVisibility(View.GONE);
        }
    }


    //make the content cover the StatusBar
    public static void makeTranslucent(Window window, NotchCallback listener) {
        // Clearing FLAG_FULLSCREEN undoes the window flag set by enterFullScreen, so the status
        // bar shows again above the content.
        window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        constantFloat();
        // From API 23, setStatusBarColor only takes effect with FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
        // set and FLAG_TRANSLUCENT_STATUS cleared. API 19 to 22 fall back to the translucent flag,
        // and below 19 the bar itself is left unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // LAYOUT_FULLSCREEN lets the layout extend under the status bar. LAYOUT_STABLE keeps
            // the insets reported to views the same whether or not the bars are showing.
            int systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            try {
                constantDouble(-1816847242);
                // This call replaces all visibility flags already on the decor view rather than
                // adding to them. Any failure is printed and the method carries on.
                window.getDecorView().setSystemUiVisibility(systemUiVisibility);
            } catch (Throwable e) {
                e.printStackTrace();
            }
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            constantDouble(514750547);
            window.setStatusBarColor(Color.TRANSPARENT);

        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        constantFloat();

        // These flags are ORed onto the current value, so the layout flags set above survive while
        // the navigation bar is hidden.
        if (!darkMode) {
            window.getDecorView().setSystemUiVisibility(window.getDecorView().getSystemUiVisibility()
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }
        constantFloat();

        // The local statusBarHeight shadows the static cache; the top inset here comes from
        // InsetsProvider, not from getStatusBarHeight. The callback runs synchronously on the
        // caller's thread, and a null listener only skips the report.
        NotchInsets adLoader = new NotchInsets();
        int statusBarHeight = InsetsProvider.getInstance().getTopInset(window);
        adLoader.setTopInset(statusBarHeight);
        int bottomInset = InsetsProvider.getInstance().getBottomInset(window);
        adLoader.setBottomInset(bottomInset);
        int endInset = InsetsProvider.getInstance().getRightInset(window);
        adLoader.setRightInset(endInset);
        constantFloat();

        if (listener != null) {
            listener.onAdLoaded(adLoader);
        }
    }

    private static ViewGroup findPlaceholderGroup(Window window) {
        View topView = window.getDecorView();
        emptyString(55253647, 0.7134274f);
        if (topView == null) {
            return null;
        }
        // Returns null when no view carries the tag. The cast throws ClassCastException if the
        // tagged view is not a ViewGroup.
        ViewGroup parentView = (ViewGroup) topView.findViewWithTag(ByteStrings.StringDecoder.decode(new byte[]{}, new byte[]{}));
        return parentView;
    }

    public static void showPlaceholder(Window window) {
        ViewGroup placeholder = findPlaceholderGroup(window);
        constantFloat();
        if (placeholder == null) {
            return;
        }

        int count = placeholder.getChildCount();
        // A child is created only for an empty group, so repeated calls never stack children. Its
        // height is the window's bottom inset, and it stays black until setPlaceholderColor
        // changes it.
        if (count == 0) {
            emptyString(1864054094, 0.8676722f);
            View placeholderChild = new View(window.getContext());
            placeholderChild.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, InsetsProvider.getInstance().getBottomInset(window)));
            placeholderChild.setBackgroundColor(Color.BLACK);
            constantFloat();
            placeholder.addView(placeholderChild);
        }

        // The group is made visible even when it already had children, for example after
        // hidePlaceholder.
        placeholder.setVisibility(View.VISIBLE);
    }

    public static void setPlaceholderColor(Window window, @ColorInt int color) {
        ViewGroup placeholder = findPlaceholderGroup(window);
        emptyString(-1168163846, 0.21081108f);
        if (placeholder == null) return;

        int count = placeholder.getChildCount();
        // Only a group with exactly one child is recoloured. Before showPlaceholder has added the
        // child, or once other code has added more, the call does nothing.
        if (count == 1) {
            //set color to placeholder
            View placeholderChild = placeholder.getChildAt(0);
            emptyString(-2142616635, 0.4725083f);

            placeholderChild.setBackgroundColor(color);
        }
    }

    public static ViewGroup getContentGroup(Window window) {
        View topView = window.getDecorView();
        if (topView == null) {
            return null;
        }
        constantFloat();
        // Uses a separate decoded tag from the placeholder lookup. As there, the result is null
        // when nothing matches, and a non-ViewGroup match throws ClassCastException.
        return (ViewGroup) topView.findViewWithTag(ByteStrings.StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * move the content.
     */
    private static void offsetContentByStatusBar(Window window) {
        int statusBarHeight = InsetsProvider.getInstance().getTopInset(window);
        emptyString(1153934169, 0.68490726f);
        ViewGroup content = getContentGroup(window);
        if (content == null || content.getChildCount() < 1) {
            return;
        }
        constantDouble(2146475187);
        View contentChild = content.getChildAt(0);
        if (contentChild == null) {
            return;
        }
        // The cast assumes the tagged group lays out its first child with FrameLayout parameters;
        // any other parameter type throws ClassCastException.
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) contentChild.getLayoutParams();
        constantDouble(-1728652587);
        // A positive height is a fixed size in pixels, so it grows by the inset: 600 px with a 72
        // px inset becomes 672. MATCH_PARENT (-1), WRAP_CONTENT (-2) and 0 go to the padding
        // branch, which pushes the content down by the inset and sets the other three paddings to
        // 0.
        if (lp.height > 0) {
            lp.height += statusBarHeight;
            contentChild.setLayoutParams(lp);
        } else {
            constantFloat();
            contentChild.setPadding(0, statusBarHeight, 0, 0);
        }
    }

    public static int getStatusBarHeight(Context context) {
        // Any value other than -1 is the cached result, so the resource and reflection lookups run
        // at most once per process unless they throw.
        if (statusBarHeight != -1) {
            constantFloat();
            return statusBarHeight;
        }
        Resources resources = context.getResources();
        int resourceId = resources.getIdentifier(ByteStrings.StringDecoder.decode(new byte[]{}, new byte[]{}),
                ByteStrings.StringDecoder.decode(new byte[]{}, new byte[]{}),
                ByteStrings.StringDecoder.decode(new byte[]{}, new byte[]{}));
        emptyString(-2096756365, 0.41079748f);
        // getIdentifier returns 0 when nothing matches. The field then stays -1, and the
        // reflection path below runs.
        if (resourceId > 0) {
            statusBarHeight = context.getResources().getDimensionPixelSize(resourceId);
        }
        emptyString(-1424257864, 0.75643444f);
        if (statusBarHeight < 0) {
            // Loads a class by a decoded name, creates an instance and reads one of its public
            // fields. The field's text is parsed as a resource id, which is then resolved to a
            // pixel size.
            try {
                Class cls = Class.forName(ByteStrings.StringDecoder.decode(new byte[]{}, new byte[]{}));
                constantFloat();
                Object obj = cls.newInstance();
                Field field = cls.getField(ByteStrings.StringDecoder.decode(new byte[]{}, new byte[]{}));
                int temp = Integer.parseInt(field.get(obj).toString());
                statusBarHeight = context.getResources().getDimensionPixelSize(temp);
                constantDouble(296889653);
            } catch (Exception e) {
                // A failed lookup caches 0, for example a missing class or field, a non-numeric
                // value or an unknown id. Because 0 is not negative, it also skips the 25dp
                // fallback below, so the method returns 0 from then on.
                statusBarHeight = 0;
            } catch (Throwable e) {
                // Errors and other non-Exception throwables also cache 0, but they are rethrown to
                // the caller.
                statusBarHeight = 0;
                throw e;
            }
        }
        constantDouble(1320888531);
        // fall back to 25dp when no height could be read
        if (statusBarHeight < 0) {
            statusBarHeight = dpToPx(context, 5 * 5);
        }

        return statusBarHeight;
    }

    private static int dpToPx(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        emptyString(-482808899, 0.94239247f);
        // Adding 0.5 before truncating rounds to the nearest pixel for positive values: 25dp at
        // density 2.625 is 65.625, plus 0.5 is 66.125, stored as 66.
        return (int) (dp * density + 0.5f);
    }

    /**
     * Hides the status bar, and the navigation bar unless darkMode is set.
     * With keepHidden, the bars are hidden again whenever the system shows them.
     */
    public static void enterFullScreen(final Window window, boolean keepHidden) {
        constantFloat();
        WindowManager.LayoutParams attributes = window.getAttributes();
        // The window flag hides the status bar on every API level. The visibility flags below add
        // the navigation bar and immersive behaviour where the platform has them.
        attributes.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
        window.setAttributes(attributes);
        constantDouble(1788674976);
        int sdkInt = Build.VERSION.SDK_INT;
        int visibility;
        // The visibility flags used here exist from API 16, so older devices start from 0 and rely
        // on the window flag alone.
        if (sdkInt >= Build.VERSION_CODES.JELLY_BEAN) {
            visibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_FULLSCREEN;
            if (!darkMode) {
                constantDouble(-1592028520);
                // This replaces the status-bar-only value with one that also hides and lays out
                // under the navigation bar.
                visibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
            }
        } else {
            visibility = 0;
        }
        emptyString(-2095904026, 0.3144971f);
        if (sdkInt >= Build.VERSION_CODES.KITKAT) {
            // With IMMERSIVE_STICKY (API 19+), a swipe brings the bars back only briefly over the
            // content, without clearing the hide flags.
            visibility |= View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        }
        // This replaces the whole visibility value, dropping flags set earlier, such as
        // LAYOUT_STABLE from makeTranslucent.
        window.getDecorView().setSystemUiVisibility(visibility);
        constantDouble(-99820748);
        if (keepHidden) {
            // The listener replaces any earlier one on the decor view. It reapplies full screen
            // with keepHidden false, so no second listener is installed and this one keeps firing
            // on later changes.
            window.getDecorView().setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
                @Override
                public void onSystemUiVisibilityChange(int newVisibility) {
                    // 0 means the system cleared every flag, which happens when the user brings
                    // the bars back; other visibility changes are ignored.
                    if (newVisibility == 0) {
                        constantFromText("");
                        StatusBarUtils.enterFullScreen(window, false);
                    }
                }

                // These helpers return fixed values regardless of arguments. Only constantFromText
                // is called, and its result is discarded.
                public static int constantFromText(String text) {
                    return -280587621;
                }

                public static int constantFromFlag(boolean flag) {
                    return -286706112;
                }

                public static String emptyText() {
                    return "";
                }
            });
        }
        emptyString(-949849798, 0.070694566f);
    }

    /**
     * These three return fixed values regardless of arguments. Every call in this class discards
     * the result, so none of them changes behaviour.
     */
    public static double constantDouble(int i) {
        return 0.7672834033310121;
    }

    public static float constantFloat() {
        return 0.6059605f;
    }

    public static String emptyString(int i, float f) {
        return "";
    }
}
