/*
 * Routes main-screen feature taps and banner taps to the matching screens. openFeature sends
 * feature id 1 straight through and gates every other id behind the camera permission. When that
 * permission is missing, it shows a reused tip dialog and calls openFeature again once the dialog
 * reports a grant. openFunction then maps each id to an activity, a helper call or a guide dialog.
 * openBannerItem maps fixed banner titles to feature ids or the member screen and opens other
 * network addresses in the web view. filterBannerItems prunes the banner list before display.
 */
package app.core2;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.tencent.mmkv.MMKV;

import java.util.Iterator;
import java.util.List;

import ads.core.ServiceManager;
import android.webkit.URLUtil;
import com.studio.identify.R;
import app.identify.album.OcrCaptureActivity;
import app.transform.camera.TransformCameraActivity;
import com.obnevia.scanner.module.scanner.ui.member.MemberActivity;
import app.qrcode.GenerateIndexActivity;
import app.scan.redenvelope.RareScanActivity;
import app.identify.module.feature.module.ui.thermal.ThermalImageGuideDialog;
import app.identify.core.feature.module.ui.permission.PermissionTipDialog;
import com.obnevia.scanner.bean.banner.BannerResponse;

import pay.PayRecordBody;
import callback.PermissionCallback;

/**
 * 主界面功能跳转
 */
public class FeatureNavigator {

    /**
     * Created on the first tap without permission and then reused; its callback is replaced before
     * each show so that it captures the latest activity and feature id.
     */
    private PermissionTipDialog permissionTipDialog;

    public static FeatureNavigator getInstance() {
        return InstanceHolder.getInstance();
    }

    private FeatureNavigator() {
    }

    /**
     * 功能入口点击
     *
     * @param activity  主界面
     * @param featureId 功能ID
     */
    public void openFeature(FragmentActivity activity, int featureId) {
        // A null activity is ignored here, because openFunction and the tip dialog both
        // dereference it.
        if (activity == null) {
            return;
        }
        //功能1不需要申请相机权限
        if (featureId == 1) {
            openFunction(activity, featureId);
            return;
        }
        //检查是否获取相机权限
        if (isCameraGranted()) {
            openFunction(activity, featureId);
        } else {
            showCameraPermissionTip(activity, featureId);
        }
    }

    /**
     * Banner点击回调
     */
    public void openBannerItem(FragmentActivity activity, String title) {
        // An empty title ends the call before the activity is checked, so neither the web view nor
        // any feature opens.
        if (StringUtils.isEmpty(title)) {
            return;
        }
        if (activity == null) {
            return;
        }
        // Titles are matched exactly. The four shortcut titles route through openFeature, so they
        // still go through the camera permission check. Any other title is treated as a page
        // address and is only opened when it is a network URL.
        switch (title) {
            case "会员中心":
                MemberActivity.launch(activity);
                break;
            case "动物识别":
                openFeature(activity, 5);
                break;
            case "测高测距":
                openFeature(activity, 7);
                break;
            case "拍照计数":
                openFeature(activity, 12);
                break;
            case "文字识别":
                openFeature(activity, 2);
                break;
            default:
                //打开webView
                if (URLUtil.isNetworkUrl(title)) {
                    // The banner title doubles as the page address, and the web view is opened
                    // with its title bar hidden.
                    PayRecordBody payRecordBody = new PayRecordBody();
                    payRecordBody.setUrl(title);
                    payRecordBody.setShowTitle(false);
                    ServiceManager.getWebService().initWebView(activity, payRecordBody);
                }
                break;
        }
    }

    /**
     * 根据需求过滤BannerItems
     *
     * @param context context
     * @param datas   data
     */
    public void filterBannerItems(Context context, List<BannerResponse.BannerItemData> datas) {
        if (datas == null || datas.isEmpty()) {
            return;
        }
        if (context == null) {
            return;
        }
        //SDK不可用或未开放会员按钮时，剔除掉会员中心以及AI绘画Banner
        if (ServiceManager.getSdkInfo() == null
                || !ServiceManager.getSdkInfo().isInitialized() || !IdentifyConfig.getInstance().isOpenMemberBtn()) {
            // Within this branch, the member-center banner is dropped in all three cases, but
            // "AI绘画" is dropped only when the SDK itself is missing or uninitialised; with a
            // working SDK and the member button closed, only the member banner goes. Banners are
            // matched on their url field, against a localized string for the member center and
            // against a literal for the drawing banner.
            Iterator<BannerResponse.BannerItemData> iterator = datas.iterator();
            // The list is filtered in place through Iterator.remove, so the caller's list must
            // support removal.
            while (iterator.hasNext()) {
                BannerResponse.BannerItemData data = iterator.next();
                // Entries with an empty url are always kept.
                if (StringUtils.isEmpty(data.getUrl())) {
                    continue;
                }
                if (context.getString(R.string.pub_identify_member_center).equals(data.getUrl())) {
                    iterator.remove();
                } else if ("AI绘画".equals(data.getUrl())
                        && (ServiceManager.getSdkInfo() == null || !ServiceManager.getSdkInfo().isInitialized())) {
                    iterator.remove();
                }
            }
        }
    }

    /**
     * 功能入口点击
     *
     * @param activity  主界面
     * @param featureId 功能ID
     */
    public void openFunction(FragmentActivity activity, int featureId) {
        // Ids not listed here fall into the default case and do nothing; ids 9 and 10 pass
        // themselves on to the camera screen, and ids 3 to 6 go to identification with the
        // fallback type ids.
        switch (featureId) {
            case 1:
                Intent collectIntent = new Intent(activity, GenerateIndexActivity.class);
                activity.startActivity(collectIntent);
                break;
            case 9:
            case 10:
                TransformCameraActivity.start(activity, featureId);
                break;
            case 3:
            case 4:
            case 5:
            case 6:
                IdentifyHelper.getInstance().startIdentifyIfValid(activity, featureId, IdentifyHelper.fallbackTypeIds);
                break;
            case 7: //测高测距
                IdentifyHelper.getInstance().openGroundMode(activity, true);
                break;
            case 12://拍照计数
            case 1201:
            case 1202:
            case 1203:
                // Ids 1201 to 1203 are stored under COUNT_TYPE in the default MMKV store before
                // the guide opens; plain 12 writes nothing, which leaves any value stored by an
                // earlier tap.
                if (featureId != 12) {
                    // 指定一下计数的类型
                    MMKV.defaultMMKV().encode("COUNT_TYPE", featureId);
                }
                IdentifyHelper.getInstance().openGuidePage(activity);
                break;
            case 2://文字识别
                OcrCaptureActivity.start(activity);
                break;
            case 13:
                Intent rareScanIntent = new Intent(activity, RareScanActivity.class);
                activity.startActivity(rareScanIntent);
                break;
            case 14: //红外热力图
                if (ThermalGuideHelper.getInstance().shouldShowThermalGuide()) {
                    ThermalImageGuideDialog thermalImageGuideDialog = new ThermalImageGuideDialog();
                    // The show is skipped once the fragment manager is destroyed, because
                    // committing a dialog on a destroyed manager throws.
                    if (!activity.getSupportFragmentManager().isDestroyed()
                            && !thermalImageGuideDialog.isAdded()) {
                        thermalImageGuideDialog.show(activity.getSupportFragmentManager(), "thermalImageGuide");
                    }
                } else {
                    ThermalGuideHelper.getInstance().launchThermalGuide(activity, true);
                }
                break;
            default:
                break;
        }
    }

    private boolean isCameraGranted() {
        return PermissionUtils.isGranted("CAMERA");
    }

    private void showCameraPermissionTip(FragmentActivity activity, int featureId) {
        if (this.permissionTipDialog == null) {
            this.permissionTipDialog = new PermissionTipDialog();
        }
        // A grant calls openFeature again, which checks the permission once more before opening; a
        // denial does nothing.
        this.permissionTipDialog.setPermissionCallback(new PermissionCallback() {
            @Override
            public void onResult(boolean isGranted) {
                if (isGranted) {
                    // 允许权限，直接跳转
                    openFeature(activity, featureId);
                }
            }
        });
        // The isAdded check keeps a second tap from showing the same dialog instance while it is
        // already on screen.
        if (!activity.getSupportFragmentManager().isDestroyed() && !this.permissionTipDialog.isAdded()) {
            this.permissionTipDialog.show(activity.getSupportFragmentManager(), "cameraPermissionTip");
        }
    }

    /**
     * Holds the only instance; the private constructor keeps other code from creating more.
     */
    private static class InstanceHolder {
        private static FeatureNavigator instance = new FeatureNavigator();

        public static FeatureNavigator getInstance() {
            return instance;
        }
    }
}
