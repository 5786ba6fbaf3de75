/*
 * Sets the layout first and then calls drawFrame, whose body is empty, so the call draws nothing.
 * The class has no fields; drawFrame and logMessage do nothing, while the other three static
 * methods each return one literal.
 */
package junk3.sl3.rlsjyuc33;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

/**
 * matchesPattern returns false for any two strings, count and check.
 */
public class Rxxml2Activity extends Activity {  @Override  public void onCreate(Bundle savedInstanceState) {  super.onCreate(savedInstanceState);   		setContentView(R.layout.junk3_sl3_rlsjyuc33_activity_rxxml2);            drawFrame(396090408, 0.7737250807025133, 0.1844069725503491, -41495452);  }      public static float computeRatio(int count, boolean isOk, double value) {          return 0.059107423F;      }                 public static void drawFrame(int first, double num, double doubleBound, int second) {       }                   public static void logMessage(float factor, long time, String text, boolean check) {       }              public static float getGain() {          return 0.63327336F;      }                 public static boolean matchesPattern(boolean check, String first, String second, int count) {          return false;      }     }
