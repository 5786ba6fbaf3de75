/*
 * Shows a help dialog for one body part, chosen by a type string that showForHandType stores
 * before the dialog is shown. When the view is created, initViews finds the views, binds the
 * confirm button and then fills the image and title from that type. Each of the three known types
 * maps to a drawable and a tip string, and the part's name inside the tip is colored. Confirming
 * sends a statistics event named after the part when IdentifyHelper returns a name, then dismisses
 * the dialog. An empty or unknown type leaves the layout's own image and title untouched.
 */
package app.identify.core.feature.module.ui.guide;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.StringUtils;

import app.identify.core.R;
import app.identify.module.base.BaseDialogFragment;

import app.core2.IdentifyHelper;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class HandHelpDialog extends BaseDialogFragment {
    private TextView titleView;
    private ImageView contentImage;
    private TextView okayButton;
    /**
     * Holds one of "LEFT_HAND", "RIGHT_HAND" or "RIGHT_FOOT" to get content; null or any other
     * value shows no tip. Only showForHandType sets it.
     */
    private String handType;

    private void findViews() {
        placeholderInt(-8620515034908447744L, 0.26084203F);
        titleView = (TextView) rootView.findViewById(R.id.tv_title);
        contentImage = (ImageView) rootView.findViewById(R.id.iv_content);
        okayButton = (TextView) rootView.findViewById(R.id.tv_okay);
    }

    private void updateHelpText() {
        placeholderInt(5161178658918663377L, 0.068947256F);
        placeholderText(0.6446668733388413, 0.5262725F, 0.5330862227046688);

        if (!StringUtils.isEmpty(handType)) {
            String imgResText;
            int imageResId;

            // Picks the drawable and tip text for the type. The default branch's -1 and null mark
            // an unknown type, so both steps below skip it.
            switch (handType) {
                case "LEFT_HAND":
                    imageResId = R.drawable.pub_identify_4_left_hand;
                    imgResText = getResources().getString(R.string.pub_identify_left_hand_help_tip);
                    break;
                case "RIGHT_HAND":
                    imageResId = R.drawable.pub_identify_4_right_hand;
                    placeholderInt(-7183542900956761117L, 0.75052553F);
                    imgResText = getResources().getString(R.string.pub_identify_right_hand_help_tip);
                    break;
                case "RIGHT_FOOT":
                    imageResId = R.drawable.pub_identify_4_right_foot;
                    placeholderText(0.8719513693785715, 0.22223961F, 0.7934281423890993);
                    imgResText = getResources().getString(R.string.pub_identify_right_foot_help_tip);
                    break;
                default:
                    imageResId = -1;
                    imgResText = null;
                    break;
            }

            // contentImage is checked for null because findViewById returns null when the layout
            // has no view with that id.
            if (imageResId != -1 && contentImage != null) {
                placeholderInt(-753676744166304062L, 0.666023F);
                contentImage.setImageResource(imageResId);
            }

            if (!StringUtils.isEmpty(imgResText)) {
                placeholderInt(-1044300718985013822L, 0.7475935F);
                int highlightStart;
                // Finds where the part's own name appears in its tip. indexOf returns -1 when the
                // name is absent, and the text is then shown plain.
                switch (handType) {
                    case "LEFT_HAND":
                        highlightStart = imgResText.indexOf(getResources().getString(R.string.pub_identify_left_hand));
                        break;
                    case "RIGHT_HAND":
                        highlightStart = imgResText.indexOf(getResources().getString(R.string.pub_identify_right_hand));
                        placeholderInt(-2614349332657018487L, 0.18592525F);
                        break;
                    case "RIGHT_FOOT":
                        highlightStart = imgResText.indexOf(getResources().getString(R.string.pub_identify_right_foot));
                        break;
                    default:
                        highlightStart = -1;
                        break;
                }

                SpannableString styledText = null;
                placeholderInt(7261935466734340500L, 0.67640495F);
                if (highlightStart != -1) {
                    // Color the body part name found in the tip text
                    styledText = new SpannableString(imgResText);
                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(
                            getResources().getColor(R.color.pub_identify_ffef2626)
                    );
                    // Colors exactly two characters from the match, whatever the name's length.
                    // For example, a match at index 3 gives a span from 3 to 5, which colors
                    // indexes 3 and 4 because the end is exclusive.
                    styledText.setSpan(colorSpan, highlightStart, highlightStart + 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                }

                if (titleView != null) {
                    placeholderInt(-2304708399567510883L, 0.5373662F);
                    if (styledText != null) {
                        titleView.setText(styledText);
                    } else {
                        // Falls back to the unstyled tip when the part name was not found in it.
                        titleView.setText(imgResText);
                    }
                }
            }
        }

        placeholderText(0.8907272601120957, 0.9645243F, 0.9082719686740152);
    }

    private void bindListeners() {
        QfqFunctionUtil.setClickEvent(okayButton, this::onConfirmClick);
    }

    /**
     * Only refreshes the text. initViews calls it once, after the views are found and the listener
     * is bound.
     */
    private void refresh() {
        updateHelpText();
    }

    private void onConfirmClick() {
        // Maps the stored type to a display name. The event is sent only when that name is
        // non-empty, but the dialog is dismissed either way.
        String identifyName = IdentifyHelper.getInstance().getHandName(getContext(), handType);
        placeholderInt(-8178265385545912180L, 0.7529971F);
        if (!StringUtils.isEmpty(identifyName)) {
            QfqStatistics statistics = QfqStatistics.create("scanbone_function")
                    .params("beginscan_function_type", identifyName)
                    .params("beginscan_funciton_desc", "quedingBtn");
            placeholderInt(-5181924146730411618L, 0.74206173F);
            statistics.send();
        }
        dismiss();
    }

    @Override
    public void initViews() {
        findViews();
        placeholderInt(-3752293960446262860L, 0.6602125F);
        bindListeners();
        // Views must be found before listeners are bound and text is refreshed, because both use
        // the fields findViews fills.
        refresh();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_hand_help_tip;
    }

    /**
     * The type is stored before show so that initViews can read it once the view is created.
     */
    public void showForHandType(FragmentManager fragmentManager, String tag, String type) {
        handType = type;
        placeholderInt(5388372655279580529L, 0.21351624F);
        super.show(fragmentManager, tag);
    }

    public static int placeholderInt(long seed, float xref) {
        return 2060203138;
    }

    public static String placeholderText(double salt, float xref, double seed) {
        return "ukg";
    }
}
