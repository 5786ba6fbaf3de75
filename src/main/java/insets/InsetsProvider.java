package insets;

import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;

/**
 * Reads the system bar insets of a window from its decor view (0 before the window is attached
 * or before Android 6).
 */
public class InsetsProvider {

    private static final InsetsProvider INSTANCE = new InsetsProvider();

    public static InsetsProvider getInstance() {
        return INSTANCE;
    }

    public int getTopInset(Window window) {
        WindowInsets insets = insetsOf(window);
        return insets == null ? 0 : insets.getSystemWindowInsetTop();
    }

    public int getBottomInset(Window window) {
        WindowInsets insets = insetsOf(window);
        return insets == null ? 0 : insets.getSystemWindowInsetBottom();
    }

    public int getRightInset(Window window) {
        WindowInsets insets = insetsOf(window);
        return insets == null ? 0 : insets.getSystemWindowInsetRight();
    }

    private static WindowInsets insetsOf(Window window) {
        if (window == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return null;
        }
        View decor = window.getDecorView();
        return decor.getRootWindowInsets();
    }
}
