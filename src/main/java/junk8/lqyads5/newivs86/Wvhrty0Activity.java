/*
 * Calls getLimit once, discards its fixed int, then inflates the activity's single layout.
 */
package junk8.lqyads5.newivs86;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Wvhrty0Activity extends Activity {
	/**
	 * The stage flag does not change the limit.
	 */
	public static int getLimit(boolean stage){ return 331530809; }


    @Override
    public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getLimit(false);
    	setContentView(R.layout.junk8_lqyads5_newivs86_activity_wvhrty0);
	}

}
