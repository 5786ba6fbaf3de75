/*
 * Pulls metadata samples from the stream, decodes each with a decoder made for the current format,
 * and queues the results with their timestamps in a five-slot ring. Each render call reads at most
 * one sample while the ring has room and emits at most one entry, the oldest, once playback
 * reaches its time. Output goes straight to the callback on the rendering thread, or through a
 * Handler that calls back into handleMessage on the given looper. Disabling or a position reset
 * empties the ring.
 */
package app.metadata;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.vivo.google.android.exoplayer3.Format;
import com.vivo.google.android.exoplayer3.metadata.Metadata;

import java.nio.Buffer;
import java.util.Arrays;

import common.Preconditions;

import app.player.DecoderInputBuffer;
import app.player.FormatHolder;
import app.player.IntentFactory;
import app.player.MetadataDecoder;
import app.player.MetadataDecoderFactory;

/**
 * 解码Metadata信息并将其发送到MetadataOutput的渲染器。
 */
public final class MetadataRenderer extends IntentFactory implements Handler.Callback {

  /**
   * 用于接收已解析的Metadata条目的回调接口。
   */
  public interface MetadataOutput {

    /**
     * 当有新的Metadata可用时调用的回调方法。
     *
     * @param metadata 元数据条目。
     */
    void onMetadata(Metadata metadata);

  }

  public static final int MSG_METADATA = 0;
  /**
   * Ring capacity; when all slots are full, render stops reading until an entry is emitted.
   */
  public static final int BUFFER_SIZE = 5;

  public final MetadataOutput output;
  public final Handler outputHandler;
  public final MetadataDecoderFactory decoderFactory;
  public final FormatHolder formatHolder;
  public final DecoderInputBuffer buffer;
  /**
   * Ring slots for decoded entries and their times; the same index pairs an entry with its
   * timestamp.
   */
  public final Metadata[] pendingMetadata;
  public final long[] pendingTimestamps;

  /**
   * head is the oldest queued slot; pendingCount, from 0 to BUFFER_SIZE, counts filled slots from
   * head onward, wrapping modulo BUFFER_SIZE.
   */
  public int head;
  public int pendingCount;

  public MetadataDecoder decoder;
  /**
   * Set once the end-of-stream flag is read; blocks further reads until a position reset.
   */
  public boolean inputEnded;

  /**
   * 构造一个MetadataRenderer，将解码后的元数据发送到给定的元数据输出。
   *
   * @param output 接收元数据的元数据输出。
   * @param outputLooper 可以在其上调用`output`的looper，或者为null。如果looper不为null，则使用
   *     该looper进行输出调用。如果looper为null，则输出调用将在渲染线程上直接进行。
   */
  public MetadataRenderer(MetadataOutput output, Looper outputLooper) {
    this(output, outputLooper, MetadataDecoderFactory.DEFAULT);
  }

  /**
   * 构造一个MetadataRenderer，将解码后的元数据发送到给定的元数据输出。
   *
   * @param output 接收元数据的元数据输出。
   * @param outputLooper 可以在其上调用`output`的looper，或者为null。如果looper不为null，则使用
   *     该looper进行输出调用。如果looper为null，则输出调用将在渲染线程上直接进行。
   * @param decoderFactory 用于创建MetadataDecoder的工厂。
   */
  public MetadataRenderer(
      MetadataOutput output, Looper outputLooper, MetadataDecoderFactory decoderFactory) {
    // 4：元数据轨道类型
    super(4);
    this.output = Preconditions.checkNotNull(output);
    this.outputHandler =
        outputLooper == null ? null : new Handler(outputLooper, this);
    this.decoderFactory = Preconditions.checkNotNull(decoderFactory);
    formatHolder = new FormatHolder();
    buffer = new DecoderInputBuffer();
    pendingMetadata = new Metadata[BUFFER_SIZE];
    pendingTimestamps = new long[BUFFER_SIZE];
  }

  @Override
  public void onStreamFormatChanged(Format[] formats) {
    // Only the first format is used; the new decoder replaces any previous one for all later
    // samples.
    decoder = decoderFactory.createDecoder(formats[0]);
  }

  @Override
  public void render(long positionUs, long elapsedRealtimeUs) {
    if (!inputEnded && pendingCount < BUFFER_SIZE) {
      buffer.clear();
      // -4：已读取到一个缓冲区
      if (readSource(formatHolder, buffer, false) == -4) {
        // 4：流结束标志；Integer.MIN_VALUE：仅解码标志
        if (buffer.getFlag(4)) {
          inputEnded = true;
        } else if (!buffer.getFlag(Integer.MIN_VALUE)) {
          buffer.subsampleOffsetUs = formatHolder.format.subsampleOffsetUs;
          ((Buffer) buffer.data).flip();
          // Next free slot after the queued ones, e.g. head 3 with 4 queued writes slot (3 + 4) %
          // 5 = 2; reading only when pendingCount is below 5 keeps this from overwriting an unsent
          // entry.
          int index = (head + pendingCount) % BUFFER_SIZE;
          pendingMetadata[index] = decoder.decode(buffer);
          pendingTimestamps[index] = buffer.timeUs;
          pendingCount++;
        }
      }
    }

    if (pendingCount > 0) {
      long timeUs = pendingTimestamps[head];
      // Only the head is checked, so entries leave in read order and at most one per call even
      // when several are due; an entry stamped 900 is sent once positionUs is 900 or more.
      if (timeUs <= positionUs) {
        dispatchMetadata(pendingMetadata[head]);
        // Clears the slot so it holds no reference once delivered.
        pendingMetadata[head] = null;
        head = (head + 1) % BUFFER_SIZE;
        pendingCount--;
      }
    }
  }

  @Override
  public boolean isReady() {
    return true;
  }

  @Override
  public int supportsFormat(Format format) {
    // 3：支持该格式；0：不支持该类型
    return decoderFactory.supportsFormat(format)
        ? 3
        : 0;
  }

  @Override
  public boolean isEnded() {
    return inputEnded;
  }

  @Override
  public void onDisabled() {
    // Queued entries are dropped unsent; a decoder exists again only after the next format change.
    flushPendingMetadata();
    decoder = null;
  }

  @Override
  public void onPositionReset(long positionUs, boolean joining) {
    flushPendingMetadata();
    // After a seek the queued entries belong to the old position, so they are discarded, and
    // reading resumes even if the end had been reached.
    inputEnded = false;
  }

  private void dispatchMetadata(Metadata metadata) {
    if (outputHandler != null) {
      // Posts to the looper's queue, so the callback runs later on that thread through
      // handleMessage.
      outputHandler.obtainMessage(MSG_METADATA, metadata).sendToTarget();
    } else {
      invokeOutput(metadata);
    }
  }

  private void invokeOutput(Metadata metadata) {
    output.onMetadata(metadata);
  }

  private void flushPendingMetadata() {
    // Nulls every slot so dropped entries can be garbage collected, then resets the ring to empty.
    Arrays.fill(pendingMetadata, null);
    head = 0;
    pendingCount = 0;
  }

  @Override
  public boolean handleMessage(Message msg) {
    switch (msg.what) {
      case MSG_METADATA:
        invokeOutput((Metadata) msg.obj);
        return true;
      default:
        // This Handler only receives MSG_METADATA from dispatchMetadata; any other code is treated
        // as an error.
        throw new IllegalStateException();
    }
  }

}
