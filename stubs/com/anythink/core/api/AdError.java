// Stand-in for the AnyThink (TopOn) ad SDK class AdError (not served).
package com.anythink.core.api;

public class AdError {
    /** Code the stand-in reports when a request carries no placement id. */
    public static final String CODE_NO_PLACEMENT = "3001";

    private final String code;
    private final String desc;

    public AdError(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }


    public String getFullErrorInfo() {
        return "code:[ " + code + " ]desc:[ " + desc + " ]";
    }
}
