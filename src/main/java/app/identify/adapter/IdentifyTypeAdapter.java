/*
 * Renders a grid of feature entries whose layout, span width and decoration all come from each
 * IdentifyItem. getItemViewType returns the item's view type, which onCreateViewHolder passes
 * straight to inflate as a layout resource. The span lookup installed on attach reads each item's
 * span. onBindViewHolder applies decoration for the constructor's style, sets the new label's
 * visibility, applies the holder's ConstraintSet and fills the icon, title and description. It
 * then registers a click that reports the item's type to the OnTypeSelectedListener.
 */
package app.identify.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ResourceUtils;

import java.lang.ref.WeakReference;
import java.util.List;

import app.identify.module.R;
import app.model.IdentifyItem;

import annotations.NonNull2;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 识别类型适配器
 */
public class IdentifyTypeAdapter extends RecyclerView.Adapter<IdentifyTypeAdapter.IdentifyTypeViewHolder> {
    private List<IdentifyItem> items;
    private OnTypeSelectedListener listener;
    /**
     * The fragment is held weakly and is read only to resolve title colors for styles 3 and 5.
     */
    private WeakReference<Fragment> fragmentRef;
    /**
     * Selects the decoration branch in onBindViewHolder. Styles 2, 3, 5 and 6 have their own
     * branches; any other value gets only the shared binding after them.
     */
    private int style = 1;

    /**
     * 初始化适配器并设置相关参数
     *
     * @param fragment Fragment实例
     * @param style    UI显示风格样式
     * @param listener 选择项监听器
     */
    public IdentifyTypeAdapter(Fragment fragment, int style, OnTypeSelectedListener listener) {
        this.fragmentRef = new WeakReference<>(fragment);
        this.style = style;
        this.listener = listener;
    }

    /**
     * 处理项目点击事件
     */
    private void onItemClicked(IdentifyItem item) {
        if (listener != null) {
            listener.onTypeSelected(item.getType());
        }
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);

        // 处理GridLayoutManager
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // The span lookup is installed only when the RecyclerView already has a GridLayoutManager
        // at attach time; with any other manager, item spans are ignored.
        if (layoutManager instanceof GridLayoutManager) {
            GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // Each cell takes as many columns as its item's span. For example, with a span
                    // count of 4, a span-2 item fills half a row and a span-4 item fills a whole
                    // row.
                    return items == null ? 0 : items.get(position).getSpan();
                }
            });
        }
    }


    @NonNull
    @NonNull2
    @Override
    public IdentifyTypeViewHolder onCreateViewHolder(@NonNull @NonNull2 ViewGroup parent, int viewType) {
        // viewType is the value getItemViewType returned, used directly as a layout resource id.
        // Every IdentifyItem view type must therefore name a layout, and items with the same
        // layout share recycled holders.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(viewType, parent, false);
        return new IdentifyTypeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNull2 IdentifyTypeViewHolder holder, int position) {
        IdentifyItem item = items.get(position);

        // Style 3 gives the title the pub_identify_ffffffff color and sets the card background
        // from the item's background resource.
        if (style == 3) {
            if (holder.titleView != null) {
                holder.titleView.setTextColor(fragmentRef.get().getResources().getColor(R.color.pub_identify_ffffffff));
            }
            if (holder.parentLayout != null) {
                holder.parentLayout.setBackground(ResourceUtils.getDrawable(item.getBgResId()));
            }
        } else if (style == 2) {
            if (holder.parentLayout != null) {
                holder.parentLayout.setBackground(ResourceUtils.getDrawable(item.getBgResId()));
                // Style 2 fixes the icon's proportions. With the "w," prefix, ConstraintLayout
                // computes the width from the height: 349:199 for type 7 and 236:208 for every
                // other type.
                if (holder.constraintSet != null) {
                    if (item.getType() == 7) {
                        holder.constraintSet.setDimensionRatio(holder.iconView.getId(), "w,349:199");
                    } else {
                        holder.constraintSet.setDimensionRatio(holder.iconView.getId(), "w,236:208");
                    }
                    holder.constraintSet.applyTo(holder.parentLayout);
                }
            }
        } else if (style == 5) {

            // In style 5, types 11, 8 and 7 get the pub_identify_ffffffff title color and every
            // other type gets pub_identify_ff222222. A reused holder therefore always gets one of
            // the two colors.
            if (item.getType() == 11
                    || item.getType() == 8
                    || item.getType() == 7) {
                if (holder.titleView != null) {
                    holder.titleView.setTextColor(fragmentRef.get().getResources().getColor(R.color.pub_identify_ffffffff));
                }
            } else {
                if (holder.titleView != null) {
                    holder.titleView.setTextColor(fragmentRef.get().getResources().getColor(R.color.pub_identify_ff222222));
                }
            }

            // Image-background items draw their background and a title image into ImageViews, and
            // size the title image by the item's width percent and aspect ratio. Other items use a
            // layout background instead, which is skipped when its resource id is 0.
            if (item.isImgBg()) {
                if(holder.bgView != null){
                    holder.bgView.setImageResource(item.getBgResId());
                }

                if(holder.titleImage != null){
                    holder.titleImage.setImageResource(item.getImgTitleResId());
                    if ( holder.constraintSet != null){
                        holder.constraintSet.constrainPercentWidth(holder.titleImage.getId(), item.getTitleWidthPercent());
                        holder.constraintSet.setDimensionRatio(holder.titleImage.getId(), item.getTitleAspectRatio());
                    }
                }

            } else if(holder.parentLayout != null){
                if(item.getBgResId() != 0){
                    holder.parentLayout.setBackground(ResourceUtils.getDrawable(item.getBgResId()));
                }
            }
        } else if(style == 6){
            if (holder.parentLayout != null) {
                if(item.getBgResId() != 0){
                    holder.parentLayout.setBackground(ResourceUtils.getDrawable(item.getBgResId()));
                }
            }
        }


        // Visibility is set in both branches, so a holder reused from a type-11 row hides its
        // label again; the change shows once the set is applied below.
        if(item.getType() == 11){
            if(holder.newLabel != null && holder.constraintSet != null){
                holder.constraintSet.setVisibility(holder.newLabel.getId(), View.VISIBLE);
            }
        } else {
            if(holder.newLabel != null && holder.constraintSet != null){
                holder.constraintSet.setVisibility(holder.newLabel.getId(), View.GONE);
            }
        }

        // The ConstraintSet was cloned from the layout once, in the holder's constructor, so
        // constraint changes from earlier binds stay in it. They are written back here together
        // with the current ones. The set exists only when parentLayout is non-null.
        if(holder.constraintSet != null){
            holder.constraintSet.applyTo(holder.parentLayout);
        }

        // 绑定图标
        if (holder.iconView != null) {
            holder.iconView.setImageResource(item.getIconRes());
        }

        // 绑定标题
        if (holder.titleView != null) {
            holder.titleView.setText(item.getTitle());
        }

        // 绑定描述
        if (holder.descView != null) {
            holder.descView.setText(item.getDesc());
        }


        // The lambda captures this item, so a click reports the type of the item most recently
        // bound to this holder.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> onItemClicked(item));
    }

    @Override
    public int getItemViewType(int position) {
        if (items != null && items.size() > 0) {
            return items.get(position).getViewType();
        } else {
            return super.getItemViewType(position);
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public void setItems(List<IdentifyItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * 功能类型选择监听器
     */
    public interface OnTypeSelectedListener {
        /**
         * 当用户选择某个功能类型时回调
         *
         * @param type 选择的功能类型常量
         */
        void onTypeSelected(int type);
    }

    public class IdentifyTypeViewHolder extends RecyclerView.ViewHolder {
        public ImageView iconView;
        public TextView titleView;
        public TextView descView;
        public ConstraintLayout parentLayout;
        private TextView newLabel;
        private ImageView bgView;
        private ImageView titleImage;
        private ConstraintSet constraintSet;

        /**
         * 初始化类型项ViewHolder，绑定视图控件
         *
         * @param itemView 条目布局视图
         */
        public IdentifyTypeViewHolder(@NonNull @NonNull2 View itemView) {
            super(itemView);
            iconView = itemView.findViewById(R.id.iv_icon);
            titleView = itemView.findViewById(R.id.tv_title);
            descView = itemView.findViewById(R.id.tv_desc);
            parentLayout = itemView.findViewById(R.id.cl_parent);
            newLabel = itemView.findViewById(R.id.tv_new_label);
            bgView = itemView.findViewById(R.id.iv_bg);
            titleImage = itemView.findViewById(R.id.iv_title);

            // A ConstraintSet is kept only for layouts that contain R.id.cl_parent, and it copies
            // that layout's constraints as they stand at inflation.
            if (parentLayout != null) {
                constraintSet = new ConstraintSet();
                constraintSet.clone(parentLayout);
            }
        }
    }
}
