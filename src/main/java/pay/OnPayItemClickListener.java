package pay;

import org.json.JSONObject;

import app.network.HttpClient;
import deviceinfo.RequestApi;
import deviceinfo.ResultCallback;

/**
 * The SDK settings object as the app's code uses it (AdsFacade.getSdkSettings()): sends the app's
 * API requests through the OkHttp client ({@link HttpClient}, created on first use) and keeps the
 * user's coin and cash counts that the answers carry.
 */
public class OnPayItemClickListener {
    private RequestApi requestApi;
    private int coinCount;
    private double cashAmount;

    private RequestApi api() {
        if (requestApi == null) {
            requestApi = new HttpClient();
        }
        return requestApi;
    }

    /** GET baseUrl + path with the params in the query. */
    public void sendGet(String baseUrl, String path, JSONObject params, ResultCallback callback) {
        api().postJson(baseUrl + path, params, callback);
    }

    /** POST baseUrl + path with the params as a JSON body. */
    public void sendPost(String baseUrl, String path, JSONObject params, ResultCallback callback) {
        api().getForm(baseUrl + path, params == null ? null : params.toString(), callback);
    }

    public void setCoinCount(int coinCount) {
        this.coinCount = coinCount;
    }

    public void setCashAmount(double cashAmount) {
        this.cashAmount = cashAmount;
    }
}
