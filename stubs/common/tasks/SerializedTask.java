// Stand-in for ML Kit's model resource base (ModelResource, not on the host): the serial executor
// its work runs on.
package common.tasks;

public abstract class SerializedTask {
    protected final SerialExecutor executor;

    public SerializedTask() {
        this(new SerialExecutor());
    }

    public SerializedTask(SerialExecutor executor) {
        this.executor = executor;
    }
}
