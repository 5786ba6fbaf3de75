/*
 * Shows a screen from a fixed layout after calling buildTag with three fixed longs. buildTag
 * returns the same string for any arguments, and weightedSum returns one constant double whatever
 * its inputs.
 */
package junk.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class TagActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		buildTag(-5308777323230921860l,7391150792010085720l,247228301158506544l);
        setContentView(R.layout.junk7_nqm8_fdqgssldipnqlo64_activity_spmolacyy7);
    }

     public static double weightedSum(boolean a,long b,int c,double d){
		return 0.8679997553197861;
    }

     public static String buildTag(long a,long b,long c){
		return "jvltjfhahk";
    }
}
