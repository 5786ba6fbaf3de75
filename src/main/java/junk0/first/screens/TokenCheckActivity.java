/*
 * validateToken returns true for any ratio, value or text, and readOpacity returns a fixed float.
 * onCreate calls validateToken before inflating its layout.
 */
package junk0.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class TokenCheckActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TokenCheckActivity.validateToken(0.4576442262475272, 84705502847500197L, "bodvex");
		setContentView(R.layout.junk0_hj9_kutoxdcd127_activity_oecgpjqha10);
	}

  static public boolean validateToken(double ratio, long value, String text) {
    return true;
  }

  static public float readOpacity() {
    return 0.17733634f;
  }

}
