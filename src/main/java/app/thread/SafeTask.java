/*
 * Runs the subclass's execute inside run and catches any Throwable it throws, including errors,
 * then drops it.
 */
package app.thread;

/**
 * 捕获所有异常的安全工作任务
 */
public abstract class SafeTask implements Runnable {
    public static final String NAME = "SafeRunnable";

    @Override
    public void run() {
        try {
            execute();
        } catch (Throwable ignore) {
        }
    }

    /**
     * 执行任务，子类覆盖此方法
     */
    public abstract void execute();
}
