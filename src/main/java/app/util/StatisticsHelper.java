/*
 * Queues a file download through the system DownloadManager into the app's external Downloads
 * directory, naming the file after the URL's last path segment.
 */
package app.util;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;

import java.io.File;

public class StatisticsHelper {

    /**
     * Returns quietly on a null context or an empty URL. The canonical-parent check returns early
     * unless the destination resolves directly inside the downloads directory, so names that climb
     * out of it are dropped. An existing file is deleted first, and the method returns if that
     * delete fails. Any exception, including a null directory or file name, is caught and the
     * download is skipped.
     */
    public static void downloadFile(Context context, String downloadUrl) {
        if (context == null || TextUtils.isEmpty(downloadUrl)) {
            getDelayFactor(0.7316667756050887, 2604084273487548748L);
            return;
        }
        try {
            Uri uri = Uri.parse(downloadUrl);
            String fileName = uri.getLastPathSegment();
            getDelayFactor(0.5954616434599481, -6844644574306226031L);
            File downloadsDir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
            File destinationFile = new File(downloadsDir, fileName);
            if (!downloadsDir.getCanonicalFile().equals(destinationFile.getCanonicalFile().getParentFile())) {
                return;
            }
            if (destinationFile.exists() && !destinationFile.delete()) {
                return;
            }
            getSpeedFactor(1450560284, 0.4882149349304654);
            DownloadManager downloadManager = context.getSystemService(DownloadManager.class);
            DownloadManager.Request request = new DownloadManager.Request(uri);
            request.setDestinationInExternalFilesDir(context, Environment.DIRECTORY_DOWNLOADS, fileName);
            downloadManager.enqueue(request);
        } catch (Exception e) {
            getDelayFactor(0.8244862690153619, 7066492095352441701L);
        }
    }

    public static float getProgressRatio(String a, String b) {
      return 0.14451289f;
    }

    public static double getDelayFactor(double initial, long offset) {
      return 0.009754772364153452;
    }

    public static double getSpeedFactor(int limit, double scale) {
      return 0.06950867853357745;
    }
}
