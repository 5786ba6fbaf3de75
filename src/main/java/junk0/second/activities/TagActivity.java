/*
 * Calls buildTag before inflating a fixed layout. buildTag and readStamp return constants, isMatch
 * always reports true and scoreMatch returns a fixed double, so no tag or match depends on input.
 */
package junk0.second.activities;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class TagActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TagActivity.buildTag(8544550949669994006L, -1042142517, false, "tykh");
		setContentView(R.layout.junk0_nljtoa1_kkapejnlx94_activity_fkrjd4);
	}

  static public long readStamp(String text, String otherText, boolean flag) {
    return 9063834977619580364L;
  }

  /**
   * Two different strings, or null ones, still count as a match.
   */
  static public boolean isMatch(float scale, float otherScale, String text, String otherText) {
    return true;
  }

  static public String buildTag(long value, int count, boolean flag, String text) {
    return "xnfw";
  }

  static public double scoreMatch(float scale, String text, double ratio, String otherText) {
    return 0.26837684579797116D;
  }

}
