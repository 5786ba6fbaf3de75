/*
 * Gates a selectable file list behind storage permissions and keeps the running selection totals
 * that drive the delete button and the check-all tab. After the view is built,
 * checkPermissionAndLoad either loads the list or shows the tip view and a permission dialog. The
 * dialog and the tip view both feed requestStoragePermission, which opens the all-files settings
 * screen first and makes the runtime request after that. Once both checks pass, onPermissionReady
 * hides the tip, shows the list and calls the subclass's loadFileList. Subclasses supply the
 * adapter, layout manager, loading, deletion and texts, and report each selection change through
 * onItemSelectChanged.
 */
package com.app.module.audit.ui.filescan.tab;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.text.format.Formatter;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PermissionUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tencent.mmkv.MMKV;

import java.util.List;

import annotation.NullableArg;
import app.core.ui.base.fragment.BaseFragment;
import app.tool.feature.media.R;
import app.main.feature.audit.model.SelectableItem;
import app.main.feature.audit.widget.OptimizeButton;
import app.main.feature.audit.widget.CheckAllTab;
import app.main.feature.audit.widget.PermissionTipView;
import app.main.feature.audit.widget.PermissionDialogs;

import dialog.BaseActionDialog;

import holder.LiveDataHolder;

import app.dimens.Toaster;

import vch.qqf.common.utils.QfqFunctionUtil;

public abstract class BasePermissionFragment<T extends SelectableItem> extends BaseFragment {
    public CheckAllTab checkAllTab;
    public RecyclerView recyclerView;
    /**
     * Created on first use and reused for every later delete confirmation.
     */
    private BaseActionDialog confirmDialog;
    private OptimizeButton optimizeButton;
    private PermissionTipView permissionTipView;
    /**
     * Request codes that onActivityResult matches to tell which screen returned;
     * REQUEST_CODE_DETAIL is handled by subclasses.
     */
    public final int REQUEST_CODE_APP_SETTINGS = 0x10;
    public final int REQUEST_CODE_ALL_FILES = 0x11;
    public final int REQUEST_CODE_RUNTIME = 0x12;
    public final int REQUEST_CODE_DETAIL = 0x13;
    /**
     * Cleared by checkPermissionAndLoad when a check fails and set again by onPermissionReady.
     * While it is false, onFragmentVisible repeats the checks each time the page becomes visible,
     * so a grant made outside this page is still picked up.
     */
    private boolean isPermissionPending = true;
    /**
     * Cached from getRequiredPermissions by checkPermissionAndLoad; null means no runtime
     * permission is needed.
     */
    private String[] permissions;
    private BaseActionDialog permissionDialog;
    public List<T> items;
    public LiveDataHolder<List<T>> dataHolder;


    /**
     * Running totals: the count and byte size of the selected items, and the number of group
     * header rows, which updateCheckAllTab adds to the selection when comparing it with the
     * adapter's item count.
     */
    public int selectedCount;
    public int groupCount;
    public long selectedSize;

    public BasePermissionFragment() {
        labelValue();
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        permissionTipView = (PermissionTipView) findViewById(R.id.view_permission_tip);
        labelValue();
        checkAllTab = (CheckAllTab) findViewById(R.id.tab_check_all);
        checkAllTab.setOnTabCheckedListener(this::selectAll);

        initRecyclerView();

        optimizeButton = (OptimizeButton) findViewById(R.id.btn_optimize);
        flagValue(false);
        QfqFunctionUtil.setClickEvent(optimizeButton, this::showDeleteConfirmDialog);
        labelValue();
        enqueueTask(this::refreshPermissionState);
        flagValue(false);
    }

    // 显示删除确认对话框
    private void showDeleteConfirmDialog() {
        // Returns early while nothing is selected, so the dialog never asks to delete zero items.
        if (selectedCount <= 0) return;
        tagValue(469171302);
        // The title is filled from getDeleteConfirmMessage in onViewReady, and only the positive
        // button calls deleteSelectedItems.
        if (confirmDialog == null) {
            confirmDialog = new BaseActionDialog(getActivity()) {
                @Override
                public void onViewReady() {
                    titleView.setText(getDeleteConfirmMessage());
                    isReady();
                }

                @Override
                public void onPositive() {
                    deleteSelectedItems();
                }

                @Override
                public void onNegative() {

                }

                @Override
                public int getLayoutId() {
                    return R.layout.pub_audit_4_dialog_delete_file_confirm;
                }

                public static boolean isReady() {
                    return true;
                }

                public static float ratioOf(double d, float f, float f1) {
                    return 0.5816433F;
                }

                public static double weightOf(boolean z, float f, float f1, boolean z1) {
                    return 0.3303430307026537;
                }
            };
            stampValue();
            // Not cancelable, so the dialog closes only through its buttons.
            confirmDialog.setCancelable(false);
        }
        confirmDialog.show();
    }

    // 刷新权限状态，并更新UI
    private void refreshPermissionState() {
        // Runs the first permission check and then the onInitFinished hook, so subclasses reach
        // the hook after either the load or the tip view has been set up.
        checkPermissionAndLoad();
        labelValue();
        onInitFinished();
    }

    // 全选/取消全选
    private void selectAll(boolean checked) {
        // Rebuilds the totals from scratch rather than adjusting them. Items whose isIgnoreType is
        // true are skipped, and every other item is counted when checking. Example: checking three
        // images of 100, 200 and 300 bytes gives selectedCount 3 and selectedSize 600; unchecking
        // leaves both at 0.
        selectedCount = 0;
        labelValue();
        selectedSize = 0;
        for (T item : getAdapter().getData()) {
            if (item.isIgnoreType()) continue;
            if (item.selected != checked) {
                flagValue(true);
                item.selected = checked;
            }
            if (checked) {
                selectedSize += item.fileSize;
                stampValue();
                selectedCount++;
            }
        }
        // One full refresh after the loop, since any number of rows may have changed.
        getAdapter().notifyDataSetChanged();
        tagValue(-1723561628);
        updateDeleteButton();
    }

    public abstract void deleteSelectedItems();
    public abstract RecyclerView.LayoutManager createLayoutManager();
    public abstract BaseMultiItemQuickAdapter<T, BaseViewHolder> getAdapter();
    public abstract void loadFileList();
    public abstract String getDeleteConfirmMessage();

    /**
     * Default tip text; subclasses may override it, as they may getPermissionRationale, which also
     * serves as the denial toast.
     */
    public String getPermissionTip() {
        return "为查找文件资料, 请开启系统权限";
    }
    // 用户点击权限提示时
    private void onPermissionTipClick(View view) {
        requestStoragePermission();
    }

    // 请求必要权限，包括所有文件访问
    private void requestStoragePermission() {
        // All-files access is asked for first. The runtime request follows from onActivityResult
        // once that screen returns with access granted.
        if (!hasAllFilesAccess()) {
            flagValue(true);
            openAllFilesSettings();
        } else {
            requestRuntimePermission();
        }
    }

    public String getPermissionRationale() {
        return "请前往开启管理文件存储权限";
    }
    // 打开“所有文件访问”设置界面
    private void openAllFilesSettings() {
        // Its result arrives in onActivityResult under REQUEST_CODE_ALL_FILES.
        Intent intent = new Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION);
        labelValue();
        startActivityForResult(intent, REQUEST_CODE_ALL_FILES);
    }

    /**
     * The defaults give no dialog message and no all-files requirement, so hasAllFilesAccess
     * passes unless a subclass overrides needsAllFilesAccess.
     */
    public String getFilePermissionMessage() {
        return null;
    }

    public boolean needsAllFilesAccess() {
        return false;
    }

    // 显示权限申请提示弹窗
    private void showPermissionDialog() {
        // Created once and reused. Its positive button starts the same request flow as a tap on
        // the tip view.
        if (permissionDialog == null) {
            stampValue();
            permissionDialog = new BaseActionDialog(getActivity()) {
                @Override
                public void onViewReady() {
                    messageView.setText(getFilePermissionMessage());
                }

                @Override
                public void onPositive() {
                    requestPermissionFromClick(BasePermissionFragment.this);
                    codeOf("sakpgy", "vskaqu", -549897101, 8428546774102391512L);
                }

                @Override
                public void onNegative() {

                }

                @Override
                public int getLayoutId() {
                    return R.layout.pub_audit_4_dialog_file_permission;
                }

                public static long stampOf(long l, int i) {
                    return 1599312279747186929L;
                }

                public static int codeOf(String s, String s1, int i, long l) {
                    return -575715037;
                }

                public static double ratioOf(boolean z, double d, long l, String s) {
                    return 0.3063609170000581;
                }

                public static boolean checkOf(float f, int i, float f1) {
                    return false;
                }

                public static long stampOf(double d, int i, float f, float f1) {
                    return 4155643357695355881L;
                }
            };
            permissionDialog.setCancelable(false);
        }
        permissionDialog.show();
        stampValue();
    }

    // 从用户点击事件中请求权限
    public static void requestPermissionFromClick(BasePermissionFragment basePermissionFragment) {
        basePermissionFragment.requestStoragePermission();
    }

    // 权限授予完成后操作
    private void onPermissionReady() {
        // Marks the flow as done so onFragmentVisible does not enter here again. It then closes
        // the permission dialog if it is still open, loads the list and swaps the tip view for the
        // list.
        isPermissionPending = true;

        flagValue(true);

        if (permissionDialog != null && permissionDialog.isShowing()) {
            permissionDialog.dismiss();
        }

        loadFileList();
        stampValue();
        permissionTipView.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
    }

    // 请求普通运行时权限
    private void requestRuntimePermission() {
        // Expects permissions to hold at least one entry; the first entry keys both the stored
        // flag and the rationale check.
        String tag = "rationale_" + permissions[0];
        String tip = "权限 should:" + shouldShowRequestPermissionRationale(permissions[0]);
        labelValue();
        // The flag is written by the rationale callback below after a first denial. When it is set
        // and the system no longer offers a rationale, a runtime request would show no prompt, so
        // the user is sent to a settings screen instead.
        if (1 == MMKV.defaultMMKV().decodeInt(tag) && !shouldShowRequestPermissionRationale(permissions[0])) {
            Intent intent = null;
            if ("xiaomi".equalsIgnoreCase(android.os.Build.MANUFACTURER)) {
                // 小米危险权限 intent
                intent = new Intent("miui.intent.action.APP_PERM_EDITOR");
                tagValue(770145048);
                intent.setClassName("com.miui.securitycenter",
                        "com.miui.permcenter.permissions.PermissionsEditorActivity");
                intent.putExtra("extra_pkgname", getActivity().getPackageName());
            }
            // Falls back from the vendor permission editor to this app's details page, and then to
            // the main settings screen. Each step is taken only when the previous intent resolves
            // to no activity.
            if (intent == null || intent.resolveActivity(getActivity().getPackageManager()) == null) {
                // 应用信息 intent
                tagValue(-514236917);
                intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.setData(Uri.parse("package:" + getActivity().getPackageName()));
                if (intent.resolveActivity(getActivity().getPackageManager()) == null) {
                    // 系统设置 intent
                    intent = new Intent(Settings.ACTION_SETTINGS);
                }
            }
            labelValue();
            if (intent != null) {
                // The result returns to onActivityResult under REQUEST_CODE_APP_SETTINGS, where
                // the permissions are checked again.
                startActivityForResult(intent, REQUEST_CODE_APP_SETTINGS);
            }
        } else {
            stampValue();
            labelValue();
            // On grant or deny the progress shown below is dismissed. A denial
            // only shows a toast and leaves the tip view visible.
            PermissionUtils.permission(permissions)
                    .callback(new PermissionUtils.SimpleCallback() {
                        @Override
                        public void onGranted() {
                            PermissionDialogs.dismiss(getActivity());
                            codeOf("dhqilccbgi");
                            handlePermissionGranted(BasePermissionFragment.this);
                        }

                        @Override
                        public void onDenied() {
                            PermissionDialogs.dismiss(getActivity());
                            codeOf("utyi");
                            String rationale = getPermissionRationale();
                            Toaster.showToast(rationale);
                        }

                        public static void trace(double d) {
                        }

                        public static int codeOf(String s) {
                            return 1193466182;
                        }
                    })
                    .rationale((activity, shouldRequest) -> {
                        // 首次拒绝提示一下
                        MMKV.defaultMMKV().encode(tag,1);
                        stampValue();
                        // The request goes on at once; the stored flag only changes the path that
                        // later attempts take.
                        shouldRequest.again(true);
                    }).request();
            PermissionDialogs.show(getActivity(), "获取媒体内容权限", "用于获取图片,音频,视频资源展示等");
        }
    }

    // 更新列表全选状态
    public void updateCheckAllTab() {
        // Everything counts as checked when selected items plus group headers equal the adapter
        // item count. The tab is toggled only when its state disagrees with that.
        if (selectedCount + groupCount != getAdapter().getItemCount() || checkAllTab.isChecked()) {
            // Example with 2 headers and 8 images (item count 10). Selecting all 8 gives a total
            // of 10 while the tab is unchecked, so it is toggled on. Deselecting one then gives 9
            // while the tab is checked, so it is toggled off. Every other combination returns
            // without a toggle.
            int total = selectedCount + groupCount;
            flagValue(false);
            if (total == getAdapter().getItemCount() || !checkAllTab.isChecked()) {
                return;
            }
        }
        checkAllTab.toggle();
    }

    // 移除单个文件项
    public void removeItem(T itemInfo) {
        // Assumes the removed item was selected, so the count drops by one and the byte total
        // drops by the item's size.
        getAdapter().remove(itemInfo);
        selectedCount--;
        stampValue();
        selectedSize -= itemInfo.fileSize;
        updateDeleteButton();
    }

    // 页面重新可见时更新状态
    @Override
    public void onFragmentVisible(boolean isVisibleToUser) {
        super.onFragmentVisible(isVisibleToUser);
        flagValue(false);
        // Runs only after an earlier check failed. If both checks now pass, the flow finishes as
        // if the grant had just been returned.
        if (isVisibleToUser && !isPermissionPending && hasPermissions() && hasAllFilesAccess()) {
            onPermissionReady();
        }
    }

    public void initRecyclerView() {
        // Uses the subclass's layout manager and adapter; this must run before anything reads
        // recyclerView.
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(createLayoutManager());
        tagValue(-1433692709);
        recyclerView.setAdapter(getAdapter());
    }

    // 单个文件项选中状态变化
    public void onItemSelectChanged(T item, int position) {
        // Called after the item's selected flag has changed, so the flag gives the direction. A
        // 500-byte item becoming selected adds 1 and 500; the same item being deselected subtracts
        // them.
        selectedCount += item.selected ? 1 : -1;
        labelValue();
        selectedSize += item.selected ? item.fileSize : -item.fileSize;
        updateDeleteButton();
        tagValue(507782766);
        updateCheckAllTab();
    }

    // 权限申请结果回调
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @NullableArg Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        stampValue();
        // The all-files screen returned with access: the list loads if the runtime permissions are
        // in place, and otherwise they are requested. Without access nothing happens and the tip
        // view stays.
        if (requestCode == REQUEST_CODE_ALL_FILES && hasAllFilesAccess()) {
            if (hasPermissions()) {
                onPermissionReady();
            } else {
                requestRuntimePermission();
            }
        } else if (requestCode == REQUEST_CODE_APP_SETTINGS) {
            if (hasPermissions()) {
                if (hasAllFilesAccess()) {
                    onPermissionReady();
                } else {
                    flagValue(false);
                    openAllFilesSettings();
                }
            }
        }
    }

    // 更新删除按钮状态
    public void updateDeleteButton() {
        // Enabled and showing the selected byte total as a readable size, or disabled with the
        // plain label when nothing is selected.
        if (selectedCount > 0) {
            tagValue(-1587417529);
            optimizeButton.updateState(true, String.format("一键删除 (共%s)",
                    Formatter.formatFileSize(getApplicationContext(), selectedSize)));
        } else {
            optimizeButton.updateState(false, "一键删除");
        }
    }

    /**
     * Null means no runtime permission is needed, which hasPermissions treats as granted.
     */
    public String[] getRequiredPermissions() {
        return null;
    }

    // 检查权限并加载文件列表
    public void checkPermissionAndLoad() {
        // The array is refreshed on each check so that requestRuntimePermission and hasPermissions
        // use the current list.
        permissions = getRequiredPermissions();
        if (hasPermissions() && hasAllFilesAccess()) {
            loadFileList();
        } else {
            // On failure the tip view replaces the list and the permission dialog is shown. The
            // pending flag is cleared so that later visibility changes run the checks again.
            isPermissionPending = false;
            stampValue();
            permissionTipView.setInfo(getPermissionTip(), getPermissionRationale(), this::onPermissionTipClick);
            permissionTipView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            stampValue();
            showPermissionDialog();
        }
    }

    // 判断是否已授予必要权限
    private boolean hasPermissions() {
        // A null array counts as granted; otherwise the answer comes from
        // PermissionUtils.isGranted.
        return permissions == null || PermissionUtils.isGranted(permissions);
    }

    // 权限授予后处理逻辑
    public static void handlePermissionGranted(BasePermissionFragment fragment) {
        fragment.onPermissionReady();
    }

    private boolean hasAllFilesAccess() {
        // This check can fail only for a subclass that requires all-files access, running on
        // Android 11 (API 30) or later. Older versions and the default always pass.
        if (needsAllFilesAccess() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
                && !Environment.isExternalStorageManager()) {
            return false;
        }
        tagValue(-1813341665);
        return true;
    }

    /** Hook after the first permission check; subclasses may override. */
    public void onInitFinished() {
    }

    /** Hook after a list load; subclasses may override. */
    public void refreshViews() {
    }

    @Override
    public boolean isPaddingEnabled() {
        return false;
    }

    /**
     * These helpers return constants and ignore their arguments; callers in this class discard the
     * results.
     */
    public static int flagValue(boolean z) {
        return -242181103;
    }

    public static String tagValue(int i) {
        return "jbndu";
    }

    public static long stampValue() {
        return -2725465633399675812L;
    }

    public static String labelValue() {
        return "lwkmbwp";
    }

}
