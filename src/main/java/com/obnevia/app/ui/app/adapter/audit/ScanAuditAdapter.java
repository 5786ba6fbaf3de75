/*
 * Lists IdentifyItem entries as tappable rows with a title and an icon, and reports any tap to a
 * single OnScanClickListener. setItems replaces the list and redraws all rows; each bind wires the
 * row's click to notifyClick, which tells the listener only that some row was tapped, not which
 * one.
 */
package com.obnevia.app.ui.app.adapter.audit;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;

import java.util.List;

import com.obnevia.app.R;

import app.model.IdentifyItem;

import annotation.NonNull2;

import vch.qqf.common.utils.QfqFunctionUtil;

public class ScanAuditAdapter extends RecyclerView.Adapter<ScanAuditAdapter.AuditScanViewHolder> {

    private OnScanClickListener listener;
    private List<IdentifyItem> items;
    public ScanAuditAdapter(OnScanClickListener listener) {
        this.listener = listener;
    }

    /**
     * The listener may be null, from the constructor or from setListener, in which case taps are
     * dropped.
     */
    private void notifyClick() {
        if (listener != null) {
            listener.onClick();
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

    @Override
    public void onBindViewHolder(@NonNull @NonNull2 AuditScanViewHolder holder, int position) {
        IdentifyItem item = items.get(position);
        // An empty title is written as an empty string so a reused holder does not show the
        // previous row's text.
        if(StringUtils.isEmpty(item.getTitle())){
            holder.typeText.setText("");
        }else{
            holder.typeText.setText(item.getTitle());
        }

        // A zero resource id leaves the image view as it is.
        if (item.getIconRes() != 0){
            holder.icon.setImageResource(item.getIconRes());
        }

        // The handler carries no position or item, so the listener cannot tell rows apart.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> notifyClick());
    }

    @NonNull
    @NonNull2
    @Override
    public AuditScanViewHolder onCreateViewHolder(@NonNull @NonNull2 ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_layout_scan_audit, parent, false);
        return new AuditScanViewHolder(view);
    }

    public void setListener(OnScanClickListener listener) {
        this.listener = listener;
    }

    public class AuditScanViewHolder extends RecyclerView.ViewHolder {
        private ImageView icon;
        private TextView typeText;

        public AuditScanViewHolder(@NonNull @NonNull2 View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.iv_icon);
            typeText = itemView.findViewById(R.id.tv_type);
        }
    }

    public interface OnScanClickListener {
        void onClick();
    }
}
