/*
 * Sets the layout first and then calls mixSeed, which returns the same negative long for any seed,
 * steps and count; isRunning returns true on every call.
 */
package junk3.sl3.rlsjyuc33;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Mprklvp1Activity extends Activity {  @Override  public void onCreate(Bundle savedInstanceState) {  super.onCreate(savedInstanceState);   		setContentView(R.layout.junk3_sl3_rlsjyuc33_activity_mprklvp1);            mixSeed(-1994583152998566860L, 0.7841129349519967, 0.016247868572183632, -1549244108);  }      public static boolean isRunning() {          return true;      }              public static long mixSeed(long seed, double doubleStep, double num, int count) {          return -9203960476134011196L;      }     }
