/*
 * Single-method callback that receives a non-null AdEvent to process.
 */
package ads;

import androidx.annotation.NonNull;

import event.AdEvent;

public interface AdEventHandler {
    void handle(@NonNull AdEvent adEvent);
}
