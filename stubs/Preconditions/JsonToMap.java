// Stand-in for Google Play services' connection error texts that app/fragment/FragmentDelegate shows
// in its error layout (message and button text for an availability status).
package Preconditions;

import android.content.Context;

import com.scan.omnimeasure.R;

public final class JsonToMap {
    private JsonToMap() {
    }

    public static String getErrorMessage(Context context, int statusCode) {
        return context.getString(R.string.libcopies_gms_unavailable, statusCode);
    }

    public static String getErrorButtonText(Context context, int statusCode) {
        return context.getString(R.string.libcopies_gms_fix);
    }
}
