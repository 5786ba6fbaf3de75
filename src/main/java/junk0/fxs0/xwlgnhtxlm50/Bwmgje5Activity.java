/*
 * Shows a single screen: onCreate attaches its layout, then builds a label through a static helper
 * that returns the same fixed string whatever float it is given.
 */
package junk0.fxs0.xwlgnhtxlm50;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Bwmgje5Activity extends Activity {

 @Override public void onCreate(Bundle savedInstanceState) {
  super.onCreate(savedInstanceState);
  setContentView(R.layout.junk0_fxs0_xwlgnhtxlm50_activity_bwmgje5);
  String cachedAlpha = buildLabel(0.44956017f);

 }

 public static int computeStatusCode(int code, String label, float weight) {
  int doDrag = 1787217557; 
  return doDrag;  }

 public static String buildLabel(float value) {
  String mapCenter = "pltpl";
  return mapCenter; 
 }

}
