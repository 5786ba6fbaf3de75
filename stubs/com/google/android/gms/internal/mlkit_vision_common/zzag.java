// Stand-in for ML Kit vision-common, class zzag: request options; only the defaults are used.
package com.google.android.gms.internal.mlkit_vision_common;

public final class zzag {
    public static final zzag DEFAULT = new zzag();

    private zzag() {
    }
}
