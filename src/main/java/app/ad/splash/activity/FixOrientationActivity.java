/*
 * Activity base that locks its screens to portrait, except that on API 26 a translucent or
 * floating activity gets no lock. onCreate clears the declared orientation by reflection before
 * super.onCreate, then asks for portrait. The overridden setRequestedOrientation drops that
 * request, and any later one, under the same API 26 check.
 */
package app.ad.splash.activity;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import app.ad.sdk.R;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import codec.StringDecoder;

public class FixOrientationActivity extends AppCompatActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            // API 26 上透明或悬浮的 Activity 先解除方向锁定

            if (isTranslucentOrFloating()) {
                unlockOrientation(); //相当于去掉android:screenOrientation="portrait"
            }
        }
        super.onCreate(savedInstanceState);

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        //当Activity界面不是全屏或是悬浮时 不允许固定app的竖屏方向

        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentOrFloating()) {
            return;
        }
        super.setRequestedOrientation(requestedOrientation);
    }
    /**
     * Pairs the fade-in with the bottom exit animation for the next transition.
     */
    public void overridePendingExit() {
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_bottom_anim_exit);
    }


    /**
     * Reads a private field of Activity as ActivityInfo and sets its screenOrientation to -1, the
     * unspecified value; if reflection fails it prints the stack trace and returns false.
     */
    private boolean unlockOrientation() {
        try {
            Field field = Activity.class.getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
            field.setAccessible(true);
            ActivityInfo o = (ActivityInfo) field.get(this);
            o.screenOrientation = -1;
            field.setAccessible(false);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }


    /**
     * Looks up a styleable int array by reflection, gets the theme's attributes for it and asks a
     * static ActivityInfo method taking a TypedArray for the answer. Any failure leaves the result
     * false, so the portrait lock then applies normally.
     */
    private boolean isTranslucentOrFloating() {
        boolean isTranslucentOrFloating = false;
        try {
            int[] styleableRes = (int[]) Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .getField(StringDecoder.decode(new byte[]{}, new byte[]{})).get(null);
            final TypedArray ta = obtainStyledAttributes(styleableRes);
            Method m = ActivityInfo.class.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), TypedArray.class);
            m.setAccessible(true);
            isTranslucentOrFloating = (boolean) m.invoke(null, ta);
            m.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isTranslucentOrFloating;
    }

}
