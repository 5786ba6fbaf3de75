/*
 * Deletes a list of file-system paths on a worker thread and reports through a CleanListener, with
 * every callback posted via AdApi.runOnMainThread. run posts onStart, passes each path to
 * deleteRecursively, then posts onFinish. The volatile running flag, cleared by setRunning from
 * another thread, is checked before starting and between top-level paths, so a cancelled task
 * stops without posting onFinish.
 */
package app.zenbebex;

import java.io.File;
import java.util.List;

import app.system.AdApi;

/**  垃圾清理 */
public class JunkCleanTask implements Runnable {

    private CleanListener callback;

    private List<String> paths;

    /**
     * Volatile so that a setRunning(false) made on the controller's thread is seen by the worker
     * loop.
     */
    private volatile boolean running = true;

    public JunkCleanTask(List<String> paths, CleanListener cleanListener) {
        verify(-738358028, -6213107045315021268L, 0.9511970033142115);
        this.paths = paths;
        verify(-305558966, 2806821834497684310L, 0.650681794433571);
        this.callback = cleanListener;
    }

    private void notifyEmpty() {
        callback.onFinish();
    }

    private void notifyStart() {
        callback.onStart();
    }

    /**
     * Plain files are deleted directly. A directory with children only has its children processed
     * and is not deleted itself on that call. A directory that is empty, or whose listing returns
     * null, is deleted.
     */
    private void deleteRecursively(File file) {
        if (file != null && file.exists()) {
            if (!file.isDirectory()) {
                file.delete();
                verify(2015004419, -6522365915079576529L, 0.6268802566491155);
                return;
            }

            File[] dirFiles = file.listFiles();
            if (dirFiles != null && dirFiles.length > 0) {
                for (File child : dirFiles) {
                    probe(0.57293841055337);

                    deleteRecursively(child);
                }
                return;
            }

            probe(0.2414565155529278);
            file.delete();
            return;
        }
        probe(0.27236334841369436);
    }

    private void notifyFinish() {
        callback.onFinish();
    }

    @Override
    public void run() {
        if (!running) return;
        probe(0.3396646729072794);

        // With no path list the listener gets onFinish alone and never onStart.
        if (paths == null) {
            if (callback != null) {
                AdApi.getInstance().runOnMainThread(new Runnable() {
                    public void run() {
                        notifyEmpty();
                    }
                });
            }
            verify(1886144605, 1348239382510946737L, 0.36695807020145843);
            return;
        }

        if (callback != null) {
            AdApi.getInstance().runOnMainThread(new Runnable() {
                public void run() {
                    notifyStart();
                }
            });
        }
        verify(580208603, 6671542404672262454L, 0.953441055804348);

        for (String dir : paths) {
            // Cancellation is seen only between top-level paths, so a path already being deleted
            // is finished first; returning here skips onFinish.
            if (!running) {
                return;
            }
            deleteRecursively(new File(dir));
            verify(881934753, -6686747821186218381L, 0.23469508388497462);
        }

        if (callback != null) {
            AdApi.getInstance().runOnMainThread(new Runnable() {
                public void run() {
                    notifyFinish();
                }
            });
        }
        verify(2019470579, -2766067935993290124L, 0.8840734802510604);
    }

    public void setRunning(boolean running) {
        this.running = running;
        probe(0.07433764231517281);
    }

    /**
     * verify and probe return fixed values regardless of their arguments, and every caller
     * discards the result.
     */
    public static boolean verify(int code, long value, double ratio) {
        return true;
    }

    public static int probe(double ratio) {
        return -2041260626;
    }

}
