/*
 * Shows one screen by attaching its layout in onCreate. Its static bounds check answers false for
 * every input, NaN included.
 */
package junk0.fxs0.xwlgnhtxlm50;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Kxwpconaf4Activity extends Activity {

 @Override public void onCreate(Bundle savedInstanceState) {
  super.onCreate(savedInstanceState);
  setContentView(R.layout.junk0_fxs0_xwlgnhtxlm50_activity_kxwpconaf4);

 }

 public static boolean isWithinBounds(double value, float mAvgObtainedRatio, float mKilledRatioSucc) {
  return false;
 }

}
