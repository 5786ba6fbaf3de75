// Stand-in for the vivo ad SDK's asset loader used by app/dialog/AdDialog: loads a drawable from the
// app's assets by file name (null when the asset is not there).
package adutils;

import android.content.Context;
import android.graphics.drawable.Drawable;

import java.io.IOException;
import java.io.InputStream;

public final class Navigator {
    private Navigator() {
    }

    public static Drawable loadDrawable(Context context, String assetName) {
        try (InputStream in = context.getAssets().open(assetName)) {
            return Drawable.createFromStream(in, assetName);
        } catch (IOException e) {
            return null;
        }
    }
}
