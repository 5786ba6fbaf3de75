/*
 * Calls printTitle and discards its string before inflating the layout; printCode is not called
 * here.
 */
package junk7.ibocau6.xiirijbpk102;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Qpofun0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		printTitle(0.7120653882718543);
		setContentView(R.layout.junk7_ibocau6_xiirijbpk102_activity_qpofun0);

	}
/**
 * Returns one fixed string for any scale, id or compact flag.
 */
public static String printCode(float scale,long id,boolean compact) {
		return "xxydpk";
	}
	public static String printTitle(double scale) {
		return "jceo";
	}
}
