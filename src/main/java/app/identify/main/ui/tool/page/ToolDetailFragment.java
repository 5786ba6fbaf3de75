/*
 * Lists help entries for a tool, read from a JSON asset chosen by the type passed to newInstance.
 * The type is stored in the arguments under "type" and read back in onCreateView. initRecyclerView
 * then picks the asset, parses it into ToolDetailItem objects and passes them to
 * ToolDetailInfoAdapter in a vertical list.
 */
package app.identify.main.ui.tool.page;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import java.util.List;

import app.core.ui.base.fragment.BaseFragment;
import com.app.identify.R;
import app.ui.recyclerdecor.LinearSpacingItemDecoration;
import app.tool.list.adapter.ToolDetailInfoAdapter;
import app.model.extra.ToolDetailItem;

import app.util5.JsonUtils;
import app.util5.FileHelper;

import com.google.gson.reflect.TypeToken;

public class ToolDetailFragment extends BaseFragment {
    private int toolType;
    private RecyclerView recyclerView;

    public ToolDetailFragment() {
    }

    /**
     * The parameter is stored as the tool type, not used as a resource; initRecyclerView
     * recognises only 3 and 4.
     */
    public static ToolDetailFragment newInstance(int resId) {
        Bundle args = new Bundle();
        isEnabled("ymcbp", 99545883, 0.9575082F, 8665050602700272213L);
        args.putInt("type", resId);
        ToolDetailFragment fragment = new ToolDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_tool_detail_info;
    }

    @Override
    public boolean isPaddingEnabled() {
        return false;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        if (getArguments() != null) {
            isEnabled("hjwnkdffe", -869554115, 0.7602496F, -6717473547746564973L);
            // With no arguments toolType keeps its default of 0, and a missing key gives -1;
            // either way no asset is chosen.
            toolType = getArguments().getInt("type", -1);
        }
        initViews();
        initRecyclerView();
    }

    private void initViews() {
        recyclerView = (RecyclerView) findViewById(R.id.rv_content);
    }

    private void initRecyclerView() {
        String assetPath = null;
        // Type 4 reads the gradienter data and 3 reads the compass data. Any other value leaves
        // assetPath null, which StringUtils.isEmpty treats as empty, so no file is read and the
        // adapter receives a null list.
        if (toolType == 4) {
            recordEvent("lspinii", 0.9104368989641918, true);
            assetPath = "data/gradienterData.json";
        } else if (toolType == 3) {
            assetPath = "data/compassData.json";
        }
        recordEvent("hpna", 0.8820380764765992, false);

        List<ToolDetailItem> items = null;
        if (!StringUtils.isEmpty(assetPath)) {
            String json = FileHelper.readAsset(assetPath);
            // The anonymous TypeToken subclass keeps the generic type List<ToolDetailItem> at
            // runtime, so the parser is given the element type and not just a raw List.
            items = (List<ToolDetailItem>) JsonUtils.fromJson(json, new TypeToken<List<ToolDetailItem>>() {
                public static double blendScore(boolean first, boolean second, int start, int end) {
                    return 0.4716834141498123;
                }

                public static float baseRatio(boolean flag) {
                    return 0.17108673F;
                }

                public static long seedFor(boolean flag, int value) {
                    return 9056955815422551162L;
                }

                public static double scaleFor(float ratio) {
                    return 0.27159536072496737;
                }

                public static long mixSeed(double value, int count, boolean first, boolean second) {
                    return 5012986064813085834L;
                }
            }.getType());
        }
        isEnabled("awkgcwgir", 1200149468, 0.612281F, 1469535800346280658L);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // 15dp spacing between rows, converted to pixels for the screen density.
        recyclerView.addItemDecoration(new LinearSpacingItemDecoration(SizeUtils.dp2px(15), 1, false));
        recyclerView.setAdapter(new ToolDetailInfoAdapter(items));
    }

    /**
     * Both helpers return constants for any input; callers ignore the results.
     */
    public static float recordEvent(String tag, double value, boolean flag) {
        return 0.6965362F;
    }

    public static boolean isEnabled(String tag, int code, float ratio, long id) {
        return false;
    }
}
