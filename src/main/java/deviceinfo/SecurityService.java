/*
 * Contract for a device-security client covering initialization, form and JSON requests, token
 * fetch, refresh and verification, event and record reporting, signing, encryption, options and
 * release. Most operations report their outcome through a ResultCallback. signData and encryptText
 * return strings directly, and getStatus returns the current status object.
 */
package deviceinfo;

import ad.config.model.DeviceRiskInfo;
import ad.config.model.event.ActionReport;
import guard.device.risk.client.core.event.ActionRequest;
import ad.config.model.event.SensorEventReport;

import net.security.device.api.SecurityToken;

import org.json.JSONObject;

public interface SecurityService {

    void initialize(ResultCallback callback);

    void sendRequest(String url, String version, ResultCallback callback);

    void requestForm(String url, String version, ResultCallback callback);

    void sendJson(JSONObject obj, ResultCallback callback);

    void uploadData(JSONObject obj, ResultCallback callback);

    void sendRecord(JSONObject obj, ResultCallback callback);

    void submitJson(JSONObject obj, ResultCallback callback);

    void queryData(JSONObject obj, ResultCallback callback);

    void checkStatus(ResultCallback callback);

    status.ServiceStatus getStatus();

    void sendJsonRequest(String url, JSONObject obj, ResultCallback callback);

    void fetchToken(String url, ResultCallback callback);

    void fetch(String version, ResultCallback callback);

    void cancelAll(ResultCallback callback);

    void refreshToken(ResultCallback callback);

    void verifyToken(SecurityToken token, ResultCallback callback);

    void release();

    void register(ActionReport report);

    void setConfig(SensorEventReport record);

    /**
     * reportEvent, postData, register and setConfig take no callback, so their outcome is not
     * reported through this interface.
     */
    void reportEvent(String eventName, JSONObject obj);

    void execute(ActionRequest action, ResultCallback callback);

    void dispatch(DeviceRiskInfo request, ResultCallback callback);

    void postData(String url, String version, JSONObject obj);

    String signData(String version, JSONObject obj);

    String encryptText(String version, String originData);

    void setOption(String key, int option);

}
