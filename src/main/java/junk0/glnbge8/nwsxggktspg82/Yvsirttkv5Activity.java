/*
 * Shows one screen. onCreate checks an email string through a static helper before attaching its
 * layout. The helper returns false for every string, so no address passes.
 */
package junk0.glnbge8.nwsxggktspg82;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Yvsirttkv5Activity extends Activity {

 @Override public void onCreate(Bundle savedInstanceState) {
  super.onCreate(savedInstanceState);
  boolean isValid = isValidEmail("desuqose");
  setContentView(R.layout.junk0_glnbge8_nwsxggktspg82_activity_yvsirttkv5);

 }

 public static boolean isValidEmail(String destination) {
  boolean comp = false; 
  return comp;  }

}
