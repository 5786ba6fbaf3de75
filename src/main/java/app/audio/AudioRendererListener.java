/*
 * Declares the audio event callbacks a renderer reports through, plus a nested dispatcher that
 * delivers each event to a listener on the thread of a given Handler. Each dispatch method checks
 * for a listener and wraps the matching callback in a SafeTask. It posts that task to the handler,
 * so the callback runs later on the handler's thread rather than on the caller's. The handler and
 * listener are fixed at construction and shared by every dispatch method.
 */
package app.audio;

import android.os.Handler;

import com.vivo.google.android.exoplayer3.Format;

import decoder.DecoderCounters;
import common.Preconditions;
import app.thread.SafeTask;

public interface AudioRendererListener {

  void onAudioEnabled(DecoderCounters decoderCounters);

  void onAudioDecoderInitialized(String decoderName, long initializedTimestampMs,
      long initializationDurationMs);

  void onInputFormatChanged(Format format);

  void onAudioSinkUnderrun(int bufferSize, long bufferSizeMs, long elapsedSinceLastFeedMs);

  void onAudioDisabled(DecoderCounters counters);

  void onAudioSessionIdChanged(int audioSessionId);

  /**
   * Holds the handler and listener pair that every dispatch method reads; with a null listener
   * each dispatch method does nothing.
   */
  final class AudioEventDispatcher {
    public final Handler handler;
    public final AudioRendererListener listener;

    public AudioEventDispatcher(Handler handler, AudioRendererListener listener) {
      // A handler is only checked when a listener is given; with a null listener it is stored as
      // null, which is harmless because every dispatch method tests the listener before touching
      // the handler.
      this.handler = listener != null ? Preconditions.checkNotNull(handler) : null;
      this.listener = listener;
    }

    public void dispatchAudioEnabled(final DecoderCounters decoderCounters) {
      if (listener != null) {
        // The arguments are captured as final locals so the posted task sees the values from the
        // moment of the call, even though it runs later.
        handler.post(new SafeTask() {
          @Override
          public void execute() {
            listener.onAudioEnabled(decoderCounters);
          }
        });
      }
    }

    public void dispatchAudioSessionId(final int audioSessionId) {
      if (listener != null) {
        handler.post(new SafeTask() {
          @Override
          public void execute() {
            listener.onAudioSessionIdChanged(audioSessionId);
          }
        });
      }
    }

    public void dispatchAudioDecoderInitialized(final String decoderName,
        final long initializedTimestampMs, final long initializationDurationMs) {
      if (listener != null) {
        handler.post(new SafeTask() {
          @Override
          public void execute() {
            listener.onAudioDecoderInitialized(decoderName, initializedTimestampMs,
                initializationDurationMs);
          }
        });
      }
    }

    public void dispatchAudioUnderrun(final int bufferSize, final long bufferSizeMs,
        final long elapsedSinceLastFeedMs) {
      if (listener != null) {
        handler.post(new SafeTask() {
          @Override
          public void execute() {
            listener.onAudioSinkUnderrun(bufferSize, bufferSizeMs, elapsedSinceLastFeedMs);
          }
        });
      }
    }

    public void dispatchAudioDisabled(final DecoderCounters decoderCounters) {
      if (listener != null) {
        handler.post(new SafeTask() {
          @Override
          public void execute() {
            // The counters are brought up to date on the handler's thread right before delivery,
            // so the listener receives them after that update.
            decoderCounters.ensureUpdated();
            listener.onAudioDisabled(decoderCounters);
          }
        });
      }
    }

    public void dispatchInputFormatChanged(final Format format) {
      if (listener != null) {
        handler.post(new SafeTask() {
          @Override
          public void execute() {
            listener.onInputFormatChanged(format);
          }
        });
      }
    }
  }
}
