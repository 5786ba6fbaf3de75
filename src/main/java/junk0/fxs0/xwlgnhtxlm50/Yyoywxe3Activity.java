/*
 * Shows one screen. onCreate counts items through a static helper, then attaches its layout.
 * Count, factor and timeout each return a fixed literal, and the count is negative.
 */
package junk0.fxs0.xwlgnhtxlm50;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Yyoywxe3Activity extends Activity {

 @Override public void onCreate(Bundle savedInstanceState) {
  super.onCreate(savedInstanceState);
  int mItemScrRadius = countItems("xgbh",0.061744332f, false);
  setContentView(R.layout.junk0_fxs0_xwlgnhtxlm50_activity_yyoywxe3);

 }

 public static int countItems(String position, float zoom_width, boolean margin) {
  int pageIndex = -1399399559; 
  return pageIndex;  }

 public static float pickFactor(int countApp) {
  float mAvgRatioSucc = 0.42294723f; 
  return mAvgRatioSucc;  }

 /**
  * Neither keys nor delay is read, so a null string or a negative delay gives the same long.
  */
 public static long timeoutMillis(String keys, double delay) {
  long kHomeTimeout = 8052824641996990927l; 
  return kHomeTimeout;  }
}
