package app.module.identify.bean.api;

/**
 * A face transform's answer: where the changed picture can be fetched (or the picture itself in
 * base64) and the request's id.
 */
public class TransformResult {
    private String resultUrl;
    private String resultImage;
    private String requestId;

    public TransformResult(String resultUrl, String resultImage, String requestId) {
        this.resultUrl = resultUrl;
        this.resultImage = resultImage;
        this.requestId = requestId;
    }

    public String getResultUrl() {
        return resultUrl;
    }

    public String getResultImage() {
        return resultImage;
    }

    public String getRequestId() {
        return requestId;
    }
}
