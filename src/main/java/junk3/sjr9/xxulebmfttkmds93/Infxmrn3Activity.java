/*
 * Sets a layout on create after calling computeRate. None of the three static methods reads its
 * parameters or any field; each returns one literal, so computeRate and getDefaultRate give
 * constant rates.
 */
package junk3.sjr9.xxulebmfttkmds93;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Infxmrn3Activity extends Activity {  @Override  public void onCreate(Bundle savedInstanceState) {  super.onCreate(savedInstanceState);            computeRate("ccrjm", 3661256479287134900L, 0.4632004F);   		setContentView(R.layout.junk3_sjr9_xxulebmfttkmds93_activity_infxmrn3);  }      public static long computeDeadline(boolean flag, double value, boolean isOk, long time) {          return 995819914537524343L;      }              public static float getDefaultRate() {          return 0.27499437F;      }          public static float computeRate(String text, long value, float factor) {          return 0.29787332F;      }              }
