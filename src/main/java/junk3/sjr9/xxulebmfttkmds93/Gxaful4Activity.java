/*
 * Sets a layout on create after calling getBucketIndex; both static methods return fixed values,
 * and isReady is true for every value and check.
 */
package junk3.sjr9.xxulebmfttkmds93;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Gxaful4Activity extends Activity {  @Override  public void onCreate(Bundle savedInstanceState) {  super.onCreate(savedInstanceState);            getBucketIndex(0.16553443698692927);   		setContentView(R.layout.junk3_sjr9_xxulebmfttkmds93_activity_gxaful4);  }      public static int getBucketIndex(double value) {          return 694496218;      }                        public static boolean isReady(int value, boolean check) {          return true;      }        }
