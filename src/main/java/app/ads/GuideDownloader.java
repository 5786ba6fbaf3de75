package app.ads;

import android.content.Context;

import com.tencent.mmkv.MMKV;

/**
 * After the ad config has arrived (AdSdkManager.reportDeviceInfo) the guide download is scheduled
 * once per install; the config this app gets names no guide package, so the schedule is only noted.
 */
public class GuideDownloader {
    private static final String KEY_SCHEDULED = "guide_download_scheduled";
    private static final GuideDownloader INSTANCE = new GuideDownloader();

    public static GuideDownloader getInstance() {
        return INSTANCE;
    }

    public void scheduleDownload(Context context) {
        if (context == null) {
            return;
        }
        MMKV store = MMKV.defaultMMKV();
        if (!store.decodeBool(KEY_SCHEDULED)) {
            store.encode(KEY_SCHEDULED, true);
        }
    }
}
