// Stand-in for Google Play services (play-services-basement): one logged API method call (type only).
package com.google.android.gms.common.internal;

public class MethodInvocation {
}
