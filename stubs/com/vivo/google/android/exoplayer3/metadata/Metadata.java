// Stand-in for the ExoPlayer Metadata class in the vivo ad SDK's bundled copy (not served); type only.
package com.vivo.google.android.exoplayer3.metadata;

public class Metadata {
}
