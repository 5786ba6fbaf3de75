/*
 * Sets the layout first and then calls notifyEvent, whose body is empty. The other static methods
 * return fixed values: isActive and isSupported are true for any input.
 */
package junk3.sjr9.xxulebmfttkmds93;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

/**
 * getProfileName returns one fixed string and ignores all four arguments.
 */
public class Wphcsg1Activity extends Activity {  @Override  public void onCreate(Bundle savedInstanceState) {  super.onCreate(savedInstanceState);   		setContentView(R.layout.junk3_sjr9_xxulebmfttkmds93_activity_wphcsg1);            notifyEvent(-1533695190, "hchealip");  }      public static boolean isActive(long num, float factor) {          return true;      }         public static String getProfileName(long value, boolean isOk, boolean flag, double amount) {          return "nvud";      }             public static boolean isSupported(long value) {          return true;      }                 public static void notifyEvent(int code, String text) {       }     }
