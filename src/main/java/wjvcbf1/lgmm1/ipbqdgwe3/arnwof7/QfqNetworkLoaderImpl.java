package wjvcbf1.lgmm1.ipbqdgwe3.arnwof7;

import org.json.JSONObject;

import ads.core.HttpClient;
import ads.core.ServiceManager;
import app.interceptor.HostRedirectInterceptor;
import vch.qqf.common.loader.QfqNetworkLoader;

/**
 * The network access the app hands to the SDK (QfqSdkInfo): requests go through the app's own
 * HttpClient service (registered by AppBootstrap), answers come back as JSON.
 */
public class QfqNetworkLoaderImpl implements QfqNetworkLoader {
    @Override
    public String getMainUrl() {
        return HostRedirectInterceptor.serverUrl();
    }

    @Override
    public void getQfqDataWithPath(String baseUrl, String path, JSONObject params, QfqNetworkCallback callback) {
        HttpClient client = ServiceManager.getInstance().getService(HttpClient.class);
        if (client == null) {
            callback.onErrorResponse("no HttpClient");
            return;
        }
        client.getRequest(baseUrl == null ? getMainUrl() : baseUrl, path, params, forward(callback));
    }

    @Override
    public void postQfqDataWithPath(String baseUrl, String path, JSONObject params, QfqNetworkCallback callback) {
        HttpClient client = ServiceManager.getInstance().getService(HttpClient.class);
        if (client == null) {
            callback.onErrorResponse("no HttpClient");
            return;
        }
        client.postRequest(baseUrl == null ? getMainUrl() : baseUrl, path, params, forward(callback));
    }

    private static HttpClient.Callback2<JSONObject> forward(QfqNetworkCallback callback) {
        return new HttpClient.Callback2<JSONObject>() {
            @Override
            public void onSuccess(JSONObject data) {
                callback.onResponse(data);
            }

            @Override
            public Class<JSONObject> getClazz() {
                return JSONObject.class;
            }

            @Override
            public void onErrorWithData(int code, String msg, JSONObject response) {
                callback.onErrorResponse(msg);
            }
        };
    }
}
