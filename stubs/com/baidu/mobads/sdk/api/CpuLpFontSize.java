// Stand-in for the Baidu mobads SDK enum CpuLpFontSize (not served).
package com.baidu.mobads.sdk.api;

public enum CpuLpFontSize {
    SMALL,
    REGULAR,
    LARGE,
    EXTRA_LARGE
}
