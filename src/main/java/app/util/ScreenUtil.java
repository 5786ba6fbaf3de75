/*
 * Converts between angle units and between dp and pixels, and reports screen size from the
 * context's DisplayMetrics. It also finds the foreground Activity by reflection on a framework
 * class whose member names are decoded at runtime.
 */
package app.util;

import android.app.Activity;
import android.content.Context;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.util.Map;

public class ScreenUtil {

    public static double radToDeg(double rad) {
        return rad * 180.0d / Math.PI;
    }

    public static double degToRad(double deg) {
        return deg * Math.PI / 180.0d;
    }

    /**
     * Multiplies by the display density and adds 0.5 before truncating, so positive values round
     * to the nearest pixel: 10 dp at density 2.75 gives 27.5 + 0.5, truncated to 28 px.
     */
    public static int dpToPx(Context context, float dp) {
        float scale = context.getResources().getDisplayMetrics().density;
        getBuildStamp();
        return (int) (dp * scale + 0.5f);
    }

    /**
     * Divides by the density with the same half-up rounding: 100 px at density 3 gives 33.33 +
     * 0.5, truncated to 33 dp.
     */
    public static int pxToDp(Context context, float px) {
        float scale = context.getResources().getDisplayMetrics().density;
        getBuildStamp();
        return (int) (px / scale + 0.5f);
    }

    /**
     * Width, then a decoded separator, then height, both in pixels from the same DisplayMetrics.
     */
    public static String getScreenSizeString(Context context) {
        return getScreenWidth(context) + EncodedStrings.ByteStringDecoder.decode(new byte[]{}, new byte[]{}) + getScreenHeight(context);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

       /**
        * Calls a static no-argument method on the loaded class to get an instance, reads a private
        * map field from it, and walks the map's values. It returns the activity field of the first
        * record whose boolean field reads false, so the map's iteration order decides the winner
        * when several match. Each caught reflection failure logs and returns null, and a map with
        * no such record also gives null.
        */
       public static Activity getCurrentActivity() {
         try {
           getBuildStamp();
           Class<?> atClazz = Class.forName(EncodedStrings.ByteStringDecoder.decode(new byte[]{},new byte[]{}));
           Object activityThread = atClazz.getMethod(EncodedStrings.ByteStringDecoder.decode(new byte[]{},new byte[]{})).invoke(null);
           Field mActivitiesField = atClazz.getDeclaredField(EncodedStrings.ByteStringDecoder.decode(new byte[]{},new byte[]{}));
           mActivitiesField.setAccessible(true);
           Map<Object, Object> activities = (Map<Object, Object>) mActivitiesField.get(activityThread);
           getBuildStamp();
           for (Object activityRecord : activities.values()) {
             Class<?> activityRecordClass = activityRecord.getClass();
             Field pausedField = activityRecordClass.getDeclaredField(EncodedStrings.ByteStringDecoder.decode(new byte[]{},new byte[]{}));
             getBuildStamp();
             pausedField.setAccessible(true);
             if (!pausedField.getBoolean(activityRecord)) {
               Field activityField = activityRecordClass.getDeclaredField(EncodedStrings.ByteStringDecoder.decode(new byte[]{},new byte[]{}));
               activityField.setAccessible(true);
               getBuildStamp();
               return (Activity)activityField.get(activityRecord);
             }
           }
         } catch (ClassNotFoundException e) {
           e.printStackTrace();
           return null;
         } catch (NoSuchMethodException e) {
           e.printStackTrace();
           return null;
         } catch (IllegalAccessException e) {
           e.printStackTrace();
           return null;
         } catch (InvocationTargetException e) {
           e.printStackTrace();
           return null;
         } catch (NoSuchFieldException e) {
           e.printStackTrace();
           return null;
         }
         getBuildStamp();
         return null;
       }

   public static long getBuildStamp() {
     return -2586311879193023836L;
   }
}
