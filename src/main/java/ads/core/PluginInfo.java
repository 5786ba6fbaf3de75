package ads.core;

/*

 * 插件信息接口
 * 定义可动态加载插件的基本信息
 */
public interface PluginInfo {
    /**
     * 获取插件名称
     * @return 插件唯一标识名称
     */
    String getName();

    /**
     * 获取插件版本
     * @return 插件版本号
     */
    String getVersion();
}
