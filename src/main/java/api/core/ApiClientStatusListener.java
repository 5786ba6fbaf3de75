package api.core;

import com.google.android.gms.common.api.Status;

/**
 * A {@link PendingResult.StatusListener} that counts down the pending results of the client and,
 * once none are left, either finishes the cancellation or sets the combined result.
 */
public final class ApiClientStatusListener implements PendingResult.StatusListener {
  public final AdListener2 client;

  @Override
  public final void onStatus(Status status) {
    // Every update to the shared counters happens under the client's lock, so concurrent statuses
    // cannot lose a decrement.
    synchronized (AdListener2.getLock(client)) {
      // Once the client is canceled, later statuses are ignored and the count is left as it is.
      if (client.isCanceled()) {
        return;
      }
      if (status.ᅑ()) {
        AdListener2.setInterrupted(client, true);
      } else if (!status.ࠁ()) {
        AdListener2.setFailed(client, true);
      }
      // The count drops once per status; when it reaches zero, this listener is the one that
      // finishes the client.
      AdListener2.setPendingCount(client, AdListener2.getPendingCount(client) - 1);
      if (AdListener2.getPendingCount(client) == 0) {
        if (AdListener2.shouldCancel(client)) {
          AdListener2.finishCancel(client);
        } else {
          Status myStatus;
          if (AdListener2.wasCanceled(client)) {
            // A status code of 13 is reported when any earlier step was canceled.
            myStatus = new Status(13);
          } else {
            myStatus = Status.㞥;
          }
          client.setResult(new AdConfig2(myStatus, AdListener2.getResults(client)));
        }
      }
    }
  }

  public ApiClientStatusListener(AdListener2 client) {
    super();
    this.client = client;
  }
}
