package app.zenbebex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Environment;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.Map;

import app.cache.CacheEntry;
import app.system.AdApi;

/** The junk scan's rules: which paths count as junk, and how sizes are summed. */
@RunWith(RobolectricTestRunner.class)
public class JunkScanRulesTest {

    static void install(String pkg) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    /** The folder the scanner counts as a package's junk: external storage root + the entry's path for the package. */
    static File junkDir(String pkg) {
        return new File(Environment.getExternalStorageDirectory().getAbsolutePath() + new CacheEntry(pkg).getFilepath());
    }

    static void write(File file, int bytes) throws Exception {
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[bytes]);
        }
    }

    @Test
    public void scanSumsNestedFilesPerPackageAndSkipsOwnAndMissingPaths() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        AdApi.getInstance();
        install("com.example.junkone");
        install("com.example.nojunk");
        write(new File(junkDir("com.example.junkone"), "a.tmp"), 300);
        write(new File(junkDir("com.example.junkone"), "sub/deeper/b.log"), 45);
        write(new File(junkDir(context.getPackageName()), "own.tmp"), 999);

        Map<String, Long> sizes = new HashMap<>();
        long[] total = {-1};
        JunkScanner scanner = new JunkScanner(context, new ScanListener() {
            @Override
            public void onAppInfo(JunkAppInfo info) {
                sizes.put(info.getPackageName(), info.getSize());
            }

            @Override
            public void onProgress(int process, String path, long size) {
            }

            @Override
            public void onTotalSize(long totalSize) {
                total[0] = totalSize;
            }
        });
        scanner.run();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(345L, total[0]);
        assertEquals(Long.valueOf(345L), sizes.get("com.example.junkone"));
        assertFalse(sizes.containsKey("com.example.nojunk"));
        assertFalse(sizes.containsKey(context.getPackageName()));
    }

    @Test
    public void scanCancelledBeforeItRunsReportsNothing() throws Exception {
        install("com.example.junkone");
        write(new File(junkDir("com.example.junkone"), "a.tmp"), 300);
        AdApi.getInstance();
        long[] total = {-1};
        JunkScanner scanner = new JunkScanner(RuntimeEnvironment.getApplication(), new ScanListener() {
            @Override
            public void onAppInfo(JunkAppInfo info) {
            }

            @Override
            public void onProgress(int process, String path, long size) {
            }

            @Override
            public void onTotalSize(long totalSize) {
                total[0] = totalSize;
            }
        });
        scanner.setRunning(false);
        scanner.run();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(-1L, total[0]);
    }

    @Test
    public void measureCountsFileLengthAndNothingForMissingPaths() throws Exception {
        JunkScanner scanner = new JunkScanner(RuntimeEnvironment.getApplication(), null);
        scanner.setRunning(true);
        File dir = new File(RuntimeEnvironment.getApplication().getCacheDir(), "m");
        write(new File(dir, "x"), 10);
        write(new File(dir, "y/z"), 20);
        assertEquals(10L, scanner.measureSize("p", new File(dir, "x"), 0));
        assertEquals(30L, scanner.measureSize("p", dir, 0));
        assertEquals(0L, scanner.measureSize("p", new File(dir, "none"), 0));
        assertTrue(scanner.isValidPath(dir.getPath()));
        assertFalse(scanner.isValidPath(""));
    }
}
