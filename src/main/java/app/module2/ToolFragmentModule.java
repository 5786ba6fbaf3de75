package app.module2;

import androidx.fragment.app.Fragment;

import java.util.Map;

import vch.qqf.common.module.QfqFragmentModule;

import app.identify.main.ui.tool.page.DailyToolFragment;
import app.identify.main.ui.tool.page.MeasureToolFragment;
import app.identify.main.ui.tool.page.ToolDetailFragment;
import app.identify.main.ui.tool.page.ToolIndexFragment;
import app.identify.main.ui.tool.page.ToolListFragment;
import app.identify.main.ui.tool.page.ToolListFragment2;
import app.identify.module.ui.module.page.ScanAuditFragment;
import com.app.identify.ui.identify.home.audit.IdentifyAiAuditFragment;
import com.app.identify.ui.identify.home.audit.IdentifyAuditFragment;

/**
 * The tool tabs and the store-review tabs: the page is picked by the tab's module id; an id it does
 * not know gives no page.
 */
public class ToolFragmentModule extends QfqFragmentModule {
    @Override
    public Fragment createFragment() {
        return createFragmentFor(config.getName(), config.getExt());
    }

    private static Fragment createFragmentFor(String name, Map<String, Object> ext) {
        if (name == null) {
            return null;
        }
        switch (name) {
            case "QFQ_DAILY_TOOL":
                return ToolListFragment.newInstance();
            case "QFQ_DAILY_TOOL_2":
                return ToolListFragment2.newInstance();
            case "QFQ_DAILY_TOOL_3":
                return DailyToolFragment.newInstance();
            case "QFQ_MEASURE_TOOL":
                return MeasureToolFragment.newInstance();
            case "QFQ_MEASURE_TOOL_ITEM": {
                Object type = ext == null ? null : ext.get("type");
                return ToolDetailFragment.newInstance(type instanceof Number ? ((Number) type).intValue() : -1);
            }
            case "QFQ_TOOL_INDEX":
                return ToolIndexFragment.newInstance();
            case "QFQ_SCAN_AUDIT":
                return ScanAuditFragment.newInstance();
            case "QFQ_IDENTIFY_AUDIT":
                return IdentifyAuditFragment.newInstance();
            case "QFQ_AI_AUDIT":
                return IdentifyAiAuditFragment.newInstance();
            default:
                return null;
        }
    }
}
