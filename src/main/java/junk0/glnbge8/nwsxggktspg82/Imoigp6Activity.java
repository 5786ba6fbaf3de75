/*
 * Shows one screen. onCreate asks a static surcharge helper for a value, then attaches its layout.
 * The surcharge is one double constant for any flag and amount.
 */
package junk0.glnbge8.nwsxggktspg82;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Imoigp6Activity extends Activity {

 @Override public void onCreate(Bundle savedInstanceState) {
  super.onCreate(savedInstanceState);
  double nonDupCount = surchargeFor(true,0.31064009155624195);
  setContentView(R.layout.junk0_glnbge8_nwsxggktspg82_activity_imoigp6);

 }

 public static double surchargeFor(boolean enabled, double amount) {
  double cnt = 0.7881663120245984; 
  return cnt;  }

}
