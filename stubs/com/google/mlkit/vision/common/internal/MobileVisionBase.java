// Stand-in for ML Kit vision-common: base of the detectors; the in-tree copy reads its constant as Ҕ.
package com.google.mlkit.vision.common.internal;

public class MobileVisionBase {
    public static int Ҕ = 0;
}
