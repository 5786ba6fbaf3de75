/*
 * Callback that receives the console text which the bridge forwards from receiveConsole.
 */
package app.bridge;

public interface ConsoleListener {
    void onConsole(String message);
}
