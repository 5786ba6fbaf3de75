// Stand-in for the vivo ad SDK's virtual-view script engine (not served): the data a script sees and
// running a script for a view.
package scripting;

import script.ScriptCode;
import viewbase.ViewInfoSource;

public interface ScriptEngine {

    interface DataStore {
        void replaceData(Object data);
    }

    interface ScriptContext {
        DataStore getDataStore();
    }

    ScriptContext getScriptContext();

    boolean executeScript(ViewInfoSource view, ScriptCode code);
}
