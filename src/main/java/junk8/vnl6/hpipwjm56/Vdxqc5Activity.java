/*
 * Calls toTileId in onCreate and drops its result before applying the layout. The four helpers are
 * pure constants: toTileId, computeZoom, defaultTilt and labelFor each return one literal whatever
 * values, nulls included, are passed in.
 */
package junk8.vnl6.hpipwjm56;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Vdxqc5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        toTileId(0.5410361341547244);

        setContentView(R.layout.junk8_vnl6_hpipwjm56_activity_vdxqc5);
    }

    public static long toTileId(double seed){
    return -4975837162367161362L;}

    public static double computeZoom(float a, boolean tag, String seed, float b){
    return 0.18174810244746753;}

    public static float defaultTilt(){
    return 0.08360124f;}

    public static String labelFor(long id, float zoom, boolean tag, int radius){
    return "bfunwd";}
}
