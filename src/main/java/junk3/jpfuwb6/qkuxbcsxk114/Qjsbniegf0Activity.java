/*
 * Sets one fixed layout on creation after calling adjustMargins. Its empty body leaves every
 * margin exactly as the layout resource defines it.
 */
package junk3.jpfuwb6.qkuxbcsxk114;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Qjsbniegf0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		adjustMargins(0.27323246F, 0.44074398F);
		setContentView(R.layout.junk3_jpfuwb6_qkuxbcsxk114_activity_qjsbniegf0);

	}
	public static void adjustMargins (float TYPE_DELETE, float textId) {
		}


}
