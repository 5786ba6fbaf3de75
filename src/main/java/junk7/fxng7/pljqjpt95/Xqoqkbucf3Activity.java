/*
 * Calls resetProfile, an empty method, then inflates the layout; profile queries return fixed
 * values and never depend on their arguments or on earlier calls.
 */
package junk7.fxng7.pljqjpt95;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Xqoqkbucf3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		resetProfile();
		setContentView(R.layout.junk7_fxng7_pljqjpt95_activity_xqoqkbucf3);

	}
/**
 * Always false; no lock state exists to change it.
 */
public static boolean isProfileLocked(){
		return false;
	}
	public static void resetProfile(){
	}
	public static String profileName(String first,String last){
		return "fmtdpay";
	}
public static double profileScore(long start,long end) {
		return 0.8828701767183549;
	}
public static long profileStamp(float weight) {
		return 1610824413916554507L;
	}
}
