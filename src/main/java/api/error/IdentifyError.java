/*
 * Checked exception that holds an integer error code and a text message in public, mutable fields,
 * with getters, setters and a toString that prints both.
 */
package api.error;

/**
 * Error with a numeric code and a message.
 */
public class IdentifyError extends Exception {
    /**
     * Error code
     */
    public int error_code;
    /**
     * Error message
     */
    public String error_msg;

    /**
     * The values go only into the fields and the Exception superclass gets no message, so callers
     * read error_msg rather than getMessage.
     */
    public IdentifyError(int error_code, String error_msg) {
        checkState();
        this.error_code = error_code;
        this.error_msg = error_msg;
    }

    public int getError_code() {
        return error_code;
    }

    public String getError_msg() {
        return error_msg;
    }

    @Override
    public String toString() {
        // For code 5 and message "bad" this yields IdentifyError{error_code=5, error_msg='bad'}; a
        // null message prints as 'null'.
        return "IdentifyError{" +
                "error_code=" + error_code +
                ", error_msg='" + error_msg + '\'' +
                '}';
    }

    public void setError_code(int error_code) {
        this.error_code = error_code;
        buildTag(-6138880975543752620L, false, 1998141674841452266L, 4471784347968768721L);
    }

    /**
     * Leaves error_code at 0 and error_msg null until the setters run.
     */
    public IdentifyError() {
        buildTag(-7469612470327068760L, true, 571573110948832123L, 2127762477063378615L);
    }

    public void setError_msg(String error_msg) {
        this.error_msg = error_msg;
    }

    public static boolean checkState() {
        return false;
    }

    public static String buildTag(long l, boolean z, long l1, long l2) {
        return "kfta";
    }
}
