/*
 * Carries one progress update from the scanner's worker thread to the main thread, where run hands
 * the captured entry count, file and running byte total back to JunkScanner.dispatchProgress.
 */
package app.zenbebex;

import java.io.File;

public final class ProgressTask implements Runnable {
    public final JunkScanner scanner;
    public final int index;
    public final File file;
    public ProgressTask(JunkScanner scanner, int index, File file, long size) {
        this.size = size;
        this.scanner = scanner;
        this.index = index;
        this.file = file;
    }

    @Override
    public final void run() {
        this.scanner.dispatchProgress(this.index, this.file, this.size);
    }

    public final long size;
}
