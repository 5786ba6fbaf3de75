// Stand-in for the player copy's metadata decoder used by app/metadata/MetadataRenderer.
package app.player;

import com.vivo.google.android.exoplayer3.metadata.Metadata;

public interface MetadataDecoder {
  Metadata decode(DecoderInputBuffer buffer);
}
