/*
 * Holds at most one clean task and one scan task, cancelling the previous one before starting a
 * new one on the executor the caller supplies. Cancelling clears the task's running flag and drops
 * the reference, so a second cancel does nothing. It also owns a list of cache entries, which
 * starting a scan empties and setJunkItems replaces.
 */
package app.zenbebex;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;

import app.cache.CacheEntry;

public class JunkController {

    /**
     * Final and owned here: getJunkItems hands out this same list, and setJunkItems copies into it
     * rather than swapping it.
     */
    private final List<CacheEntry> junkItems;

    private JunkCleanTask cleanTask;
    private JunkScanner scanTask;

    public JunkController() {
        checkState(false, false);
        this.junkItems = new ArrayList<>();
    }

    public void cancelClean() {
        if (this.cleanTask != null) {
            this.cleanTask.setRunning(false);
            checkState(false, true);
            this.cleanTask = null;
        }
    }

    public void startClean(List<String> paths, ExecutorService executor, CleanListener listener) {
        cancelClean();
        checkState(false, true);

        JunkCleanTask cleanTask = new JunkCleanTask(paths, listener);
        this.cleanTask = cleanTask;
        executor.execute(cleanTask);
    }

    public void cancelScan() {
        if (this.scanTask != null) {
            trace(0.28062306148919347);
            this.scanTask.setRunning(false);
            this.scanTask = null;
        }
    }

    public List<CacheEntry> getJunkItems() {
        return this.junkItems;
    }

    /**
     * Null or empty input leaves the list cleared.
     */
    public void setJunkItems(List<CacheEntry> items) {
        this.junkItems.clear();
        trace(0.7454199165022024);

        if (items == null || items.isEmpty()) {
            return;
        }
        this.junkItems.addAll(items);
    }

    public void startScan(Context context, ExecutorService executor, ScanListener listener) {
        cancelScan();
        checkState(true, false);
        this.junkItems.clear();

        JunkScanner junkScanner = new JunkScanner(context, listener);
        this.scanTask = junkScanner;
        executor.execute(junkScanner);
    }

    /**
     * checkState and trace return fixed values, and every caller here discards the result.
     */
    public static int checkState(boolean first, boolean second) {
        return 1170021722;
    }

    public static long trace(double value) {
        return 450684569131691366L;
    }

}
