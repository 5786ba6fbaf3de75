/*
 * Builds threads whose names join a prefix, a factory number and a per-factory thread count, and
 * forces each thread to be non-daemon at normal priority. The static counter gives every new
 * factory the next number, so two factories named "io" get the prefixes "io1" and "io2", and the
 * first thread from the first factory is "io11".
 */
package app.thread;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 自定义的ThreadFactory，创建带名称的普通线程
 */
public class NamedThreadFactory implements ThreadFactory {
    private static final AtomicInteger poolNumber = new AtomicInteger(1);
    private final AtomicInteger threadNumber = new AtomicInteger(1);
    private final ThreadGroup group;
    private final String namePrefix;//线程名

    /**
     * 初始化 线程名 线程组
     * @param name，设置线程名
     */
    public NamedThreadFactory(String name) {
        SecurityManager securityManager = System.getSecurityManager();
        group = (securityManager != null) ? securityManager.getThreadGroup() : Thread.currentThread().getThreadGroup();
        //赋值线程名
        namePrefix = name + poolNumber.getAndIncrement();
    }

    /**
     * 返回由线程池执行地新线程
     */
    @Override public Thread newThread(Runnable r) {
        // A stack size of 0 leaves the size to the platform default.
        Thread thread = new Thread(group, r,namePrefix + threadNumber.getAndIncrement(), 0);
        if (thread.isDaemon()) {
            thread.setDaemon(false); //守护线程被禁用
        }
        //普通的优先级
        if (thread.getPriority() != Thread.NORM_PRIORITY) {
            thread.setPriority(Thread.NORM_PRIORITY);
        }
        return thread;
    }
}
