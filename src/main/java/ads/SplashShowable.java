package ads;

import android.app.Activity;

/**
 * 开屏广告适配器接口
 */
public interface SplashShowable {
    // 显示开屏广告
    void show(Activity activity, String placementId);

    // 显示开屏广告
    void showWithCallback(Activity activity, String placementId, boolean autoSkip);
}
