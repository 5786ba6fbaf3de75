/*
 * Sets a layout on create after calling parseScore, which returns a fixed float and never reads
 * text, so even a null or empty string gives that value.
 */
package junk3.sl3.rlsjyuc33;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

/**
 * combineKeys returns one long for every pair of ints.
 */
public class Iphxfxydx3Activity extends Activity {  @Override  public void onCreate(Bundle savedInstanceState) {  super.onCreate(savedInstanceState);            parseScore("sugnqsncd");   		setContentView(R.layout.junk3_sl3_rlsjyuc33_activity_iphxfxydx3);  }      public static float parseScore(String text) {          return 0.55483687F;      }                 public static long combineKeys(int first, int second) {          return 1601561694772988122L;      }      public static double getThreshold() {          return 0.5642755676385939;      }     }
