// Stand-in for the player copy's metadata decoder factory used by app/metadata/MetadataRenderer.
// DEFAULT knows no metadata formats here (the Format stand-in carries no sample type).
package app.player;

import com.vivo.google.android.exoplayer3.Format;

public interface MetadataDecoderFactory {

  MetadataDecoderFactory DEFAULT = new MetadataDecoderFactory() {
    @Override
    public boolean supportsFormat(Format format) {
      return false;
    }

    @Override
    public MetadataDecoder createDecoder(Format format) {
      throw new IllegalArgumentException("Attempted to create decoder for unsupported format");
    }
  };

  boolean supportsFormat(Format format);

  MetadataDecoder createDecoder(Format format);
}
