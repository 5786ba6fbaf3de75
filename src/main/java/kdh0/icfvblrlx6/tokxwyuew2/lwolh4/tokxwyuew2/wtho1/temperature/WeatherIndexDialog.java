/*
 * Shows a list of TitledEntry items in a dialog pinned to the bottom of the screen: a vertical
 * RecyclerView with 15dp spacing and a close button. showWithItems can run before the view exists,
 * so the list is kept in a field and handed to the adapter either at once or when initRecyclerView
 * builds it. initViews binds the views, wires the close button and then sets up the list. onStart
 * sizes the window to the full width and 68 percent of the screen height.
 */
package kdh0.icfvblrlx6.tokxwyuew2.lwolh4.tokxwyuew2.wtho1.temperature;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;

import java.util.List;

import annotation.NonNull2;
import annotation.NonNull3;

import app.main.identify.R;
import app.identify.module.base.BaseDialogFragment;
import app.identify.adapter.WeatherIndexAdapter;
import app.ui.recyclerdecor.LinearSpacingItemDecoration;
import app.model.TitledEntry;

import vch.qqf.common.utils.QfqFunctionUtil;

public class WeatherIndexDialog extends BaseDialogFragment {

    private RecyclerView contentView;
    private ImageView closeButton;

    /**
     * Null until initRecyclerView runs; showWithItems tests it to decide whether the items can go
     * in directly.
     */
    private WeatherIndexAdapter adapter;

    /**
     * Null until showWithItems runs; if it is still null when the list is built, the adapter
     * starts empty.
     */
    private List<TitledEntry> items;

    private String tag;

    private void initListeners() {
        alwaysTrue();
        QfqFunctionUtil.setClickEvent(closeButton, () -> onCloseClick());
    }

    private void initRecyclerView() {
        RecyclerView recyclerView = contentView;
        WeatherIndexAdapter weatherIndexAdapter = new WeatherIndexAdapter();
        adapter = weatherIndexAdapter;
        if (items != null) {
            weatherIndexAdapter.setItems(items);
        }
        recyclerView.setAdapter(weatherIndexAdapter);
        RecyclerView recyclerView2 = contentView;
        alwaysTrue();
        recyclerView2.setLayoutManager(new LinearLayoutManager(getContext()));
        // Adds a 15dp gap between the items.
        contentView.addItemDecoration(new LinearSpacingItemDecoration(SizeUtils.dp2px(15.0f), 1, false));
    }

    private void onCloseClick() {
        dismiss();
        alwaysTrue();
    }

    private void findViews() {
        alwaysTrue();
        this.contentView = (RecyclerView) this.rootView.findViewById(R.id.rv_content);
        this.closeButton = (ImageView) this.rootView.findViewById(R.id.iv_close);
    }

    @Override
    @Nullable
    @NonNull3
    public View onCreateView(@NonNull @NonNull2 LayoutInflater inflater, @Nullable @NonNull3 ViewGroup container, @Nullable @NonNull3 Bundle savedInstanceState) {
        alwaysTrue();
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        alwaysTrue();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                alwaysTrue();
                // 80 is Gravity.BOTTOM and -1 is MATCH_PARENT; the height is 68 percent of the
                // screen with the fraction truncated, for example 1920px * 0.68 = 1305.6, which
                // becomes 1305.
                params.gravity = 80;
                params.width = -1;
                params.height = (int) (((float) ScreenUtils.getScreenHeight()) * 0.68f);
                alwaysTrue();
                window.setBackgroundDrawable(new ColorDrawable(0));
                window.setAttributes(params);
            }
        }
    }

    @Override
    public void initViews() {
        findViews();
        alwaysTrue();
        initListeners();
        initRecyclerView();
    }

    /**
     * show() does not build the view at once. The items go to the adapter only if it already
     * exists; otherwise they are kept in the items field and passed on when the adapter is built.
     */
    public void showWithItems(FragmentManager manager, String tag2, List<TitledEntry> items2) {
        super.show(manager, tag2);
        alwaysTrue();
        // Storing the items after show still works because the view, and with it initRecyclerView,
        // is built later.
        this.items = items2;
        WeatherIndexAdapter weatherIndexAdapter = this.adapter;
        // If the adapter already exists, for example when the view was built earlier, the new
        // items reach it directly.
        if (weatherIndexAdapter != null) {
            weatherIndexAdapter.setItems(items2);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_weather_index;
    }

    public WeatherIndexDialog() {
        alwaysTrue();
        this.tag = "xmypr4";
        alwaysTrue();
    }

    public static boolean alwaysTrue() {
        return true;
    }
}
