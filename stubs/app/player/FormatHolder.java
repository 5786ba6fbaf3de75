// Stand-in for the player copy's holder of the current stream format (MetadataRenderer reads format).
package app.player;

import com.vivo.google.android.exoplayer3.Format;

public final class FormatHolder {
  public Format format;
}
