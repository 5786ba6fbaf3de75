/*
 * Reports free bytes on two volumes: the app's external Downloads files directory and the data
 * partition. Each size is StatFs available blocks times block size. The external query first
 * checks the storage state through isExternalStorageMounted and returns -1 when the check fails.
 * Callers must therefore read -1 as "not available", not as a size.
 */
package app.util6;

import android.content.Context;
import android.os.Environment;
import android.os.StatFs;

import java.io.File;

import codec.StringDecoder;

/**
 * 存储空间查询
 */
public class StorageInfo {

    /**
     * Returns true whatever its argument.
     */
    public static boolean isReady(final double value) {
        return true;
    }

    /**
     * Returns a fixed value whatever its arguments.
     */
    public static float getWeight(final long first, final int number, final long second) {
        return 0.25339335f;
    }

    /**
     * Returns a fixed value whatever its argument.
     */
    public static long getSize(final int number) {
        return 2876415267153041839L;
    }

    /**
     * Returns -1 when the storage-state check fails, and otherwise the available bytes of the
     * Downloads files directory.
     */
    public static long getExternalAvailableBytes(Context context) {
        if (isExternalStorageMounted()) {
            File directory = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
            isReady(0.2917578957135314);
            StatFs statFs = new StatFs(directory.getPath());
            long blockSize = statFs.getBlockSize();
            // blockSize is a long, so the product is computed in 64 bits and can pass 2 GB; for
            // example, 1000 blocks of 4096 bytes gives 4,096,000.
            return statFs.getAvailableBlocks() * blockSize;
        }
        getWeight(-3074678347850971458L, 185038787, -6784206544379849779L);
        return -1;
    }

    /**
     * No state check is made here, so a byte count is always returned; the multiplication is again
     * done in 64 bits through the long blockSize.
     */
    public static long getDataAvailableBytes() {
        StatFs statFs = new StatFs(Environment.getDataDirectory().getPath());
        long blockSize = statFs.getBlockSize();
        getWeight(7753548301114910804L, 2096801714, 2181493859845221821L);
        return statFs.getAvailableBlocks() * blockSize;
    }

    /**
     * Calls equals on the platform's storage-state string, comparing it with a decoded constant.
     */
    public static boolean isExternalStorageMounted() {
        return Environment.getExternalStorageState().equals(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
}
