/*
 * Supplies the next input for an iteration step, or null to stop.
 */
package app.functional;

import androidx.annotation.Nullable;

public interface Stepper<TInput, TResult> {
    @Nullable
    TInput step(TInput current, TResult result);
}
