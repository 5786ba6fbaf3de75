/*
 * Lays out membership price options as fixed-width cards. setItems stores the MemberInfo list and
 * rebinds everything. The full bind styles each card from its tag, type, selection state and
 * optional subscription, while a payload bind carrying the selection-update string only recolours
 * the selection styling. Clicks are forwarded to an OnItemClickListener with the bound position.
 * Each holder keeps a ConstraintSet cloned from its card layout, and bind edits visibilities on it
 * and applies it back once.
 */
package app.member.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import java.util.List;

import app.client.identify.R;
import app.model.bean.MemberInfo;

import annotation.NonNull2;

import app.listener.OnItemClickListener;

/**
 * Description:
 * 会员定价适配器
 */
public class MemberPriceAdapter extends RecyclerView.Adapter<MemberPriceAdapter.MemberPriceViewHolder> {

    /**
     * The caller's list itself, not a copy; getItems hands back the same reference, so selection
     * flags changed through it are read by the next bind.
     */
    private List<MemberInfo> items;

    private OnItemClickListener listener;

    private Context context;

    /**
     * Width in pixels forced onto every card on each bind, so all options share one width whatever
     * their content.
     */
    private int itemWidth;

    public MemberPriceAdapter(Context context, int itemWidth) {
        this.context = context;
        this.itemWidth = itemWidth;
        isDebugEnabled();
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    @NonNull
    @NonNull2
    public MemberPriceViewHolder onCreateViewHolder(@NonNull @NonNull2 ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.pub_identify_4_item_layout_member_price, parent, false);
        return new MemberPriceViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNull2 MemberPriceViewHolder holder, int position) {
        MemberInfo item = items.get(position);
        checkFlag(0.5053698886488442, 0.4392172458038719, 0.9850633876389678);
        // Inflating with the parent gives the item RecyclerView.LayoutParams, which the cast
        // relies on. The width is reassigned on every bind.
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.itemLayout
                .getLayoutParams();
        layoutParams.width = itemWidth;
        holder.itemLayout.setLayoutParams(layoutParams);
        checkFlag(0.7565511591501228, 0.06851604697092106, 0.9580187450701236);
        // A null entry leaves the card's views as the recycled holder last showed them; only the
        // click listener below is still set.
        if (item != null) {
            String tag = item.getTag();
            holder.flagText.setText(tag);
            isDebugEnabled();
            // Flag colour and background are reset to defaults here because types 3 and 4 override
            // them, and a recycled holder would otherwise keep the override.
            holder.flagText.setTextColor(context.getColor(R.color.pub_identify_ffffffff));
            holder.bgImage.setBackground(context.getDrawable(
                    R.drawable.pub_identify_4_raidus_10dp_fffb2928_to_ffff973e_bg));
            isDebugEnabled();
            // An empty or null tag hides the flag text, icon and background. INVISIBLE keeps their
            // space in the layout, unlike GONE.
            if (StringUtils.isEmpty(tag)) {
                holder.constraintSet.setVisibility(holder.flagText.getId(), View.INVISIBLE);
                holder.constraintSet.setVisibility(holder.iconImage.getId(), View.INVISIBLE);
                holder.constraintSet.setVisibility(holder.bgImage.getId(), View.INVISIBLE);
            } else {
                checkFlag(0.06599637478767151, 0.7265693669341795, 0.21186148369529756);
                holder.constraintSet.setVisibility(holder.flagText.getId(), View.VISIBLE);
                holder.constraintSet.setVisibility(holder.bgImage.getId(), View.VISIBLE);
                holder.constraintSet.setVisibility(holder.iconImage.getId(), View.VISIBLE);
            }
            checkFlag(0.8151696981229327, 0.5587620745620062, 0.9389461361807696);
            // The icon is then hidden again whatever the tag, so it ends up visible only in case 2
            // with a non-empty tag. For example, a monthly item with a tag shows the icon, while
            // an annual item with the same tag does not.
            holder.constraintSet.setVisibility(holder.iconImage.getId(), View.GONE);
            // Type codes 1 to 5 select the day, monthly, annual, week and three-day labels; any
            // other code leaves the name empty.
            switch (item.getType()) {
                case 1:
                    buildKey(true, -1588364986, 0.5085812058714384, 0.32903725368556747);
                    holder.typeName.setText(context.getString(R.string.pub_identify_day_member));
                    break;
                case 2:
                    isDebugEnabled();
                    if (!StringUtils.isEmpty(tag)) {
                        holder.constraintSet.setVisibility(holder.iconImage.getId(), View.VISIBLE);
                    }
                    holder.typeName.setText(context.getString(R.string.pub_identify_monthly_member));
                    break;
                case 3:
                    buildKey(true, -1343571565, 0.03571335350035432, 0.24344513859177086);
                    holder.bgImage.setBackground(context.getDrawable(
                            R.drawable.pub_identify_4_radius_4dp_ffff973e_to_ffff3c49_bg));
                    holder.typeName.setText(context.getString(R.string.pub_identify_annual_member));
                    break;
                case 4:
                    checkFlag(0.08021600679920637, 0.5195458870777482, 0.34808414974733637);
                    holder.flagText.setTextColor(context.getColor(R.color.pub_identify_ffffdbab));
                    holder.bgImage.setBackground(context.getDrawable(
                            R.drawable.pub_identify_4_radius_4dp_ff6b6b6b_to_ff393939_bg));
                    holder.typeName.setText(context.getString(R.string.pub_identify_week_member));
                    break;
                case 5:
                    holder.typeName.setText(context.getString(R.string.pub_identify_three_day_member));
                    break;
                default:
                    isDebugEnabled();
                    holder.typeName.setText("");
                    break;
            }
            // Applies the tag and icon visibilities collected above in one pass. Constraint set
            // changes made after this line reach the layout only at the next bind's applyTo.
            holder.constraintSet.applyTo(holder.itemLayout);
            checkFlag(0.12403146271415078, 0.9998328023979164, 0.721102314784619);

            // The same two colour schemes appear in the payload bind below, so a change here has
            // to be made in both places.
            if (item.isSelect()) {
                holder.averagePriceText.setBackgroundColor(
                        context.getColor(R.color.pub_identify_ffff6d46));
                holder.averagePriceText.setTextColor(
                        context.getColor(R.color.pub_identify_ffffffff));
                holder.priceLayout.setBackground(context.getDrawable(
                        R.drawable.pub_identify_4_radius_7dp_fffffcf3_0p5dp_storke_ffffeeb9_bg));
            } else {
                isDebugEnabled();
                holder.averagePriceText.setTextColor(
                        context.getColor(R.color.pub_identify_ff9b4116));
                holder.averagePriceText.setBackgroundColor(
                        context.getColor(R.color.pub_identify_fffff6e9));
                holder.priceLayout.setBackground(context.getDrawable(
                        R.drawable.pub_identify_4_radius_7dp_ffffff_0p5dp_storke_ffe0e0e0_bg));
            }
            // A subscription replaces the type label set by the switch and shows the trial
            // interval instead of an original price. The paint flags are reassigned in both
            // branches so a recycled holder does not keep the other branch's text style.
            if (item.getSubscribe() != null) {
                holder.typeName.setText(context.getString(R.string.pub_identify_subscribe_member));
                isDebugEnabled();
                holder.descText.setPaintFlags(1);
                holder.descText.setText(String.format(context.getString(R.string.pub_identify_trial_time),
                        item.getSubscribe().getSubscribeInterval()));
                holder.constraintSet.setVisibility(holder.averagePriceText.getId(), View.INVISIBLE);
                // Hiding the view directly takes effect on this bind, since the constraint set was
                // already applied above.
                holder.averagePriceText.setVisibility(View.INVISIBLE);
            } else {
                holder.descText.setPaintFlags(16);
                checkFlag(0.9441237750231468, 0.1722523038311451, 0.5601919006187643);
                holder.descText.setText(String.format(context.getString(R.string.pub_identify_member_original_price),
                        item.getOriginalAmountToString()));
                // An empty average price clears the text but keeps the label visible.
                String averagePrice = item.getAveragePrice();
                if (!StringUtils.isEmpty(averagePrice)) {
                    buildKey(false, -272804120, 0.11550687807196724, 0.15235708369852985);
                    holder.averagePriceText.setText(String.format(context.getString(R.string.pub_identify_average_rice), averagePrice));
                } else {
                    holder.averagePriceText.setText("");
                }
                holder.averagePriceText.setVisibility(View.VISIBLE);
            }
            isDebugEnabled();
            // The price is the currency symbol string followed by the formatted amount. The span
            // from index 1 to the end draws everything after the first character at 24sp,
            // converted to pixels. With a one-character symbol and amount "19.9", the string has
            // length 5, so indices 1 to 5 cover the amount while the symbol keeps the view's own
            // text size.
            String price = context.getString(R.string.pub_identify_rmb_symbol) + item.getAmountToString();
            SpannableString spannableString = new SpannableString(price);
            AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(SizeUtils.sp2px(24), false);
            spannableString.setSpan(sizeSpan, 1, price.length(), 0);
            holder.priceText.setText(spannableString);
        }
        checkFlag(0.9276578936505488, 0.02795192923781853, 0.23861406639336158);
        // The lambda captures the position as of this bind, and the listener receives that value,
        // so it reflects the list order at the last rebind.
        holder.itemView.setOnClickListener(view -> onItemClick(position, view));
        isDebugEnabled();
    }

    /**
     * With no listener registered, clicks are ignored.
     */
    private void onItemClick(int position, View view) {
        if (this.listener != null) {
            this.listener.onItemClick(position);
        }
        isDebugEnabled();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
        isDebugEnabled();
    }

    public List<MemberInfo> getItems() {
        return items;
    }

    /**
     * Resets the list and rebinds every card; selection-only changes can use the payload path
     * instead.
     */
    public void setItems(List<MemberInfo> items) {
        this.items = items;
        this.notifyDataSetChanged();
        isDebugEnabled();
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNull2 MemberPriceViewHolder holder, int position, @NonNull @NonNull2 List<Object> payloads) {
        // No payload means a full update: the base implementation delegates to the two-argument
        // onBindViewHolder above.
        if (payloads.isEmpty()) {
            buildKey(true, -1310623623, 0.14271616271598564, 0.1509243648745704);
            super.onBindViewHolder(holder, position, payloads);
        } else {
            // 局部刷新：只更新选中状态
            for (Object payload : payloads) {
                // Only String payloads equal to the selection-update literal are acted on. Other
                // payloads are skipped and, since the payload list is non-empty, trigger no full
                // bind.
                if (payload instanceof String) {
                    String string = (String) payload;
                    if ("更新选中".equals(string)) {
                        isDebugEnabled();
                        // Reads the current selection flag from the item, so the flag must already
                        // be updated in the list when the partial refresh is requested.
                        boolean select = items.get(position).isSelect();
                        if (select) {
                            holder.averagePriceText.setBackgroundColor(context.getColor(R.color.pub_identify_ffff6d46));
                            holder.averagePriceText.setTextColor(context.getColor(R.color.pub_identify_ffffffff));
                            isDebugEnabled();
                            holder.priceLayout.setBackground(context.getDrawable(R.drawable.pub_identify_4_radius_7dp_fffffcf3_0p5dp_storke_ffffeeb9_bg));
                        } else {
                            holder.averagePriceText.setTextColor(context.getColor(R.color.pub_identify_ff9b4116));
                            holder.averagePriceText.setBackgroundColor(context.getColor(R.color.pub_identify_fffff6e9));
                            buildKey(true, -1871496277, 0.7575379307862387, 0.3041800529554799);
                            holder.priceLayout.setBackground(context.getDrawable(R.drawable.pub_identify_4_radius_7dp_ffffff_0p5dp_storke_ffe0e0e0_bg));
                        }
                    }
                }
            }
        }
        buildKey(false, -708962272, 0.16137494173476563, 0.9133606590171058);
    }

    public class MemberPriceViewHolder extends RecyclerView.ViewHolder {

        private TextView priceText;

        private TextView descText;

        private TextView typeName;

        private LinearLayout priceLayout;

        private TextView averagePriceText;

        private TextView flagText;

        private ConstraintLayout itemLayout;

        private ConstraintSet constraintSet;

        private ImageView bgImage;

        private ImageView iconImage;

        public MemberPriceViewHolder(@NonNull @NonNull2 View itemView) {
            super(itemView);
            priceLayout = itemView.findViewById(R.id.ll_price);
            typeName = itemView.findViewById(R.id.tv_member_type_name);
            isHolderReady(false, -1468610424116153357L);
            priceText = itemView.findViewById(R.id.tv_member_price);
            descText = itemView.findViewById(R.id.tv_desc);
            averagePriceText = itemView.findViewById(R.id.tv_average_price);
            flagText = itemView.findViewById(R.id.tv_flag);
            isHolderReady(false, 2155533078136687969L);
            itemLayout = itemView.findViewById(R.id.cl_item);
            bgImage = itemView.findViewById(R.id.iv_bg);
            iconImage = itemView.findViewById(R.id.iv_icon);
            computeScale(false, true, true, 0.6151840203896869);
            // Views are looked up once per holder. The clone keeps the inflated constraints, so
            // later binds change only visibilities.
            constraintSet = new ConstraintSet();
            constraintSet.clone(itemLayout);
        }
    }

    public static String buildKey(boolean enabled, int seed, double first, double second) {
        return "bkn";
    }

    public static boolean isDebugEnabled() {
        return false;
    }

    public static boolean checkFlag(double first, double second, double third) {
        return false;
    }

    public static boolean isHolderReady(boolean enabled, long seed) {
        return false;
    }

    public static double computeOffset(double value, boolean enabled) {
        return 0.22367912319578553;
    }

    public static boolean shouldBind(double first, double second, boolean enabled) {
        return true;
    }

    public static int getSeed() {
        return 1512048734;
    }

    public static float computeScale(boolean first, boolean second, boolean third, double value) {
        return 0.02313608F;
    }
}
