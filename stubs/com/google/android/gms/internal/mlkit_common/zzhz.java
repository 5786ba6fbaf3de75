// Stand-in for ML Kit common (com.google.mlkit:common), class zzhz: an event code for the logging transport.
package com.google.android.gms.internal.mlkit_common;

public final class zzhz {
    private final int code;

    private zzhz(int code) {
        this.code = code;
    }

    public static zzhz zzb(int code) {
        return new zzhz(code);
    }
}
