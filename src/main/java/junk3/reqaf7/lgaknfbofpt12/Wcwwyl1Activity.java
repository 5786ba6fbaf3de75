/*
 * Sets a layout on create after calling scaleValue, which returns a fixed float whatever its
 * value, init, check and text.
 */
package junk3.reqaf7.lgaknfbofpt12;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

/**
 * isValid returns true for any float, NaN included.
 */
public class Wcwwyl1Activity extends Activity {  @Override  public void onCreate(Bundle savedInstanceState) {  super.onCreate(savedInstanceState);            scaleValue(0.066811025F, 0.085922F, false, "msotvnp");   		setContentView(R.layout.junk3_reqaf7_lgaknfbofpt12_activity_wcwwyl1);  }      public static float scaleValue(float value, float init, boolean check, String text) {          return 0.12813777F;      }                     public static boolean isValid(float num) {          return true;      }      }
