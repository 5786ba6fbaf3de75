/*
 * Runs a counting request on the IO thread pool and hands the parsed result, or an error, to a
 * listener. When isCountSuccess is true, the request is not sent; instead a bundled sample JSON is
 * read for tab ids 1201 to 1204. Otherwise the body is posted to the given URL with the type 3
 * token. On success, the string goes through the caller's parser. API error codes 100, 110 and 111
 * also trigger a new type 3 token fetch, and getSampleName maps the same four ids to sample keys.
 */
package app.core2;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;

import app.error.ApiException;
import app.parser.ResponseParser;
import callback.ResultListener;
import app.util5.FileHelper;
import app.util5.HttpUtils;

public class CountService {
    public static final String REBAR_URL = "https://aip.baidubce.com/rpc/2.0/ai_custom/v1/detection/count-rebar";

    public static final String LEGUMES_URL = "https://aip.baidubce.com/rpc/2.0/ai_custom/v1/detection/count-legumes";

    /**
     * The single instance is created when Holder is first loaded, which is the first getInstance
     * call.
     */
    public static class Holder {
        private static CountService INSTANCE = new CountService();

        private Holder() {
        }

        public static CountService getInstance() {
            return INSTANCE;
        }
    }

    public static CountService getInstance() {
        return CountService.Holder.getInstance();
    }

    private CountService() {
        // 构造方法私有化
    }

    /**
     * Any tabId other than 1201 to 1204 returns null; these are the same ids requestCount uses to
     * pick a bundled result.
     */
    public String getSampleName(int tabId) {
        String sampleName = null;

        switch (tabId) {
            // 钢筋
            case 1201:
                sampleName = "showRebarSample";
                break;
            // 竹签
            case 1202:
                sampleName = "showBambooStickSample";
                break;
            // 荚果
            case 1203:
                sampleName = "showGrapesSample";
                break;
            // 粽子
            case 1204:
                sampleName = "showRiceDumplingsSample";
                break;
        }

        return sampleName;
    }

    // 异步请求百度AI接口
    public <T> void requestCount(String url, String bodyString, ResponseParser<T> parser, int id, boolean isCountSuccess, ResultListener listener) {
        // This catch only covers failures while submitting the task; exceptions thrown inside
        // doInBackground reach onFail instead. The listener may be null on every path.
        try {
            //  开启线程池
            ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>() {
                @Override
                public String doInBackground() throws Throwable {
                    String resultStr = null;
                    // An id outside 1201 to 1204 leaves resultStr null here, and onSuccess then
                    // reports that as onError(null).
                    if (isCountSuccess) {
                        if (id == 1201) {
                            resultStr = FileHelper.readAsset("countResult/countRebarSampleResult.json");
                        } else if (id == 1202) {
                            resultStr = FileHelper.readAsset("countResult/countBambooStickSampleResult.json");
                        } else if (id == 1203) {
                            resultStr = FileHelper.readAsset("countResult/countLegumesSampleResult.json");
                        } else if (id == 1204) {
                            resultStr = FileHelper.readAsset("countResult/countRiceDumplingsSampleResult.json");
                        }
                    } else {
                        // Token type 3 is the same type that onSuccess refreshes when the API
                        // rejects the call.
                        resultStr = HttpUtils.postAutoCharset(url, BaiduTokenManager.getInstance().getToken(3), "application/json", bodyString);
                    }
                    String callbackTime = "请求回调时间--->" + TimeUtils.getNowString();

                    return resultStr;
                }

                @Override
                public void onSuccess(String resultStr) {
                    // A null or empty response is reported as onError with no exception, and the
                    // parser is never called.
                    if (StringUtils.isEmpty(resultStr)) {
                        if (listener != null) {
                            listener.onError(null);
                        }
                        return;
                    }

                    try {
                        // Json解析
                        T response = parser.parse(resultStr);
                        // 请求成功()
                        if (listener != null) {
                            listener.onSuccess(response);
                        }
                        return;
                    } catch (ApiException e) {
                        // 请求失败
                        if (e.getError_code() == 100 || e.getError_code() == 110 || e.getError_code() == 111) {
                            BaiduTokenManager.getInstance().fetchBaiduToken(3, null);
                        }
                        if (listener != null) {
                            listener.onError(e);
                        }
                    }
                }

                @Override
                public void onFail(Throwable t) {
                    // Any throwable from reading the asset or posting the request ends here, and
                    // the listener gets onError(null), so the cause is not passed on.
                    super.onFail(t);
                    if (listener != null) {
                        listener.onError(null);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            String errorMessage = "errorMessage--->" + e.getMessage();
            if (listener != null) {
                listener.onError(null);
            }
        }
    }
}
