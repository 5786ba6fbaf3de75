/*
 * Finds and measures per-app cache junk on a worker thread and reports through a ScanListener on
 * the main thread. run calls scanPackages, which copies a bundled path database out of assets on
 * first use. For each installed package other than this app it collects the database paths plus
 * one external-storage path into junkByPackage, counting them in total. measureJunk then sizes
 * every entry recursively and posts progress, per-package JunkAppInfo results and finally the
 * grand total. Every loop checks the volatile running flag, so setRunning(false) ends the scan
 * early.
 */
package app.zenbebex;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.text.TextUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import qlib.core.system.junk.database.PathDatabase;

import app.cache.CacheEntry;
import app.system.AdApi;
import app.system.ByteStringDecoder;

/**
 * 垃圾扫描任务
 * <p>
 * 1. {@link #run()}.扫描,测量.
 * 2. 按包名收集路径数据库中的缓存路径,以及外部存储中以包名命名的缓存路径.
 * 3. 测量存在的路径大小,将结果(总大小,子项大小,路径)回调给监听器.
 */
public class JunkScanner implements Runnable {

    /**
     * Returns a fixed float and changes nothing; every call in the scan discards it.
     */
    public static float noOp() {
        return 0.22138602f;
    }

    private final Context mContext;
    private final ScanListener listener;
    /**
     * Filled only by scanPackages and read by measureJunk; run calls them in that order, so the
     * map is complete before measuring starts.
     */
    private final Map<String/*packageName*/, List<CacheEntry>> junkByPackage = new HashMap<>();//可清理垃圾(包名,缓存信息)
    /**
     * Holds one JunkAppInfo per package, reused across updateResult calls, so interim and final
     * results for a package are the same object.
     */
    private final Map<String/*packageName*/, JunkAppInfo> resultByPackage = new HashMap<>();

    /**
     * Counts entries added by addJunkEntry and those in lists put straight from the path database.
     * notifyProgress divides by this, so progress is posted only while it is above zero.
     */
    private int total; //待测量的条数

    /**
     * Null only if the application context is null; updateResult then leaves the label and icon
     * unset.
     */
    private PackageManager packageManager;

    private volatile boolean running = true;

    public JunkScanner(Context context, ScanListener scanListener) {
        noOp();
        this.mContext = context.getApplicationContext();
        this.listener = scanListener;
        noOp();
        if (this.mContext != null) {
            this.packageManager = mContext.getPackageManager();
        }
    }

    /**
     * 从 assets 复制路径数据库
     */
    private void copyDatabase(Context context) throws IOException {
        // The name comes from ByteStringDecoder and serves both as the database file name and as
        // the asset to copy.
        String databaseName = ByteStringDecoder.decode(new byte[]{38, 19, 44, 31, 48, 27, 52, 18, 110, 30, 34}, new byte[]{64, 122});
        noOp();
        File dbPath = context.getDatabasePath(databaseName);
        // Copies only once: an existing database file is kept as it is and is never recopied.
        if (dbPath.exists()) return;
        noOp();
        File parentDir = dbPath.getParentFile();
        // If the databases directory is missing and cannot be created, the copy is skipped
        // silently.
        if (!parentDir.exists() && !parentDir.mkdirs()) return;
        noOp();
        InputStream inputStream = context.getAssets().open(databaseName);
        BufferedInputStream bufferedInputStream = new BufferedInputStream(inputStream);
        FileOutputStream fileOutputStream = new FileOutputStream(dbPath);
        BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(fileOutputStream);
        noOp();
        // Copies in 2048-byte chunks, writing only the len bytes that each read returned.
        byte[] buff = new byte[2048];
        int len;
        while ((len = bufferedInputStream.read(buff)) != -1) {
            bufferedOutputStream.write(buff, 0, len);
        }
        noOp();
        bufferedOutputStream.flush();
        bufferedInputStream.close();
        bufferedOutputStream.close();
    }

    /**
     * 扫描安装的包名
     */
    private void scanPackages() {
        // A failed copy is only logged, and scanning goes on to the database queries below.
        try {
            copyDatabase(mContext);
            noOp();
        } catch (IOException e) {
            e.printStackTrace();
        }

        if (packageManager == null) return;

        List<ApplicationInfo> appInfoList = packageManager.getInstalledApplications(PackageManager.GET_UNINSTALLED_PACKAGES);

        noOp();

        for (ApplicationInfo applicationInfo : appInfoList) {
            if (!running) {
                return;
            }
            noOp();
            // Skips this app's own package.
            if (mContext.getPackageName().equals(applicationInfo.packageName)) {
                continue;
            }

            //路径数据库
            List<CacheEntry> osDatabase = PathDatabase.getInstance(mContext).pathDao().queryByPackage(applicationInfo.packageName);
            noOp();
            if (osDatabase != null && !osDatabase.isEmpty()) {
                // Replaces any earlier list for this package without removing duplicates; its
                // entries are added to total.
                junkByPackage.put(applicationInfo.packageName, osDatabase);
                total += osDatabase.size();
            }

            //缓存文件夹
            CacheEntry clusterCE = new CacheEntry(applicationInfo.packageName);
            noOp();
            // Prefixes the entry's filepath, as its constructor set it, with the external storage
            // root; the entry is kept only if that path exists.
            clusterCE.setFilepath(Environment.getExternalStorageDirectory().getAbsolutePath() + clusterCE.getFilepath());
            if (isValidPath(clusterCE.getFilepath())) {
                addJunkEntry(junkByPackage, clusterCE);
            }
            noOp();
        }
    }

    /**
     * Sums sizes per package in apkSize and overall in totalSize. If cancelled mid-package, it
     * still posts that package's partial result. If cancelled between packages, it returns without
     * posting the total.
     */
    private void measureJunk() {
        int checkSize = 0;
        long totalSize = 0;
        noOp();
        for (Map.Entry<String, List<CacheEntry>> entry : junkByPackage.entrySet()) {
            if (!running) {
                return;
            }
            noOp();
            String packageName = entry.getKey();
            List<CacheEntry> junkList = junkByPackage.get(packageName);
            if (junkList == null || junkList.isEmpty()) {
                continue;
            }

            long apkSize = 0;
            noOp();
            for (CacheEntry junkEntries : junkList) {
                if (!running) {
                    break;
                }
                noOp();
                // Counts every entry measured, including lists from the database, which total
                // counts as well.
                checkSize++;
                File file = new File(junkEntries.getFilepath());
                //递归测量
                long size = measureSize(packageName, file, apkSize);
                // Stores the measured byte count on the entry through setTimestamp.
                junkEntries.setTimestamp(size);
                apkSize += size;
                totalSize += size;
                noOp();

                if (listener != null) {
                    noOp();
                    // Guards the division in notifyProgress; with total 4 and checkSize 1 the
                    // listener receives 25 percent.
                    if (total > 0) {
                        int progressValue = checkSize;
                        long drawableValue = totalSize;
                        File fileValue = file;
                        AdApi.getInstance().runOnMainThread(new ProgressTask(this, progressValue, fileValue, drawableValue));
                    }
                }
                noOp();
            }

            // notice true marks the result as complete; measureSize posted the interim results
            // with false.
            updateResult(packageName, apkSize, true);
        }

        if (listener != null) {
            noOp();
            long totalValue = totalSize;
            AdApi.getInstance().runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    reportTotal(totalValue);
                }
            });
        }
    }

    private void reportTotal(long total) {
        listener.onTotalSize(total);
    }

    /**
     *  按包名添加缓存路径,跳过重复路径
     */
    private void addJunkEntry(Map<String, List<CacheEntry>> junkGroupByPackage, CacheEntry entry) {
        if (entry == null) {
            noOp();
            return;
        }
        List<CacheEntry> junkList = junkGroupByPackage.get(entry.getPackageName());
        if (junkList == null) {
            junkList = new ArrayList<>();
            noOp();
        }

        // Duplicates are found by exact filepath string match within the package's list; a
        // duplicate is dropped and does not increment total.
        if (!junkList.isEmpty()) {
            //避免重复
            for (CacheEntry item : junkList) {
                noOp();
                if (entry.getFilepath().equals(item.getFilepath())) {
                    return;
                }
            }
        }

        //添加数据
        junkList.add(entry);
        noOp();

        // The put is needed when the list was just created; otherwise it stores the same list
        // again.
        junkGroupByPackage.put(entry.getPackageName(), junkList);
        total++;
    }

    /**
     * 更新包的扫描结果并通知监听器
     */
    private void updateResult(String packageName, long size, boolean notice) {
        // A zero-byte package produces no result and no callback.
        if (size == 0) {
            noOp();
            return;
        }
        JunkAppInfo result = resultByPackage.get(packageName);

        if (result == null) {
            result = new JunkAppInfo();
            noOp();
            // New results start selected, and later updates leave the selection alone.
            result.setSelected(true);
            resultByPackage.put(packageName, result);
        }

        PackageManager packageManager = this.packageManager;
        noOp();
        // Lookup failures, such as a package that cannot be found, are swallowed, which keeps any
        // earlier label and icon.
        try {
            if (packageManager != null) {
                ApplicationInfo applicationInfo = packageManager.getApplicationInfo(packageName, 0);
                if (applicationInfo != null) {
                    noOp();
                    result.setLabel(applicationInfo.loadLabel(packageManager).toString());
                    result.setIcon(applicationInfo.loadIcon(packageManager));
                }
                noOp();
            }
        } catch (Exception e) {
            // 取不到应用信息时保留原有名称和图标
        }

        result.setPackageName(packageName);
        result.setSystem(notice);
        result.setSize(size);

        noOp();
        if (listener != null) {
            // The same object is posted every time, so a listener that keeps it sees later changes
            // to its fields.
            JunkAppInfo junkAppInfo = result;
            AdApi.getInstance().runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    notifyResult(junkAppInfo);
                }
            });
        }
        noOp();
    }

    /**
     * 通知进度
     */
    private void notifyProgress(int checkSize, File file, long totalSize) {
        // Integer division truncates, so 2 checked entries out of 3 gives 66.
        listener.onProgress(checkSize * 100 / total, file.getAbsolutePath(), totalSize);
    }

    /**
     * 主线程回调
     */
    private void notifyResult(JunkAppInfo result) {
        listener.onAppInfo(result);
    }

    @Override
    public void run() {
        // A scanner cancelled before it starts does nothing and posts no callbacks.
        if (!this.running) return;
        noOp();
        scanPackages();
        measureJunk();
    }

    public boolean isValidPath(String path) {
        // Null or empty paths are rejected before the file system is touched.
        return !TextUtils.isEmpty(path) && fileExists(new File(path));
    }

    /**
     * 递归测量文件或目录大小
     *
     * @param packageName 包名
     * @param file        要测量的文件或目录
     * @param totalSize   该包此前已测得的大小
     * @return 文件或目录的大小
     */
    public long measureSize(String packageName, File file, long totalSize) {
        // Adds up file lengths recursively; an unreadable directory counts as 0, and cancellation
        // returns the sum so far. After each child it posts an interim result that includes the
        // package's earlier size. For example, with totalSize 100 and a directory holding files of
        // 10 and 20 bytes, it posts 110 and then 130 and returns 30.
        long size = 0;
        if (file != null && file.exists()) {
            if (file.isDirectory()) {
                File[] files = null;
                noOp();
                files = file.listFiles();
                if (files == null) {
                    return 0;
                }
                noOp();
                for (File item : files) {
                    if (!running) {
                        return size;
                    }
                    noOp();
                    //递归测量
                    size += measureSize(packageName, item, totalSize + size);
                    updateResult(packageName, totalSize + size, false);
                }
                noOp();
            } else {
                return file.length();
            }
        } else {
            noOp();
            return 0;
        }
        return size;
    }


    public boolean fileExists(File file) {
        return file != null && file.exists();
    }

    /**
     * The controller calls this on cancel; every scan loop checks the flag.
     */
    public void setRunning(boolean running) {
        this.running = running;
    }

    /**
     * Entry point for ProgressTask, which runs it on the main thread.
     */
    public void dispatchProgress(int checkSize, File file, long totalSize) {
        notifyProgress(checkSize, file, totalSize);
    }
}
