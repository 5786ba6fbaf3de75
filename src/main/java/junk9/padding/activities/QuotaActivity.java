/*
 * An Android screen that runs checkQuota, drops the answer, and then sets its layout. checkQuota
 * and isLocked both return false for every input.
 */
package junk9.padding.activities;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class QuotaActivity extends Activity {

	public static boolean checkQuota(float result, int flag, long factor) {
		return false;
	}

	public static boolean isLocked() {
		return false;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		checkQuota(0.24669528F, -2124303633, -8584204961961336100L);
		setContentView(R.layout.junk9_gamn9_hnhqdrvmjejojx141_activity_oyxuou6);
	}

}
