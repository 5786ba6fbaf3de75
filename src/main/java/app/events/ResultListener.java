/*
 * Single-method callback that receives a BaseResult, so a lambda can implement it.
 */
package app.events;

public interface ResultListener {
    void accept(BaseResult result);
}
