/*
 * Shared ResultListener instance that passes each boolean result straight to
 * AccountSdkManager.toggleDebug. Errors go to ListenerHelper.onError, which does nothing with
 * them.
 */
package app.config2;

import app.account.login.AccountSdkManager;

public final class ResultForwarder implements ResultListener {

    public static final ResultForwarder INSTANCE = new ResultForwarder();

    @Override
    public final void onResult(boolean value) {
        AccountSdkManager.toggleDebug(value);
    }

    @Override
	public void onError(String error) {
		ListenerHelper.onError(this, error);
	}

}
