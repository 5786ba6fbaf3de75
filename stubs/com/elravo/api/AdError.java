// Stand-in for the Noah ad SDK class com.elravo.api.AdError (not served).
package com.elravo.api;

public class AdError {
    /** Code the stand-in reports when a request names no slot. */
    public static final int ERROR_NO_SLOT = -1;

    private final int errorCode;
    private final String errorMessage;

    public AdError(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
