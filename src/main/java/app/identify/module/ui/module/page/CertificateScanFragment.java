/*
 * Lets the user pick a bank card or an ID card to scan, then opens CertificateScanActivity for
 * that type. A click stores the type in certificateType, checks the daily limit with
 * IdentifyHelper and then the camera permission; a failed check shows a dialog in place of the
 * scan screen. If the permission dialog later reports a grant, its callback opens the scan screen
 * with the stored type. Setting up the views also refreshes an expired token with no callback.
 */
package app.identify.module.ui.module.page;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.PermissionUtils;

import app.core.ui.base.fragment.BaseFragment;
import app.identify.module.R;
import app.module.identify.ui.identify.page.certificate.CertificateScanActivity;
import app.identify.module.ui.module.dialog.IdentifyLimitDialog;
import app.identify.core.feature.module.ui.permission.CertificationPermissionDialog;

import callback.PermissionCallback;

import app.core2.BaiduTokenManager;
import app.core2.IdentifyHelper;

public class CertificateScanFragment extends BaseFragment {

    private LinearLayout bankCardLayout;
    private LinearLayout idCardLayout;
    private IdentifyLimitDialog limitDialog;
    private CertificationPermissionDialog permissionDialog;
    /**
     * Type of the last clicked card, 101 for bank card and 100 for ID card; openScanActivity reads
     * it, including when the permission callback fires later.
     */
    private int certificateType;


    /**
     * Shows the limit dialog in place of the scan flow once canUseToday(type) is false; the dialog
     * is made once and reused.
     */
    private void checkLimitAndScan(int type){
        if(IdentifyHelper.getInstance().canUseToday(type)){
            checkPermissionAndOpen();
        }else{
            if(limitDialog == null){
                limitDialog = new IdentifyLimitDialog();
            }
            // Skips the dialog when the child fragment manager is already destroyed, so show() is
            // never called on it.
            if (getChildFragmentManager().isDestroyed()) {
                return;
            }
            // Guards against a second rapid click adding the same dialog twice.
            if(!limitDialog.isAdded()){
                limitDialog.show(getChildFragmentManager(),"reachedLimit");
            }
        }
    }

    private void onBankCardClick(View view){
        // Stored before the check so the type is already in place if the scan screen opens later
        // from the permission callback.
        certificateType =  101;
        checkLimitAndScan(101);
    }

    private void onIdCardClick(View view){
        certificateType = 100;
        checkLimitAndScan(100);
    }
    private void checkPermissionAndOpen(){
        if(PermissionUtils.isGranted("CAMERA")){
            openScanActivity();
        }else{
            showPermissionTip();
        }
    }

    /**
     * Passes the stored type under the "certificate_type" extra; with no click yet it is 0.
     */
    private void openScanActivity(){
        Intent intent = new Intent(getContext(), CertificateScanActivity.class);
        intent.putExtra("certificate_type",certificateType);
        startActivity(intent);
    }
    private void showPermissionTip(){
        if(permissionDialog == null){
            permissionDialog = new CertificationPermissionDialog();
            // Set only on the first call; a denied result does nothing, and a grant opens the scan
            // screen with whatever certificateType holds at that moment.
            permissionDialog.setPermissionCallback(new PermissionCallback() {
                @Override
                public void onResult(boolean granted) {
                    if(granted){
                        openScanActivity();
                    }
                }
            });
        }
        // The dialog is shown only while the fragment is attached and its child manager is alive,
        // and only if it is not already showing.
        if(isAdded() && !getChildFragmentManager().isDestroyed()){
            if(!permissionDialog.isAdded()){
                permissionDialog.show(getChildFragmentManager(),"permissionTip");
            }
        }
    }

    public static CertificateScanFragment newInstance(){
        Bundle args = new Bundle();

        CertificateScanFragment fragment = new CertificateScanFragment();
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_certificate_scan;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        bankCardLayout = findViewById(R.id.ll_bank_card);
        idCardLayout = findViewById(R.id.ll_id_card);

        bankCardLayout.setOnClickListener(
                (View v) -> {
                    onBankCardClick(v);
                }
        );
        idCardLayout.setOnClickListener(
                (View v) -> {
                    onIdCardClick(v);
                }
        );
        // Token 1 is fetched only when expired; the null argument means the result is not awaited
        // here.
        if(BaiduTokenManager.getInstance().isTokenExpired(1)){
            BaiduTokenManager.getInstance().fetchBaiduToken(1,null);
        }
    }
}
