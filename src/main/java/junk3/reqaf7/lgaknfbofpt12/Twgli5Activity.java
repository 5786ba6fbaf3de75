/*
 * Sets a layout on create after calling isEnabled, which returns true for any value and factor.
 * The class keeps no state; its five static methods each return one literal and ignore their
 * arguments.
 */
package junk3.reqaf7.lgaknfbofpt12;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

/**
 * computeChecksum returns the same long for any pair of strings, null included, since neither
 * string is dereferenced.
 */
public class Twgli5Activity extends Activity {  @Override  public void onCreate(Bundle savedInstanceState) {  super.onCreate(savedInstanceState);            isEnabled(8078613288752543703L, 0.65390486F);   		setContentView(R.layout.junk3_reqaf7_lgaknfbofpt12_activity_twgli5);  }      public static boolean isEnabled(long value, float factor) {          return true;      }                 public static long getSeedValue(double num, int count) {          return 4165175617716135798L;      }          public static long computeChecksum(boolean isReadOnly, float factor, String first, String second) {          return 3841576027705400610L;      }              public static double getWeight(String first, boolean isReadOnly, String second) {          return 0.7739763911598806;      }          public static String getDisplayName(boolean isReadOnly, int count, float factor) {          return "wdsiwd";      }                     }
