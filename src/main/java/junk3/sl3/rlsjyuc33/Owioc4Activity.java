/*
 * Sets a layout on create after calling buildKey, which returns one fixed string for any value,
 * count and pair of longs. The class has no fields; adjustLayout has an empty body, and the other
 * four static methods each return a literal.
 */
package junk3.sl3.rlsjyuc33;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

/**
 * isInRange returns true whatever the value and limit, even when value exceeds limit.
 */
public class Owioc4Activity extends Activity {  @Override  public void onCreate(Bundle savedInstanceState) {  super.onCreate(savedInstanceState);            buildKey(0.23092088540155298, -1205438140, 1698129864437117620L, -3377698289594853069L);   		setContentView(R.layout.junk3_sl3_rlsjyuc33_activity_owioc4);  }      public static void adjustLayout(boolean isReadOnly, int first, int second, float factor) {       }                               public static boolean isInRange(double value, float factor, double limit) {          return true;      }         public static int countItems(boolean isReadOnly, double doubleStep, String text) {          return 534430418;      }              public static String buildKey(double value, int count, long first, long second) {          return "oygkjjb";      }            public static float getOpacity() {          return 0.023309171F;      }              }
