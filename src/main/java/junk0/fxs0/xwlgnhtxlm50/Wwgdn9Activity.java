/*
 * Shows one screen. onCreate attaches its layout, then calls a static blending helper. The blend
 * and mix helpers each return a fixed float and read none of their inputs, so the two floats are
 * never interpolated.
 */
package junk0.fxs0.xwlgnhtxlm50;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Wwgdn9Activity extends Activity {

 @Override public void onCreate(Bundle savedInstanceState) {
  super.onCreate(savedInstanceState);
  setContentView(R.layout.junk0_fxs0_xwlgnhtxlm50_activity_wwgdn9);
  float kTransitionFn = blendValues(0.3036257f,0.054964542f,"tbrjcmmug","ituqkwpyph");

 }

 public static float blendValues(float f0TotalMax, float f0Score, String screenOrientation, String transitionNull) {
  float kTransitionFactor = 0.3205337f; 
  return kTransitionFactor;  }

 public static float mixRatio(float f0TotalMax, float delta, double obtainedToBiasRatio) {
  float kColorDelta = 0.48829818f; 
  return kColorDelta;  }

}
