/*
 * Sets a layout on create after calling computeFraction; each static method ignores its arguments,
 * the two getters return fixed strings, and the class has no fields for updateCounter to change.
 */
package junk3.reqaf7.lgaknfbofpt12;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

/**
 * computeFraction returns the same double even for a null text, since text is never read.
 */
public class Yxygxova2Activity extends Activity {  @Override  public void onCreate(Bundle savedInstanceState) {  super.onCreate(savedInstanceState);            computeFraction(0.8062181F, "kvyaojvngj");   		setContentView(R.layout.junk3_reqaf7_lgaknfbofpt12_activity_yxygxova2);  }      public static String getHeaderTitle() {          return "dpaefayb";      }         public static double computeFraction(float value, String text) {          return 0.22001274869901566;      }                         public static String getFooterText(long value) {          return "nopicaatt";      }      public static void updateCounter(int count, double amount) {            }        }
