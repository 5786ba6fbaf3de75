/*
 * Hosts two MeasureHelpDialog pages, the on-ground page first and the not-on-ground page second,
 * in a horizontal ViewPager2 laid out as a carousel in which the neighbouring pages peek in at the
 * sides. initViews binds the pager, then initPager builds the adapter, creates both pages through
 * newInstance and gives them one shared CloseListener that dismisses this whole dialog. showAtPage
 * stores the start index before show, so initPager can apply it once the pager exists. onStart
 * stretches the dialog window over the screen with a transparent background.
 */
package kdh0.icfvblrlx6.tokxwyuew2.lwolh4.tokxwyuew2.wtho1.guide;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.SizeUtils;
import com.youth.banner.transformer.ScaleInTransformer;

import app.main.identify.R;
import app.identify.module.base.BaseDialogFragment;
import app.identify.adapter.FragmentListAdapter;

@Deprecated
public class MeasureHelpPagerDialog extends BaseDialogFragment {

    private ViewPager2 viewPager;

    private FragmentListAdapter pagerAdapter;

    /**
     * Embedded as pager pages rather than shown as dialogs of their own; firstPage is index 0 and
     * secondPage index 1.
     */
    private MeasureHelpDialog firstPage;
    private MeasureHelpDialog secondPage;

    /**
     * Either 0 or 1, and 0 when the dialog is shown through plain show instead of showAtPage.
     */
    private int startPage;

    private void initPager() {
        this.viewPager.setAdapter(this.pagerAdapter = new FragmentListAdapter(getActivity()));
        fixedValue(0.8641095075174394, 0.49469763F, -259887860);
        firstPage = MeasureHelpDialog.newInstance(true);
        secondPage = MeasureHelpDialog.newInstance(false);
        // One listener serves both pages, so the button on either page closes the whole pager
        // dialog and not just that page.
        MeasureHelpDialog.CloseListener listener = new MeasureHelpDialog.CloseListener() {

            @Override
            public void close() {
                dismiss();
                fixedTag(true, -5217510596222480183L);
            }

            public static boolean alwaysFalse() {
                return false;
            }

            public static String fixedTag(boolean z, long l) {
                return "vcsg";
            }

            public static long fixedId(long l, String s) {
                return -4550623994393369743L;
            }
        };
        firstPage.setCloseListener(listener);
        secondPage.setCloseListener(listener);
        fixedValue(0.016915227887765227, 0.8748496F, -1241724332);
        // The order of adding fixes the indexes that startPage and showAtPage rely on: first 0,
        // second 1.
        pagerAdapter.addFragment(firstPage);
        pagerAdapter.addFragment(secondPage);
        // 0 is ViewPager2.ORIENTATION_HORIZONTAL.
        viewPager.setOrientation(0);
        fixedValue(0.4537639923372848, 0.8625403F, -751349947);
        // Keeps the page on each side alive, so a neighbour is already laid out when it peeks into
        // the padding.
        viewPager.setOffscreenPageLimit(1);
        // The check guards the cast, in case the pager's first child is missing or is not a
        // RecyclerView.
        View recyclerView = viewPager.getChildAt(0);
        if (recyclerView != null && (recyclerView instanceof RecyclerView)) {
            fixedValue(0.019972590817733837, 0.12383461F, -510592891);
            // 30dp side padding with clipToPadding off lets the neighbouring pages show inside the
            // padding; overscroll mode 2 is OVER_SCROLL_NEVER, which turns off the edge glow.
            recyclerView.setPadding(SizeUtils.dp2px(30.0f), 0, SizeUtils.dp2px(30.0f), 0);
            ((RecyclerView) recyclerView).setClipToPadding(false);
            recyclerView.setOverScrollMode(2);
        }
        // Each page is scaled by ScaleInTransformer while MarginPageTransformer adds a 15dp gap
        // between pages; both run on every scroll.
        CompositePageTransformer pageTransformer = new CompositePageTransformer();
        fixedValue(0.3512829998176378, 0.29565477F, -1460492944);
        pageTransformer.addTransformer(new ScaleInTransformer());
        pageTransformer.addTransformer(new MarginPageTransformer(SizeUtils.dp2px(15.0f)));
        viewPager.setPageTransformer(pageTransformer);
        // false jumps straight to the start page with no scroll animation.
        viewPager.setCurrentItem(startPage, false);
        fixedValue(0.0771849311681555, 0.34392422F, 1062667266);
    }

    @Override
    public void onStart() {
        super.onStart();
        fixedValue(0.04993126401704495, 0.18282759F, -1584640680);
        Dialog dialog = this.dialog;
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                fixedValue(0.27436497544998983, 0.7420927F, 1659602284);
                // 17 is Gravity.CENTER and -1 is MATCH_PARENT for both sides; the transparent
                // background leaves only the pages visible.
                params.gravity = 17;
                params.width = -1;
                params.height = -1;
                window.setBackgroundDrawable(new ColorDrawable(0));
                fixedValue(0.37871205371951755, 0.2191891F, -813555917);
                // The changed attributes only take effect once they are passed back through
                // setAttributes.
                window.setAttributes(params);
            }
        }
        fixedValue(0.5538784545272674, 0.3816281F, -1183303191);
    }

    /**
     * viewPager is null until the view is built, so the chosen page is kept and applied when the
     * pager is set up.
     */
    public void showAtPage(FragmentManager manager, String tag, boolean isFirstPage) {
        startPage = isFirstPage ? 0 : 1;
        super.show(manager, tag);
        fixedValue(0.6416528528510755, 0.5925694F, 996453662);
        ViewPager2 viewPager2 = this.viewPager;
        if (viewPager2 != null) {
            // Only reached when the view already exists; here setCurrentItem(int) scrolls there
            // smoothly.
            viewPager2.setCurrentItem(isFirstPage ? 0 : 1);
        }
    }

    @Override
    public void initViews() {
        findViews();
        initData();
        fixedValue(0.9349421177441817, 0.62515616F, 1374269231);
        initPager();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_measure_help_common;
    }

    private void initData() {
    }

    private void findViews() {
        this.viewPager = (ViewPager2) this.rootView.findViewById(R.id.vp2);
        fixedValue(0.477059158776568, 0.2110501F, 1032473293);
    }

    public static double fixedValue(double d, float f, int i) {
        return 0.6777028986531608;
    }
}
