/*
 * Binds a list of LottieTypeItem entries into cards with a title and a LottieAnimationView, and
 * forwards taps to an OnTypeSelectedListener. setItems stores the list and redraws every row.
 * onBindViewHolder chooses per item between a static cover image and a Lottie animation, then
 * registers a click that calls onItemClicked. onItemClicked passes the item's type id to whichever
 * listener setListener last stored.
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

import com.app.identify.R;
import com.privetor.converter.model.home.LottieTypeItem;

import annotation.NonNull2;

import app.identify.adapter.IdentifyTypeAdapter.OnTypeSelectedListener;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * Shows one card per LottieTypeItem; tapping a card reports its type id to the listener, if one is
 * set.
 */
public class IndexCountAdapter extends RecyclerView.Adapter<IndexCountAdapter.IndexCountViewHolder> {
    /**
     * Holds the exact list reference passed to setItems. It is null until then, and getItemCount
     * reports that as zero rows.
     */
    private List<LottieTypeItem> items;

    /**
     * May stay null, in which case clicks do nothing.
     */
    private OnTypeSelectedListener listener;

    @NonNull
    @NonNull2
    @Override
    public IndexCountViewHolder onCreateViewHolder(@NonNull @NonNull2 ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.pub_identify_4_item_layout_index_count, parent, false);
        return new IndexCountViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNull2 IndexCountViewHolder holder, int position) {
        LottieTypeItem item=items.get(position);
        holder.titleView.setText(item.getTitle());
        // The cover resource is used only when both the animation file name and the image folder
        // are empty. Otherwise each non-empty value is applied on its own, so an item with a
        // folder but no file name gets only the folder set.
        if(StringUtils.isEmpty(item.getLottieFileName())&&StringUtils.isEmpty(item.getLottieImgFilePath())){
            holder.animationView.setImageResource(item.getCoverResId());
        }else{
            if(!StringUtils.isEmpty(item.getLottieFileName())){
                holder.animationView.setAnimation(item.getLottieFileName());
            }
            if(!StringUtils.isEmpty(item.getLottieImgFilePath())){
                holder.animationView.setImageAssetsFolder(item.getLottieImgFilePath());
            }
        }
        // The lambda captures the item bound here, and rebinding the holder registers a new one
        // for the new item.
        QfqFunctionUtil.setClickEvent(holder.itemView,()->onItemClicked(item));
    }

    private void onItemClicked(LottieTypeItem item) {
        if(listener!=null){
            listener.onTypeSelected(item.getTypeId());
        }
    }

    @Override
    public int getItemCount() {
        return items==null?0:items.size();
    }

    public void setListener(OnTypeSelectedListener listener) {
        this.listener = listener;
    }

    public class IndexCountViewHolder extends RecyclerView.ViewHolder{
        public TextView titleView;
        public LottieAnimationView animationView;
        public IndexCountViewHolder(@NonNull @NonNull2 View itemView) {
            super(itemView);
            titleView=itemView.findViewById(R.id.tv_title);
            animationView=itemView.findViewById(R.id.lottie_view);
        }
    }

    /**
     * Replaces the whole list and redraws every row, so there are no per-item change animations.
     */
    public void setItems(List<LottieTypeItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }
}
