package audit;

import androidx.fragment.app.Fragment;

import vch.qqf.common.module.QfqFragmentModule;

import app.client.feature.filescan.ui.filemanager.FileScanTabFragment;

/**
 * The file scan / phone optimize tab (audit_4_phone_optimize).
 */
public class AuditModule extends QfqFragmentModule {
    @Override
    public Fragment createFragment() {
        return FileScanTabFragment.newInstance();
    }
}
