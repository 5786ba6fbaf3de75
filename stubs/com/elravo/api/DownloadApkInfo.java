// Stand-in for the Noah ad SDK class com.elravo.api.DownloadApkInfo (not served): details of an app-download ad.
package com.elravo.api;

public class DownloadApkInfo {
    public String appName;
    public String authorName;
    public long fileSize;
    public String permissionUrl;
    public String privacyAgreementUrl;
    public String versionName;
}
