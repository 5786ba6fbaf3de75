/*
 * Shows one screen. onCreate passes fixed values to a static logging method whose body is empty,
 * then attaches its layout. The score and index checks return constants whatever input they get.
 */
package junk0.fxs0.xwlgnhtxlm50;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Wjgbt6Activity extends Activity {

 @Override public void onCreate(Bundle savedInstanceState) {
  super.onCreate(savedInstanceState);
  logEvent(-280975136, "qtmwu", "mgs", 0.01782155f);
  setContentView(R.layout.junk0_fxs0_xwlgnhtxlm50_activity_wjgbt6);

 }

 public static void logEvent(int cursor, String sharedPreferences, String metaPageName, float kArcMinCenter) {

 }

 public static float scoreFor(long timestamp, String area) {
  float mAvgTotalRatioMin = 0.9557164f; 
  return mAvgTotalRatioMin;  }

 public static boolean isValidIndex(int newProgress, double kDurationRatio) {
  return true;
 }

}
