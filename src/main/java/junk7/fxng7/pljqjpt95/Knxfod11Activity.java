/*
 * Calls buildFilterKey with two longs and two strings, discarding the result, and then sets the
 * layout; the helpers share no fields, and each returns a constant or does nothing.
 */
package junk7.fxng7.pljqjpt95;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Knxfod11Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		buildFilterKey(-2266445528766610550L, -3936003510802996123L, "rgvwgkvl", "dyobrbxv");
		setContentView(R.layout.junk7_fxng7_pljqjpt95_activity_knxfod11);

	}
/**
 * Returns true for every filter id, mask and flag.
 */
public static boolean isFilterActive(int filterId,int mask,boolean strict) {
		return true;
	}
	public static String buildFilterKey(long first,long second,String prefix,String suffix) {
		return "dagg";
	}
	public static long readFilterRadius() {
		return -4353814288179326429L;
	}
	public static void applyFilter(float strength,long duration,boolean preview) {;
	}
	}
