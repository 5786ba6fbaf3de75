package ads.core;

import android.app.Activity;

/*

 * 视频缓存接口
 * 定义视频缓存相关操作
 */
public interface VideoCache extends PluginInfo {

    /**
     * Every operation takes the video URL, so clear, pause and stop act on one URL rather than all
     * videos.
     */
    @Override
    String getName();

    /**
     * 缓存视频
     * @param context 上下文
     * @param url 视频URL
     */
    void cacheVideo(Activity context, String url);

    /**
     * 清除视频缓存
     * @param context 上下文
     */
    void clearVideo(Activity context, String url);

    /**
     * 暂停视频播放
     * @param context 上下文
     */
    void pauseVideo(Activity context, String url);

    /**
     * 停止视频播放
     * @param context 上下文
     */
    void stopVideo(Activity context, String url);

    /**
     * 缓存混合视频
     * @param context 上下文
     * @param url 视频URL
     * @param extra 附加参数
     */
    void cacheMixVideo(Activity context, String url, String extra);

    /**
     *
     *播放指定url视频
     *@param url 参数
     */
    void playVideo(Activity context, String url);

    /**
     * 预加载指定视频
     * @param context 上下文
     * @param url 视频URL
     */
    void preloadVideo(Activity context, String url);
}
