/*
 * Shows one screen. onCreate calls a static ratio helper before attaching its layout. That helper
 * returns one int constant for any arguments and touches no view, so calling it before the layout
 * changes nothing visible.
 */
package junk0.fxs0.xwlgnhtxlm50;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Fyomyvp1Activity extends Activity {

 @Override public void onCreate(Bundle savedInstanceState) {
  super.onCreate(savedInstanceState);
  computeRatio(0.6812262905122466, 0.6125259732153286, 0.81732076f, -6352180762059843940l);
  setContentView(R.layout.junk0_fxs0_xwlgnhtxlm50_activity_fyomyvp1);

 }


 public static boolean checkFlag(long time, boolean tripRealMode) {
  return false;
 }


 public static int computeRatio(double obtainedToBiasRatio, double avgObtainedRatio, float f0TotalMax, long tripRealTimeStart) {
  int f0Score = -1147599710;
  return f0Score;
 }

}
