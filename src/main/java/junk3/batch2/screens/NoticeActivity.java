/*
 * Inflates a fixed layout, then calls dismissNotice, whose body is empty, so creating the screen
 * has no other effect. getNoticeId returns the same long for any float argument.
 */
package junk3.batch2.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class NoticeActivity extends Activity {

	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_lsfuq2_gywdjnvo88_activity_qkhnn11);
		dismissNotice("vdvjnu", 3648453717424113951l, "gxdlgiidlo");
	}

	public static long getNoticeId(float tempArg0) {
		long tempLong = -3862022317996312406l;
		return tempLong;
	}

	public static void dismissNotice(String tempArg0, long tempArg1, String tempArg2) {
	}

	
	
}
