/*
 * Shows a screen from a fixed layout after calling computeChecksum with fixed arguments. The
 * checksum is a constant, so different strings or numbers, or nulls, all give the same value.
 */
package junk.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class ChecksumActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		computeChecksum("aurpjvqid",0.3802702687283245,0.3017649081025022,"enfsuq");
        setContentView(R.layout.junk7_nqm8_fdqgssldipnqlo64_activity_vufarh5);
    }

     public static long computeChecksum(String a,double b,double c,String d){
		
		return 6699645156786682234l;
    }
}
