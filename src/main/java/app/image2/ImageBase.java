/*
 * Holds the image attributes shared by image views: source URL, fallback URL, blur radius and
 * scale, and an index into a static table of ImageView scale types. Each attribute setter first
 * offers the key to the superclass and handles only keys it rejects. A string value that
 * AppContext.isValid accepts is handed to resolver.bindAttr instead of being stored. setImageUrl
 * stores a changed URL, calls the onUrlChanged hook and then notifyChanged. Subclasses must supply
 * applyBitmap and may override applyDrawable.
 */
package app.image2;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseArray;
import android.widget.ImageView;

import app.AppContext;

import core.ViewContext;

import component.DeviceInfo;
import component.ViewInfoSource;

public abstract class ImageBase extends ViewInfoSource {

    private static final String TAG = "ImageBase_TMTEST";

    public String imageUrl;
    public int blurRadius;
    /**
     * Defaults to 1.0 so that a blur with only a radius set still has a positive scale.
     */
    public float blurScale = 1.0F;
    public String fallbackUrl;

    /**
     * The default of 1 selects FIT_XY in scaleTypes.
     */
    public int scaleTypeIndex = 1;
    /**
     * Keys run from 0 to 7; SparseArray.get returns null for any scaleTypeIndex outside that
     * range.
     */
    public static SparseArray<ImageView.ScaleType> scaleTypes;

    /**
     * Set once a load has been issued for the current URL, so a repeated request for the same URL
     * can be skipped.
     */
    public boolean loadingStarted = false;

    static {
        scaleTypes = new SparseArray<>();
        scaleTypes.put(0, ImageView.ScaleType.MATRIX);
        scaleTypes.put(1, ImageView.ScaleType.FIT_XY);
        scaleTypes.put(2, ImageView.ScaleType.FIT_START);
        scaleTypes.put(3, ImageView.ScaleType.FIT_CENTER);
        scaleTypes.put(4, ImageView.ScaleType.FIT_END);
        scaleTypes.put(5, ImageView.ScaleType.CENTER);
        scaleTypes.put(6, ImageView.ScaleType.CENTER_CROP);
        scaleTypes.put(7, ImageView.ScaleType.CENTER_INSIDE);
    }

    public ImageBase(ViewContext context, DeviceInfo deviceInfo) {
        super(context, deviceInfo);
        urlKey = "imgUrl";
    }

    @Override
    public void reset() {
        super.reset();
        // Clears pendingTask after the superclass reset, so no earlier task survives into the
        // reused instance.
        pendingTask = null;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    @Override
    public boolean setFloatAttr(int key, float value) {
        // Because the superclass is asked first, a key it claims never reaches the switch below.
        if (super.setFloatAttr(key, value)) {
            return true;
        }
        switch (key) {
            case 1603022419:
                blurScale = value;
                return true;
            default:
                return false;
        }
    }

    @Override
    public boolean setIntAttr(int key, int value) {
        if (super.setIntAttr(key, value)) {
            return true;
        }
        switch (key) {
            // Key -71928322 sets blurRadius here; in setStringAttr the same key only binds and
            // never stores a plain string.
            case -1877911644:
                scaleTypeIndex = value;
                return true;
            case -71928322:
                blurRadius = value;
                return true;
            default:
                return false;
        }
    }

    @Override
    public boolean setStringAttr(int key, String value) {
        if (super.setStringAttr(key, value)) {
            return true;
        }
        switch (key) {
            case -71928322:
                // The last argument to bindAttr is 0 for the blur radius, 1 for the blur scale and
                // 2 for both URL keys.
                if (AppContext.isValid(value)) {
                    resolver.bindAttr(this, -71928322, value, 0);
                }
                break;
            case 96784904:
                if (AppContext.isValid(value)) {
                    resolver.bindAttr(this, 96784904, value, 2);
                } else {
                    // A plain string becomes the fallback URL directly, with no change
                    // notification.
                    fallbackUrl = value;
                }
                break;
            case 114148:
                if (AppContext.isValid(value)) {
                    resolver.bindAttr(this, 114148, value, 2);
                } else {
                    // Assigns the field directly, bypassing setImageUrl, so neither onUrlChanged
                    // nor notifyChanged runs.
                    imageUrl = value;
                }
                break;
            case 1603022419:
                if (AppContext.isValid(value)) {
                    resolver.bindAttr(this, 1603022419, value, 1);
                }
                break;
            default:
                return false;
        }
        // Every handled key returns true, even when the value was neither bound nor stored.
        return true;
    }

    public void setImageUrl(String imageUrl) {
        // TextUtils.equals treats two nulls as equal, so setting the same URL again fires no hook
        // and no notification.
        if (!TextUtils.equals(this.imageUrl, imageUrl)) {
            this.imageUrl = imageUrl;
            onUrlChanged(imageUrl);
            notifyChanged();
        }
    }

    public void onUrlChanged(String url) {
    }

    public void setBitmap(Bitmap bitmap) {
        // Bitmaps set from outside are always applied with animate set to true.
        applyBitmap(bitmap, true);
    }

    public abstract void applyBitmap(Bitmap bitmap, boolean animate);

    /**
     * By default a drawable is ignored; only subclasses that override this show it.
     */
    public void applyDrawable(Drawable drawable, boolean animate) {
    }
}
