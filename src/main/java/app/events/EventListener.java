/*
 * Lifecycle callbacks for a task, each reporting int values; finish comes in two overloads.
 */
package app.events;

public interface EventListener {
    
    void onStart(int url);
    void onStop(int value);
    void onRetry(int rows);
    void onProgress(int rows, int total, int speed);
    void onFinish(int content);
    void onFinish(int content, int result);
}
