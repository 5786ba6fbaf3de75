/*
 * Sets a layout on create after calling getAlpha, a static method with no parameters that returns
 * one double literal.
 */
package junk3.sl3.rlsjyuc33;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Kniksrdql6Activity extends Activity {  @Override  public void onCreate(Bundle savedInstanceState) {  super.onCreate(savedInstanceState);            getAlpha();   		setContentView(R.layout.junk3_sl3_rlsjyuc33_activity_kniksrdql6);  }      public static double getAlpha() {          return 0.49076136769038003;      }      }
