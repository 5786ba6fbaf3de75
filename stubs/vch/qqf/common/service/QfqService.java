// Stand-in for the platform SDK vch.qqf.common (not served anywhere): QfqService, holds the SDK info once the
// SDK has started (set by QfqBaseInitializer.notifySdkInitSuccess).
package vch.qqf.common.service;

import vch.qqf.common.bean.QfqSdkInfo;

public class QfqService {

    private static final QfqService INSTANCE = new QfqService();

    private volatile QfqSdkInfo sdkInfo;

    public static QfqService getInstance() {
        return INSTANCE;
    }

    public QfqSdkInfo getSdkInfo() {
        return sdkInfo;
    }

    public void setSdkInfo(QfqSdkInfo info) {
        this.sdkInfo = info;
    }
}
