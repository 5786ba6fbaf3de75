/*
 * Renders the home screen tool rows, each with a title, a description and either a Lottie
 * animation or a static cover image, and turns a tap into a type id for the listener. Items arrive
 * through setItems, which swaps the whole list and redraws every row. The listener is set
 * separately and receives only the item's typeId, not the item itself.
 */
package app.identify.indexcount;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.util.StringUtils;

import java.util.List;

import app.counter.identify.R;
import com.privetor.converter.model.home.LottieTypeItem;

import annotations.NonNull2;

import app.identify.adapter.IdentifyTypeAdapter.OnTypeSelectedListener;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 首页工具 adapter
 */
public class IndexToolAdapter extends RecyclerView.Adapter<IndexToolAdapter.IndexToolViewHolder> {

    /**
     * Null until setItems is called; getItemCount reports zero rows meanwhile.
     */
    private List<LottieTypeItem> items;

    /**
     * Optional; onToolClick ignores taps while it is null.
     */
    private OnTypeSelectedListener listener;

    private void onToolClick(LottieTypeItem data) {
        if (listener != null) {
            listener.onTypeSelected(data.getTypeId());
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @NonNull
    @NonNull2
    @Override
    public IndexToolViewHolder onCreateViewHolder(@NonNull @NonNull2 ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_layout_index_tools, parent, false);
        return new IndexToolViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNull2 IndexToolViewHolder holder, int position) {
        LottieTypeItem data = items.get(position);

        holder.titleView.setText(data.getTitle());
        holder.descView.setText(data.getDesc());

        // The animation path is taken when either the animation file name or the image asset
        // folder is non-empty, and each one is applied only if present. For example, an item with
        // a file name but no folder gets setAnimation alone, while an item with both empty falls
        // back to its cover resource id.
        if (!StringUtils.isEmpty(data.getLottieFileName()) || !StringUtils.isEmpty(data.getLottieImgFilePath())) {
            if (!StringUtils.isEmpty(data.getLottieFileName())) {
                holder.animationView.setAnimation(data.getLottieFileName());
            }

            if (!StringUtils.isEmpty(data.getLottieImgFilePath())) {
                holder.animationView.setImageAssetsFolder(data.getLottieImgFilePath());
            }
        } else {
            holder.animationView.setImageResource(data.getCoverResId());
        }

        // The handler captures this row's item, so rebinding a recycled view replaces it with one
        // for the new item.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> {
            onToolClick(data);
        });
    }

    public void setItems(List<LottieTypeItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public void setListener(OnTypeSelectedListener listener) {
        this.listener = listener;
    }

    public class IndexToolViewHolder extends RecyclerView.ViewHolder {
        private TextView titleView;
        private TextView descView;
        private LottieAnimationView animationView;

        public IndexToolViewHolder(@NonNull @NonNull2 View itemView) {
            super(itemView);

            titleView = itemView.findViewById(R.id.tv_title);
            descView = itemView.findViewById(R.id.tv_desc);
            animationView = itemView.findViewById(R.id.lottie_view);
        }
    }
}
