// Stand-in for the vivo ad SDK's virtual-view native image (com.vivo.advv...NativeImageImp, not served):
// an ImageView with the virtual-view measure/layout entry points and rounded-border settings.
package com.vivo.advv.vaf.virtualview.view.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.widget.ImageView;

import java.io.File;

public class NativeImageImp extends ImageView {
    private int borderTopLeftRadius;
    private int borderTopRightRadius;
    private int borderBottomLeftRadius;
    private int borderBottomRightRadius;
    private Paint shaderPaint;

    public NativeImageImp(Context context) {
        super(context);
    }

    /** Lays the view out at x, y with the given width and height. */
    public void Ṙ(int x, int y, int width, int height) {
        layout(x, y, x + width, y + height);
    }

    /** Measures with the given measure specs. */
    public void ༀ(int widthMeasureSpec, int heightMeasureSpec) {
        measure(widthMeasureSpec, heightMeasureSpec);
    }

    /** Measures with the given measure specs (component measure pass). */
    public void 㯩(int widthMeasureSpec, int heightMeasureSpec) {
        measure(widthMeasureSpec, heightMeasureSpec);
    }

    /** Lays the view out in the given box. */
    public void 㷞(boolean changed, int left, int top, int right, int bottom) {
        layout(left, top, right, bottom);
    }

    /** Shows image data loaded from a file. */
    public void 㦽(byte[] data, File file) {
        showData(data);
    }

    /** Shows image data loaded from a file (second load path). */
    public void Ӛ(byte[] data, File file) {
        showData(data);
    }

    private void showData(byte[] data) {
        if (data == null || data.length == 0) {
            return;
        }
        Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
        if (bitmap != null) {
            setImageBitmap(bitmap);
        }
    }

    public int getComMeasuredWidth() {
        return getMeasuredWidth();
    }

    public int getComMeasuredHeight() {
        return getMeasuredHeight();
    }

    public void setBorderTopLeftRadius(int radius) {
        borderTopLeftRadius = radius;
    }

    public void setBorderTopRightRadius(int radius) {
        borderTopRightRadius = radius;
    }

    public void setBorderBottomLeftRadius(int radius) {
        borderBottomLeftRadius = radius;
    }

    public void setBorderBottomRightRadius(int radius) {
        borderBottomRightRadius = radius;
    }

    public void setShaderPaint(Paint paint) {
        shaderPaint = paint;
    }
}
