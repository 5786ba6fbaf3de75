/*
 * Shows one screen by attaching its layout in onCreate. The static helpers keep no state: the
 * adjustment method has an empty body, and weight scale and next sequence each return a fixed
 * literal, so sequence values never advance.
 */
package junk0.glnbge8.nwsxggktspg82;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Ntvusrhic7Activity extends Activity {

 @Override public void onCreate(Bundle savedInstanceState) {
  super.onCreate(savedInstanceState);
  setContentView(R.layout.junk0_glnbge8_nwsxggktspg82_activity_ntvusrhic7);

 }

 public static void applyAdjustment(double newRid, boolean title) {

 }

 public static double weightScale(long value) {
  double b = 0.46144867978353055; 
  return b;  }

 
  public static long nextSequence(int rawLength, long yMin, boolean flag) {
  long male = 4043406144283590178l; 
  return male;  }

}
