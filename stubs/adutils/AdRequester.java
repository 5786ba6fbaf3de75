// Stand-in for the vivo ad SDK's click reporter used by app/dialog/AdDialog. Ad SDK stand-ins make no
// network calls, so the report goes nowhere.
package adutils;

import com.vivo.ad.model.b;

public final class AdRequester {
    private AdRequester() {
    }

    public static void reportClick(b adModel, String posId) {
    }
}
