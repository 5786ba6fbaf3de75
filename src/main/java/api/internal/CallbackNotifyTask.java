/*
 * Task that first recomputes the client's scope set and then calls getRemoteService on each queued
 * client with the account accessor and that set. It runs through LockedTask.run, so the owner's
 * lock is held for the whole loop.
 */
package api.internal;

import androidx.annotation.WorkerThread;

import api.core.Api;

import java.util.ArrayList;
import java.util.List;

public final class CallbackNotifyTask extends LockedTask {

    public final SignInClientImpl signInClientImpl;
    private final ArrayList<Api.Client> callbacks;

    public CallbackNotifyTask(SignInClientImpl signInClientImpl, ArrayList<Api.Client> arrayList) {
        super(signInClientImpl, (NoopHolderA) null);
        this.signInClientImpl = signInClientImpl;
        this.callbacks = arrayList;
    }

    @Override
    @WorkerThread
    public final void runLocked() {
        SignInClientImpl manager = this.signInClientImpl;
        // The set is stored before the loop so every client in the list reads the refreshed
        // scopes.
        SignInClientImpl.getClient(manager).connectionMode.scopeSet = SignInClientImpl.computeScopes(manager);
        List<Api.Client> list = this.callbacks;
        int size = list.size();
        int i = 0;
        while (i < size) {
            Api.Client client = list.get(i);
            SignInClientImpl current = this.signInClientImpl;
            i++;
            client.getRemoteService(SignInClientImpl.getAccountAccessor(current), SignInClientImpl.getClient(current).connectionMode.scopeSet);
        }
    }
}
