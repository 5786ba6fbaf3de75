/*
 * Lists payment channels in a RecyclerView, each row showing a channel icon, a label and a
 * selected or unselected status icon. A constructor flag picks one of two row layouts and the
 * matching icon set for the whole life of the adapter. A full bind sets the channel visuals, the
 * status icon and a click handler that passes the position to an optional listener. A partial bind
 * with a specific string payload redraws only the status icon from the item's current selection
 * flag.
 */
package app.member.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;

import java.util.List;

import app.R;
import app.model.bean.PayChannelItem;

import app.annotation.NonNull2;

import app.pay.PayStrategy;

import app.listener.OnItemClickListener;

import vch.qqf.common.utils.Base64Utils;

public class MemberPayAdapter extends RecyclerView.Adapter<MemberPayAdapter.MemberPayViewHolder>{

    private List<PayChannelItem> items;

    private OnItemClickListener listener;

    /**
     * Fixed at construction; chooses the row layout and both the channel and selected-status
     * drawables, while the unselected drawable is shared by both styles.
     */
    private boolean alternateStyle;

    public class MemberPayViewHolder extends RecyclerView.ViewHolder {

        private TextView payText;

        private ImageView payIcon;

        private ImageView statusIcon;

        public MemberPayViewHolder(@NonNull @NonNull2 View itemView) {
            super(itemView);
            payText = itemView.findViewById(R.id.tv_pay);
            payIcon = itemView.findViewById(R.id.iv_pay_icon);
            statusIcon = itemView.findViewById(R.id.iv_status);

        }

        public TextView getPayText() {
            return payText;
        }

        public ImageView getPayIcon() {
            return payIcon;
        }

        public ImageView getStatusIcon() {
            return statusIcon;
        }
    }

    public MemberPayAdapter(boolean alternateStyle) {
        this.alternateStyle = alternateStyle;
    }

    @NonNull
    @NonNull2
    @Override
    public MemberPayViewHolder onCreateViewHolder(@NonNull @NonNull2 ViewGroup parent, int viewType) {
        View itemView;
        if (alternateStyle) {
            itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.pub_identify_4_item_layout_member_pay_2, parent, false);
        } else {
            itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.pub_identify_4_item_layout_member_pay, parent, false);
        }
        return new MemberPayViewHolder(itemView);
    }

    /**
     * Keeps the caller's list itself, so the selection flags read during partial refreshes come
     * from the caller's objects.
     */
    public void setItems(List<PayChannelItem> items) {
        this.items = items;
        notifyDataSetChanged();  // 全量刷新
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNull2 MemberPayViewHolder holder, int position, @NonNull @NonNull2 List<Object> payloads) {
        // With no payloads, the base adapter forwards to the two-argument onBindViewHolder below,
        // which does a full bind.
        if (payloads.isEmpty()) {
            // 没有payload，走默认全量绑定
            super.onBindViewHolder(holder, position, payloads);
        } else {
            // 有payload，执行局部刷新
            for (Object payload : payloads) {
                if (payload instanceof String) {
                    String payloadStr = (String) payload;
                    // Only a payload equal to this exact literal is handled; any other payload is
                    // ignored and leaves the row as it is.
                    if ("更新选中".equals(payloadStr)) {
                        // 只刷新选中状态，不刷新其他数据
                        if (items.get(position).isSelect()) {
                            if (alternateStyle) {
                                holder.getStatusIcon().setImageResource(R.drawable.pub_identify_4_select_status);
                            } else {
                                holder.getStatusIcon().setImageResource(R.drawable.pub_identify_4_pay_select_status);
                            }
                        } else {
                            holder.getStatusIcon().setImageResource(R.drawable.pub_identify_4_unselect_status);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNull2 MemberPayViewHolder holder, int position) {
        PayChannelItem item = items.get(position);
        // A null entry returns early, leaving whatever the recycled holder last displayed,
        // including its old click handler.
        if (item == null) {
            return;
        }
        String payChannel = item.getPayChannel();
        // An empty channel or one matching neither key leaves the icon and label unchanged from
        // the holder's previous binding.
        if (!StringUtils.isEmpty(payChannel)) {
            if (payChannel.equals(PayStrategy.Keys.primaryKey)) {
                if (alternateStyle) {
                    holder.getPayIcon().setImageResource(R.drawable.pub_identify_4_wechat_pay_icon_2);
                } else {
                    holder.getPayIcon().setImageResource(R.drawable.pub_identify_4_wechat_pay_icon);
                }
                // The label resource is passed through Base64Utils.decodeStr before it is shown,
                // so the resource must hold text in the form that method expects.
                holder.getPayText().setText(Base64Utils.decodeStr(holder.itemView.getContext().getString(R.string.pub_identify_wechat_pay)));
            } else if (payChannel.equals(PayStrategy.Keys.secondaryKey)) {
                if (alternateStyle) {
                    holder.getPayIcon().setImageResource(R.drawable.pub_identify_4_alipay_icon_3);
                } else {
                    holder.getPayIcon().setImageResource(R.drawable.pub_identify_4_alipay_icon_2);
                }
                holder.getPayText().setText(Base64Utils.decodeStr(holder.itemView.getContext().getString(R.string.pub_identify_alipay)));
            }
        }
        if (item.isSelect()) {
            if (alternateStyle) {
                holder.getStatusIcon().setImageResource(R.drawable.pub_identify_4_select_status);
            } else {
                holder.getStatusIcon().setImageResource(R.drawable.pub_identify_4_pay_select_status);
            }
        } else {
            holder.getStatusIcon().setImageResource(R.drawable.pub_identify_4_unselect_status);
        }
        // A new handler replaces the old one on every bind; it captures the position as it was at
        // bind time.
        holder.itemView.setOnClickListener(v -> {
            onItemClick(position, v);
        });
    }

    /**
     * The clicked view is unused; with no listener set, the click is silently dropped.
     */
    private void onItemClick(int position, View view) {
        if (null != listener) {
            listener.onItemClick(position);
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so setItems(null) clears the list and no bind call runs.
        return (items == null ? 0 : items.size());
    }
}
