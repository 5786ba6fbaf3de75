// Stand-in for Google Play services (play-services-basement), class zzn: the connection info that the
// in-tree ConnectionInfoCreator reads (made public here, as the copy calls its constructor).
package com.google.android.gms.common;

import android.os.IBinder;

public class zzn {
    final String name;
    final boolean second;
    final boolean third;
    final IBinder binder;
    final boolean fifth;

    public zzn(String name, boolean second, boolean third, IBinder binder, boolean fifth) {
        this.name = name;
        this.second = second;
        this.third = third;
        this.binder = binder;
        this.fifth = fifth;
    }
}
