/*
 * Sets a layout on create, then calls resolveIndex, which ignores both arguments and returns the
 * same int literal for any input.
 */
package junk3.reqaf7.lgaknfbofpt12;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

/**
 * resolveIndex runs after setContentView, so the layout is already in place when it is called.
 */
public class Hintiujrs0Activity extends Activity {  @Override  public void onCreate(Bundle savedInstanceState) {  super.onCreate(savedInstanceState);   		setContentView(R.layout.junk3_reqaf7_lgaknfbofpt12_activity_hintiujrs0);            resolveIndex(2010669636, true);  }      public static int resolveIndex(int value, boolean isOk) {          return 203019997;      }                     }
