/*
 * Shows one screen. onCreate attaches its layout, then tests for a match through a static helper.
 * That helper answers false for every sequence and grouping, a null grouping included.
 */
package junk0.glnbge8.nwsxggktspg82;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Yppxexlh9Activity extends Activity {

 @Override public void onCreate(Bundle savedInstanceState) {
  super.onCreate(savedInstanceState);
  setContentView(R.layout.junk0_glnbge8_nwsxggktspg82_activity_yppxexlh9);

  boolean a = isMatch(-2221257150413730864l, "epgchb");

 }

 public static boolean isMatch(long sequence, String grouping) {
  boolean order = false; 
  return order;  }

}
