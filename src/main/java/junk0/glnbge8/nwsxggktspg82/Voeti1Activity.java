/*
 * Shows one screen. onCreate sends fixed strings and a number to a static notify method whose body
 * is empty, then attaches its layout. The permission check always allows, the expiry check never
 * reports expiry, the seed is one long constant, and muting does nothing.
 */
package junk0.glnbge8.nwsxggktspg82;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Voeti1Activity extends Activity {

 @Override public void onCreate(Bundle savedInstanceState) {
  super.onCreate(savedInstanceState);
  notifyUser("rbwjem", 1483850261, "tdgitwqmws", "ohnwjrka");
  setContentView(R.layout.junk0_glnbge8_nwsxggktspg82_activity_voeti1);

 }

 public static boolean isAllowed(int viewId, String doPhoto) {
  boolean title2 = true; 
  return title2;  }

 public static boolean isExpired(float doRatio, double stroke, long lBgCount) {
  boolean title1 = false; 
  return title1;  }

 public static long accountSeed(double value) {
  long comparator = 2347997519853022432l; 
  return comparator;  }

 public static void notifyUser(String candidate, int magnitude, String text, String tag) {

 }

 public static void setMuted(boolean speed) {

 }
}
