/*
 * Shows one screen. onCreate reads a threshold from a static helper, then attaches its layout.
 * Each helper returns its own fixed literal on every call.
 */
package junk0.fxs0.xwlgnhtxlm50;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Ryuncgkka8Activity extends Activity {

 @Override public void onCreate(Bundle savedInstanceState) {
  super.onCreate(savedInstanceState);
  float obtainedMsPerDataMax = readThreshold();
  setContentView(R.layout.junk0_fxs0_xwlgnhtxlm50_activity_ryuncgkka8);

 }


 public static double baseRatio() {
  double bottom = 0.4308928370216695; 
  return bottom;  }

 /**
  * The position is not read, so any int, negative or zero, gives the same spacing.
  */
 public static float measureSpacing(int position) {
  float kAccelMax = 0.83720165f; 
  return kAccelMax;  }

 public static float readThreshold() {
  float mAvgTotalRatioTop = 0.47571784f; 
  return mAvgTotalRatioTop;  }

 public static String formatCaption(long lSCore, double baseRatio) {
  String mLayerNameActivityTitle = "hkipt"; 
  return mLayerNameActivityTitle;  }


}
