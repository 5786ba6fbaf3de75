/*
 * Binds a RecyclerView row that shows a text label with a leading icon and an optional description
 * line. setInfo and setInfoWithDesc fill the fixed infoTv and descTv views, while setTextById
 * writes to any view by id.
 */
package ad.holder;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.splash.R;

public class InfoViewHolder extends RecyclerView.ViewHolder {

    public InfoViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    public void setInfo(String infoText, @DrawableRes int drawableId) {
        // A null description hides descTv.
        setInfoWithDesc(infoText, drawableId, null);
    }

    public void setTextById(@IdRes int resId, CharSequence text) {
        TextView tv = itemView.findViewById(resId);
        // Ids missing from the row are ignored silently.
        if (tv != null) {
            tv.setText(text);
        }
    }

    public void setInfoWithDesc(String infoText, @DrawableRes int drawableId, String infoDesc) {
        TextView infoTv = itemView.findViewById(R.id.infoTv);
        infoTv.setText(infoText);
        Drawable tabDrawable = itemView.getResources().getDrawable(drawableId);
        // setCompoundDrawables draws with the drawable's own bounds, so without this the icon
        // would have empty bounds and not appear.
        tabDrawable.setBounds(0, 0, tabDrawable.getMinimumWidth(), tabDrawable.getMinimumHeight());
        infoTv.setCompoundDrawables(tabDrawable, null, null, null);

        TextView descTv = itemView.findViewById(R.id.descTv);
        if (descTv != null) {
            // Null and empty text both hide the description.
            if (TextUtils.isEmpty(infoDesc)) {
                descTv.setVisibility(View.GONE);
            } else {
                descTv.setVisibility(View.VISIBLE);
                descTv.setText(infoDesc);
            }
        }
    }
}
