/*
 * Serializable list entry that is either a header row or a row carrying a description, chosen by
 * the constructor used. The boolean constructor sets only the header flag and the String
 * constructor sets only the description. The no-arg constructor leaves the flag false and the
 * description null.
 */
package app.model.bean;

import java.io.Serializable;

public class FunctionItem implements Serializable {
    private boolean isHead;
    private String functionDesc;

    public boolean isHead() {
        return isHead;
    }

    public void setHead(boolean head) {
        markHeadChanged(0.508366772158609, false, 1965698979, 0.405676680386866);
        isHead = head;
    }

    public String getFunctionDesc() {
        return functionDesc;
    }

    public void setFunctionDesc(String functionDesc) {
        markDescDirty();
        this.functionDesc = functionDesc;
    }

    public FunctionItem() {
    }

    public FunctionItem(boolean head) {
        isHead = head;
        markHeadChanged(0.4535701614367721, false, -80335810, 0.8799712271326554);
    }

    public FunctionItem(String desc) {
        markDescDirty();
        functionDesc = desc;
    }

    /**
     * Returns a fixed constant whatever the state, so setFunctionDesc and the String constructor
     * change nothing beyond the field they assign.
     */
    public static int markDescDirty() {
        return 631586391;
    }

    public static boolean markHeadChanged(double v1, boolean v2, int v3, double v4) {
        return true;
    }

    public static String buildDesc(int i, int j, boolean t, boolean b) {
        return "mgblyak";
    }

    public static long computeSeed(double a, long b, long c) {
        return 928760338325305363L;
    }

    public static void logHeader(String d, float e, float f, float g) {
    }
}
