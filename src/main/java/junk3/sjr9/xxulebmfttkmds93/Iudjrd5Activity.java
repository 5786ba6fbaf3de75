/*
 * Sets a layout on create after calling getMaxRetries; the class has no fields, and its three
 * static methods each return a constant, two of them negative ints.
 */
package junk3.sjr9.xxulebmfttkmds93;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

/**
 * computeStamp gives the same long for any two doubles and flag.
 */
public class Iudjrd5Activity extends Activity {  @Override  public void onCreate(Bundle savedInstanceState) {  super.onCreate(savedInstanceState);            getMaxRetries();   		setContentView(R.layout.junk3_sjr9_xxulebmfttkmds93_activity_iudjrd5);  }      public static int getMaxRetries() {          return -672373560;      }               public static int getMinSize() {          return -631062304;      }              public static long computeStamp(double first, double second, boolean isOk) {          return -8320242235454806384L;      }     }
