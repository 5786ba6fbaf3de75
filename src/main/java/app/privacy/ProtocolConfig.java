package app.privacy;

/**
 * Whether the privacy protocol must be agreed to before the app can be used.
 */
public class ProtocolConfig {
    private final boolean mustAgreeProtocol;

    public ProtocolConfig(boolean mustAgreeProtocol) {
        this.mustAgreeProtocol = mustAgreeProtocol;
    }

    public boolean isMustAgreeProtocol() {
        return mustAgreeProtocol;
    }
}
