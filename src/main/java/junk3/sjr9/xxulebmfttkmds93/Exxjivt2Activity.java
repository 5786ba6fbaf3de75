/*
 * Sets a layout on create after calling calcPriority, which returns the same negative int for
 * every value, factor and flag.
 */
package junk3.sjr9.xxulebmfttkmds93;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Exxjivt2Activity extends Activity {  @Override  public void onCreate(Bundle savedInstanceState) {  super.onCreate(savedInstanceState);            calcPriority(1916483504, 0.5790284F, false);   		setContentView(R.layout.junk3_sjr9_xxulebmfttkmds93_activity_exxjivt2);  }      public static int calcPriority(int value, float factor, boolean isOk) {          return -740028211;      }      }
