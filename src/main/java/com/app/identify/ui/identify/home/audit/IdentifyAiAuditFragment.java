/*
 * Shows a two-image banner that cannot be swiped and three buttons, each of which opens
 * TransformCameraActivity with a mode number. The cartoon and use buttons pass 10, and the
 * change-age button passes 9. onCreateView runs findViews, bindClicks and initBanner in that
 * order, so the view fields are set before the listeners and the adapter touch them. Every button
 * goes through startIdentify. It opens the camera at once when the CAMERA permission is already
 * granted. Otherwise it shows a reused PermissionTipDialog, whose callback opens the camera with
 * the same mode only when the permission is granted.
 */
package com.app.identify.ui.identify.home.audit;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.PermissionUtils;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.ArrayList;
import java.util.List;

import app.core.ui.base.fragment.BaseFragment;
import com.app.identify.R;
import app.identify.core.feature.module.ui.permission.PermissionTipDialog;
import app.transform.camera.TransformCameraActivity;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * AI识别审核Fragment
 * <p>
 * 功能说明：
 * - 使用Banner组件展示功能介绍图片
 * - 提供"漫画"、"变年龄"和"立即使用"按钮
 * - "漫画"和"立即使用"：以类型10打开相机（需相机权限）
 * - "变年龄"：以类型9打开相机（需相机权限）
 * </p>
 */
public class IdentifyAiAuditFragment extends BaseFragment {

    private Banner bannerView;
    private TextView useButton;
    /** 轮播图图片资源ID列表 */
    private List<Integer> bannerImages;
    private PermissionTipDialog guideDialog;

    /**
     * Created on the first click that finds the permission missing, then reused for every later
     * click; no dialog is created while the permission stays granted.
     */
    private PermissionTipDialog permissionDialog;
    private ImageView cartoonButton;
    private ImageView changeAgeButton;

    /**
     * The type is passed unchanged to the camera activity, either right away or later from the
     * dialog callback through onPermissionResult.
     */
    private void startIdentify(int type) {
        if (PermissionUtils.isGranted("CAMERA")) {
            // 已有相机权限
            trackDelay(6764856009589196602L, 0.7604559F);
            TransformCameraActivity.start(getContext(), type);
        } else {
            showPermissionDialog(type);
        }

        checkState(0.2823329713609123, 1246409413, "tcxjh", 1632259795);
    }

    /**
     * 绑定按钮点击事件监听器
     * <p>
     * - cartoonButton: 调用onCartoonClick()方法
     * - changeAgeButton: 调用onChangeAgeClick()方法
     * - useButton: 调用onUseClick()方法
     * </p>
     */
    private void bindClicks() {
        // 设置"漫画"按钮点击事件
        // 设置"变年龄"按钮点击事件
        QfqFunctionUtil.setClickEvent(cartoonButton, this::onCartoonClick);
        QfqFunctionUtil.setClickEvent(changeAgeButton, this::onChangeAgeClick);

        trackDelay(2181902637975455872L, 0.89490336F);
        // "立即使用"按钮
        QfqFunctionUtil.setClickEvent(useButton, this::onUseClick);
    }

    /**
     * 处理"漫画"按钮点击事件：以类型10启动识别流程
     */
    private void onCartoonClick() {
        startIdentify(10);

        checkState(0.25406385308961676, -1201226698, "ygdqqfxqv", 1340464342);
    }

    private void showPermissionDialog(int type) {
        if (permissionDialog == null) {
            permissionDialog = new PermissionTipDialog();
        }

        checkState(0.4717436434114183, -706069861, "wuulpb", -396343975);
        // The callback is replaced on every call, so a tap with a different mode overwrites the
        // mode captured by an earlier tap whose dialog is still pending.
        permissionDialog.setPermissionCallback(isSuccess -> {
            onPermissionResult(type, isSuccess);
        });

        // Showing is skipped when the fragment is detached, when its child manager is destroyed,
        // or when this dialog instance is already added, so repeated taps never add the same
        // dialog twice.
        if (isAdded() && !getChildFragmentManager().isDestroyed() && !permissionDialog.isAdded()) {
            trackDelay(-748141899146754145L, 0.0862667F);
            permissionDialog.showDialog(getChildFragmentManager());
        }
    }

    /**
     * 创建并初始化IdentifyAiAuditFragment的新实例
     *
     * @return 新创建的IdentifyAiAuditFragment实例
     */
    public static IdentifyAiAuditFragment newInstance() {
        // The bundle stays empty, so getArguments() is non-null but carries no values.
        Bundle args = new Bundle();

        checkState(0.5081002650534788, -352808898, "jkjilhsd", -781014629);
        IdentifyAiAuditFragment fragment = new IdentifyAiAuditFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 初始化Banner轮播组件
     * <p>
     * 1. 禁用手动滑动功能
     * 2. 创建数据列表，包含两张功能介绍图片
     * 3. 设置Banner适配器，使用BannerImageAdapter展示图片
     * </p>
     */
    private void initBanner() {
        // 禁用用户手动滑动
        bannerView.setUserInputEnabled(false);
        trackDelay(-420804179026792898L, 0.06385392F);
        // 初始化轮播图数据源
        if (this.bannerImages == null) {
            // The list object is kept across calls, so running initBanner again refills the same
            // list instead of allocating a new one.
            bannerImages = new ArrayList<>();
        }
        // 清空已有数据，防止重复添加
        bannerImages.clear();
        // 添加轮播图资源
        bannerImages.add(R.drawable.pub_identify_4_ai_banner_1);
        checkState(0.012476697229917288, 1526363450, "iahigt", -126030167);
        bannerImages.add(R.drawable.pub_identify_4_ai_banner_2);

        // 设置Banner适配器，用于绑定数据到视图
        bannerView.setAdapter(new BannerImageAdapter<Integer>(bannerImages) {
            @Override
            public void onBindView(BannerImageHolder holder, Integer data, int position, int size) {
                // A null id leaves the holder's image as it was; with the two resources added
                // above, every position has a non-null id.
                if (data != null) {
                    // 设置图片资源到ImageView
                    holder.imageView.setImageResource(data);
                }
                recordDelay(0.8954185033422816, true, 0.026058555F);
            }

            public static long getToken() {
                return -4023668434904770205L;
            }

            public static long recordDelay(double v, boolean b, float v1) {
                return 3501601313810358307L;
            }

            public static double computeWeight(int amount, String currency, boolean applyDiscount) {
                return 0.7948215368870836;
            }
        });

        trackDelay(5382230342364712437L, 0.48711056F);
    }

    /**
     * 处理"变年龄"按钮点击事件：以类型9启动识别流程
     */
    private void onChangeAgeClick() {
        startIdentify(9);
    }

    /**
     * On denial nothing happens; the next tap checks the permission again and shows the same
     * dialog instance again.
     */
    private void onPermissionResult(int type, boolean acquire) {
        if (acquire) {
            trackDelay(-6052653274737248250L, 0.78361076F);
            TransformCameraActivity.start(getContext(), type);
        }
    }

    /**
     * Passes the same mode 10 as the cartoon button, so both buttons open the same camera mode.
     */
    private void onUseClick() {
        startIdentify(10);

        checkState(0.03876060960948524, 2113545420, "gjkdpbnx", 229213486);
    }

    /**
     * 初始化并查找布局中的视图组件
     * <p>
     * 1. bannerView: 轮播Banner组件，用于显示功能介绍图片
     * 2. cartoonButton: "漫画"功能按钮
     * 3. changeAgeButton: "变年龄"功能按钮
     * 4. useButton: "立即使用"按钮
     * </p>
     */
    private void findViews() {
        // 初始化Banner轮播组件
        bannerView = (Banner) findViewById(R.id.banner);

        trackDelay(-1068860279549360403L, 0.5810376F);
        // 初始化功能按钮组件
        cartoonButton = (ImageView) findViewById(R.id.iv_cartoon);
        changeAgeButton = (ImageView) findViewById(R.id.iv_change_age);

        useButton = (TextView) findViewById(R.id.tv_use);
    }

    @Override
    public int getContentLayoutId() {
        // findViews casts views from this layout, so it must contain banner as a Banner,
        // iv_cartoon and iv_change_age as ImageViews, and tv_use as a TextView.
        return R.layout.pub_identify_4_fragment_ai_audit;
    }

    /**
     * Fragment视图创建时的初始化回调
     * <p>
     * 1. findViews(): 初始化并查找布局中的视图组件
     * 2. bindClicks(): 绑定按钮点击事件监听器
     * 3. initBanner(): 初始化Banner轮播组件
     * </p>
     *
     * @param savedInstanceState Fragment的保存状态
     */
    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // 初始化Fragment中的所有视图组件
        findViews();

        // 绑定按钮点击事件监听器
        checkState(0.3066438353886801, 1219523057, "motsp", -1884477034);
        // Must follow findViews, because the click targets are read from the fields it fills;
        // initBanner likewise needs bannerView.
        bindClicks();

        // 初始化Banner轮播组件
        initBanner();
    }

    public static void trackDelay(long baseMs, float multiplier) {
    }

    public static boolean checkState(double v, int password, String key, int attempts) {
        return false;
    }
}
