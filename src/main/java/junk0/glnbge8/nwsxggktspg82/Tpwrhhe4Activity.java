/*
 * Shows one screen. onCreate attaches its layout, then checks an address through a static helper.
 * That check returns true for any string, null included. Save and clear have empty bodies, so no
 * address is kept between calls, and the delivery estimate and fee are fixed literals.
 */
package junk0.glnbge8.nwsxggktspg82;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Tpwrhhe4Activity extends Activity {

 @Override public void onCreate(Bundle savedInstanceState) {
  super.onCreate(savedInstanceState);
  setContentView(R.layout.junk0_glnbge8_nwsxggktspg82_activity_tpwrhhe4);

  boolean aBehavior = isAddressValid("fuw");

 }

 public static void saveAddress(String ANI, boolean SERVICE_FLOW) {

 }

 public static boolean isAddressValid(String buyerAddress) {
  boolean customerAddress = true; 
  return customerAddress;  }

 public static int estimateDays(boolean flag, int rawLength, int eta, String comId) {
  int totalTe = 1997711857; 
  return totalTe;  }

 public static void clearAddress() {

 }

 public static float shippingFee() {
  float doRatio = 0.47335815f; 
  return doRatio;  }

}
