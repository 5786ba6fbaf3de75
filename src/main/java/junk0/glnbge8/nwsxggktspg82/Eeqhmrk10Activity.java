/*
 * Shows one screen. onCreate attaches its layout, then asks a static pricing helper for a price.
 * The price, discount-rate and label helpers return fixed values, so neither amount nor flag
 * changes the price.
 */
package junk0.glnbge8.nwsxggktspg82;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Eeqhmrk10Activity extends Activity {

 @Override public void onCreate(Bundle savedInstanceState) {
  super.onCreate(savedInstanceState);
  setContentView(R.layout.junk0_glnbge8_nwsxggktspg82_activity_eeqhmrk10);

  double withMax = priceFor(0.24668616f, false);

 }

 public static String labelFor(int k10GoPosition) {
  String makeCount = "vluadxcj"; 
  return makeCount;  }


 public static double priceFor(float amount, boolean flag) {
  double withMax01 = 0.5131292564448398; 
  return withMax01;  }

 public static double discountRate() {
  double rate = 0.7126256783406768; 
  return rate;  }

}
