/*
 * Builds and drives a horizontal bar of module tabs, one per IQfqModule, inside a LinearLayout
 * whose height is fixed at 49dp, or 72dp when any module protrudes. setData rebuilds the bar: for
 * each module it inflates or reuses a TabViewHolder, styles it in bindTab from the module's config
 * and showing state, and adds it. Clicks and the public selection methods all go through
 * switchTab, which deselects the old module, selects the new one, rebinds both tabs, calls the
 * listener and clears the new tab's dot. Tab dots and tip popups come from ModuleManager entries:
 * applyTabStyle shows them when the window gains focus, and updateDotAnimation keeps one TipPopup
 * per tab index. setData must run before any selection call, because switchTab indexes straight
 * into modules.
 */
package ad.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.blankj.utilcode.util.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.update.TipPopup;

import codec.StringDecoder;

import app.util6.StateQuery;
import app.util6.ScreenHelper;

import app.module.ModuleManager;
import app.module.ModuleEntry;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.utils.QfqImageUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqResourceUtil;
import vch.qqf.common.utils.QfqStringUtil;

import app.ui.splash.R;

public class ModuleTabBar extends LinearLayout {

    /**
     * Called by switchTab only after a real change of position, not for action-1 tabs or when the
     * current tab is selected again.
     */
    public interface TabSelectedListener {
        void onTabSelected(int position);
    }

    /**
     * Modules behind the tabs, in display order; setData replaces the whole list, and its indexes
     * are the keys of tabViews and dotAnimators.
     */
    private List<IQfqModule> modules = new ArrayList<>();
    /**
     * Index of the selected tab; setData takes it from ModuleManager, and switchTab updates it
     * only as its final steps.
     */
    private int currentPosition = 0;
    private int tabHeight;
    /**
     * View holders keyed by tab index; setData clears it so that new data gets freshly inflated
     * layouts.
     */
    private final SparseArray<TabViewHolder> tabViews = new SparseArray<>();
    private TabSelectedListener tabSelectedListener;
    /**
     * Created lazily by the first updateDotAnimation call; once it is non-null,
     * onWindowFocusChanged no longer restyles tabs.
     */
    private SparseArray<TipPopup> dotAnimators;
    /**
     * Starts true and turns false once a module's ext map holds false for the clip flag; nothing
     * sets it back, so later setData calls keep the no-clip layout.
     */
    private boolean isBottomTab = true;

    /**
     * True when ModuleManager reports a protruding module; updateTabHeight uses it to pick the
     * taller bar.
     */
    private boolean isLarge;

    public ModuleTabBar(Context context) {
        this(context, null);
    }

    public ModuleTabBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ModuleTabBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    /**
     * isLarge is still false here, so the bar measures 49dp until setData recomputes the height.
     */
    public ModuleTabBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        LayoutInflater.from(context).inflate(R.layout.qfq_tab_layout, this);
        updateTabHeight();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The bar always takes exactly the computed tab height
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(tabHeight, MeasureSpec.EXACTLY));
    }

    /**
     * Restyles every tab each time the window gains focus, but only until the first popup exists
     * in dotAnimators; after that, focus changes do nothing here.
     */
    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        if (!hasWindowFocus || dotAnimators != null) {
            return;
        }
        // Looks holders up by key 0..size-1, which matches because setData appends them under
        // consecutive indexes.
        for (int i = 0; i < tabViews.size(); i++) {
            applyTabStyle(i, tabViews.get(i));
        }
    }

    /**
     * Programmatic selection that never reports statistics.
     */
    public void setCurPosition(int position) {
        switchTab(position, false);
    }

    public int getCurPageIndex() {
        return currentPosition;
    }

    public TabSelectedListener getOnTabSelectedListener() {
        return tabSelectedListener;
    }

    public int getTabSize() {
        return modules == null ? 0 : modules.size();
    }

    /**
     * A null or empty list is ignored and leaves the current tabs in place. The selected index
     * comes from ModuleManager rather than the previous currentPosition, and the height is
     * recomputed before any tab is added.
     */
    public void setData(List<IQfqModule> mData) {
        if (mData == null || mData.isEmpty()) {
            return;
        }
        isLarge = ModuleManager.getInstance().hasProtrudingModule();
        currentPosition = ModuleManager.getInstance().getSelectedIndex();
        updateTabHeight();
        modules = mData;
        removeAllViews();
        tabViews.clear();
        for (int index = 0; index < mData.size(); index++) {
            // The ext check runs only while isBottomTab is still true; the first module whose flag
            // is false switches the layout for itself and every later module, while tabs added
            // earlier in the loop keep the layout they were inflated with.
            if (isBottomTab) {
                Map<String, Object> obj = mData.get(index).getConfig().getExt();
                if (obj != null) {
                    Boolean clipEnabled = (Boolean) obj.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // Only an explicit false disables clipping; a missing key or true keeps the
                    // bottom-tab style.
                    if (clipEnabled != null && !clipEnabled) {
                        isBottomTab = false;
                        ((ViewGroup) getParent()).setClipChildren(false);
                        Object bgColor = obj.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (bgColor != null && !TextUtils.isEmpty(bgColor.toString())) {
                            setBackgroundColor(parseColor(bgColor.toString()));
                        }
                    }
                }
            }

            // The initially selected module is told it is showing, with its statistics flag false;
            // statistics are sent here only when StateQuery reports ready.
            if (currentPosition == index) {
                IQfqModule module = mData.get(index);
                module.onModuleSelected(getContext(), true, false);
                if (StateQuery.isReady()) {
                    module.statistics(false);
                }
            }
            // Each module's config records its position before its tab is created.
            mData.get(index).getConfig().setTmpPos(index);
            addTab(index);
        }
    }

    public void setOnTabSelectedListener(TabSelectedListener onTabSelectedListener) {
        tabSelectedListener = onTabSelectedListener;
    }

    /**
     * Returns null for any out-of-range index instead of throwing.
     */
    public IQfqModule getModule(int index) {
        if (modules != null && modules.size() > 0 && index < modules.size() && index > -1) {
            return modules.get(index);
        }
        return null;
    }

    /**
     * Returns the first module whose config name matches, skipping modules without a config; an
     * empty name or no match gives null.
     */
    public IQfqModule findModuleByName(String module) {
        if (TextUtils.isEmpty(module)) {
            return null;
        }
        for (IQfqModule item : modules) {
            QfqModuleConfig cfg = item.getConfig();
            if (cfg == null) {
                continue;
            }
            if (module.equals(cfg.getName())) {
                return item;
            }
        }
        return null;
    }

    public void selectTab(int position, boolean statistics) {
        switchTab(position, statistics);
    }

    /**
     * An out-of-range index adds nothing, because getOrCreateTabView returns null.
     */
    public void addTab(int index) {
        TabViewHolder holder = getOrCreateTabView(index);
        if (holder != null) {
            bindTab(holder, index);
            addView(holder.tabView);
        }
    }

    /**
     * The protruding layout wins; otherwise isBottomTab at creation time picks the bottom or
     * no-clip layout. A cached holder is returned as it is, even if isBottomTab has changed since.
     */
    private TabViewHolder getOrCreateTabView(int index) {
        if (index < 0 || index >= modules.size()) {
            return null;
        }
        QfqModuleConfig entry = modules.get(index).getConfig();
        TabViewHolder holder = tabViews.get(index);
        if (holder == null) {
            View view;
            if (entry.isProtruding()) {
                view = LayoutInflater.from(getContext())
                        .inflate(R.layout.qfq_protruding_item_tab, this, false);
            } else {
                if (isBottomTab) {
                    view = LayoutInflater.from(getContext()).inflate(R.layout.qfq_item_tab, this, false);
                } else {
                    view = LayoutInflater.from(getContext()).inflate(R.layout.qfq_no_clip_children_item_tab, this, false);
                }
            }
            holder = new TabViewHolder(view);
            tabViews.append(index, holder);
        }
        return holder;
    }

    /**
     * Styling follows module.isShowing(), which switchTab updates through onModuleSelected before
     * it calls rebindTab.
     */
    private void bindTab(TabViewHolder holder, int index) {
        if (index < 0 || index >= modules.size()) {
            return;
        }
        IQfqModule module = modules.get(index);
        QfqModuleConfig entry = module.getConfig();
        boolean isTint = entry.isUseIconTint();
        String urlImg;
        if (module.isShowing()) {
            urlImg = entry.getSelectedImg();
            // Tint is used for the selected state only when there is no dedicated selected image;
            // with one, tint is cleared so the image keeps its own colors.
            if (isTint && TextUtils.isEmpty(urlImg)) {
                holder.iconView.setImageTintList(ColorStateList.valueOf(parseColor(entry.getSelectedColor())));
            } else {
                holder.iconView.setImageTintList(null);
            }
            // Without a selected image the normal image is reused, tinted above if tinting is on.
            if (TextUtils.isEmpty(urlImg)) {
                urlImg = entry.getNormalImg();
            }
            holder.titleView.setTextColor(parseColor(entry.getSelectedColor()));
        } else {
            urlImg = entry.getNormalImg();
            holder.iconView.setImageTintList(isTint ? ColorStateList.valueOf(parseColor(entry.getNormalColor())) : null);
            holder.titleView.setTextColor(parseColor(entry.getNormalColor()));
        }
        // No-clip tabs grow when selected: 66dp tall, 16dp text and a 48x44dp icon, against
        // wrap-content height, 12dp text and a 32dp square icon otherwise. Icon sizes go through
        // the cloned ConstraintSet, so they take effect only when the tab root is a
        // ConstraintLayout.
        if (!isBottomTab) {
            ViewGroup.LayoutParams lp = holder.tabView.getLayoutParams();
            if (module.isShowing()) {
                lp.height = ScreenHelper.dp2px(getContext(), 66);
                holder.titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
                if (holder.constraintSet != null) {
                    holder.constraintSet.constrainWidth(holder.iconView.getId(), ScreenHelper.dp2px(getContext(), 48));
                    holder.constraintSet.constrainHeight(holder.iconView.getId(), ScreenHelper.dp2px(getContext(), 44));
                }
            } else {
                lp.height = ConstraintLayout.LayoutParams.WRAP_CONTENT;
                holder.titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
                int size = ScreenHelper.dp2px(getContext(), 32);
                if (holder.constraintSet != null) {
                    holder.constraintSet.constrainWidth(holder.iconView.getId(), size);
                    holder.constraintSet.constrainHeight(holder.iconView.getId(), size);
                }
            }
            holder.tabView.setLayoutParams(lp);
            if (holder.constraintSet != null) {
                holder.constraintSet.applyTo((ConstraintLayout) holder.tabView);
            }
        }
        QfqImageUtil.load(holder.iconView, urlImg, 0, 0, 0, R.drawable.icon_default_tab);
        // Protruding tabs take clicks on the icon and the title separately and get a transparent
        // background; other tabs take clicks on the content view.
        if (entry.isProtruding()) {
            holder.tabView.setBackgroundColor(Color.TRANSPARENT);
            holder.iconView.setOnClickListener(tmp -> onIconClick(index, tmp));
            holder.titleView.setOnClickListener(tmp -> onTitleClick(index, tmp));
        } else {
            if (isBottomTab) {
                holder.tabView.setBackgroundResource(R.drawable.bg_bottom_tab_view);
            }
            holder.contentView.setOnClickListener(tmp -> onContentClick(index, tmp));

        }
        holder.titleView.setText(entry.getTitle());
    }

    /**
     * Empty or unparsable strings give transparent: "#FF0000" becomes opaque red, while "red1"
     * makes Color.parseColor throw and yields Color.TRANSPARENT.
     */
    private int parseColor(String colorString) {
        if (TextUtils.isEmpty(colorString)) {
            return Color.TRANSPARENT;
        }
        try {
            return Color.parseColor(colorString);
        } catch (IllegalArgumentException e) {
            return Color.TRANSPARENT;
        }
    }

    /**
     * Only VISIBLE shows the dot; any other state, INVISIBLE included, becomes GONE and cancels a
     * running dot animation. Tabs whose root is not a ConstraintLayout get no visibility change.
     */
    public void setDotState(int position, int state) {
        TabViewHolder holder = tabViews.get(position);
        if (holder != null) {
            if (state != View.VISIBLE && holder.dotView.getAnimation() != null) {
                holder.dotView.getAnimation().cancel();
            }
            if (holder.constraintSet != null) {
                holder.constraintSet.setVisibility(holder.dotView.getId(), state == View.VISIBLE ? View.VISIBLE : View.GONE);
                holder.constraintSet.applyTo((ConstraintLayout) holder.tabView);
            }
        }
    }

    /**
     * Does nothing for a tab without a holder. The popup is created on first use and reused;
     * showing anchors it at the tab, while hiding dismisses it and drops it, so the next show
     * builds a new one.
     */
    public void updateDotAnimation(int index, ModuleEntry entry, boolean isShow) {
        TabViewHolder holder = tabViews.get(index);
        if (holder == null) {
            return;
        }
        if (dotAnimators == null) {
            dotAnimators = new SparseArray<TipPopup>();
        }
        TipPopup tipPopup = dotAnimators.get(index);
        if (tipPopup == null) {
            // enabled and icon are read only when the popup is created; later calls with another
            // entry reuse the existing popup unchanged.
            tipPopup = new TipPopup(getContext(), entry.enabled).setTipText(entry.icon);
            dotAnimators.put(index, tipPopup);
        }
        if (isShow) {
            tipPopup.showAt(holder.tabView);
        } else {
            tipPopup.dismiss();
            dotAnimators.remove(index);
        }
    }

    private void onTabClicked(int position) {
        switchTab(position, true);
    }

    private void onIconClick(int index, View view) {
        onTabClicked(index);
    }

    private void onTitleClick(int index, View view) {
        onTabClicked(index);
    }

    private void onContentClick(int index, View view) {
        onTabClicked(index);
    }

    private void switchTab(int position, boolean statistics) {
        IQfqModule toModule = modules.get(position);
        QfqModuleConfig toEntry = toModule.getConfig();
        // A tab with no title and no images cannot be selected at all.
        if (TextUtils.isEmpty(toEntry.getTitle())
                && TextUtils.isEmpty(toEntry.getNormalImg())
                && TextUtils.isEmpty(toEntry.getSelectedImg())) {
            return;
        }

        boolean isReady = StateQuery.isReady();
        // Action-1 modules are only notified, with statistics when requested and ready; the
        // selection, the tab styling and the listener stay unchanged.
        if (1 == toEntry.getAction()) {
            toModule.onModuleSelected(getContext(), false, statistics);
            if (statistics && isReady) {
                toModule.statistics(true);
            }
            return;
        }
        if (currentPosition == position) {
            return;
        }
        // The old module is deselected and its tab rebound before the new one is selected, so each
        // rebind sees the updated isShowing state.
        IQfqModule fromModule = modules.get(currentPosition);
        fromModule.onModuleSelected(getContext(), false, false);
        rebindTab(currentPosition);
        toModule.onModuleSelected(getContext(), true, statistics);
        if (tabSelectedListener != null) {
            tabSelectedListener.onTabSelected(position);
        }
        if (statistics) {
            if (isReady) {
                toModule.statistics(true);
            }
        }
        rebindTab(position);
        // Updated after the listener call, so a listener that reads getCurPageIndex still sees the
        // previous index.
        currentPosition = position;
        // Selecting a tab clears its dot and popup.
        refreshTabDot(position, toEntry);
    }

    private void rebindTab(int index) {
        TabViewHolder holder = tabViews.get(index);
        if (holder == null) {
            return;
        }
        bindTab(holder, index);
    }

    private void applyTabStyle(final int index, TabViewHolder holder) {
        QfqModuleConfig entry = modules.get(index).getConfig();
        ModuleEntry apEntry = ModuleManager.getInstance().findEntry(entry.getUrl(), entry.getName());
        if (holder != null && holder.tabView != null) {
            // Negative Z by index puts earlier tabs in front, so tab 0 (Z 0) draws over tab 1 (Z
            // -1) where they overlap.
            holder.tabView.setZ(-index);
        }
        // Dots are styled only for tabs whose config enables them and whose url and name match a
        // ModuleManager entry.
        if (apEntry != null && entry.isShowTabDot()) {
            if (apEntry.iconSelected != null) {
                holder.dotView.setText(apEntry.iconSelected);
                if (holder.constraintSet != null) {
                    holder.constraintSet.setVisibility(holder.dotView.getId(), View.VISIBLE);
                    holder.constraintSet.applyTo((ConstraintLayout) holder.tabView);
                }
                // schema names a drawable resource and extra names an animation resource; an id of
                // 0 leaves the dot as it is, and lookup errors are printed and ignored.
                if (!StringUtils.isEmpty(apEntry.schema)) {
                    try {
                        int id = QfqResourceUtil.getDrawableId(getContext(), apEntry.schema);
                        if (id != 0) {
                            holder.dotView.setBackground(getResources().getDrawable(id));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (!StringUtils.isEmpty(apEntry.extra)) {
                    try {
                        int id = QfqResourceUtil.getAnimId(getContext(), apEntry.extra);
                        if (id != 0) {
                            Animation animation = AnimationUtils.loadAnimation(getContext(), id);
                            if (animation != null) {
                                holder.dotView.startAnimation(animation);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            if (holder.constraintSet != null) {
                // A protruding dot gets height 0 so the dimension ratio sets its height; otherwise
                // the ratio is cleared and the height wraps its content.
                if (apEntry.protruding) {
                    holder.constraintSet.setDimensionRatio(holder.dotView.getId(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    holder.constraintSet.constrainHeight(holder.dotView.getId(), 0);
                } else {
                    holder.constraintSet.setDimensionRatio(holder.dotView.getId(), "");
                    holder.constraintSet.constrainHeight(holder.dotView.getId(), ConstraintLayout.LayoutParams.WRAP_CONTENT);
                }
                holder.constraintSet.applyTo((ConstraintLayout) holder.tabView);
            }
            if (!TextUtils.isEmpty(apEntry.icon)) {
                // The popup is posted on the dot view with a 500 ms delay rather than shown at
                // once.
                holder.dotView.postDelayed(() -> postDotUpdate(index, apEntry), 500L);
            }
        }
    }

    /**
     * Runs after a tab becomes selected, only for selectable entries with the dot enabled. Nulling
     * iconSelected stops later applyTabStyle calls from showing the dot again. Cached entries are
     * saved as JSON under a key prefix plus the entry name, or its title when the name is empty.
     */
    private void refreshTabDot(final int index, QfqModuleConfig entry) {
        ModuleEntry apEntry = ModuleManager.getInstance().findEntry(entry.getUrl(), entry.getName());
        if (apEntry != null && apEntry.selectable && entry.isShowTabDot()) {
            if (apEntry.iconSelected != null) {
                setDotState(index, View.GONE);
                apEntry.iconSelected = null;
            }
            if (!TextUtils.isEmpty(apEntry.icon)) {
                updateDotAnimation(index, apEntry, false);
            }
            if (apEntry.cached) {
                String key = TextUtils.isEmpty(apEntry.name) ? apEntry.title : apEntry.name;
                QfqPreferencesUtil.putString(getContext(), StringDecoder.decode(new byte[]{}, new byte[]{}) + key, QfqStringUtil.toJson(apEntry));
            }
        }
    }

    private void postDotUpdate(int index, ModuleEntry entry) {
        updateDotAnimation(index, entry, true);
    }

    private void updateTabHeight() {
        if (isLarge) {
            tabHeight = ScreenHelper.dp2px(getContext(), 72);
        } else {
            tabHeight = ScreenHelper.dp2px(getContext(), 49);
        }
    }

    /**
     * Holds the views of one tab; constraintSet is cloned only when the tab root is a
     * ConstraintLayout and stays null otherwise, which turns every constraint change in this class
     * into a no-op for that tab.
     */
    public static class TabViewHolder {
        public View tabView;
        public ImageView iconView;
        public TextView titleView;
        public View contentView;
        public TextView dotView;
        public ConstraintSet constraintSet;

        public TabViewHolder(View view) {
            tabView = view;
            iconView = view.findViewById(R.id.iv_icon);
            titleView = view.findViewById(R.id.tv_name);
            contentView = view.findViewById(R.id.content);
            dotView = view.findViewById(R.id.view_dot);
            if (view instanceof ConstraintLayout) {
                constraintSet = new ConstraintSet();
                constraintSet.clone((ConstraintLayout) tabView);
            }
        }
    }
}
