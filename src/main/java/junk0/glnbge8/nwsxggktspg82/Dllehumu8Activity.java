/*
 * Shows one screen. onCreate tallies a total through a static helper, then attaches its layout.
 * That helper returns one int constant whatever stamp, count, flag or limit it receives.
 */
package junk0.glnbge8.nwsxggktspg82;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Dllehumu8Activity extends Activity {

 @Override public void onCreate(Bundle savedInstanceState) {
  super.onCreate(savedInstanceState);
  int total = tallyTotal(3139969276172386446l, -1425963157, true, -1613479112);
  setContentView(R.layout.junk0_glnbge8_nwsxggktspg82_activity_dllehumu8);

 }

 public static int tallyTotal(long stamp, int count, boolean flag, int limit) {
  int withMedian2 = 1048483153; 
  return withMedian2;  }


}
