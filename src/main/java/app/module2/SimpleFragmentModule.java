package app.module2;

import androidx.fragment.app.Fragment;

import java.util.Map;

import vch.qqf.common.module.QfqFragmentModule;

import app.identify.module.ui.module.page.QrCodeFragment;

/**
 * The QR code tab (QFQ_GENERATE_QR_CODE); the tab's ext "fixContentTop" is passed to the page.
 */
public class SimpleFragmentModule extends QfqFragmentModule {
    @Override
    public Fragment createFragment() {
        Map<String, Object> ext = config.getExt();
        Object fixContentTop = ext == null ? null : ext.get("fixContentTop");
        return QrCodeFragment.newInstance(Boolean.TRUE.equals(fixContentTop));
    }
}
