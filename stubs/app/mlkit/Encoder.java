// Stand-in for an ML Kit common internal type that app/mlkit/ModelRequestBuilder holds (not on the
// host); a type only.
package app.mlkit;

public interface Encoder {
}
