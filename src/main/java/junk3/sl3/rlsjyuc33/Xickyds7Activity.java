/*
 * Sets a layout on create after calling applyScale, whose body is empty; getBaseOffset returns a
 * negative int and formatLabel one fixed string for any factor, count and text.
 */
package junk3.sl3.rlsjyuc33;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Xickyds7Activity extends Activity {  @Override  public void onCreate(Bundle savedInstanceState) {  super.onCreate(savedInstanceState);            applyScale(0.7600737F);   		setContentView(R.layout.junk3_sl3_rlsjyuc33_activity_xickyds7);  }      public static int getBaseOffset() {          return -1671327230;      }             public static void applyScale(float factor) {       }                public static String formatLabel(float factor, int count, String text) {          return "xtp";      }     }
