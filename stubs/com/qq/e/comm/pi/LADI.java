// Stand-in for the GDT (Tencent ads) interface LADI (not served): a loaded ad that can tell whether it is still valid.
package com.qq.e.comm.pi;

public interface LADI {
    boolean isValid();
}
