// Stand-in for the OAID (anonymous device id) SDK that app.util.OaidCache calls under this name
// (the vendors' OAID providers are not served). Called members only: it reports support only when
// an OAID provider app is installed, and answers a request with an error, since no provider is bound here.
package app.util;

import android.content.Context;
import android.content.pm.PackageManager;

public final class Oaid {

    private Oaid() {
    }

    public interface OaidCallback {
        void onOAIDGetComplete(String value);

        void onOAIDGetError(Exception e);
    }

    public static final class OaidSdk {
        /** The package of the system OAID provider (the MSA service). */
        private static final String PROVIDER = "com.mdid.msa";

        private OaidSdk() {
        }

        public static boolean isSupported(Context context) {
            try {
                context.getPackageManager().getPackageInfo(PROVIDER, 0);
                return true;
            } catch (PackageManager.NameNotFoundException e) {
                return false;
            }
        }

        public static void requestOaid(Context context, OaidCallback callback) {
            callback.onOAIDGetError(new IllegalStateException("no OAID provider is bound"));
        }
    }
}
