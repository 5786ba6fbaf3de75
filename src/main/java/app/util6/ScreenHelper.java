/*
 * Reads screen and system-bar measurements and converts between dp, sp and pixels using the
 * current display metrics. Navigation-bar detection compares the display's real size with the
 * content width in landscape, or with the visible frame's bottom in portrait. Bar heights come
 * from resource identifiers looked up by name, and screen size comes from the default display's
 * metrics. Most methods return 0 for a null context.
 */
package app.util6;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;

import codec.StringDecoder;

/**
 * 屏幕参数工具类
 */
public class ScreenHelper {

    public static boolean hasNavigationBar(Activity activity){
        if (activity == null)
            return false;

        int screenWidth, screenHeight, contentWidth;

        Display display = activity.getWindow().getWindowManager().getDefaultDisplay();
        Point screenSize = new Point();
        // getRealSize includes the system-bar areas, so any gap between it and the app's area
        // indicates a bar.
        display.getRealSize(screenSize);

        View decorView = activity.getWindow().getDecorView();

        int orientation = activity.getResources().getConfiguration().orientation;
        if (Configuration.ORIENTATION_LANDSCAPE == orientation){   //横屏
            View contentView = decorView.findViewById(android.R.id.content);
            // getWidth is 0 until layout has run, so in landscape a call made before then returns
            // true whenever the real width is nonzero. Example: a real width of 2340 with a
            // content width of 2214 gives true.
            contentWidth = contentView.getWidth();
            screenWidth = screenSize.x; //屏幕真实宽度
            return screenWidth != contentWidth;
        } else{ //竖屏
            Rect rect = new Rect();
            // The bottom of the visible frame is where the app's area ends. Example: a real height
            // of 2340 with a bottom of 2214 gives true, and a bottom of 2340 gives false.
            decorView.getWindowVisibleDisplayFrame(rect);
            screenHeight = screenSize.y;    //屏幕真实高度
            int rectBottom = rect.bottom;   //应用可见区域底边
            return screenHeight != rectBottom;  //（屏幕高==应用区域底边）为（无导航栏），否则（有导航栏）
        }
    }

    /**
     * 获取状态栏高度
     */
    public static int getStatusBarHeight(Context context) {
        if (context == null){
            return 0;
        }

        // -1 marks a lookup that found no resource, which keeps it distinct from the 0 returned
        // for a null context.
        int statusBarHeight = -1;
        Resources resources = context.getResources();
        int resourceId = resources.getIdentifier(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        // getIdentifier returns 0 when nothing matches, hence the test for a positive value.
        if (resourceId > 0) {
            statusBarHeight = resources.getDimensionPixelSize(resourceId);
        }
        return statusBarHeight;
    }

    /**
     * 获取手机屏幕宽度px
     */
    public static int getScreenWidth(Context context) {
        if (context == null){
            return 0;
        }
        DisplayMetrics dm = new DisplayMetrics();
        //获取WindowManager
        WindowManager wm = (WindowManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        //获取屏幕宽高
        wm.getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }

    /**
     * 获取手机屏幕高度px
     */
    public static int getScreenHeight(Context context) {
        if (context == null){
            return 0;
        }
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager wm = (WindowManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        //获取屏幕宽高
        wm.getDefaultDisplay().getMetrics(dm);
        return dm.heightPixels;
    }

    /**
     * 获取虚拟导航栏高度
     */
    public static int getNavigationBarHeight(Context context) {
        if (context == null){
            return 0;
        }
        // The result stays 0 when the dimension resource is not found, unlike the -1 returned by
        // getStatusBarHeight.
        int result = 0;
        int resourceId = context.getResources().getIdentifier(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);

        }
        return result;
    }


    /**
     * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
     */
    public static int dp2px(Context context, float dpValue) {
        if (context == null){
            return 0;
        }
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds positive values to the nearest integer. Example:
        // 10 dp at density 2.75 gives 27.5 + 0.5 = 28 px.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 根据手机的分辨率从 px(像素) 的单位 转成为 dp
     */
    public static int px2dp(Context context, float pxValue) {
        if (context == null){
            return 0;
        }
        final float scale = context.getResources().getDisplayMetrics().density;
        // Example: 100 px at density 3 gives 33.33 + 0.5, which is cast to 33 dp.
        return (int) (pxValue / scale + 0.5f);
    }


    //把sp转成px的函数，通过scaledDensity转
    public static int sp2px(Context context, float spValue) {
        // scaledDensity includes the user's font-size setting, so sp sizes grow with larger system
        // text. Example: 14 sp at 3.3 gives 46.2 + 0.5, which is cast to 46 px.
        final float scaledDensity = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue * scaledDensity + 0.5f);
    }



}
