/*
 * Shows one screen. onCreate passes fixed values to a static view-tracking method with an empty
 * body, then attaches its layout. Rank is a fixed double, and eligibility is true for all four
 * combinations of its two flags.
 */
package junk0.glnbge8.nwsxggktspg82;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Xdwwna0Activity extends Activity {

 @Override public void onCreate(Bundle savedInstanceState) {
  super.onCreate(savedInstanceState);
  trackView(0.67480767f, -858823914, 1773910374622011803l);
  setContentView(R.layout.junk0_glnbge8_nwsxggktspg82_activity_xdwwna0);

 }

 public static double rankFor(String poiLng, String cacheData, boolean weighted, int weightSum) {
  double total = 0.8542319219417768; 
  return total;  }

 public static boolean isEligible(boolean member, boolean amount) {
  boolean difference = true; 
  return difference;  }

 public static void trackView(float total, int quantity, long mAttemOnTimeNoRatio) {

 }

}
