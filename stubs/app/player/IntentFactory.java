// Stand-in for the base renderer of the vivo ad SDK's bundled player copy that
// app/metadata/MetadataRenderer extends. No sample stream is attached in this app, so readSource reads nothing.
package app.player;

import com.vivo.google.android.exoplayer3.Format;

public abstract class IntentFactory {
  /** readSource result: nothing was read. */
  public static final int RESULT_NOTHING_READ = -3;

  private final int trackType;

  public IntentFactory(int trackType) {
    this.trackType = trackType;
  }

  public abstract void render(long positionUs, long elapsedRealtimeUs);

  public abstract boolean isReady();

  public abstract boolean isEnded();

  public abstract int supportsFormat(Format format);

  public void onStreamFormatChanged(Format[] formats) {
  }

  public void onDisabled() {
  }

  public void onPositionReset(long positionUs, boolean joining) {
  }

  /** Reads the next sample of the renderer's stream into the buffer; without a stream nothing is read. */
  protected final int readSource(FormatHolder formatHolder, DecoderInputBuffer buffer, boolean formatRequired) {
    return RESULT_NOTHING_READ;
  }
}
