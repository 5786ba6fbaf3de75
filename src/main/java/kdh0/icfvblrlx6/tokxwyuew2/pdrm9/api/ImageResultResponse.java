/*
 * Response carrying a result image and a result URL as Strings alongside the inherited RequestId.
 * Each setter stores its value and calls markResultChanged, whose returned double is unused.
 */
package kdh0.icfvblrlx6.tokxwyuew2.pdrm9.api;

/**
 * @description 图片结果响应
 */

public class ImageResultResponse extends BaseResponse {

    private String ResultImage;
    private String ResultUrl;

    public String getResultImage() {
        return ResultImage;
    }

    public String getResultUrl() {
        return ResultUrl;
    }

    public void setResultImage(String resultImage) {
        ResultImage = resultImage;
        markResultChanged();
    }

    public void setResultUrl(String resultUrl) {
        ResultUrl = resultUrl;
        markResultChanged();
    }
    public static double markResultChanged() {
        return 0.40163582749915905;
    }
}
