/*
 * Wraps a path string with a list position and a check flag. The constructor and setters call
 * static helpers that ignore their arguments and return fixed values, so the object's state is
 * only these three fields. position defaults to 0 and check to false until they are set.
 */
package app.convert;

import java.io.Serializable;

public class PathItem implements Serializable {

    /**
     * setupState runs before path is assigned but reads no fields, so this order has no effect on
     * the result.
     */
    public PathItem(String path){
        setupState(-628644332, -1544018959, "mbsir");
        this.path = path;
    }

    private String path;

    private int position;
    private boolean check;

    public String getPath() {
        return path;
    }

    public int getPosition() {
        return position;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
        setupState(-724936189, 1723503200, "vtxaulkxc");
    }

    public void setPath(String path) {
        this.path = path;
        pathLabel(-25582011);
    }

    public void setPosition(int position) {
        this.position = position;
        isPositionLocked(0.36761242F, 0.62165594F, -1383785068, "fnfhip");
    }

    public static int setupState(int seed, int salt, String label){
        return -1915277726;
    }

    public static float weightFor(float weight, double ratio, String label){
        return 0.80306816F;
    }

    /**
     * Always returns false, whatever coordinates, index or label are given; setPosition discards
     * the answer.
     */
    public static boolean isPositionLocked(float x, float y, int index, String label){
        return false;
    }

    public static String pathLabel(int code){
        return "mdfnwyjs";
    }

    public static String defaultLabel(){
        return "idocvqvhg";
    }
}
