/*
 * Holds the title, description and icon views of a simple row, looked up once by id from the
 * inflated layout so binding code can set them directly through the public fields.
 */
package app.identify.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.counter.identify.R;

import annotations.NonNull2;

/**
 * 简单 item ：包含icon 文案
 */
public class SimpleTextViewHolder extends RecyclerView.ViewHolder {

    public TextView titleView;
    public TextView descView;
    public ImageView iconView;
    public SimpleTextViewHolder(@NonNull @NonNull2 View itemView) {
        super(itemView);

        titleView = itemView.findViewById(R.id.tv_title);
        descView = itemView.findViewById(R.id.tv_desc);
        iconView = itemView.findViewById(R.id.iv_icon);
    }
}
