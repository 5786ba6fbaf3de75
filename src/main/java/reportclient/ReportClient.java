package reportclient;

import org.json.JSONException;

import u3d44.ReportEvent;
import u3d44.ReportResponse;

public interface ReportClient {

    boolean logCollect(String s) throws JSONException;

    ReportResponse sendRequest(ReportEvent eventModelAdapter) throws InterruptedException;
}
