/*
 * Callback contract for sign-in outcomes, run on a worker thread. Success carries optional
 * connection callbacks and scopes; failure carries the ConnectionResult.
 */
package api.internal;

import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Scope;

import java.util.Set;

import common.ConnectionCallbacks;

@WorkerThread
public interface SignInCallbacks {

    void onSignInSuccess(@Nullable ConnectionCallbacks connectionCallbacks, @Nullable Set<Scope> scopes);

    void onSignInFailed(ConnectionResult connectionResult);
}
