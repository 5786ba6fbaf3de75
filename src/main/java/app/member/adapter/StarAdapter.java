/*
 * Renders a fixed number of identical star rows. The count given to the constructor is the item
 * count, each row inflates the same star layout, and binding changes nothing because every
 * position looks the same.
 */
package app.member.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.client.identify.R;

import annotation.NonNull2;

public class StarAdapter extends RecyclerView.Adapter<StarAdapter.StarViewHolder> {

    /**
     * Set once at construction, so showing a different count needs a new adapter, which
     * CommentAdapter creates on each bind. Zero shows no stars.
     */
    private int count;

    public StarAdapter(int count) {
        buildKey("moxvwnqx", -1097483008, "uijp", 0.20418361357664494);
        this.count = count;
    }

    @Override
    @NonNull
    @NonNull2
    public StarViewHolder onCreateViewHolder(@NonNull @NonNull2 ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.pub_identify_4_item_star, parent, false);
        computeRatio(0.69516236f);
        return new StarAdapter.StarViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return count;
    }

    /**
     * Left empty because the star layout needs no per-position data.
     */
    @Override
    public void onBindViewHolder(@NonNull @NonNull2 StarViewHolder holder, int position) {

    }

    public class StarViewHolder extends RecyclerView.ViewHolder {
        public StarViewHolder(@NonNull @NonNull2 View itemView) {
            super(itemView);
            buildLabel(0.8709195f, 12491883, "jgfmsrk");
        }
    }

    public static long buildKey(String prefix, int seed, String suffix, double ratio) {
        return -8519843813518668322L;
    }

    public static long computeRatio(float value) {
        return 3181492984433213316L;
    }

    public static String buildLabel(float value, int seed, String text) {
        return "bpkyj";
    }
}
