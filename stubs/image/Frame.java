// Stand-in for the vision library's input image that app/vision/StreamingFormatChecker inspects: the
// image format code, -1 for a Bitmap-backed image.
package image;

public class Frame {
    private final int format;

    public Frame(int format) {
        this.format = format;
    }

    public int getFormat() {
        return format;
    }
}
