/*
 * Holds a row view and caches its R.id.iv_content ImageView in a public field, looked up once at
 * construction, so binding code can set the image directly.
 */
package app.identify.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.identify.module.R;

import annotations.NonNull2;

public class ContentImageViewHolder extends RecyclerView.ViewHolder {
    public ImageView contentImage;

    public ContentImageViewHolder(@NonNull @NonNull2 View itemView) {
        super(itemView);
        contentImage = itemView.findViewById(R.id.iv_content);
    }
}
