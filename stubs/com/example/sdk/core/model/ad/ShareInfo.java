// Stand-in for the com.example.sdk ad SDK class ShareInfo (not served): the app-state query a page
// hands to the task page (JsBridge.checkIfAppHasRunning): which app, the check, when, and the script
// function that gets the answer.
package com.example.sdk.core.model.ad;

public class ShareInfo {
    public String pkgName;
    public String opt;
    public int timestamp;
    public String callback;
}
