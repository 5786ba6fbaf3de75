// Stand-in for the vivo ad SDK's virtual-view runtime context (not served): the Android context of the
// views it builds and its script engine; no script engine runs here.
package runtime;

import android.content.Context;

import scripting.ScriptEngine;

public class ViewContext {
    private final Context context;

    public ViewContext(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public ScriptEngine getScriptEngine() {
        return null;
    }
}
