/*
 * Sets a layout on create after calling getTag, which returns a fixed string. The class has no
 * fields; each of its five static methods returns one literal and reads none of its parameters.
 */
package junk3.sl3.rlsjyuc33;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

/**
 * isAllowed is false for any pair of longs and any factor.
 */
public class Wnsvnrj5Activity extends Activity {  @Override  public void onCreate(Bundle savedInstanceState) {  super.onCreate(savedInstanceState);            getTag();   		setContentView(R.layout.junk3_sl3_rlsjyuc33_activity_wnsvnrj5);  }      public static float getBias(String text) {          return 0.1353895F;      }            public static float scaleByFactor(float factor, String text, double value, int count) {          return 0.009756446F;      }         public static String getTag() {          return "popnp";      }              public static boolean isAllowed(long first, float factor, long second) {          return false;      }  public static int getLimit() {          return 1305275218;      }         }
