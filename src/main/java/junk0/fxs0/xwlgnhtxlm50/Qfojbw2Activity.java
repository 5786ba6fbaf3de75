/*
 * Shows one screen by attaching its layout in onCreate. The static helpers keep no state:
 * readiness is always true, the weight is a fixed float, and warm-up does nothing.
 */
package junk0.fxs0.xwlgnhtxlm50;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Qfojbw2Activity extends Activity {

 @Override public void onCreate(Bundle savedInstanceState) {
  super.onCreate(savedInstanceState);
  setContentView(R.layout.junk0_fxs0_xwlgnhtxlm50_activity_qfojbw2);

 }


 public static boolean isReady() {
  return true;
 }

 public static float defaultWeight() {
  float weight = 0.7697561f; 
  return weight;  }

 public static void warmUp() {

 }

}
