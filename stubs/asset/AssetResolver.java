// Stand-in for the vivo ad SDK's asset image lookup (not served): the SDK's icon art is not in the
// app, so every name resolves to no bitmap.
package asset;

import android.graphics.Bitmap;

public class AssetResolver {
    private static final AssetResolver INSTANCE = new AssetResolver();

    public static AssetResolver getInstance() {
        return INSTANCE;
    }

    public Bitmap resolvePath(String name) {
        return null;
    }
}
