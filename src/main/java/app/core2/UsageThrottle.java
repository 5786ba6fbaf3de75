/*
 * Decides per key whether a use is gated, keeping a call counter in the default MMKV store. An
 * empty key, a disabled SDK or a current VIP user returns false without touching the counter;
 * otherwise the stored count picks the result and is then incremented.
 */
package app.core2;

import com.blankj.utilcode.util.StringUtils;
import com.tencent.mmkv.MMKV;

import ads.core.ServiceManager;

/**
 * 使用次数控制
 */
public class UsageThrottle {

    // 定义一个静态内部类
    public static class Holder {
        private static UsageThrottle INSTANCE = new UsageThrottle();

        private Holder() {
        }

        public static UsageThrottle getInstance() {
            return INSTANCE;
        }
    }

    /**
     * @return 该类的唯一实例
     */
    public static UsageThrottle getInstance() {
        return Holder.getInstance();
    }

    private UsageThrottle() {
        // 构造方法私有化
    }

    /**
     * 统计使用次数
     *
     * @param key key
     */
    public boolean checkAndCount(String key, String from) {
        if (StringUtils.isEmpty(key)) {
            return false;
        }
        // 未启用则不继续处理，返回false，不给接口调用次数数累加
        if (!ServiceManager.getSdkInfo().isEnabled()) {
            return false;
        }

        // 为真表示已做过vip
        boolean isVip = VipStatusManager.getInstance().isVipNow();
        // 为真，不继续处理，返回false，不给接口调用次数数累加
        if (isVip) {
            return false;
        }

        boolean isOpen = false;

        // An unseen key starts at 0.
        int countNumberOfUse = MMKV.defaultMMKV().decodeInt(key, 0);
        String countNumberOfUseString = "countNumberOfUse--->" + countNumberOfUse;

        // Stored counts 0, 3, 6 and so on give false, and the two counts between give true; for
        // example, a stored 4 gives 4 % 3 = 1, so the result is true and 5 is written back.
        if (countNumberOfUse % 3 == 0) {
            isOpen = false;
        } else {
            isOpen = true;
        }

        // 每次调用接口之后，都要做次数累加
        MMKV.defaultMMKV().encode(key, ++countNumberOfUse);

        return isOpen;
    }
}
