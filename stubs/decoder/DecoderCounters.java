// Stand-in for the decoder counters of the media player SDK (vivo's exoplayer copy) that
// app/audio/AudioRendererListener hands to its listener.
package decoder;

public final class DecoderCounters {

  /** Brings the counters up to date for the reading thread (a lock round-trip publishes the writes). */
  public synchronized void ensureUpdated() {
  }
}
