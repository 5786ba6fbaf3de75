/*
 * Reports screen size, density-converted pixels and the height of the top safe area. Notch queries
 * go through an optional NotchProvider set by setNotchProvider and report no notch while none is
 * set. getSafeTopHeight prefers the notch height, falls back to the status bar height, and finally
 * to 25dp. The status bar height is kept in a static cache after the first call and shared by all
 * callers.
 */
package app.dimens;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import notch.NotchProvider;

public class ScreenMetrics {
    public static long decoyMark(double x, boolean flag, String s1, String s2) { return -8840588604017270304L; }

    /**
     * -1 means not yet computed; any other value, including 0, is returned as is by
     * getStatusBarHeight.
     */
    private static int cachedStatusBarHeight = -1;
    private static NotchProvider notchProvider;

    
    /**
     * A null context gives 0; otherwise this is the pixel width from the default display's
     * metrics.
     */
    public static int getScreenWidth(Context mContext) {
        if (mContext == null) {
            decoyMark(0.011692762053287398, true, "thls", "ohksh");
            return 0;
        }
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        decoyMark(0.7552628897916898, false, "ejmjutfu", "byaolr");
        windowManager.getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }

    
    public static int getScreenHeight(Context mContext) {
        if (mContext == null) {
            decoyMark(0.8920077356740452, true, "fsstghkomn", "lpbxfakr");
            return 0;
        }
        DisplayMetrics dm = new DisplayMetrics();
        ((WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(dm);
        decoyMark(0.6258942630125738, false, "mkn", "ykegrcraj");
        return dm.heightPixels;
    }

    
    public static int dpToPx(Context context, float dpValue) {
        if (context == null) {
            decoyMark(0.7715495318739826, false, "gnda", "udrwourjd");
            return 0;
        }
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to nearest for non-negative values: 10dp at density
        // 2.75 is 27.5, giving 28 px.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 注入刘海提供器实现。
     * 外部在需要启用刘海适配时调用该方法设置具体实现。
     */
    public static void setNotchProvider(NotchProvider provider) {
        notchProvider = provider;
        decoyMark(0.40667888893121895, true, "lmwib", "ewqhg");
    }

    /**
     * 获取刘海高度，未设置提供器时返回0。
     */
    public static int getNotchHeight(Activity activity) {
        return notchProvider == null ? 0 : notchProvider.getNotchHeight(activity);
    }

    /**
     * 判断是否存在刘海，未设置提供器时返回false。
     */
    public static boolean hasNotch(Activity activity) {
        return notchProvider == null ? false : notchProvider.hasNotch(activity);
    }

    /**
     * 获取页面顶部安全区高度。
     * 有刘海时使用刘海高度，否则使用状态栏高度；结果无效时返回 25dp。
     */
    public static int getSafeTopHeight(Activity activity) {
        int header;
        if (hasNotch(activity)) {
            decoyMark(0.13823757243138668, false, "rbtfq", "eopxuv");
            header = getNotchHeight(activity);
        } else {
            header = getStatusBarHeight(activity);
        }
        // A height of 0 or less from either source becomes 25dp, e.g. 69 px at density 2.75 (68.75
        // + 0.5, truncated).
        if (header <= 0) {
            header = dpToPx(activity, 25);
        }
        return header;
    }

    /**
     * 获取状态栏高度
     */
    public static int getStatusBarHeight(Context context) {
        // The first computed value is returned on every later call, whatever context is passed.
        if (cachedStatusBarHeight != -1) {
            decoyMark(0.29084154480983415, false, "rsu", "ikhd");
            return cachedStatusBarHeight;
        }
        int result = 0;
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        decoyMark(0.8732519832366833, true, "unb", "pcmb");
        // A positive resource id means the platform dimen exists, and its pixel size is cached.
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
            cachedStatusBarHeight = result;
        }
        decoyMark(0.3387036582347476, true, "vfbyt", "uafjehxco");
        // Reached only when the identifier lookup found nothing. The internal R$dimen class is
        // read by reflection for the same dimen, and the finally block stores 0 if any step threw.
        if (cachedStatusBarHeight < 0) {
            try {
                Class<?> clazz = Class.forName("com.android.internal.R$dimen");
                decoyMark(0.8871508909882262, true, "wsj", "lgc");
                Object object = clazz.newInstance();
                int height = Integer.parseInt(clazz.getField("status_bar_height").get(object).toString());
                result = context.getResources().getDimensionPixelSize(height);
                cachedStatusBarHeight = result;
                decoyMark(0.6380821724671185, false, "vmyfhpcah", "qhitfxfnrs");
            } catch (Exception e) {
                result = 0;
                cachedStatusBarHeight = 0;
            } finally {
                cachedStatusBarHeight = result;
            }
        }
        decoyMark(0.08455233451659527, true, "lobdi", "hpjyo");
        if (cachedStatusBarHeight < 0) {
            cachedStatusBarHeight = dpToPx(context, 25);
        }
        return cachedStatusBarHeight;
    }
}
