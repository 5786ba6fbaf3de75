/*
 * Creates one shared client and a logger built from the first non-null context and app id, then
 * forwards log collection and requests to that logger. getInstance must run before either instance
 * method, since only it assigns logger.
 */
package reportclient;

import android.content.Context;

import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;

import org.json.JSONException;

import com.alipay.sdk.m.i0.a;

import com.alipay.sdk.m.k0.b;
import com.alipay.sdk.m.k0.c;
import com.alipay.sdk.m.k0.d;

public class ReportClientImpl implements ReportClient {

    public static ReportClient instance;
    public static a logger;

    /**
     * Returns null for a null context and creates nothing. Later calls reuse the first instance
     * and ignore their own context and appId.
     */
    public static ReportClient getInstance(Context context, String appId) {
        if (context == null) {
            return null;
        }
        if (instance == null) {
            logger = com.alipay.sdk.m.i0.c.a(context, appId);
            instance = new ReportClientImpl();
        }
        return instance;
    }

    @Override
    public boolean logCollect(String s) throws JSONException {
        return logger.logCollect(s);
    }

    @Override
    public c sendRequest(d eventModelAdapter) throws InterruptedException {
        // The argument goes through b.a before it reaches the logger, and the logger's reply goes
        // back through b.a into the returned type.
        DataReportRequest generalRequest = b.a(eventModelAdapter);
        return b.a(logger.a(generalRequest));
    }
}
