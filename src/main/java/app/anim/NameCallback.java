package app.anim;

/**
 * 名称回调接口
 */
public interface NameCallback {
    /** 设置名称 */
    void setName(String name);

    /** 选中回调 */
    void onSelected(String name);

    /** 移除回调 */
    void onRemoved(String name);

    /** 获取名称 */
    String getName();
}
