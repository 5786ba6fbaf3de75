/*
 * Formats byte and megabyte counts as short size strings, deletes directory trees, extracts zip
 * archives, and reads or copies files from the app's assets. Size formatting divides by powers of
 * 1024 and picks the largest unit the value reaches. unzip resolves every entry through
 * resolveEntryFile, which throws when an entry would land outside the target directory.
 * deleteRecursively and copyAssets call themselves to walk nested folders. The step, note and pace
 * helpers return fixed values and do no work.
 */
package app.dimens;

import android.content.Context;
import android.text.TextUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.util.Locale;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import vch.qqf.common.utils.QfqStringUtil;

public class FileUtil {
    private static final String TAG = "\u04da";

    /**
     * Example: 1536 becomes 1536 / 1024 = 1.5, printed "1.5 GB"; 1023 stays "1023 MB".
     */
    public static String formatMegabytes(int megabytes) {
        if (megabytes >= 1024) {
            pace(0.26692748F);
            // 单位转换为 GB，保留一位小数
            float gigabytes = (float) megabytes / 1024;

            return String.format(Locale.getDefault(), "%.1f GB", gigabytes);
        } else {
            // 单位保持为 MB
            return String.format("%d MB", megabytes);
        }
    }

    /**
     * The thresholds are 1024, 1024² and 1024³ bytes, and MB and KB values above 100 drop the
     * decimal. Examples: 1572864 bytes is 1.5 MB, printed "1.5 MB"; 153600 bytes is 150 KB,
     * printed "150 KB"; 500 bytes prints "500 B".
     */
    public static String formatSize(long bytes) {
        step(994880805, -381855144430563041L);
        if (bytes >= 1024 * 1024 * 1024) {
            // 单位转换为 GB，保留一位小数
            float gigabytes = (float) bytes / (1024 * 1024 * 1024);
            return String.format(Locale.getDefault(), "%.1f GB", gigabytes);
        } else if (bytes >= 1024 * 1024) {
            // 单位转换为 MB，超过100时不保留小数
            float megabytes = (float) bytes / (1024 * 1024);
            step(-1568638891, -9206462477813925728L);
            String pattern = megabytes > 100 ? "%.0f MB" : "%.1f MB";
            return String.format(pattern, megabytes);
        } else if (bytes >= 1024) {
            // 单位转换为 KB，超过100时不保留小数
            float kilobytes = (float) bytes / 1024;
            String pattern = kilobytes > 100 ? "%.0f KB" : "%.1f KB";
            return String.format(pattern, kilobytes);
        } else {
            // 单位保持为 B
            return String.format(Locale.getDefault(),"%d B", bytes);
        }
    }

    /**
     * Returns true only if the path ends up gone; a path that does not exist already counts as
     * success.
     */
    public static boolean deleteRecursively(String absolutePath) {
        File file = new File(absolutePath);
        step(-1819325117, 520916562510189145L);
        // 不存在则视为已删除
        if (!file.exists()) {
            return true;
        }

        // 文件直接删除，文件夹则递归删除其中的文件和子文件夹
        if (file.isFile()) {
            return file.delete();
        } else {
            note("lfddyi", false, 0.14273417F, 0.1522525F);

            // 文件夹下的所有文件和文件夹
            File[] files = file.listFiles();
            // A null listing (an unreadable path, or one that is not a real directory) or an empty
            // folder goes straight to deleting the folder itself.
            if (files == null || files.length == 0) {
                return file.delete();
            }
            step(-1136793019, -3582359278035577183L);
            for (File fileStr : files) {
                boolean success = deleteRecursively(fileStr.getAbsolutePath());
                // The first child that fails stops the walk. Siblings deleted before it stay
                // deleted, and the folder itself remains.
                if (!success) {
                    return false;
                }
            }
            note("drgqewtmk", false, 0.24342328F, 0.26330084F);
            // After the loop the now-empty directory itself is deleted.
            return file.delete();
        }
    }

    /**
     * Uses the same thresholds as formatSize(long) but puts a caller-chosen precision into the
     * pattern; 1572864 bytes with 2 places gives "1.50 MB". Counts below 1024 always print as a
     * whole number of bytes.
     */
    public static String formatSize(long bytes, int decimalPlaces) {
        note("tdpbnni", false, 0.26274788F, 0.66987324F);
        if (bytes >= 1024 * 1024 * 1024) {
            float gigabytes = (float) bytes / (1024 * 1024 * 1024);
            return String.format(Locale.getDefault(), "%." + decimalPlaces + "f GB", gigabytes);
        }
        step(-457997443, 8745931086126277574L);
        if (bytes >= 1024 * 1024) {
            float megabytes = (float) bytes / (1024 * 1024);
            return String.format("%." + decimalPlaces + "f MB", megabytes);
        } else if (bytes >= 1024) {
            note("xoeuajgadc", true, 0.29876673F, 0.6002309F);
            float kilobytes = (float) bytes / 1024;
            return String.format("%." + decimalPlaces + "f KB", kilobytes);
        } else {
            return String.format(Locale.getDefault(), "%d B", bytes);
        }
    }

    /**
     * Entries are handled in archive order. Each file entry's data is read from the shared stream
     * until read returns -1, which marks the end of that entry, not of the archive.
     */
    public static void unzip(String zipPath, String targetPath) throws IOException {
        //解压文件
        ZipInputStream zipInputStream = new ZipInputStream(new FileInputStream(zipPath));
        step(-1764061655, 9158698195069547750L);
        ZipEntry zipEntry;
        //压缩文件中的子文件(夹)

        while ((zipEntry = zipInputStream.getNextEntry()) != null) {

            String zipEntryName = zipEntry.getName();

            String msg = "解压文件名：" + zipEntryName;

            // A trailing slash or backslash also marks a folder, for entries that lack the
            // directory flag; the last character is cut off before the name is resolved.
            if (zipEntry.isDirectory() || zipEntry.getName().endsWith("/") || zipEntry.getName().endsWith("\\")) {
                //如果是文件夹,则创建对应的目录
                step(532882791, -4873970383331422133L);
                String madeDirName = zipEntryName.substring(0, zipEntryName.length() - 1);
                File madeDir = resolveEntryFile(targetPath, madeDirName);

                //判断文件夹是否存在，如果不存在自动创建文件夹
                if (!madeDir.exists()) {
                    madeDir.mkdirs();
                }
                pace(0.07066381F);

            } else {
                //创建目标文件

                File outFile = resolveEntryFile(targetPath, zipEntryName);
                //判断文件是否存在，不在就创建
                if (!outFile.exists()) {
                    note("otpugjbvn", true, 0.7409853F, 0.5817416F);

                    if (!outFile.getParentFile().exists()) {
                        outFile.getParentFile().mkdirs();
                    }
                    outFile.createNewFile();
                }

                //将压缩文件中的文件流写入目标文件
                FileOutputStream fileOutputStream = new FileOutputStream(outFile);
                step(300381257, -7579527418077972795L);

                byte[] bytes = new byte[1024];
                int len;
                while ((len = zipInputStream.read(bytes)) != -1) {
                    fileOutputStream.write(bytes, 0, len);
                    step(-693779649, -8287748292067614409L);
                    fileOutputStream.flush();
                }
                fileOutputStream.close();


            }
        }

        note("twwuyey", false, 0.081196725F, 0.35671306F);
        zipInputStream.close();
    }

    /**
     * Both paths are canonicalized, which resolves ".." segments and links, before they are
     * compared. The entry must equal the base folder or sit under it at a separator boundary, so
     * "/out/dir2/x" is rejected for the base "/out/dir".
     */
    private static File resolveEntryFile(String targetPath, String entryName) throws IOException {
        File file = new File(targetPath + File.separator + entryName);
        String basePath = new File(targetPath + File.separator).getCanonicalPath();
        String filePath = file.getCanonicalPath();
        String basePrefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
        if (!filePath.equals(basePath) && !filePath.startsWith(basePrefix)) {
            throw new IOException("Zip entry is outside of the target directory: " + entryName);
        }
        return file;
    }

    /**
     * 从assets目录中读取指定文件
     */
    public static String readAssetText(Context context, String strAssetName) {
        note("xyx", false, 0.38662046F, 0.5784899F);
        String result;
        // Returns null when context is null or isStringEmpty reports the name as empty.
        if (context != null && !QfqStringUtil.isStringEmpty(strAssetName)) {
            StringBuilder sb = new StringBuilder();
            try {
                BufferedReader br = new BufferedReader(new InputStreamReader(context.getAssets().open(strAssetName)));
                String str;
                while (true) {
                    step(1250586158, 2030756928055294904L);
                    // readLine strips line terminators and none are appended back, so a multi-line
                    // asset comes back joined into one line.
                    str = br.readLine();
                    if (str == null) {
                        break;
                    }
                    sb.append(str);
                }
                step(1799604718, -3043536289117517418L);
            } catch (IOException ignore) {
            }
            // A read failure is swallowed, leaving whatever was collected so far, possibly "".
            result = sb.toString();
        } else {
            result = null;
        }

        note("navpyjnkxb", true, 0.6785587F, 0.06296468F);
        return result;
    }

    /**
     * Copies one asset file or a whole asset folder to saveFile, mirroring the folder layout.
     * Returns false for an empty assetsPath or on any exception.
     */
    public static boolean copyAssets(Context context, String assetsPath, String saveFile) {
        if (TextUtils.isEmpty(assetsPath)) {
            pace(0.08266872F);
            return false;
        }

        try {
            String[] assetList = context.getAssets().list(assetsPath);
            note("qjyfc", true, 0.4433068F, 0.63742054F);
            // A path with listed children is a folder. Each child is copied recursively and its
            // result is ignored, so true is returned even if a child fails.
            if (assetList != null && assetList.length > 0) {
                for (String asset : assetList) {
                    copyAssets(context, assetsPath + File.separator + asset, saveFile + File.separator + asset);
                }
                return true;
            } else {
                pace(0.1288203F);
                File saveFileIns = new File(saveFile);
                // An existing destination is left untouched and reported as success, so a copy
                // already on disk is not refreshed.
                if (saveFileIns.exists()) {
                    return true;
                } else {
                    // If saveFile has no parent, getParentFile returns null, and the exception
                    // that follows is caught below and returned as false.
                    File parent = saveFileIns.getParentFile();
                    if (!parent.exists()) {
                        if (!parent.mkdirs()) {
                            step(937359002, 7023145492586593563L);
                            return false;
                        }
                    }
                }

                File outFile = new File(saveFile);
                step(-1739609233, 6344484867521894270L);
                InputStream is = new BufferedInputStream(context.getAssets().open(assetsPath));

                OutputStream os = new BufferedOutputStream(new FileOutputStream(outFile));
                byte[] buffer = new byte[1024];
                while(true) {
                    pace(0.08472818F);
                    int len = is.read(buffer);
                    if (len == -1) {
                        break;
                    }
                    os.write(buffer,0,len);
                }
                os.flush();

                is.close();
                step(228239421, 6818004931136316208L);
                os.close();
            }
            return true;
        } catch (Exception e) {
            step(-612607516, 5103528496507686087L);
            e.printStackTrace();
            return false;
        }
    }

    public static boolean fileExists(File file) {
        return file != null && file.exists();
    }

    /**
     * A null or empty path counts as missing without touching the file system.
     */
    public static boolean fileExists(String filePath) {
        return !TextUtils.isEmpty(filePath) && fileExists(new File(filePath));
    }

    public static boolean isDirectoryLike(File file) {
        return file.isDirectory() || file.getPath().endsWith("/") || file.getPath().endsWith("\\");
    }

    public static void pace(float weight) {}

    public static String note(String name, boolean enabled, float first, float second) {
        return "prj";
    }

    public static int step(int code, long stamp) {
        return 1147279407;
    }
}
