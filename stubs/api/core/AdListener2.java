// Stand-in for Google Play services' Batch (play-services-base): the state that
// api/core/ApiClientStatusListener counts down under the batch's lock. A canceled status asks for the
// batch to be canceled; a failed one makes the combined result status 13 (ERROR).
package api.core;

public final class AdListener2 {
    private final Object lock = new Object();
    private final PendingResult<?>[] results;
    private int pendingCount;
    private boolean interrupted;
    private boolean failed;
    private boolean canceled;
    private AdConfig2 result;

    public AdListener2(PendingResult<?>[] results) {
        this.results = results;
        this.pendingCount = results.length;
    }

    public static Object getLock(AdListener2 batch) {
        return batch.lock;
    }

    public static void setInterrupted(AdListener2 batch, boolean interrupted) {
        batch.interrupted = interrupted;
    }

    public static void setFailed(AdListener2 batch, boolean failed) {
        batch.failed = failed;
    }

    public static int getPendingCount(AdListener2 batch) {
        return batch.pendingCount;
    }

    public static void setPendingCount(AdListener2 batch, int pendingCount) {
        batch.pendingCount = pendingCount;
    }

    public static boolean shouldCancel(AdListener2 batch) {
        return batch.interrupted;
    }

    public static void finishCancel(AdListener2 batch) {
        batch.canceled = true;
    }

    public static boolean wasCanceled(AdListener2 batch) {
        return batch.failed;
    }

    public static PendingResult<?>[] getResults(AdListener2 batch) {
        return batch.results;
    }

    public boolean isCanceled() {
        synchronized (lock) {
            return canceled;
        }
    }

    public void setResult(AdConfig2 result) {
        this.result = result;
    }
}
