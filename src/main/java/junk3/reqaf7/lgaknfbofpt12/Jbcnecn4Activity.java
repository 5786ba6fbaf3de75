/*
 * Builds a screen from one layout after calling applyConfig, whose body is empty; the other static
 * methods hold no fields and each returns a fixed literal without reading its parameters.
 */
package junk3.reqaf7.lgaknfbofpt12;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

/**
 * applyConfig runs before setContentView, so no view exists yet; getRetryLimit and calcBlockSize
 * return negative constants, and calcBlockSize gives the same value for every size, count and
 * index.
 */
public class Jbcnecn4Activity extends Activity {  @Override  public void onCreate(Bundle savedInstanceState) {  super.onCreate(savedInstanceState);            applyConfig("tngcolfno", -1043086868, false, 0.008752525F);   		setContentView(R.layout.junk3_reqaf7_lgaknfbofpt12_activity_jbcnecn4);  }      public static void applyConfig(String name, int value, boolean isOk, float factor) {       }                public static int getRetryLimit() {          return -1633680116;      }          public static long getTimeoutMillis() {          return 4120153781018558205L;      }                               public static double getScaleRatio(boolean isOk, long value) {          return 0.3247362869359737;      }                         public static long calcBlockSize(int size, boolean isOk, int count, int index) {          return -5806943857264365163L;      }     }
