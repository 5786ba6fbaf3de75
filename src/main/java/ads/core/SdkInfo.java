package ads.core;

/*

 * SDK基础信息接口
 * 定义SDK的通用信息获取方法
 */
public interface SdkInfo extends PluginInfo {

    /**
     * Redeclared from PluginInfo. Implementations are looked up in ServiceManager by the SdkInfo
     * class, not by this name.
     */
    @Override
    String getName();

    /**
     * 获取应用ID
     * @return 应用ID
     */
    String getAppId();

    /**
     * 获取应用Key
     * @param adType 广告类型
     * @return 应用Key
     */
    String getAppKey(String adType);

    /**
     * 获取渠道标识
     * @param adType 广告类型
     * @return 渠道标识
     */
    String getChannel(String adType);

    /**
     * 获取SDK版本
     * @return SDK版本字符串
     */
    String getSdkVersion();

    /**
     * 判断是否调试模式
     * @return 是否调试模式
     */
    boolean isDebug();

    /**
     * 获取包名
     * @return 包名
     */
    String getPackageName();

    /**
     * 获取构建号
     * @return 构建号
     */
    String getBuildNumber();

    /**
     * 获取初始化状态
     * @return 是否已初始化
     */
    boolean isInitialized();

    /**
     * 获取地区
     * @return 地区标识
     */
    String getRegion();

    /**
     * 获取设置值
     * @param key 键名
     * @return 设置值
     */
    String getSetting(String key);

    /**
     * 获取时间戳
     * @return 时间戳
     */
    long getTimestamp();

    /**
     * 判断是否启用
     * @return 是否启用
     */
    boolean isEnabled();

    /**
     * 获取重试次数
     * @return 重试次数
     */
    int getRetryCount();

    /**
     * 获取限制值
     * @param defaultValue 默认值
     * @return 限制值
     */
    int getLimit(int defaultValue);
}
