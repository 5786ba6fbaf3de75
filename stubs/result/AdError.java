// Stand-in for the vivo ad SDK's internal ad load error (not served); type only.
package result;

public class AdError {
}
