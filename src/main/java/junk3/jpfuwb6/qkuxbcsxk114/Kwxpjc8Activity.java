/*
 * Sets one fixed layout on creation after calling getProgress. That method takes no input and
 * returns the same small float on every call.
 */
package junk3.jpfuwb6.qkuxbcsxk114;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Kwxpjc8Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getProgress();
		setContentView(R.layout.junk3_jpfuwb6_qkuxbcsxk114_activity_kwxpjc8);

	}
	public static float getProgress () {
		return 0.026377022F;
	}


}
