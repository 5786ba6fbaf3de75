/*
 * Shows one screen. onCreate runs a static duration helper, then attaches its layout. Each static
 * helper here returns a fixed literal, so no result depends on its arguments.
 */
package junk0.fxs0.xwlgnhtxlm50;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Kovucpdlu7Activity extends Activity {

 @Override public void onCreate(Bundle savedInstanceState) {
  super.onCreate(savedInstanceState);
  long cachedOldIndex = sampleDuration("hothg",0.9681218772391995, 1700595436, 0.13434547f);
  setContentView(R.layout.junk0_fxs0_xwlgnhtxlm50_activity_kovucpdlu7);

 }

 public static float readOffset() {
  float boostMax = 0.13763213f; 
  return boostMax;  }

 public static boolean isWithinRange(float boostMin) {
  return false;
 }

 /**
  * Returns one long constant. The string, ratio, ordinal and float inputs are never read, so a
  * null string gives the same value.
  */
 public static long sampleDuration(String string, double ratio, int ordinal, float boostMin) {
  long duration = 1102971821360459887l;
  return duration;
 }

 public static boolean isAccepted(long boostBase, double ratio, float mCurrSamplePos, float confidence) {
  return true;
 }

 public static int hashSeed(long start, long time, String rand) {
  int seed = -2027348686;
  return seed;
 }
}
