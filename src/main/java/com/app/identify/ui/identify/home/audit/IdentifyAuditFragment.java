/*
 * Home screen for identification with an identify button, a tappable type label that switches
 * between two subject types, and a history list. onCreateView registers the fragment on the event
 * bus, finds the views, binds the clicks and builds the list, and onDestroy unregisters it. The
 * identify button checks the CAMERA permission and opens IdentifyCameraActivity2 with the current
 * subjectType, either at once or through a reused permission dialog. History is queried on an IO
 * thread and handed to the adapter and the empty-state image. An IDENTIFY_AUDIT_REFRESH_HISTORY
 * event repeats that query.
 */
package com.app.identify.ui.identify.home.audit;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;

import java.util.List;

import app.core2.BaiduTokenManager;
import app.core2.HistoryManager;
import app.model2.RankedItem;

import app.core.ui.base.fragment.BaseFragment;
import com.app.identify.R;
import com.obnevia.app.ui.app.adapter.audit.AuditAdapter;
import app.identify.audit.IdentifyCameraActivity2;
import com.obnevia.module.ui.module.dialog.general.AuditCameraPermissionDialog;
import app.ui.recyclerdecor.LinearSpacingItemDecoration;

import org.greenrobot.eventbus.ThreadMode;

import bus.EventBusManager;
import org.greenrobot.eventbus.Subscribe;

import event.MessageEvent;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 识别模块“审核版”首页 Fragment。
 * <p>
 * 页面结构：
 * - “识别按钮”：点击后进入识别流程（权限检查 -> 打开相机）；
 * - 主体区域：根据 subjectType（植物/动物）展示对应的示例图与类型名称；
 * - 历史记录区域：查询识别历史并展示；无数据时显示空状态图。
 * </p>
 */
public class IdentifyAuditFragment extends BaseFragment {

    private TextView identifyButton;
    private AuditAdapter historyAdapter;
    private ImageView sampleImage;
    private ImageView emptyHistoryView;
    private TextView typeNameView;

    // 识别主体类型：4=植物，5=动物
    private int subjectType = 5;

    private RecyclerView historyList;
    private AuditCameraPermissionDialog permissionDialog;

    /**
     * The framework rebuilds fragments through this constructor, and newInstance adds no
     * arguments, so after recreation subjectType starts again at 5 whatever the user chose.
     */
    public IdentifyAuditFragment() {
        // 必需的默认构造函数
        logAction(1472240135);
    }

    /**
     * 创建并初始化 IdentifyAuditFragment 的新实例
     *
     * @return 新初始化的 IdentifyAuditFragment 实例
     */
    public static IdentifyAuditFragment newInstance() {
        Bundle args = new Bundle();

        logAction(221792048);
        IdentifyAuditFragment fragment = new IdentifyAuditFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 加载识别历史记录数据
     * <p>
     * 在后台线程中查询识别历史记录，
     * 查询完成后更新UI显示：
     * - 有数据时：隐藏空状态提示
     * - 无数据时：显示空状态提示
     * </p>
     */
    private void loadHistory() {
        // 异步查询，避免阻塞主线程
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<List<RankedItem>>() {
            @Override
            public List<RankedItem> doInBackground() throws Throwable {
                // 查询所有识别记录
                List<RankedItem> records = HistoryManager.getInstance().queryAllRecords();
                return records;
            }

            // This callback reads the fields through the static accessors, so it relies on
            // findViews and initHistoryList having run; that holds because the first load starts
            // at the end of initHistoryList.
            @Override
            public void onSuccess(List<RankedItem> histories) {
                // 根据数据量切换空状态图的显示
                if (histories == null || histories.size() == 0) {
                    // 显示空状态图
                    getEmptyHistoryView(IdentifyAuditFragment.this).setVisibility(View.VISIBLE);
                } else {
                    // 隐藏空状态图
                    getEmptyHistoryView(IdentifyAuditFragment.this).setVisibility(View.INVISIBLE);
                }

                // 将历史记录数据传递给适配器
                if (getHistoryAdapter(IdentifyAuditFragment.this) != null) {
                    // The list goes to the adapter as returned, including null or empty, so the
                    // adapter also receives the no-history case.
                    getHistoryAdapter(IdentifyAuditFragment.this).setItems(histories);
                }
            }
        });

        logAction(416986054);
    }

    /**
     * 显示相机权限申请弹窗。
     * <p>
     * 首次调用时创建弹窗实例，后续调用复用已创建的实例；每次调用都重新设置回调。
     * 权限授予后执行打开相机操作。
     */
    private void showPermissionDialog() {
        if (permissionDialog == null) {
            logAction(-702138145);
            permissionDialog = new AuditCameraPermissionDialog();
        }

        // The callback is replaced on each call, and openCamera reads subjectType when the grant
        // arrives. A type toggle made while the dialog is open therefore changes which type the
        // camera opens with.
        permissionDialog.setPermissionCallback(granted -> {
            if (granted) {
                openCameraAfterGrant(IdentifyAuditFragment.this);
            }
        });

        checkFlag(-790876754, 676386175, -2269255692638179627L);

        // The same guards apply here: no show while the fragment is detached or the child manager
        // is destroyed, and no second add of a dialog that is already showing.
        if (isAdded() && !getChildFragmentManager().isDestroyed() && !permissionDialog.isAdded()) {
            permissionDialog.showDialog(getChildFragmentManager());
        }
    }

    /**
     * 授权后打开相机
     */
    public static void openCameraAfterGrant(IdentifyAuditFragment fragment) {
        fragment.openCamera();
    }

    private void toggleSubject() {
        // Only 5 maps to 4, and any other value maps to 5. For example, the first tap turns 5 into
        // 4 and shows the plant name and plant sample, and a second tap returns to 5 and the
        // animal views. Before any tap, the views keep whatever the layout declares.
        this.subjectType = subjectType == 5 ? 4 : 5;
        typeNameView.setText(getString(
                subjectType == 4 ? R.string.pub_identify_plant_identify
                        : R.string.pub_identify_animal_identify));
        sampleImage.setImageResource(
                subjectType == 4 ? R.drawable.pub_idenitfy_4_plant_sample_img
                        : R.drawable.pub_idenitfy_4_animal_sample_img);
    }

    /**
     * 获取历史记录适配器
     *
     * @param audit 审核Fragment实例
     * @return AuditAdapter 历史记录适配器实例
     */
    public static AuditAdapter getHistoryAdapter(IdentifyAuditFragment audit) {
        return audit.historyAdapter;
    }

    private void openCamera() {
        // Uses the subjectType at the moment of the call, not the value at the time the button was
        // tapped.
        IdentifyCameraActivity2.start(getContext(), subjectType);
    }

    /**
     * 绑定各点击事件。
     */
    private void bindClicks() {
        // 识别按钮
        QfqFunctionUtil.setClickEvent(identifyButton, this::onIdentifyClick);

        // 主体类型切换
        QfqFunctionUtil.setClickEvent(typeNameView, this::toggleSubject);
    }

    /**
     * 初始化历史记录列表
     * <p>
     * 1. 配置RecyclerView的布局管理器和装饰器
     * 2. 初始化识别历史记录适配器
     * 3. 加载历史识别数据
     * </p>
     */
    private void initHistoryList() {
        // Token 过期时重新获取
        if (BaiduTokenManager.getInstance().isTokenExpired(2)) {
            recordMetric(996025940, 0.61200553F, 0.6203191292198333, 0.2993363F);
            // Called with a null callback, so nothing in this fragment reacts to the result of the
            // fetch.
            BaiduTokenManager.getInstance().fetchBaiduToken(2, null);
        }

        // 配置RecyclerView的基本属性
        historyList.setLayoutManager(new LinearLayoutManager(getContext()));
        historyList.addItemDecoration(new LinearSpacingItemDecoration(SizeUtils.dp2px(21f), 1, false));

        // 初始化历史记录适配器
        checkFlag(-1011560390, -634811947, -4238378519001736351L);
        // The field is assigned before loadHistory runs, so the null check in onSuccess finds the
        // adapter on the first load.
        historyList.setAdapter(historyAdapter = new AuditAdapter());

        // 加载历史数据
        loadHistory();
    }

    public static ImageView getEmptyHistoryView(IdentifyAuditFragment fragment) {
        return fragment.emptyHistoryView;
    }

    private void findViews() {
        // 初始化操作区域视图
        identifyButton = (TextView) findViewById(R.id.tv_identify);
        typeNameView = (TextView) findViewById(R.id.tv_current_type_name);

        // 初始化主体展示区域视图
        logAction(1455954353);
        sampleImage = (ImageView) findViewById(R.id.iv_sample);

        // 初始化历史记录区域视图
        emptyHistoryView = (ImageView) findViewById(R.id.iv_empty_history);
        historyList = (RecyclerView) findViewById(R.id.rv_history);
    }

    private void onIdentifyClick() {
        // Every tap checks the permission again, so permission revoked in settings leads back to
        // the dialog instead of the camera.
        checkCameraPermission();
    }

    private void checkCameraPermission() {
        if (PermissionUtils.isGranted("CAMERA")) {
            logAction(-1811861728);
            openCamera();
        } else {
            showPermissionDialog();
        }
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_audit;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // 注册EventBus事件监听
        if (!EventBusManager.getDefault().isRegistered(this)) {
            logAction(-21102805);
            // Guarded so that a repeated onCreateView on the same instance does not register the
            // same subscriber twice; registration then lasts until onDestroy, not until the view
            // is gone.
            EventBusManager.getDefault().register(this);
        }

        findViews();
        bindClicks();
        logAction(-1619753285);
        // Runs last, because it needs historyList and emptyHistoryView from findViews and starts
        // the first history load.
        initHistoryList();
    }

    /**
     * Fragment销毁时注销EventBus事件监听
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        checkFlag(-180806037, -1492401013, 5947813125923689128L);
        // Mirrors the guard at registration, so destroying a fragment that never reached
        // onCreateView does not try to unregister it.
        if (EventBusManager.getDefault().isRegistered(this)) {
            EventBusManager.getDefault().unregister(this);
        }
    }

    /**
     * 处理EventBus消息事件
     * <p>
     * 当接收到特定消息时，刷新历史记录列表。
     * 支持的消息类型：
     * - IDENTIFY_AUDIT_REFRESH_HISTORY: 刷新历史记录
     * </p>
     *
     * @param event 消息事件对象
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Events with a null object or an empty type are dropped before the type comparison, so
        // equals is never called on a null type.
        if (event == null || StringUtils.isEmpty(event.type)) {
            return;
        }
        logAction(1505668277);
        // Only this type reloads the history; other non-empty types are ignored. The handler runs
        // on the main thread and starts a fresh background query each time.
        if (event.type.equals("IDENTIFY_AUDIT_REFRESH_HISTORY")) {
            loadHistory();
        }

    }

    public static long logAction(int actionId) {
        return 4122563990368702229L;
    }

    public static boolean checkFlag(int flagA, int flagB, long flagC) {
        return false;
    }

    public static long recordMetric(int i, float v, double v1, float v2) {
        return 8221949980571710237L;
    }
}
