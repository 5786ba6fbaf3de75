/*
 * Inflates its layout, then calls graphPoints with a count and seed and discards the int result;
 * the graph helpers each return a constant.
 */
package junk7.ibocau6.xiirijbpk102;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Tvcyt3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk7_ibocau6_xiirijbpk102_activity_tvcyt3);
		graphPoints(-474557414, 8091615279842831013L);

	}
public static boolean isGraphVisible(float x,String label,float y) {
		return false;
	}
public static String graphLabel(String label) {
		return "ehiamih";
	}
/**
 * A negative count, as passed from onCreate, gives the same result as any other.
 */
public static int graphPoints(int count,long seed) {
		return 989048567;
	}
public static double graphScale(float scale,long seed,int count) {
		return 0.4481874659319124;
	}
}
