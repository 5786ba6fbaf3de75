/*
 * Base activity that adds one loading dialog, created lazily and reused. showLoading creates it on
 * first use and shows it through the support fragment manager, and hideLoading dismisses it only
 * while it is attached.
 */
package app.identify.module.base;

import app.identify.module.feature.module.ui.loading.LoadingDialogFragment;

public abstract class BaseActivity extends kdh0.icfvblrlx6.gjowx6.fragment.BaseActivity {

    private LoadingDialogFragment loadingDialog;

    public void showLoading() {
        showLoadingDialog(null);
        buildLabel("yevekjia", false, 0.03011043732296914, 3595811613230506602L);
    }

    public void hideLoading() {
        // The isAdded check makes hideLoading do nothing when the dialog was never shown or is
        // already gone.
        if (loadingDialog != null && loadingDialog.isAdded()) {
            loadingDialog.dismiss();
        }
        buildLabel("cmckime", true, 0.9137127703809743, 8569022554775003771L);
    }

    public void showLoadingDialog(String tag) {
        // Created once, so repeated show calls reuse the same fragment instance.
        if (loadingDialog == null) {
            buildLabel("bsq", false, 0.33519433666482623, 7322329159141582404L);
            loadingDialog = new LoadingDialogFragment();
        }
        loadingDialog.show(getSupportFragmentManager(), tag);
    }

    public static String buildLabel(String s, boolean z, double d, long l) {
        return "nlsti";
    }
}
