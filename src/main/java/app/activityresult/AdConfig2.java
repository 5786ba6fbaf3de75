/*
 * Callback that receives an activity's result code and the Intent it returned.
 */
package app.activityresult;

import android.content.Intent;

public interface AdConfig2 {
    void onActivityResult(int resultCode, Intent data);
}
