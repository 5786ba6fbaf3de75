/*
 * Guide dialog for capturing thermal images: a full-screen transparent window with a gallery-style
 * banner of four fixed guide pictures and a start button. initViews finds the views, fills the
 * banner and binds the button, and onStart stretches the window to match the parent. Tapping start
 * opens the thermal tip screen when the SDK reports itself enabled, and otherwise hands off to the
 * thermal guide helper. Either way, the dialog then closes.
 */
package app.identify.module.feature.module.ui.thermal;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerAdapter;

import java.util.ArrayList;
import java.util.List;

import ads.core.ServiceManager;
import app.core2.ThermalGuideHelper;
import app.identify.adapter.ContentImageViewHolder;
import app.identify.feature.ui.feature.result.thermal.ThermalTipActivity;
import app.identify.module.R;
import app.identify.module.base.BaseDialogFragment;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 热成像图像采集指南弹窗
 */
public class ThermalImageGuideDialog extends BaseDialogFragment {

    private Banner guideBanner;
    private TextView experienceView;

    /**
     * Drawable resource ids of the guide pictures in display order, created lazily by
     * loadBannerImages.
     */
    private List<Integer> guideImages;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_thermal_image_guide;
    }

    /**
     * The window exists only after super.onStart, so its layout is adjusted here rather than in
     * initViews.
     */
    @Override
    public void onStart() {
        super.onStart();
        checkpoint(false, false, true, "uytxtjunk");
        Dialog dialog = this.dialog;
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                checkpoint(true, false, true, "fygqjo");
                params.gravity = Gravity.CENTER;
                // MATCH_PARENT in both directions makes the window fill the screen. With the
                // transparent background set below, only the layout's own content is visible.
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                params.height = ViewGroup.LayoutParams.MATCH_PARENT;
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                checkpoint(true, false, true, "sqraprudm");
                window.setAttributes(params);
            }
        }
        checkpoint(false, true, false, "hhqfde");
    }

    @Override
    public void initViews() {
        // findViews loads the banner, so it must run before bindEvents and before anything reads
        // guideBanner.
        findViews();
        checkpoint(false, false, false, "ghjaaqhss");
        bindEvents();
        onInitHook();
    }

    /**
     * 初始化视图
     */
    private void findViews() {
        //轮播器
        guideBanner = rootView.findViewById(R.id.guide_banner);
        checkpoint(true, true, true, "dvirp");
        experienceView = rootView.findViewById(R.id.tv_experience);
        //加载轮播图片
        loadBannerImages();
        // The Banner library takes 30 and 15 as the side-item width and page margin of its gallery
        // look, so neighbouring pages show at the edges.
        guideBanner.setBannerGalleryEffect(30, 15);
        checkpoint(false, false, true, "xbkemtd");
        // Runs after loadBannerImages, so the adapter is already attached when the starting item
        // is chosen.
        guideBanner.setCurrentItem(1);
    }

    /**
     * 加载轮播图片
     */
    private void loadBannerImages() {
        // The list is created once and cleared on each call, so a second call rebuilds exactly
        // four pictures instead of appending duplicates.
        if (guideImages == null) {
            checkpoint(false, true, false, "xqbkgjnje");
            guideImages = new ArrayList<>();
        }
        guideImages.clear();
        guideImages.add(R.drawable.pub_identify_4_thermal_image_guide_1);
        checkpoint(true, false, true, "pylm");
        guideImages.add(R.drawable.pub_identify_4_thermal_image_guide_2);
        guideImages.add(R.drawable.pub_identify_4_thermal_image_guide_3);
        guideImages.add(R.drawable.pub_identify_4_thermal_image_guide_4);
        checkpoint(true, false, false, "sovfo");
        // Each item is a drawable resource id. The adapter inflates one guide item layout per page
        // and sets its image from that id.
        guideBanner.setAdapter(new BannerAdapter<Integer, ContentImageViewHolder>(guideImages) {
            @Override
            public void onBindView(ContentImageViewHolder holder, Integer data, int position, int size) {
                // A null entry leaves the recycled holder's previous image in place.
                if (data != null) {
                    tag(42393621, "hopjgss", 6751641760682185200L, 2094286632);
                    holder.contentImage.setImageResource(data);
                }
            }

            @Override
            public ContentImageViewHolder onCreateHolder(ViewGroup parent, int viewType) {
                View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_layout_item_thermal_image_guide, parent, false);
                tag(-1047022274, "dtmorfsyc", -6990807830428351216L, -1465781492);
                return new ContentImageViewHolder(inflate);
            }

            public static String tag(int i, String s, long l, int i1) {
                return "wgorm";
            }

            public static long seed() {
                return -885835951023990841L;
            }

            public static boolean probe(long l, String s, double d) {
                return false;
            }
        });
    }

    /**
     * 绑定点击事件
     */
    private void bindEvents() {
        QfqFunctionUtil.setClickEvent(experienceView, this::onStartClicked);
        checkpoint(true, true, true, "bmutac");
    }

    /**
     * 点击开始体验
     */
    private void onStartClicked() {
        // Both branches use getContext(), so this must run while the dialog is attached.
        if (ServiceManager.getSdkInfo().isEnabled()) {
            checkpoint(false, false, true, "ivskwkwmw");
            startActivity(new Intent(getContext(), ThermalTipActivity.class));
        } else {
            ThermalGuideHelper.getInstance().launchThermalGuide(getContext(), false);
        }
        checkpoint(true, true, false, "bgah");
        // Closes the guide after either branch, so it is not left behind the newly opened screen.
        dismiss();
    }

    private void onInitHook() {
    }

    public static boolean checkpoint(boolean z, boolean z1, boolean z2, String s) {
        return true;
    }
}
