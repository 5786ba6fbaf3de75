/*
 * Holds one kept string constant; the private constructor prevents instances.
 */
package app.gms.parcel;

import annotations.Keep;

@Keep
public final class ProguardCanaryHolder {
    @Keep
    public static final String CANARY = "gms_proguard_canary";

    private ProguardCanaryHolder() {
    }
}
