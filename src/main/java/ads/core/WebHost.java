package ads.core;

import android.app.Activity;
import android.content.Context;

import pay.PayRecordBody;

/*

 * Web页面容器接口
 * 定义Web页面容器的通用方法
 */
public interface WebHost extends PluginInfo {

    /**
     * Looked up through ServiceManager.getWebService() by WebHost.class. That returns null if no
     * implementation was registered.
     */
    @Override
    String getName();

    /**
     * 获取基础URL
     * @return 基础URL字符串
     */
    String getBaseUrl();

    /**
     * 获取路径
     * @return 路径字符串
     */
    String getPath();

    /**
     * 获取参考地址
     * @return 参考地址字符串
     */
    String getReferer();

    /**
     * 获取用户代理
     * @return User-Agent字符串
     */
    String getUserAgent();

    /**
     * 获取Cookie
     * @return Cookie字符串
     */
    String getCookie();

    /**
     * 获取Token
     * @return Token字符串
     */
    String getToken();

    /**
     * 获取缓存目录
     * @return 缓存目录路径
     */
    String getCacheDir();

    /**
     * 获取标题
     * @return 页面标题
     */
    String getTitle();

    /**
     * 获取页面类
     * @return 页面Activity类
     */
    Class getPageClass();

    /**
     * 获取语言设置
     * @return 语言代码
     */
    String getLocale();

    /**
     * 打开页面
     * @param activity 上下文Activity
     */
    void openPage(Activity activity);

    /**
     * 重载页面
     * @param activity 上下文Activity
     */
    void reloadPage(Activity activity);

    /**
     * 关闭页面
     * @param activity 上下文Activity
     */
    void closePage(Activity activity);

    /**
     * 解析URL
     * @param relativePath 相对路径
     * @return 完整URL
     */
    String resolveUrl(String relativePath);

    /**
     * 获取主机URL
     * @param context 上下文字符串
     * @param useHttps 是否使用HTTPS
     * @return 主机URL
     */
    String getHostUrl(String context, boolean useHttps);

    /**
     * 显示页面
     * @param activity 上下文Activity
     */
    void showPage(Activity activity);

    /**
     * 隐藏页面
     * @param activity 上下文Activity
     */
    void hidePage(Activity activity);

    /**
     * 初始化WebView
     * @param context 上下文
     * @param key 参数
     */
    void initWebView(Context context, PayRecordBody key);

    /**
     * 页面创建时调用
     * @param activity 当前Activity
     */
    void onPageCreate(Activity activity);

    /**
     * 页面重启时调用
     * @param activity 当前Activity
     */
    void onPageRestart(Activity activity);

    /**
     * 页面恢复时调用
     * @param activity 当前Activity
     */
    void onPageResume(Activity activity);

    /**
     * 页面停止时调用
     * @param activity 当前Activity
     */
    void onPageStop(Activity activity);

    /**
     * 页面暂停时调用
     * @param activity 当前Activity
     */
    void onPagePause(Activity activity);

    /**
     * 页面销毁时调用
     * @param activity 当前Activity
     */
    void onPageDestroy(Activity activity);
}
