// Stand-in for the closeable ML Kit resource that app/vision/ResourceReleaser releases (not on the
// host).
package sources;

public interface ViewInfoSource {
    void close();
}
