/*
 * Calls hashValue and then inflates a fixed layout. Both helpers return constants without reading
 * their parameters.
 */
package junk0.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class HashValueActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		HashValueActivity.hashValue(0.07182723f);
		setContentView(R.layout.junk0_hj9_kutoxdcd127_activity_suyqtjc6);
	}

  /**
   * Every float input, including NaN, yields the same int.
   */
  static public int hashValue(float scale) {
    return -2019185388;
  }

  static public int chooseStrategy(boolean flag, boolean otherFlag, boolean extraFlag) {
    return 669060412;
  }

}
