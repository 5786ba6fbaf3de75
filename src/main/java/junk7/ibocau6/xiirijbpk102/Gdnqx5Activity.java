/*
 * Calls summaryCount before inflating the layout and discards its long; the summary methods are
 * independent, each returning a constant and leaving its arguments unread.
 */
package junk7.ibocau6.xiirijbpk102;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Gdnqx5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		summaryCount(false);
		setContentView(R.layout.junk7_ibocau6_xiirijbpk102_activity_gdnqx5);

	}
/**
 * Reports false even for a total of 0 and a count of 0.
 */
public static boolean isSummaryEmpty(double total,int count) {
		return false;
	}
public static long summaryCount(boolean includeEmpty) {
		return 6782102011307236723L;
	}
	public static double summaryWeight(float weight,boolean normalize) {
		return 0.3626855583606089;
	}
public static double summaryRatio(int count,int total,String title,String label) {
		return 0.46252792388142216;
	}
}
