package ads;

/**
 * 广告SDK 初始化回调接口
 */
public interface AdInitCallback {
    
    /**
     * 广告SDK初始化成功后的回调
     */
    void init();
    
    /**
     * 广告SDK初始化失败的回调
     * 
     * @param errorCode 错误码
     * @param message 错误信息
     */
    void onInitFailed(int errorCode, String message);
}
