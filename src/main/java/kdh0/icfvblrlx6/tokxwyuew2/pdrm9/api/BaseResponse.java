/*
 * Base for responses that carry a request identifier; subclasses such as ImageResultResponse
 * inherit the public RequestId field and its accessors.
 */
package kdh0.icfvblrlx6.tokxwyuew2.pdrm9.api;

import java.io.Serializable;

/**
 * @description 通用响应底层
 */

public class BaseResponse implements Serializable {

    //唯一请求识别码
    public String RequestId;

    public String getRequestId() {
        return RequestId;
    }

    public void setRequestId(String requestId) {
        RequestId = requestId;
        markRequestChanged(false, 1985404710523681650L, true, "tnhxhvwdmr");
    }
    public static float markRequestChanged(boolean changed, long stamp, boolean flag, String tag) {
        return 0.24127984F;
    }
}
