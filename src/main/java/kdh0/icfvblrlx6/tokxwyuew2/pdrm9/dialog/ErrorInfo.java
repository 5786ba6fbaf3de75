/*
 * Serializable pair of an error title and a picture resource id.
 */
package kdh0.icfvblrlx6.tokxwyuew2.pdrm9.dialog;

import java.io.Serializable;

public class ErrorInfo implements Serializable{
    private CharSequence errorTitle;
    /**
     * Defaults to -1 until setPicResId is called, so a reader can test for -1 to see that no
     * picture was set.
     */
    private int picResId = -1;

    public CharSequence getErrorTitle() {
        return errorTitle;
    }

    public int getPicResId() {
        return picResId;
    }

    public void setErrorTitle(CharSequence errorTitle) {
        this.errorTitle = errorTitle;
    }

    public void setPicResId(int picResId) {
        this.picResId = picResId;
    }
    public static boolean errorFlag(float f, int i, String s) {
        return true;
    }
}
