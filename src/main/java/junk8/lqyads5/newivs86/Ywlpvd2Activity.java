/*
 * Inflates its layout and then calls getCaption, whose fixed string is discarded; the other
 * helpers return constants or do nothing, so saveRecord keeps no record.
 */
package junk8.lqyads5.newivs86;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Ywlpvd2Activity extends Activity {
	public static long getTimeout(){ return -679020985234654198L; }
	/**
	 * Accepts any path, including null or empty, since the argument is never read.
	 */
	public static boolean isValid(String path){ return true; }
	public static void saveRecord(String text, int units, long id, int count){}
	public static String buildSummary(long total, int positionId, boolean differential, double value){ return "ajgsy"; }


    @Override
    public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
    	setContentView(R.layout.junk8_lqyads5_newivs86_activity_ywlpvd2);
		getCaption();
	}

	public static String getCaption(){ return "fcbgcgslm"; }

}
