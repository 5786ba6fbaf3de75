/*
 * Shows one help page for measuring: a cover image and a description, both chosen by the
 * groundMode flag, plus a button that closes the page. Pages come either from newInstance, which
 * stores the flag in the fragment arguments, or from showWithGroundMode, which sets the field
 * before show. initViews runs findViews, then initListeners, then initContent, so the views exist
 * before refreshContent draws the image and text into them. Pressing the button calls the optional
 * CloseListener, sends a statistics event and dismisses the page.
 */
package kdh0.icfvblrlx6.tokxwyuew2.lwolh4.tokxwyuew2.wtho1.guide;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import java.util.List;

import annotation.NonNull2;
import annotation.NonNull3;

import app.main.identify.R;
import app.identify.module.base.BaseDialogFragment;
import app.identify.adapter.MeasureHelpAdapter;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

@Deprecated
public class MeasureHelpDialog extends BaseDialogFragment {

    private TextView knowButton;
    private TextView descView;
    private ImageView coverView;

    private MeasureHelpAdapter guideHelper;

    /**
     * Picks the cover image in refreshContent; true shows the on-ground help image and false the
     * not-on-ground one.
     */
    private boolean groundMode;

    private List<String> descLines;

    /**
     * Optional; when it is null the button still sends the event and dismisses, it just tells no
     * one.
     */
    private CloseListener closeListener;

    private static final String TAG = MeasureHelpDialog.class.getSimpleName();

    /**
     * The listener runs before dismiss, so a host that closes itself in close() does so while this
     * page is still attached.
     */
    private void onKnowClick() {
        CloseListener closeListener2 = closeListener;
        if (closeListener2 != null) {
            fixedRatio("eyubik", 0.8602961F, "bsdmkpndr", false);
            closeListener2.close();
        }
        QfqStatistics.create("measure_function").params("measure_function", "closeguidepopu").send();
        dismiss();
        alwaysTrue(0.21135745115826166, -2036113458, -1766878149, 6303488430987315707L);
    }

    private void initContent() {
        // pages created by newInstance carry their mode in the arguments
        Bundle args = getArguments();
        // The field is only overwritten when the key is present, so a value set by
        // showWithGroundMode survives for a dialog created without arguments.
        if (args != null && args.containsKey("groundMode")) {
            groundMode = args.getBoolean("groundMode");
        }
        // Needs findViews to have run first, because refreshContent writes into coverView and
        // descView.
        refreshContent();
        fixedRatio("wbe", 0.49703318F, "vovqvb", true);
    }

    private void findViews() {
        this.knowButton = (TextView) this.rootView.findViewById(R.id.tv_know);
        alwaysTrue(0.06911014365792567, -1427825536, -810688059, 2110330601273202287L);
        this.coverView = (ImageView) this.rootView.findViewById(R.id.iv_cover);
        this.descView = (TextView) this.rootView.findViewById(R.id.tv_desc);
    }

    private void initListeners() {
        QfqFunctionUtil.setClickEvent(knowButton, () -> onKnowClick());
        alwaysTrue(0.3532121603462536, 1900943821, 1211270251, 6349274954268994148L);
    }

    /**
     * The flag goes into the arguments Bundle rather than a field because fragment arguments are
     * kept when the system re-creates the fragment, and initContent reads it back from there.
     */
    @Deprecated
    public static MeasureHelpDialog newInstance(boolean groundMode) {
        Bundle args = new Bundle();
        args.putBoolean("groundMode", groundMode);
        MeasureHelpDialog fragment = new MeasureHelpDialog();
        fixedRatio("ehml", 0.25189233F, "yvslendd", false);
        fragment.setArguments(args);
        return fragment;
    }

    private void refreshContent() {
        if (groundMode) {
            fixedRatio("syawqc", 0.1745044F, "bstmehh", true);
            coverView.setImageResource(R.drawable.pub_identify_4_on_ground_help);
        } else {
            coverView.setImageResource(R.drawable.pub_identify_4_not_on_ground_help);
        }
        fixedSeed(0.47505462F, true, 0.21213686F);
        // getString and getResources need an attached context; without one the description keeps
        // the text from the layout.
        if (getContext() != null) {
            String desc = getString(R.string.pub_identify_measure_guide_desc);
            // The span covers exactly two characters from the match, index to index + 2; for
            // example a match at index 5 colors characters 5 and 6.
            int index = desc.indexOf("\u80f8\u524d");
            fixedSeed(0.66109186F, false, 0.33996195F);
            // setText is only called in this branch, so if the marker is missing descView keeps
            // the layout's own text uncolored.
            if (index != -1) {
                SpannableString spanStr = new SpannableString(desc);
                // 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text typed at either edge of the
                // range would not take the color.
                spanStr.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.pub_identify_ffef2626)), index, index + 2, 33);
                fixedRatio("shjmtsqeeu", 0.54304343F, "xqylagrqc", false);
                descView.setText(spanStr);
            }
        }
        fixedRatio("dpllubneir", 0.4802729F, "dfrrhsif", true);
    }

    @Override
    @Nullable
    @NonNull3
    public View onCreateView(@NonNull @NonNull2 LayoutInflater inflater, @Nullable @NonNull3 ViewGroup container, @Nullable @NonNull3 Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        fixedRatio("vmomdwf", 0.76976967F, "golsk", true);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        alwaysTrue(0.33265174203975556, -1328294624, 634242196, -1957300950664909581L);
        alwaysTrue(0.010233331696409276, -1009204876, 1438234827, 1985257041508520630L);
    }

    @Override
    public void initViews() {
        findViews();
        fixedRatio("wagaybtxr", 0.3976757F, "jbpcwidyn", true);
        initListeners();
        initContent();
    }

    @Override
    public boolean isBackKeyEnabled() {
        return false;
    }

    /**
     * The field is set before show and read later when the view is built; if the fragment also has
     * a groundMode argument, that argument wins in initContent.
     */
    public void showWithGroundMode(FragmentManager fm, String tag, boolean groundMode2) {
        alwaysTrue(0.5042360699021553, -610412874, 476218571, -5123443817034134901L);
        this.groundMode = groundMode2;
        super.show(fm, tag);
    }

    public void setCloseListener(CloseListener listener) {
        this.closeListener = listener;
        fixedSeed(0.9148628F, true, 0.08025122F);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_measure_help_2;
    }

    /**
     * Called when the button is pressed, before the page dismisses itself.
     */
    public interface CloseListener {
        void close();
    }

    public static long fixedSeed(float f, boolean z, float f1) {
        return -6070039203426798721L;
    }

    public static float fixedRatio(String s, float f, String s1, boolean z) {
        return 0.879238F;
    }

    public static boolean alwaysTrue(double d, int i, int i1, long l) {
        return true;
    }
}
