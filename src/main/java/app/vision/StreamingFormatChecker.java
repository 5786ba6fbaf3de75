/*
 * Logs a warning when frames with format -1 arrive fast. Five such frames within 5000 ms trigger
 * it, and warnings come at least five seconds apart.
 */
package app.vision;

import android.os.SystemClock;

import androidx.annotation.NonNull;

import java.util.LinkedList;
import java.util.concurrent.TimeUnit;

import common.Logger;

import common.Preconditions;

import image.Frame;

import annotations.Keep;

@Keep
public class StreamingFormatChecker {
  private static final Logger logger = new Logger("StreamingFormatChecker", "");
  /**
   * Holds the elapsedRealtime stamps of the last five format -1 frames at most; frames of other
   * formats neither add nor clear entries.
   */
  private final LinkedList frameTimes = new LinkedList();
  /**
   * -1 means no warning has been logged yet.
   */
  private long lastWarnTime = -1;

  @Keep
  public void checkFrame(@NonNull Frame frame) {
    if (frame.getFormat() == -1) {
      long now = SystemClock.elapsedRealtime();
      this.frameTimes.add(Long.valueOf(now));
      if (this.frameTimes.size() > 5) {
        this.frameTimes.removeFirst();
      }
      // Example: stamps 0, 1000, 2000, 3000 and 4000 span 4000 ms, under 5000, so a warning is
      // logged at 4000. A further frame at 4500 also matches but is suppressed, since only 500 ms
      // have passed since that warning.
      if (this.frameTimes.size() == 5
          && now - Preconditions.checkNotNull((Long) this.frameTimes.peekFirst()).longValue()
              < 5000) {
        long j = this.lastWarnTime;
        if (j == -1 || now - j >= TimeUnit.SECONDS.toMillis(5)) {
          this.lastWarnTime = now;
          logger.warn(
              "StreamingFormatChecker",
              "ML Kit has detected that you seem to pass camera frames to the detector as a"
                  + " Bitmap object. This is inefficient. Please use YUV_420_888 format for"
                  + " camera2 API or NV21 format for (legacy) camera API and directly pass down"
                  + " the byte array to ML Kit.");
        }
      }
    }
  }
}
