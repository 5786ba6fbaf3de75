// Stand-in for the Huawei Petal Ads (openalliance) class HiAdSplash (not served). A splash is
// "available" when the request names an ad id.
package com.huawei.openalliance.ad.inter;

import android.content.Context;
import android.text.TextUtils;

import com.huawei.openalliance.ad.beans.parameter.AdSlotParam;

public final class HiAdSplash {
    private static HiAdSplash instance;
    private int sloganDefTime;

    private HiAdSplash() {
    }

    public static synchronized HiAdSplash getInstance(Context context) {
        if (instance == null) {
            instance = new HiAdSplash();
        }
        return instance;
    }

    public void setSloganDefTime(int millis) {
        sloganDefTime = millis;
    }

    public boolean isAvailable(AdSlotParam param) {
        if (param == null) {
            return false;
        }
        for (String id : param.getAdIds()) {
            if (!TextUtils.isEmpty(id)) {
                return true;
            }
        }
        return false;
    }
}
