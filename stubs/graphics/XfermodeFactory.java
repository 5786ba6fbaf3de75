// Stand-in for the zk ad engine's xfermode lookup used by app/brush/BrushLayer: the layer's
// "xfermode" attribute names a PorterDuff mode; without a known name the brush erases (CLEAR).
package graphics;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Xfermode;

import java.util.Locale;

public final class XfermodeFactory {
    private XfermodeFactory() {
    }

    public static Xfermode fromName(String name) {
        PorterDuff.Mode mode = PorterDuff.Mode.CLEAR;
        if (name != null) {
            try {
                mode = PorterDuff.Mode.valueOf(name.trim().toUpperCase(Locale.ROOT));
            } catch (IllegalArgumentException ignored) {
                // unknown name: keep CLEAR
            }
        }
        return new PorterDuffXfermode(mode);
    }
}
