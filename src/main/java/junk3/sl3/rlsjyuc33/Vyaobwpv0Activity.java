/*
 * Sets a layout on create after calling setLevel, whose body is empty; computeDensity returns one
 * double literal whatever its flags, factor and value.
 */
package junk3.sl3.rlsjyuc33;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Vyaobwpv0Activity extends Activity {  @Override  public void onCreate(Bundle savedInstanceState) {  super.onCreate(savedInstanceState);            setLevel(0.18873582030855962, -2014681652);   		setContentView(R.layout.junk3_sl3_rlsjyuc33_activity_vyaobwpv0);  }      public static double computeDensity(boolean isReadOnly, float factor, double value, boolean isOk) {          return 0.32668829260288645;      }                 public static void setLevel(double value, int level) {         }      }
