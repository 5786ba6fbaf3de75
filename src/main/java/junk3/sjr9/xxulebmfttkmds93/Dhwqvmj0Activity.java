/*
 * Sets a layout on create after calling applyFlags, whose body is empty, so the order of the two
 * calls has no visible effect.
 */
package junk3.sjr9.xxulebmfttkmds93;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Dhwqvmj0Activity extends Activity {  @Override  public void onCreate(Bundle savedInstanceState) {  super.onCreate(savedInstanceState);            applyFlags(0.1467408F, true, false);   		setContentView(R.layout.junk3_sjr9_xxulebmfttkmds93_activity_dhwqvmj0);  }      public static void applyFlags(float value, boolean isOk, boolean isForced) {       }                 }
