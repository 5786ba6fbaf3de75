/*
 * Renders the category strip at the top of the home screen, each entry showing a name and either a
 * Lottie animation or a static cover, and forwards a tap as the entry's typeId. The list comes
 * from setItems, which replaces it and redraws every row, and the listener comes from setListener.
 * These may be called in either order, since a missing listener only drops taps.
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
 * 首页 顶部类别 adapter
 */
public class IndexTopAdapter extends RecyclerView.Adapter<IndexTopAdapter.IndexTopViewHolder> {

    /**
     * Null before setItems is called, which getItemCount reports as zero rows.
     */
    private List<LottieTypeItem> items;

    private OnTypeSelectedListener listener;

    private void onTypeClick(LottieTypeItem data) {
        if (listener != null) {
            listener.onTypeSelected(data.getTypeId());
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public void setItems(List<LottieTypeItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @NonNull
    @NonNull2
    @Override
    public IndexTopViewHolder onCreateViewHolder(@NonNull @NonNull2 ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_layout_index_top, parent, false);
        return new IndexTopViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNull2 IndexTopViewHolder holder, int position) {
        LottieTypeItem data = items.get(position);

        holder.nameView.setText(data.getTitle());

        // Same choice as the tool list: any non-empty animation file name or asset folder selects
        // the Lottie path, with each part applied only when set. When both are empty, the cover
        // resource id is shown instead.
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

        // The lambda holds this position's item, so a recycled row gets a fresh handler on each
        // bind.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> {
            onTypeClick(data);
        });
    }

    public void setListener(OnTypeSelectedListener listener) {
        this.listener = listener;
    }

    public class IndexTopViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView;
        public LottieAnimationView animationView;

        public IndexTopViewHolder(@NonNull @NonNull2 View itemView) {
            super(itemView);

            nameView = itemView.findViewById(R.id.tv_type_name);
            animationView = itemView.findViewById(R.id.lottie_view);

        }
    }
}
