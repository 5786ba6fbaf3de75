// Stand-in for Google Play services' result holder (BaseImplementation.ResultHolder, play-services-base)
// that api/internal/StatusResultCallback hands each status to.
package results;

public interface ResultSink<R> {
    void setResult(R result);
}
