package ads.core;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import user.UserData;
import user.UserInfo;

/*

 * 用户账户服务接口
 * 定义用户信息获取和操作的通用方法
 */
public interface UserAccount extends PluginInfo {

    /**
     * Fetched through ServiceManager.getUserService(), which may return null.
     */
    @Override
    String getName();

    /**
     * 监听用户信息变化
     * @param owner 生命周期所有者（如Activity）
     * @param listener 用户信息监听器
     */
    void observeUser(LifecycleOwner owner, Observer<? super UserData> listener);

    /**
     * 移除用户信息监听
     * @param owner 生命周期所有者（如Activity）
     */
    void removeObserver(LifecycleOwner owner);

    /**
     * 更新用户信息
     * @param name 用户昵称
     * @param avatar 头像URL
     * @param userId 用户ID
     */
    void updateUser(String name, String avatar, String userId);

    /**
     * 获取用户余额
     * @return 用户余额
     */
    double getBalance();

    /**
     * 获取用户信息
     * @return 用户信息对象
     */
    UserInfo getUserInfo();

    /**
     * 判断用户是否已登录
     * @return 是否已登录
     */
    boolean isLoggedIn();

    /**
     * 判断用户是否为VIP
     * @return 是否VIP
     */
    boolean isVip();

    /**
     * 获取用户等级
     * @return 用户等级
     */
    int getUserLevel();

    /**
     * 获取用户数据
     * @return 用户数据对象
     */
    UserData getUserData();

    /**
     * 设置用户信息
     * @param userData 用户数据对象
     */
    void setUserInfo(UserData userData);
}
