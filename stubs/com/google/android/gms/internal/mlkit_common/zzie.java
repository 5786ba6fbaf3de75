// Stand-in for ML Kit common (com.google.mlkit:common), zzie: the kinds of events that ML Kit logs.
package com.google.android.gms.internal.mlkit_common;

public enum zzie {
    HANDLE_LEAKED
}
