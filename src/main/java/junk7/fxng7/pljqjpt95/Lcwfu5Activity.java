/*
 * Passes a mode string and two numbers to adjustContrast before inflating the layout.
 */
package junk7.fxng7.pljqjpt95;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Lcwfu5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		adjustContrast("ihpj", 0.4392067081816733, 0.33970594F);
		setContentView(R.layout.junk7_fxng7_pljqjpt95_activity_lcwfu5);

	}
/**
 * Empty body: no argument is read, a null mode included.
 */
public static void adjustContrast(String mode,double contrast,float gamma) {
	}
}
