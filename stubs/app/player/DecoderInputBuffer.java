// Stand-in for the player copy's sample buffer that app/metadata/MetadataRenderer fills and decodes.
package app.player;

import java.nio.ByteBuffer;

public class DecoderInputBuffer {
  public ByteBuffer data = ByteBuffer.allocate(0);
  public long timeUs;
  public long subsampleOffsetUs;
  private int flags;

  public void clear() {
    flags = 0;
    timeUs = 0;
    data.clear();
  }

  public final boolean getFlag(int flag) {
    return (flags & flag) == flag;
  }
}
