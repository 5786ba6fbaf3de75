// Stand-in for ML Kit vision-common: an image's size, format, time and rotation.
package com.google.mlkit.vision.common.internal;

public class VisionImageMetadataParcel {
    public final int width;
    public final int height;
    public final int format;
    public final long timestampMillis;
    public final int rotation;

    public VisionImageMetadataParcel(int width, int height, int format, long timestampMillis, int rotation) {
        this.width = width;
        this.height = height;
        this.format = format;
        this.timestampMillis = timestampMillis;
        this.rotation = rotation;
    }
}
