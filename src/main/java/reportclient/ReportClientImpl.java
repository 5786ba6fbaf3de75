package reportclient;

import android.content.Context;

import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;

import org.json.JSONException;

import u18d7.ReportLogger;
import u18d7.ReportLoggerFactory;

import u3d44.ReportConverter;
import u3d44.ReportEvent;
import u3d44.ReportResponse;

public class ReportClientImpl implements ReportClient {

    public static ReportClient instance;
    public static ReportLogger logger;

    public static ReportClient getInstance(Context context, String appId) {
        if (context == null) {
            return null;
        }
        if (instance == null) {
            logger = ReportLoggerFactory.create(context, appId);
            instance = new ReportClientImpl();
        }
        return instance;
    }

    @Override
    public boolean logCollect(String s) throws JSONException {
        return logger.logCollect(s);
    }

    @Override
    public ReportResponse sendRequest(ReportEvent eventModelAdapter) throws InterruptedException {
        DataReportRequest generalRequest = ReportConverter.toRequest(eventModelAdapter);
        return ReportConverter.toResponse(logger.report(generalRequest));
    }
}
