/*
 * Handles message 1 by asking the shared availability object for the Play services status of the
 * application context, and posts an error notification when that status is user-recoverable. It
 * runs on the calling thread's looper, or on the main looper when the thread has none.
 */
package app.gms.parcel;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

@SuppressLint("HandlerLeak")
public final class AvailabilityHandler extends Handler {
    public final AppContext availability;
    private final Context appContext;

    public AvailabilityHandler(AppContext availability, Context context) {
        super(Looper.myLooper() == null ? Looper.getMainLooper(): Looper.myLooper());
        this.availability = availability;
        // The application context is kept, not the Context passed in, and is the one queried and
        // notified.
        appContext = context.getApplicationContext();
    }

    @Override
    public final void handleMessage(Message message) {
        int message_what = message.what;
        // only message 1 triggers an availability check
        if (message_what != 1) {
            new StringBuilder(50).append("Don't know how to handle this message: ").append(message_what).toString();
            return;
        }
        int availability = this.availability.getPlayServicesAvailability(appContext);
        if (
            this.availability.isUserRecoverableError(availability)
        ) {
            this.availability.showErrorNotification(appContext, availability);
        }
    }
}
