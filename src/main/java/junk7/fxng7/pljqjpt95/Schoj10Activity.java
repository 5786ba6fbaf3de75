/*
 * Invokes countLanguageEntries with a seed, ratio and language, drops the int it returns, and then
 * inflates the layout.
 */
package junk7.fxng7.pljqjpt95;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Schoj10Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		countLanguageEntries(2723518051755296777L, 0.588025479075445, "khglhk");
		setContentView(R.layout.junk7_fxng7_pljqjpt95_activity_schoj10);

	}
/**
 * None of the inputs are read, so the count is the same for any language.
 */
public static int countLanguageEntries(long seed,double ratio,String language) {
		return 1872637522;
	}
	public static double languageRatio(String language,float weight) {
		return 0.33088012214262086;
	}
	public static void refreshLanguage() {;
	}
	}
