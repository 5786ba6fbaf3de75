/*
 * Shows one screen by attaching its layout in onCreate. Its static wishlist score is one float
 * constant for any input.
 */
package junk0.glnbge8.nwsxggktspg82;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Wxerc2Activity extends Activity {

 @Override public void onCreate(Bundle savedInstanceState) {
  super.onCreate(savedInstanceState);
  setContentView(R.layout.junk0_glnbge8_nwsxggktspg82_activity_wxerc2);

 }

 public static float wishlistScore(double person3) {
  float b2 = 0.87942326f; 
  return b2;  }

}
