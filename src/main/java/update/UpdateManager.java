package update;

import android.app.Activity;

import com.blankj.utilcode.util.ToastUtils;

import org.json.JSONObject;

import com.scan.omnimeasure.R;

import app.client.main.module.data.update.UpdateBean;
import app.update.UpgradeDialog;
import deviceinfo.ResultCallback;
import deviceinfo.UrlChecker;
import vch.qqf.common.utils.QfqSystemUtil;

/**
 * The update check of the user center and settings ("check update"): asks the backend service for
 * the update info of this version (UpdateBean; an answer without a package is no update) and shows
 * the update prompt (UpgradeDialog) when there is one; otherwise, when the user asked
 * ({@code showTip}), says the app is up to date.
 */
public class UpdateManager {
    private static final UpdateManager INSTANCE = new UpdateManager();

    public static UpdateManager getInstance() {
        return INSTANCE;
    }

    public void checkUpdate(Activity activity, boolean showTip) {
        if (activity == null) {
            return;
        }
        UrlChecker.getService().fetch(QfqSystemUtil.getVersionName(activity), new ResultCallback() {
            @Override
            public void onSuccess(String body) {
                UpdateBean bean = new UpdateBean();
                try {
                    bean.jsonObjToJavaBean(new JSONObject(body));
                } catch (Exception e) {
                    bean.setModel(null);
                }
                answer(activity, bean, showTip);
            }

            @Override
            public void onError(int errorCode, String errorMsg, String format) {
                answer(activity, new UpdateBean(), showTip);
            }
        });
    }

    private void answer(Activity activity, UpdateBean bean, boolean showTip) {
        if (activity.isFinishing()) {
            return;
        }
        if (bean.getModel() != null) {
            new UpgradeDialog(activity, bean.getModel()).show();
        } else if (showTip) {
            ToastUtils.showShort(R.string.count_update_none);
        }
    }
}
