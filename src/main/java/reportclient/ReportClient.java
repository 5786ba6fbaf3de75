/*
 * Declares two operations: collecting a log string, which returns a boolean, and sending a request
 * value for a result.
 */
package reportclient;

import org.json.JSONException;

import com.alipay.sdk.m.k0.c;
import com.alipay.sdk.m.k0.d;

public interface ReportClient {

    boolean logCollect(String s) throws JSONException;

    c sendRequest(d eventModelAdapter) throws InterruptedException;
}
