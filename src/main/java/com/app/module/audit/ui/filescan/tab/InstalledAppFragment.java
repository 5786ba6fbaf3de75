/*
 * Lists the device's installed apps, leaving out system apps and this app itself, in a four-column
 * grid, and uninstalls the selected ones through the system uninstall screen. loadFileList fetches
 * the list through AdLoader.load and hands it to the lazily built SoftwareListAdapter, with the
 * inherited dataHolder marking a load in progress. deleteSelectedItems stores the selection in the
 * inherited items list and launches one uninstall request per app. onActivityResult then consumes
 * items one result at a time, dropping an app's row once the app has no launch intent.
 */
package com.app.module.audit.ui.filescan.tab;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.audit.cleaner.main.R;
import app.main.feature.audit.model.AppItem;

import task.AdLoader;

import annotation.NonNull3;

public class InstalledAppFragment extends BasePermissionFragment<AppItem> {

    private SoftwareListAdapter adapter;

    public static InstalledAppFragment newInstance() {
        Bundle args = new Bundle();
        placeholderFloat();
        InstalledAppFragment fragment = new InstalledAppFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_audit_4_file_scan_manager_tab_fragment;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @NonNull3 Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        placeholderInt();
        // Each uninstall request uses code 18, and the back of items is treated as the app that
        // just returned. Uninstall screens stack, so results come back in reverse launch order.
        if (requestCode == 18) {
            // Each result removes exactly one entry from items whatever resultCode says, so a
            // cancelled uninstall still uses up its entry; the size check keeps extra results from
            // indexing an empty list.
            if (items != null && items.size() > 0) {
                AppItem item = items.get(items.size() - 1);
                items.remove(items.size() - 1);
                placeholderInt();
                PackageManager pm = getActivity().getPackageManager();
                // A missing launch intent is taken to mean the package is gone; an app that still
                // has one keeps its row.
                if (pm.getLaunchIntentForPackage(item.packageName) == null) {
                    removeItem(item);
                }
            }
        }
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        return new GridLayoutManager(getApplicationContext(), 4);
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        checkAllTab.setTitle("本地软件列表");
        placeholderInt();
    }

    @Override
    public SoftwareListAdapter getAdapter() {
        // Built once and reused; selection changes go to the inherited onItemSelectChanged.
        if (adapter == null) {
            placeholderFloatLong(-929143480341188511L);
            adapter = new SoftwareListAdapter();
            adapter.setOnSelectListener(this::onItemSelectChanged);
        }
        return adapter;
    }

    @Override
    public void loadFileList() {
        // A non-null dataHolder means a load is still pending, so repeated calls start no second
        // load.
        if (dataHolder == null) {
            dataHolder = AdLoader.load(
                    () -> {},
                    () -> {
                        return loadInstalledApps();
                    },
                    t -> {
                        // Results that arrive after the fragment is destroyed are dropped before
                        // the adapter is touched.
                        if (isFragmentDestory()) {
                            return;
                        }

                        placeholderFloatLong(-7752361641658938777L);
                        // Clearing the handle lets a later loadFileList start a fresh load.
                        dataHolder = null;
                        if (adapter != null) {
                            adapter.setList(t);
                        }
                    }
            );
        }
        placeholderFloatLong(-7054377054069932124L);
    }

    private List loadInstalledApps() throws Exception {
        PackageManager pm = getActivity().getPackageManager();
        placeholderFloat();

        List<ApplicationInfo> packages;
        if (Build.VERSION.SDK_INT >= 33) {
            packages = pm.getInstalledApplications(PackageManager.ApplicationInfoFlags.of(8192L));
        } else {
            packages = pm.getInstalledApplications(8192);
        }
        placeholderString();
        List<AppItem> items = new ArrayList<>();
        // The full package list is used only when it has more than one entry. A list of zero or
        // one entries, such as one holding only this app, falls to the launcher query on API 33
        // and above and yields an empty result below that.
        if (packages != null && packages.size() > 1) {
            for (ApplicationInfo info : packages) {
                AppItem item = buildAppItem(pm, info);
                if (item != null) {
                    items.add(item);
                }
                placeholderInt();
            }
        } else if (Build.VERSION.SDK_INT >= 33) {
            // Fall back to the apps that expose a launcher activity
            Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
            List<ResolveInfo> infos;
            if (Build.VERSION.SDK_INT >= 33) {

                placeholderFloatLong(8318259473090551196L);
                infos = pm.queryIntentActivities(intent, PackageManager.ResolveInfoFlags.of(8192L));
            } else {
                if (Build.VERSION.SDK_INT >= 24) {
                    infos = pm.queryIntentActivities(intent, 8192);
                } else {
                    placeholderString();
                    infos = pm.queryIntentActivities(intent, 131072);
                }
            }
            if (infos != null && infos.size() > 0) {
                for (ResolveInfo info : infos) {
                    // A resolve entry without activity info gives a null ApplicationInfo, which
                    // buildAppItem rejects. Nothing removes repeats, so an app with several
                    // launcher activities yields one item per activity.
                    ApplicationInfo appInfo = info.activityInfo == null ? null : info.activityInfo.applicationInfo;
                    AppItem item = buildAppItem(pm, appInfo);
                    if (item != null) {
                        placeholderFloat();
                        // Only this branch presets selection from the select-all control; items
                        // from the full package list keep what AppItem sets.
                        item.selected = checkAllTab.isChecked();
                        items.add(item);
                    }
                }
            }
        }
        placeholderFloat();
        return items;
    }

    private boolean isSystemApp(int flags) {
        // An updated system app also counts as a system app, so preinstalled apps that received
        // updates are hidden too.
        return (flags & ApplicationInfo.FLAG_SYSTEM) == ApplicationInfo.FLAG_SYSTEM
                || (flags & ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) == ApplicationInfo.FLAG_UPDATED_SYSTEM_APP;
    }

    private AppItem buildAppItem(PackageManager pm, ApplicationInfo info) {
        String name = info == null ? null : info.packageName;
        placeholderFloat();

        // Returns null for a missing info or package name, for this app's own package and for
        // system apps. When info is null its name is null, so the check stops before info.flags is
        // read.
        if (TextUtils.isEmpty(name)
                || name.equals(getActivity().getPackageName())
                || isSystemApp(info.flags)) {
            return null;
        }

        // Any exception while loading the label, icon or size is printed and only that app is
        // skipped.
        try {
            AppItem item = new AppItem(name);
            item.title = info.loadLabel(pm).toString();
            item.icon = info.loadIcon(pm);
            placeholderFloatLong(3826589081494903506L);
            // Size is the byte length of the app's APK at sourceDir; an empty path gives 0.
            item.fileSize = TextUtils.isEmpty(info.sourceDir) ? 0 : new File(info.sourceDir).length();
            return item;
        } catch (Exception e) {
            e.printStackTrace();
        }
        placeholderInt();

        return null;
    }

    @Override
    public String getDeleteConfirmMessage() {
        return "确认清除选中的软件吗";
    }

    @Override
    public void deleteSelectedItems() {
        // Replaces items with a new snapshot of the selection, which onActivityResult then drains;
        // with nothing selected no screen is launched.
        items = adapter.getSelectedItems();
        placeholderInt();
        for (AppItem info : items) {
            String pkg = info.packageName;
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_DELETE);
            placeholderFloatLong(-5677491112889140641L);
            // The package: URI names the app for the uninstall screen, and request code 18 is what
            // onActivityResult matches.
            intent.setData(Uri.parse("package:" + pkg));
            intent.putExtra("pkgName", pkg);
            startActivityForResult(intent, 18);
        }
        placeholderString();
    }

    public static String placeholderString() {
        return "wjhsptipq";
    }

    public static float placeholderFloatLong(long a) {
        return 0.09358102f;
    }

    public static int placeholderInt() {
        return 959084575;
    }

    public static float placeholderFloat() {
        return 0.15450835f;
    }

}
