/*
 * Declares one callback that receives the ConnectionResult of a failed connection; both the
 * interface and its method carry keep annotations.
 */
package api.internal;

import androidx.annotation.NonNull;

import annotations.Keep;

import com.google.android.gms.common.ConnectionResult;

import common.KeepAnnotation;

@Keep
public interface ConnectionFailedCallback {

    @Keep
    @KeepAnnotation
    void onConnectionFailed(@NonNull ConnectionResult result);
}
