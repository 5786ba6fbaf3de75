/*
 * Sets a layout on create after calling checkLimit, which returns false for every value, count and
 * time. The class keeps no state; each static method returns one literal without reading its
 * parameters.
 */
package junk3.sl3.rlsjyuc33;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

/**
 * getCapacity returns the same positive int for any count and factor.
 */
public class Ajihlhsmo8Activity extends Activity {  @Override  public void onCreate(Bundle savedInstanceState) {  super.onCreate(savedInstanceState);            checkLimit(735345251, -1488463926, -5519834009673219713L);   		setContentView(R.layout.junk3_sl3_rlsjyuc33_activity_ajihlhsmo8);  }      public static long getSessionId(boolean isReadOnly) {          return -4460409578066164771L;      }              public static boolean checkLimit(int value, int count, long time) {          return false;      }                              public static float getRatio() {          return 0.7680018F;      }          public static int getCapacity(int count, float factor) {          return 361166844;      }     }
