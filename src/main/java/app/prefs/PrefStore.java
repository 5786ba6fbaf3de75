/*
 * Wraps one SharedPreferences file with a lazily created editor. putString and remove stage
 * changes on that same editor, and nothing is persisted until commit. Without a context every
 * operation does nothing and reads return an empty string.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import app.util.JsonUtils;

public class PrefStore {

    /**
     * The third argument names the file and is kept in prefName, so commit can reopen the same
     * file.
     */
    public PrefStore(Context context, String defaultPrefName, String empty, boolean defaultEditable, boolean updateTimestamp){
        this.writeTimestamp = updateTimestamp;
        this.prefName = empty;
        this.context = context;
        if(context!=null){
            prefs = context.getSharedPreferences(empty, Context.MODE_PRIVATE);
        }
    }

    private void ensureEditor(){
        if(editor==null && prefs!=null){
            editor = prefs.edit();
        }
    }

    public void putString(String key,String value){
        // Blank keys are ignored, so nothing is staged for them.
        if(JsonUtils.isBlank(key) || key.equals("")){
            return;
        }
        ensureEditor();
        if(editor!=null){
            editor.putString(key, value);
        }
    }

    public boolean commit() {
        long start =System.currentTimeMillis();
        boolean ok = false;
        if(editor!=null){
            // The start time is added under a fixed key only when writeTimestamp is false.
            if(!writeTimestamp && prefs!=null){
                editor.putLong("",start);
            }
            // editor is not cleared afterwards, so later putString and remove calls keep staging
            // on it.
            ok = editor.commit();
        }else{
            // With nothing staged, the commit counts as successful.
            ok = true;
        }
        if(prefs!=null && context!=null){
            prefs = context.getSharedPreferences(prefName, Context.MODE_PRIVATE);
        }
        return ok;
    }

    public void remove(String key){
        if(JsonUtils.isBlank(key) || key.equals("")){
            return;
        }
        ensureEditor();
        if(editor!=null){
            editor.remove(key);
        }
    }

    public String getString(String hostKey) {
        if(prefs!=null){
            String prefValue = prefs.getString(hostKey,"");
            // Missing and blank values both come back as an empty string.
            if(!JsonUtils.isBlank(prefValue)){
                return prefValue;
            }
        }
        return "";
    }

    public String prefName = "";

    public SharedPreferences prefs = null;
    public SharedPreferences.Editor editor = null;
    public Context context = null;
    public boolean writeTimestamp = false;
}
