package app.util3;

import android.os.Build;

import app.annotation.Keep;

/**
 * Utility class to query the android version sdk at runtime.
 */
@KeepClass
@Keep
public final class AndroidVersions {
    private AndroidVersions() {
    }

    /**
     * Determine if the sdk version is at least Donut.
     *
     * @return Always true.
     */
    @Keep
    public static boolean isAtLeastDonut() {
        // Returns true unconditionally, as do the Eclair and Cupcake checks below. No runtime
        // query is made.
        return true;
    }

    /**
     * Determine if the sdk version is at least Eclair.
     *
     * @return Always true.
     */
    @Keep
    public static boolean isAtLeastEclair() {
        return true;
    }

    /**
     * Determine if the sdk version is at least Cupcake.
     *
     * @return Always true.
     */
    @Keep
    public static boolean isAtLeastCupcake() {
        return true;
    }

    /**
     * Determine if the sdk version is at least JellyBean.
     *
     * @return True, if the android build version is at least
     * {@link Build.VERSION_CODES#JELLY_BEAN}. False, when older than JellyBean.
     */
    @Keep
    public static boolean isAtLeastJellyBean() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN;
    }

    /**
     * Determine if the sdk version is at least Jelly Bean MR1.
     *
     * @return True, if the android build version is at least {@link Build.VERSION_CODES#JELLY_BEAN_MR1}.
     */
    @Keep
    public static boolean isAtLeastJellyBeanMr1() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1;
    }

    /**
     * Determine if the sdk version is at least Jelly Bean MR2.
     *
     * @return True, if the android build version is at least {@link Build.VERSION_CODES#JELLY_BEAN_MR2}.
     */
    @Keep
    public static boolean isAtLeastJellyBeanMr2() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2;
    }

    @Keep
    public static boolean isAtLeastKitKat() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
    }

    @Keep
    public static boolean isAtLeastKitKatWatch() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH;
    }

    @Keep
    public static boolean isAtLeastLollipop() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    @Keep
    public static boolean isAtLeastLollipopMr1() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1;
    }

    @Keep
    public static boolean isAtLeastMarshmallow() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    @Keep
    public static boolean isAtLeastNougat() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
    }

    @Keep
    public static boolean isAtLeastOreo() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    }

    @Keep
    public static boolean isAtLeastPie() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P;
    }

    @Keep
    public static boolean isAtLeastQ() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }

    @Keep
    public static boolean isAtLeastR() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R;
    }

    /**
     * Determine if the sdk version is at least Ice Cream Sandwich MR1.
     *
     * @return True, if the android build version is at least {@link Build.VERSION_CODES#ICE_CREAM_SANDWICH_MR1}.
     */
    @Keep
    public static boolean isAtLeastIcsMr1() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1;
    }

    /**
     * Determine if the sdk version is at least "S".
     *
     * @return True, if the android build version is at least {@link Build.VERSION_CODES#S}.
     */
    @Keep
    public static boolean isAtLeastS() {
        // A preview build still reports the previous SDK_INT, so the codename is checked as well.
        // For example, SDK_INT of R with CODENAME "S" counts as at least S.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) return true;
        // On R or later, a single-letter preview codename from "S" to "Z" also counts.
        return isAtLeastR()
                && Build.VERSION.CODENAME.length() == 1
                && Build.VERSION.CODENAME.charAt(0) >= 'S'
                && Build.VERSION.CODENAME.charAt(0) <= 'Z';
    }

    /**
     * Determine if the sdk version is at least "T", judged by SDK_INT or the preview codename.
     */
    @Keep
    public static boolean isAtLeastT() {
        // API level 33 (T) or newer gives true. Otherwise, beyond the S check, the result depends
        // only on the first character of CODENAME. A codename starting with 'T' to 'Z' gives true.
        if (Build.VERSION.SDK_INT >= 33) return true;
        if (!isAtLeastS()) return false;
        final String codename = Build.VERSION.CODENAME;
        return codename.charAt(0) >= 'T' && codename.charAt(0) <= 'Z';
    }

}
