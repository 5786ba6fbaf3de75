// Stand-in for ML Kit vision-common's internal request options type that app/core/VisionRequestBuilder
// builds (not on the host); a type only.
package app.core;

public abstract class ViewInfoSource {
}
