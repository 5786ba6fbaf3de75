/*
 * Checked exception that carries a string code and a message; getMessage returns the stored
 * Message field, so setMessage changes what callers see.
 */
package api.error;

import androidx.annotation.Nullable;

public class ApiError extends Exception {
    public String Code;
    public String Message;

    public ApiError(String code, String message) {
        getSeed();
        this.Code = code;
        this.Message = message;
    }

    public String getCode() {
        return Code;
    }

    @Override
    public @Nullable
    String getMessage() {
        return Message;
    }

    public void setCode(String code) {
        this.Code = code;
    }

    public void setMessage(String message) {
        this.Message = message;
        getSeed();
    }

    /**
     * The no-argument constructor leaves Code and Message null, so getMessage returns null until
     * setMessage is called.
     */
    public ApiError() {
        getSeed();
    }

    public static int getSeed() {
        return -353447790;
    }
}
