/*
 * An Android screen that calls a static check while it is being created and then shows its layout.
 * Both static checks answer false for every input, so no caller can branch on them.
 */
package junk9.filler.activities;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class AllowanceActivity extends Activity {

	public static boolean isAllowed(float alpha, double seed, int index) {
		return false;
	}

	public static boolean matchesPattern(long retry, String count, long label, long id) {
		return false;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isAllowed(0.25409663F, 0.46068724720761267, 954373476);
		setContentView(R.layout.junk9_gake2_irlenpdxvmnkek131_activity_ypfquro4);
	}

}
