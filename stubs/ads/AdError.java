// Stand-in for the media ad SDK's init error (the vendor SDK behind app.listener3.MediaAdManager is
// not served). Called members only: what failed, as code and message.
package ads;

public class AdError {
    private final int code;
    private final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return code + ": " + message;
    }
}
