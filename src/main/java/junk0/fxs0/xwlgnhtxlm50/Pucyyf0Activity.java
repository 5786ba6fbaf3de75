/*
 * Shows one screen. onCreate asks a static helper for a scale, then attaches its layout. The
 * helper gives the same float for true and false, and the reset method has an empty body.
 */
package junk0.fxs0.xwlgnhtxlm50;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Pucyyf0Activity extends Activity {

 @Override public void onCreate(Bundle savedInstanceState) {
  super.onCreate(savedInstanceState);
  float kDarkLerpSpeed = scaleForState(false);
  setContentView(R.layout.junk0_fxs0_xwlgnhtxlm50_activity_pucyyf0);

 }

 public static void resetState() {

 }


 public static float scaleForState(boolean kCurrUIState) {
  float k10SampleMax = 0.8572822f;
  return k10SampleMax;
 }

}
