/*
 * Connection callback that completes sign-in through SignInManager once the ApiClient connects. It
 * uses the client held in the shared AtomicReference and the KeyCodec result holder, and it
 * ignores suspension.
 */
package api.internal;

import android.os.Bundle;

import androidx.annotation.Nullable;

import api.core.ApiClient;
import common.Preconditions;

import java.util.concurrent.atomic.AtomicReference;

public final class ConnectedCallbacks implements ApiClient.LegacyConnectionCallbacks {

    public final SignInManager signInManager;
    public final AtomicReference<ApiClient> resultRef;
    public final KeyCodec resultHolder;

    public ConnectedCallbacks(SignInManager signInManager, AtomicReference<ApiClient> atomicReference, KeyCodec keyCodec) {
        this.signInManager = signInManager;
        this.resultRef = atomicReference;
        this.resultHolder = keyCodec;
    }

    @Override
    public final void onConnected(@Nullable Bundle bundle) {
        SignInManager signInManager = this.signInManager;
        // The reference must already hold the client when onConnected fires, and checkNotNull is
        // applied to it before use.
        SignInManager.completeSignIn(signInManager, Preconditions.checkNotNull(this.resultRef.get()), this.resultHolder, true);
    }

    @Override
    public final void onConnectionSuspended(int i) {
    }
}
