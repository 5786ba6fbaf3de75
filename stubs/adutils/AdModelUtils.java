// Stand-in for the vivo ad SDK's ad-data helper used by app/dialog/AdDialog: whether the ad carries
// feedback options. The ad data stand-in (com.vivo.ad.model.b) carries none.
package adutils;

import com.vivo.ad.model.b;

public final class AdModelUtils {
    private AdModelUtils() {
    }

    public static boolean hasOptions(b adModel) {
        return false;
    }
}
