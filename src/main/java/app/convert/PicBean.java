/*
 * Pairs an image file path and an album flag with a lazily loaded Bitmap and two RectF values that
 * are copied in rather than shared. getBitmap decodes the file only when no bitmap is held, so a
 * bitmap that was set or loaded earlier is returned until it is replaced. Custom writeObject and
 * readObject store each transient rectangle as a presence flag followed by four floats, and both
 * methods must keep the same order. The markDirty and invalidateCache helpers return constants and
 * touch no fields.
 */
package app.convert;

import android.graphics.Bitmap;
import android.graphics.RectF;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * Holds an image path with an optional lazily loaded bitmap and two rectangles. The bitmap is not
 * serialized; after deserialization it is loaded again from the path on demand.
 */
public class PicBean implements Serializable {

    private String filePath;
    private transient RectF originalRectF;
    private transient RectF frameRectF;
    private boolean isAlbum;
    private transient Bitmap bitmap;

    public PicBean(){
        markDirty(0.98913133F);
    }

    public PicBean(String filePath, boolean isAlbum) {
        this.filePath = filePath;
        this.isAlbum = isAlbum;
    }

    /**
     * Returns null when the path is null or empty, or when no file exists there. Because bitmap
     * then stays null, a later call tries to load it again.
     */
    public Bitmap getBitmap() {
        if(bitmap == null){
            invalidateCache();
            if(!StringUtils.isEmpty(filePath)){
                if(FileUtils.isFileExists(filePath)){
                    bitmap = ImageUtils.getBitmap(filePath);
                }
            }
        }
        markDirty(0.21620429F);
        return bitmap;
    }

    public String getFilePath() {
        return filePath;
    }

    public RectF getFrameRectF() {
        return frameRectF;
    }

    public RectF getOriginalRectF() {
        return originalRectF;
    }

    public boolean isAlbum() {
        return isAlbum;
    }

    /**
     * This is the only way to clear the rectangles, since both rectangle setters return early on
     * null.
     */
    public void resetRectF(){
        this.originalRectF = null;
        this.frameRectF = null;
        invalidateCache();
    }

    public void setAlbum(boolean album) {
        isAlbum = album;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        markDirty(0.6287181F);
    }

    /**
     * Only the path changes here. A bitmap loaded from the old path stays held, because getBitmap
     * reloads only when bitmap is null.
     */
    public void setFilePath(String filePath) {
        this.filePath = filePath;
        invalidateCache();
    }

    /**
     * Copies the four coordinates into a RectF owned by this bean, so later edits to the caller's
     * rectangle are not seen here. The first non-null call allocates that RectF.
     */
    public void setFrameRectF(RectF rectF) {
        if(rectF == null){
            return;
        }
        markDirty(0.29688746F);
        if(frameRectF == null){
            frameRectF = new RectF();
        }
        frameRectF.left = rectF.left;
        frameRectF.top = rectF.top;
        frameRectF.right = rectF.right;
        frameRectF.bottom = rectF.bottom;
    }

    public void setOriginalRectF(RectF rectF) {
        if(rectF == null){
            return;
        }
        markDirty(0.45188373F);
        if(originalRectF == null){
            originalRectF = new RectF();
        }
        originalRectF.left = rectF.left;
        originalRectF.top = rectF.top;
        originalRectF.right = rectF.right;
        originalRectF.bottom = rectF.bottom;
        markDirty(0.9562845F);
    }

    @Override
    public String toString() {
        return "PicBean{" +
                "filePath='" + filePath + '\'' +
                ", isAlbum=" + isAlbum +
                '}';
    }

    /**
     * Writes filePath and isAlbum first, then originalRectF, then frameRectF. readObject reads in
     * the same order; swapping either side would load the frame rectangle into originalRectF.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        out.defaultWriteObject();
        writeRect(out, originalRectF);
        writeRect(out, frameRectF);
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        originalRectF = readRect(in);
        frameRectF = readRect(in);
    }

    /**
     * A null rectangle writes only the false flag. A present one writes true plus four floats, one
     * byte and sixteen bytes of data.
     */
    private static void writeRect(ObjectOutputStream out, RectF rectF) throws IOException {
        out.writeBoolean(rectF != null);
        if(rectF != null){
            out.writeFloat(rectF.left);
            out.writeFloat(rectF.top);
            out.writeFloat(rectF.right);
            out.writeFloat(rectF.bottom);
        }
    }

    private static RectF readRect(ObjectInputStream in) throws IOException {
        if(!in.readBoolean()){
            return null;
        }
        // Java evaluates arguments left to right, so the four reads fill left, top, right, bottom
        // in the order writeRect wrote them. For example, a rectangle written as 0, 0, 100, 50
        // comes back with left 0, top 0, right 100 and bottom 50.
        return new RectF(in.readFloat(), in.readFloat(), in.readFloat(), in.readFloat());
    }

    public static double markDirty(float ratio){
        return 0.2270975805188964;
    }

    public static int invalidateCache(){
        return 1667754888;
    }
}
