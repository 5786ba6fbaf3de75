/*
 * An Android screen that sets its layout and then calls getFooter, which returns a fixed string
 * that onCreate drops.
 */
package junk9.padding.activities;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class FooterActivity extends Activity {

	public static String getFooter() {
		return "thvmp";
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk9_gamn9_hnhqdrvmjejojx141_activity_loaakn0);
		getFooter();
	}

}
