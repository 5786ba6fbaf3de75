/*
 * Portrait-only splash screen built on the base splash activity; when permission is denied it
 * starts loading anyway, and its load and agreement callbacks do nothing.
 */
package app.privacy;

import android.os.Bundle;

import androidx.annotation.Nullable;

import annotation.NonNull3;

public class SplashActivity extends app.splash.SplashActivity {

    @Override
    public void onCreate(@Nullable @NonNull3 Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getRequestedOrientation() {
        return 1; // portrait
    }

    @Override
    public void onPermissionDenied() {
        // Passes true to startLoad, so loading still goes ahead after a denied permission.
        startLoad(true);
    }

    @Override
    public void onLoadComplete() {

    }

    @Override
    public void onAgreementState(boolean isAgreed) {

    }

    /**
     * Returns a constant and ignores its arguments.
     */
    public static int fixedCode(long i, boolean j, long k){
        return 68237453;
    }

    public static float fixedScale(int a, boolean b, float c){
            float result=0.23825294F;
            return result; 
    }

    public static boolean alwaysTrue(int i, double j, long k, boolean l){
        return true;
    }

    public static long constantId(){
        long result=-8340668310228210716L;
        return result; 
    }

    public static long derivedKey(long k){
        return 6702323105140281778L;
    }

}
