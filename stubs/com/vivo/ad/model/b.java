// Stand-in for the vivo ad SDK's (obfuscated) ad data class com.vivo.ad.model.b (not served).
package com.vivo.ad.model;

public class b {
    private final long expireAt;

    /** An ad that stays valid until the given time (ms since epoch). */
    public b(long expireAt) {
        this.expireAt = expireAt;
    }

    public boolean isValid() {
        return System.currentTimeMillis() < expireAt;
    }
}
