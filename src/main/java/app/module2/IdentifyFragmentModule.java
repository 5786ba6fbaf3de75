package app.module2;

import androidx.fragment.app.Fragment;

import java.util.Map;

import vch.qqf.common.module.QfqFragmentModule;

import app.identify.module.ui.module.page.IdentifyFragment;
import app.identify.module.ui.module.page.IdentifyHomeFragment;

/**
 * Identify tabs: QFQ_IDENTIFY shows the identify page, QFQ_AI the AI home page. The style and the
 * identify types come from the tab's ext ("indexStyleType", "typeIds"); the pages' defaults apply
 * when they are absent.
 */
public class IdentifyFragmentModule extends QfqFragmentModule {
    @Override
    public Fragment createFragment() {
        Map<String, Object> ext = config.getExt();
        int indexStyleType = 2;
        String typeIds = null;
        if (ext != null) {
            Object style = ext.get("indexStyleType");
            if (style instanceof Number) {
                indexStyleType = ((Number) style).intValue();
            }
            Object types = ext.get("typeIds");
            if (types != null) {
                typeIds = String.valueOf(types);
            }
        }
        if ("QFQ_AI".equals(config.getName())) {
            return IdentifyHomeFragment.newInstance(indexStyleType, typeIds);
        }
        return IdentifyFragment.newInstance(indexStyleType, typeIds, false);
    }
}
