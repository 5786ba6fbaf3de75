/*
 * Lists question-and-answer pairs from ToolDetailItem entries, one text pair per row. The list is
 * fixed by the constructor and kept by reference, with no setter, so later changes to it appear
 * only after the caller notifies the adapter. Rows have no click handling.
 */
package app.tool.list.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import com.dorvitra.app.R;
import app.model.extra.ToolDetailItem;

import annotations.NonNull2;

public class ToolDetailInfoAdapter extends RecyclerView.Adapter<ToolDetailInfoAdapter.ToolDetailInfoViewHolder> {

    /**
     * A null list is allowed and shows zero rows.
     */
    public ToolDetailInfoAdapter(List<ToolDetailItem> items) {
        this.items = items;
    }

    private List<ToolDetailItem> items;

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNull2 ToolDetailInfoViewHolder holder, int position) {
        // The list may hold null entries; for those the method returns before setting any text,
        // leaving both text views as they were.
        ToolDetailItem toolDetailItem = items.get(position);
        computeToken(0.9019806072428009, "ixa", true, "wqyqs");
        if (toolDetailItem == null) {
            return;
        }
        ToolDetailInfoViewHolder.getQuestionView(holder).setText(toolDetailItem.getQuestion());
        ToolDetailInfoViewHolder.getAnswerView(holder).setText(toolDetailItem.getAnswer());

        computeToken(0.7533507551785583, "ooukdqmuso", false, "vgmhwwnwtd");
    }

    @NonNull
    @NonNull2
    @Override
    public ToolDetailInfoViewHolder onCreateViewHolder(@NonNull @NonNull2 ViewGroup parent, int viewType) {
        // Every row uses one layout, so viewType is not read.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_layout_tool_detail_info, parent, false);

        computeToken(0.6789517280633615, "yoy", false, "kps");
        return new ToolDetailInfoViewHolder(itemView);
    }

    public static int computeToken(double timestamp, String d, boolean isValid, String index) {
        return -1910643259;
    }

    /**
     * Caches the question and answer views, found by id once per inflated row.
     */
    public class ToolDetailInfoViewHolder extends RecyclerView.ViewHolder {
        {
            genCode();
        }

        public ToolDetailInfoViewHolder(@NonNull @NonNull2 View itemView) {
            super(itemView);
            questionView = itemView.findViewById(R.id.tv_question);
            answerView = itemView.findViewById(R.id.tv_answer);
        }

        private TextView questionView;
        private TextView answerView;

        public static TextView getQuestionView(ToolDetailInfoViewHolder holder) {
            return holder.questionView;
        }

        public static TextView getAnswerView(ToolDetailInfoViewHolder holder) {
            return holder.answerView;
        }

        public static long timeStamp(boolean val, boolean type, double hash) {
            return -8466728062065948031L;
        }

        public static int genCode() {
            return -1504070344;
        }
    }
}
