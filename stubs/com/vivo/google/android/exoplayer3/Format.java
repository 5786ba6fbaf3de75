// Stand-in for the ExoPlayer Format class in the vivo ad SDK's bundled copy (not served); type only.
package com.vivo.google.android.exoplayer3;

public class Format {
}
