package app.module2;

import androidx.fragment.app.Fragment;

import vch.qqf.common.module.QfqFragmentModule;

import app.identify.module.ui.module.page.IdentifyIndexFragment;

/**
 * The home index tab (QFQ_INDEX).
 */
public class WrapperFragmentModule extends QfqFragmentModule {
    @Override
    public Fragment createFragment() {
        return IdentifyIndexFragment.newInstance();
    }
}
