/*
 * Sets up a screen from a single layout resource; onCreate first calls one of three static
 * helpers, each of which returns a fixed literal.
 */
package junk3.reqaf7.lgaknfbofpt12;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

/**
 * readLongToken and getStatusLabel ignore their arguments, so any input gives the same result.
 */
public class Eynbkooic3Activity extends Activity {  @Override  public void onCreate(Bundle savedInstanceState) {  super.onCreate(savedInstanceState);        getLabelText();			setContentView(R.layout.junk3_reqaf7_lgaknfbofpt12_activity_eynbkooic3);  }      public static String getLabelText() {          return "rnwljuqoj";      }                 public static long readLongToken(boolean flag) {          return -3937430207358939964L;      }                  public static String getStatusLabel(long value) {          return "msindyi";      }     }
