// Stand-in for the vivo ad SDK's virtual-view base (ViewBase, not served): the state and hooks that
// the in-tree image views (app/image2) use. Attributes set as ${...} expressions are kept for data
// binding; no template engine runs here, so they are never filled.
package component;

import android.graphics.Bitmap;
import android.graphics.Paint;
import android.util.SparseArray;
import android.view.View;

import java.io.File;

import core.ViewContext;

public abstract class ViewInfoSource {

    public interface Factory {
        ViewInfoSource create(ViewContext context, DeviceInfo deviceInfo);
    }

    /** The attributes whose values are expressions, by attribute key. */
    public static class Resolver {
        private final SparseArray<String> expressions = new SparseArray<>();

        public void bindAttr(ViewInfoSource view, int key, String expression, int type) {
            expressions.put(key, expression);
        }
    }

    public final ViewContext context;
    public final DeviceInfo deviceInfo;
    public final Resolver resolver = new Resolver();
    public String urlKey;
    public Object pendingTask;
    public float density = 1.0F;
    public int unit;
    public int ratioMode;
    public float aspectWidth = 1.0F;
    public float aspectHeight = 1.0F;
    public float topLeftRadius;
    public float topRightRadius;
    public float bottomLeftRadius;
    public float bottomRightRadius;
    public boolean attached;

    public ViewInfoSource(ViewContext context, DeviceInfo deviceInfo) {
        this.context = context;
        this.deviceInfo = deviceInfo;
        density = context.getContext().getResources().getDisplayMetrics().density;
    }

    public abstract View getView();

    public abstract int getComMeasuredWidth();

    public abstract int getComMeasuredHeight();

    public abstract void onMeasure(int widthMeasureSpec, int heightMeasureSpec);

    public abstract void measureView(int widthMeasureSpec, int heightMeasureSpec);

    public void setBounds(int x, int y, int w, int h) {
    }

    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
    }

    public void reset() {
    }

    public void applyScale(float scale) {
    }

    public void onFileLoaded(byte[] data, File file) {
    }

    public void setBackgroundImage(Bitmap bitmap) {
    }

    public void applyBackground(Bitmap bitmap) {
    }

    public void applyPaint(Paint paint) {
    }

    public boolean supportsInline() {
        return false;
    }

    public boolean setFloatAttr(int key, float value) {
        return false;
    }

    public boolean setIntAttr(int key, int value) {
        return false;
    }

    public boolean setStringAttr(int key, String value) {
        return false;
    }

    /** Flags come from a compiled template, and none is loaded here. */
    public boolean isFlagSet(int flag) {
        return false;
    }

    public void notifyChanged() {
        View view = getView();
        if (view != null) {
            view.requestLayout();
            view.invalidate();
        }
    }
}
