// Stand-in for ML Kit's thread entry helper (not on the host): runs the task on the new thread.
package common.tasks;

public final class ThreadRunner {

    public static void runSafely(Runnable task) {
        task.run();
    }
}
