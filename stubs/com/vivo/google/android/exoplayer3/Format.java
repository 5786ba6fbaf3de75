// Stand-in for the ExoPlayer Format class in the vivo ad SDK's bundled copy (not served); app/metadata/MetadataRenderer reads subsampleOffsetUs.
package com.vivo.google.android.exoplayer3;

public class Format {
  /** Offset added to the sample times of subtitle/metadata samples (0 = none). */
  public long subsampleOffsetUs;
}
