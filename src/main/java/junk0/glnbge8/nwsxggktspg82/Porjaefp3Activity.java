/*
 * Shows one screen. onCreate validates a fixed amount through a static method, then attaches its
 * layout. Validation and attempt recording have empty bodies, so no amount is rejected. The card
 * code and card label return fixed values.
 */
package junk0.glnbge8.nwsxggktspg82;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Porjaefp3Activity extends Activity {

 @Override public void onCreate(Bundle savedInstanceState) {
  super.onCreate(savedInstanceState);
  validateAmount(0.011209488f);
  setContentView(R.layout.junk0_glnbge8_nwsxggktspg82_activity_porjaefp3);

 }

 public static void validateAmount(float RECT_LENGTH_FOR_ORB) {

 }

 public static void recordAttempt(boolean user, double amount, int viewId) {

 }

 public static int cardCode(String widgetTextColor, double ratio, String suffix) {
  int abbrGetJoint = 2042020243; 
  return abbrGetJoint;  }

 public static String cardLabel(String doPhoto, double ratio, String doFace) {
  String abbrUseLog = "oedf"; 
  return abbrUseLog;  }
}
