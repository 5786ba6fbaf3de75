/*
 * Callback pair a clean task posts on the main thread when deletion begins and when it ends.
 */
package app.zenbebex;

public interface CleanListener {

    void onStart();

    void onFinish();
}
