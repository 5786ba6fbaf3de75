/*
 * Draws a strip of numbered circles, one per DialogInfo step, joined by connector lines. For each
 * position, onBindViewHolder sets the circle's number and picks a filled or outlined background
 * from isFinish. It then colours the connector halves from the finish state of this step and its
 * neighbour, and hides the outer connector at either end through the holder's ConstraintSet.
 * setSteps replaces the list and redraws every row.
 */
package app.identify.measure2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import com.app.identify.R;
import kdh0.icfvblrlx6.tokxwyuew2.pdrm9.dialog.DialogInfo;

import annotation.NonNull2;

public class MeasureStepAdapter extends RecyclerView.Adapter<MeasureStepAdapter.MeasureStepViewHolder> {
    /**
     * Null until setSteps is called, which getItemCount reports as zero steps.
     */
    private List<DialogInfo> steps;

    /**
     * Used only to resolve the line colours; the circle drawables come from the bound view's own
     * context.
     */
    private Context context;

    public MeasureStepAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @NonNull2
    @Override
    public MeasureStepViewHolder onCreateViewHolder(@NonNull @NonNull2 ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_layout_item_measure_step, parent, false);
        return new MeasureStepViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNull2 MeasureStepViewHolder holder, int position) {
        DialogInfo item = steps.get(position);
        // Numbers are 1-based, so position 0 shows "1".
        holder.contentView.setText((position+1)+"");
        if (item != null) {
            holder.contentView.setBackground(
                    item.isFinish()?holder.contentView.getContext().getDrawable(R.drawable.pub_identify_4_circle_ff248aff_bg):
                            holder.contentView.getContext().getDrawable(R.drawable.pub_identify_4_circle_storke_1point5dp_ffffff_bg));
        }

        //左右线
        if(steps.size()>1){
            //显示左右线
            if(position==0){
                //仅显示右线
                if(steps.get(position+1).isFinish()){
                    // Lines are coloured only when there are at least two steps, since each colour
                    // depends on a neighbour. The link between steps i and i+1 is split into i's
                    // right half and i+1's left half. The first step's right half follows step 1,
                    // and a middle step's left half follows itself while its right half follows
                    // the next step. For [done, done, pending], position 0 gets a right half in
                    // pub_identify_ff248aff, and position 1 gets a left half in that colour and a
                    // right half in pub_identify_ffffffff.
                    holder.rightLine.setBackgroundColor(context.getColor(R.color.pub_identify_ff248aff));
                }else{
                    holder.rightLine.setBackgroundColor(context.getColor(R.color.pub_identify_ffffffff));
                }
            }else if(position==steps.size()-1){
                //仅显示左线
                if(steps.get(position-1).isFinish()&&item.isFinish()){
                    // Unlike the middle case, the last step's left half needs the previous step
                    // finished as well as this one.
                    holder.leftLine.setBackgroundColor(context.getColor(R.color.pub_identify_ff248aff));
                }else{
                    holder.leftLine.setBackgroundColor(context.getColor(R.color.pub_identify_ffffffff));
                }
            }else{
                //左右线都显示，判断是否完成进度
                if(item.isFinish()){
                    holder.leftLine.setBackgroundColor(context.getColor(R.color.pub_identify_ff248aff));
                }else{
                    holder.leftLine.setBackgroundColor(context.getColor(R.color.pub_identify_ffffffff));
                }
                if(steps.get(position+1).isFinish()){
                    holder.rightLine.setBackgroundColor(context.getColor(R.color.pub_identify_ff248aff));
                }else{
                    holder.rightLine.setBackgroundColor(context.getColor(R.color.pub_identify_ffffffff));
                }
            }
        }

        //修改布局显示
        if(position==0){
            // Both visibilities are set on every bind because the holder and its ConstraintSet are
            // reused across positions. The first step hides its left line and the last step hides
            // its right line. INVISIBLE keeps the line's space, so the circles stay aligned.
            holder.constraints.setVisibility(holder.leftLine.getId(), View.INVISIBLE);
            holder.constraints.setVisibility(holder.rightLine.getId(), View.VISIBLE);
        }else if(position==steps.size()-1){
            holder.constraints.setVisibility(holder.leftLine.getId(), View.VISIBLE);
            holder.constraints.setVisibility(holder.rightLine.getId(), View.INVISIBLE);
        }else{
            holder.constraints.setVisibility(holder.leftLine.getId(), View.VISIBLE);
            holder.constraints.setVisibility(holder.rightLine.getId(), View.VISIBLE);
        }
        // Visibility edits on the ConstraintSet take effect only once applied to the layout it was
        // cloned from.
        holder.constraints.applyTo(holder.parentLayout);
    }

    @Override
    public int getItemCount() {
        return steps == null ? 0 : steps.size();
    }

    public void setSteps(List<DialogInfo> steps) {
        this.steps = steps;
        notifyDataSetChanged();
    }

    public class MeasureStepViewHolder extends RecyclerView.ViewHolder {
        private ConstraintLayout parentLayout;
        private TextView contentView;
        private View leftLine;
        private View rightLine;
        private ConstraintSet constraints;

        public MeasureStepViewHolder(@NonNull @NonNull2 View itemView) {
            super(itemView);
            parentLayout = itemView.findViewById(R.id.cl_parent);
            contentView = itemView.findViewById(R.id.tv_content);
            leftLine = itemView.findViewById(R.id.left_line);
            rightLine = itemView.findViewById(R.id.right_line);
            // Cloned once from the inflated layout, so each bind can change visibilities and
            // reapply them without rebuilding the constraints.
            constraints=new ConstraintSet();
            constraints.clone(parentLayout);
        }
    }
}
