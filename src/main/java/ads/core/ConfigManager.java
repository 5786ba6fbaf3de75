package ads.core;

import org.json.JSONObject;

/*

 * 配置管理器接口
 * 定义配置管理的核心功能，支持配置获取和监听
 */
public interface ConfigManager extends PluginInfo {

    /**
     * Fetched via ServiceManager.getConfigService(). It may be null if no implementation is
     * registered.
     */
    @Override
    String getName();

    /**
     * 添加JSON配置监听器
     * @param listener JSON配置监听器
     */
    void addListener(ConfigJsonListener listener);

    /**
     * 根据Key获取配置
     * @param key 配置Key
     * @param listener 监听器
     */
    void fetchConfigByKey(String key, ConfigResponseListener listener);

    /**
     * 移除配置监听器
     * @param listener 要移除的监听器
     */
    void removeListener(ConfigJsonListener listener);

    /**
     * 清除缓存的配置数据
     */
    void clearConfig();

    /**
     * 根据数字Key获取配置
     * @param code 配置Key代码
     * @param listener 监听器
     */
    void fetchConfigByCode(int code, ConfigResponseListener listener);

    /*
     * JSON配置监听器
     * 用于接收JSON格式配置变更通知
     */
    interface ConfigJsonListener {
        /**
         * 配置更新回调
         * @param jsonObject 更新后的JSON配置
         */
        void onResponse(JSONObject jsonObject);
    }

    /**
     * 配置响应监听器
     * 用于接收配置更新结果
     */
    interface ConfigResponseListener {
        /**
         * 配置响应回调
         * @param response 响应内容
         */
        void onResponse(String response);
    }
}
