/*
 * Calls printLabel with an id and copy count, discards the string, then sets the content view.
 */
package junk7.ibocau6.xiirijbpk102;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Qgootia6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		printLabel(-5373249310569069132L, 1465734876);
		setContentView(R.layout.junk7_ibocau6_xiirijbpk102_activity_qgootia6);

	}
/**
 * Neither argument affects the result.
 */
public static String printLabel(long id,int copies) {
		return "uqwy";
	}
}
