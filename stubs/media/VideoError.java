// Stand-in for the vivo ad SDK's internal video error (not served); type only.
package media;

public class VideoError {
}
