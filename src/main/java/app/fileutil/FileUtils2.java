/*
 * Filesystem helpers for deleting directory trees and extracting zip streams. deleteAsync hands
 * deleteRecursively to TaskExecutor, runs deletions one at a time under the class lock, and logs
 * failures. unzip writes each entry of a ZipInputStream under a target directory, building missing
 * directories with mkdirs and createFile and closing streams with closeQuietly. It returns true
 * only if every entry was written. mkdirs creates a chain of directories top-down, starting below
 * the nearest existing ancestor.
 */
package app.fileutil;

import android.os.Build;
import android.text.TextUtils;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.util.Stack;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import app.log.Logger;
import app.thread.SafeTask;
import app.ads2.TaskExecutor;

public class FileUtils2 {

    /**
     * Returns at once; the deletion runs later on TaskExecutor, an empty path does nothing, and
     * any Throwable is only logged.
     */
    public static void deleteAsync(final String path) {
        TaskExecutor.execute(new SafeTask() {
            @Override
            public void execute() {
                try {
                    if (TextUtils.isEmpty(path)) return;
                    // Holding the class lock stops two queued deletions from walking the same tree
                    // at the same time.
                    synchronized (FileUtils2.class) {
                        deleteRecursively(new File(path));
                    }
                } catch (Throwable throwable) {
                    Logger.error("SafeRunnable", throwable.getMessage());
                }
            }
        });
    }

    /**
     * Deletes depth-first, children before their directory, because File.delete fails on a
     * directory that isn't empty; a null or missing file is a no-op, and failed deletes are
     * ignored.
     */
    public static void deleteRecursively(File dirFile) {
        if (dirFile == null || !dirFile.exists()) {
            return;
        }
        if (dirFile.isDirectory()) {
            // listFiles returns null on an I/O error or for a path that is not a directory, hence
            // the null guard.
            final File[] files = dirFile.listFiles();
            if (files != null && files.length > 0) {
                for (File file : files) {
                    deleteRecursively(file);
                }
            }
        }
        dirFile.delete();
    }

    /**
     * Returns false on any exception or rejected entry; entries written before the stop stay on
     * disk.
     */
    public static boolean unzip(String sDirPath, InputStream inputStream) {
        boolean result = false;
        File fileDir = new File(sDirPath);
        ZipInputStream zis = null;
        OutputStream os = null;
        try {
            if (!fileDir.exists()) {
                FileUtils2.mkdirs(fileDir);
            }
            // Entry names are appended to this absolute prefix, so entry a/b.txt under /data/x
            // becomes /data/x/a/b.txt.
            String dirPath = fileDir.getAbsolutePath() + "/";
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                final Charset charset = Charset.forName("");
                zis = new ZipInputStream(inputStream, charset);
            } else {
                zis = new ZipInputStream(inputStream);
            }
            ZipEntry entry;
            byte[] buffer = new byte[20 * 1024];
            int len = 0;
            boolean isStop = false;
            while ((entry = zis.getNextEntry()) != null) {
                File fileTemp = new File(dirPath + entry.getName());
                final String name = entry.getName();
                // reject entries that could escape the target directory
                if (name.contains("..")) {
                    isStop = true;
                    // Breaking here aborts the whole extraction and leaves the result false.
                    break;
                }
                if (entry.isDirectory()) {
                    FileUtils2.mkdirs(fileTemp);
                    continue;
                }
                // Removes an earlier file of the same name before createFile makes it again.
                if (fileTemp.exists()) {
                    try {
                        fileTemp.delete();
                    } catch (Exception ignored) {
                    }
                }
                createFile(fileTemp);

                // Closes the previous entry's stream before opening this entry's, so only one
                // output stream is open at a time.
                closeQuietly(os);
                os = new FileOutputStream(fileTemp);
                // Copies this entry until read returns -1, which marks the end of the entry, not
                // of the whole zip.
                while (len != -1) {
                    try {
                        // A zero-byte read is retried once; a second zero raises an IOException,
                        // which the catch below turns into a stop.
                        len = zis.read(buffer, 0, 4096);
                        if (len == 0) {
                            len = zis.read(buffer, 0, 4096);
                        }
                        if (len < 0) {
                            break;
                        } else if (len == 0) {
                            closeQuietly(os);
                            throw new IOException("can't read when unzip inputstream");
                        }
                        os.write(buffer, 0, len);
                    } catch (Exception exception) {
                        result = false;
                        Logger.error("vivoAd_FileUtils", exception.getMessage());
                        isStop = true;
                        break;
                    }
                }
                if (isStop) {
                    break;
                }
                // len is -1 after each entry; without this reset the copy loop for the next entry
                // would never run.
                len = 0;
            }
            if (!isStop) {
                result = true;
            }
        } catch (Exception exception) {
            result = false;
            Logger.error("vivoAd_FileUtils", exception.getMessage());
        } finally {
            // Flushes and closes the last entry's stream, which the loop leaves open, and then
            // closes the zip stream.
            if (os != null) {
                try {
                    os.flush();
                } catch (Exception ignored) {
                }
                closeQuietly(os);
            }
            if (zis != null) {
                closeQuietly(zis);
            }
        }
        return result;
    }

    /**
     * Walks up from pDirFile, pushing each missing directory, until it reaches one that exists,
     * then pops and creates them top-down and stops at the first failure. For /a/b/c with only /a
     * present, b is created and then c. Returns true when nothing was missing.
     */
    private static boolean mkdirs(File pDirFile) {
        boolean isSuccess = false;
        try {
            Stack<File> stack = new Stack<File>();
            while (pDirFile != null && !pDirFile.exists()) {
                stack.push(pDirFile);
                pDirFile = pDirFile.getParentFile();
            }
            isSuccess = true;
            while (true) {
                if (stack.size() <= 0) {
                    break;
                }
                if (isSuccess) {
                    isSuccess = stack.pop().mkdir();
                } else {
                    break;
                }
            }
        } catch (Exception e) {
            isSuccess = false;
        }
        return isSuccess;
    }

    /**
     * Makes sure the parent directories exist, then returns createNewFile's result, which is false
     * if the file already exists; an IOException propagates to unzip's catch.
     */
    private static boolean createFile(File file) throws IOException {
        final File parentFile = file.getParentFile();
        if (null != parentFile && !parentFile.exists()) {
            FileUtils2.mkdirs(parentFile);
        }
        boolean isSuccess;
        try {
            isSuccess = file.createNewFile();
        } catch (IOException e) {
            throw e;
        }
        return isSuccess;
    }

    /**
     * Closes a non-null stream and swallows any Throwable, so cleanup never overrides the outcome
     * of the main work.
     */
    private static void closeQuietly(Closeable closeable) {
        try {
            if (closeable != null) {
                closeable.close();
            }
        } catch (Throwable ignored) {
        }
    }
}
