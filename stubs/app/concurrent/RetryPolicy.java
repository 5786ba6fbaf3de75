// Stand-in for ML Kit's executor failure policy that common/tasks/ReportingExecutor asks (not on the
// host).
package app.concurrent;

public interface RetryPolicy {
    boolean shouldRetry();
}
