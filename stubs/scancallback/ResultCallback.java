// Stand-in for com.maning.mlkitscanner's scan callback (under the name the code imports): the scan page's
// answer. status 0 = done, data holds the decoded texts under "INTENT_KEY_RESULT_SUCCESS";
// 1 = failed, the message under "INTENT_KEY_RESULT_ERROR"; 2 = closed by the user.
package scancallback;

import android.content.Intent;

public interface ResultCallback {
    void onResult(int status, Intent data);
}
