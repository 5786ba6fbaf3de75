/*
 * Calls sharingToken with a seed, label and ratio before inflating the layout, ignoring the token
 * it returns.
 */
package junk7.ibocau6.xiirijbpk102;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Odyroiul4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		sharingToken(8722929689584307341L, "dfjwgi", 0.6744876810662183);
		setContentView(R.layout.junk7_ibocau6_xiirijbpk102_activity_odyroiul4);

	}
/**
 * Same token for every input.
 */
public static long sharingToken(long seed,String label,double ratio) {
		return -4737597150838835863L;
	}
}
