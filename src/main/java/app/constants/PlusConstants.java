/*
 * An intent action name, an extra key and an int filter value for the Google Play services Plus
 * app-management screen, each marked @Keep.
 */
package app.constants;

import androidx.annotation.NonNull;

import app.annotation.Keep;

@Keep
public interface PlusConstants {

    @NonNull
    @Keep
    public static final String manageAppsAction = "com.google.android.gms.plus.action.MANAGE_APPS";
    @NonNull
    @Keep
    public static final String presetFilterExtra = "com.google.android.gms.extras.PRESELECTED_FILTER";
    @Keep
    public static final int filterMode = 2;
}
