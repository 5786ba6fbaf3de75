// Stand-in for Google Play services (play-services-basement): an OAuth scope.
package com.google.android.gms.common.api;

public final class Scope {
    final int versionCode;
    private final String scopeUri;

    public Scope(int versionCode, String scopeUri) {
        this.versionCode = versionCode;
        this.scopeUri = scopeUri;
    }

    @Override
    public String toString() {
        return scopeUri;
    }
}
