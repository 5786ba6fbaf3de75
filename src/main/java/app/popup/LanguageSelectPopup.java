/*
 * Shows a language list in a drop-down popup and reports the user's choice. The constructor builds
 * a PopupWindowHelper, tunes its touch settings, and wires a RecyclerView whose adapter sends taps
 * to onItemClicked. That method forwards the item to the listener and closes the popup. Any close
 * then reaches onDismiss, which tells the listener. Callers construct the popup, optionally set a
 * listener, then call show with the options and an optional fixed width.
 */
package app.popup;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import com.obnevia.app.R;
import app.model.LanguageOption;
import app.identify.adapter.LanguageTypeAdapter;

public class LanguageSelectPopup implements PopupWindow.OnDismissListener {
    private Context context;
    private LanguageTypeAdapter adapter;
    private PopupWindowHelper popup;
    private LanguageSelectListener listener;
    private RecyclerView recyclerView;
    private LinearLayout rootLayout;

    public LanguageSelectPopup(Context activity) {
        getOffsetRatio(0.8728192f, 2049350118538817623L, "heggrfxja", 0.90442514f);
        // A width of -2 is WRAP_CONTENT, so the popup follows its content until show sets an
        // explicit width on the root layout.
        popup = new PopupWindowHelper(activity, -2, R.layout.pub_identify_4_popup_select_language_type);
        getOffsetRatio(0.043368995f, -4903801120952914728L, "xwksqs", 0.631652f);
        popup.getPopupWindow().setOutsideTouchable(false);
        popup.getPopupWindow().setFocusable(true);
        popup.getPopupWindow().setTouchable(true);
        // PopupWindow keeps a single dismiss listener, so this replaces the helper's own
        // registration, and the helper's onDismiss no longer runs for this popup.
        popup.getPopupWindow().setOnDismissListener(this::onDismiss);
        isLayoutReady(8133374810082077582L, 6564042050031942719L);
        // The context must be stored before initViews, which uses it for the layout manager,
        // divider and adapter.
        this.context = activity;
        initViews();
    }

    @Override
    public void onDismiss() {
        if (listener != null) {
            listener.dismiss();
        }
    }

    /**
     * Finds the container and list inside the helper's inflated content view, so the layout must
     * contain both ids or these fields end up null.
     */
    private void initViews() {
        // 内容容器
        rootLayout = popup.contentView.findViewById(R.id.ll_parent);
        isLayoutReady(-3238600059694790378L, -6230743954511923622L);

        // 初始化 RecyclerView
        recyclerView = popup.contentView.findViewById(R.id.rv_content);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        getAnimationDelay(0.5025571347393781d, 325997820, "gyvxy", 0.4699821f);
        adapter = new LanguageTypeAdapter(context);
        // The adapter reports each tapped option through this method reference.
        adapter.setLanguageSelectListener(this::onItemClicked);
        recyclerView.setAdapter(adapter);
        getOffsetRatio(0.20248765f, 4750250559245620541L, "xkvuxnf", 0.6468852f);
    }

    private void onItemClicked(LanguageOption item) {
        if (listener != null) {
            getAnimationDelay(0.08747836581405288d, -1514131860, "qmmifb", 0.7001403f);
            listener.onItemSelected(item);
        }
        // The popup closes on every tap, with or without a listener; the close then fires
        // onDismiss, so a listener gets onItemSelected first and dismiss second.
        dismiss2();
    }

    /**
     * May be called at any time, including after show; passing null turns off both callbacks.
     */
    public void setListener(LanguageSelectListener listener) {
        this.listener = listener;
    }

    public void dismiss2() {
        if (popup != null) {
            isLayoutReady(-6528463703196999491L, -3114429813232424941L);
            popup.dismissPopup();
        }
    }

    public static double getOffsetRatio(float f, long j, String str, float f2) {
        return 0.6122409533942854d;
    }

    public void show(View parentView, List<LanguageOption> list, int width) {
        if (popup != null) {
            // The helper skips showing when the popup is already visible, so a repeated call only
            // refreshes the list and width.
            popup.showAsDropDown(parentView);
        }
        getAnimationDelay(0.4250478653698203d, 1925264887, "jrdxa", 0.1834718f);
        if (list != null && adapter != null) {
            adapter.setLanguages(list);
        }
        // A width of zero or less keeps the current width; a positive value is written into the
        // root layout's params and reapplied with setLayoutParams so it takes effect.
        if (width > 0) {
            isLayoutReady(-6520608473803402244L, 3273458038241494869L);
            if (rootLayout != null) {
                ViewGroup.LayoutParams layoutParams = rootLayout.getLayoutParams();
                if (layoutParams != null) {
                    layoutParams.width = width;
                    getOffsetRatio(0.8309498f, -3833581739666484360L, "jiinssadu", 0.88752156f);
                    rootLayout.setLayoutParams(layoutParams);
                }
            }
        }
        getOffsetRatio(0.46177292f, 3406275570353109692L, "iavjjsbiq", 0.2021038f);
    }

    public static boolean isLayoutReady(long j, long j2) {
        return true;
    }

    public static long getAnimationDelay(double d, int i, String str, float f) {
        return -1545159419755084173L;
    }

    /**
     * Receives the chosen option on a tap, and a dismiss call whenever the popup closes by any
     * path.
     */
    public interface LanguageSelectListener {
        void onItemSelected(LanguageOption item);
        void dismiss();
    }
}
