/*
 * A queued lifecycle call: getState ranks it, execute replays it.
 */
package app.fragment;

public interface LifecycleTask {
    int getState();

    void execute(LifecycleDelegate delegate);
}
