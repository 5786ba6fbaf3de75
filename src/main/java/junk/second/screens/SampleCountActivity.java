/*
 * Shows a screen from a fixed layout after calling countSamples. All three helpers return
 * constants, and countSamples and bucketIndex return negative ints, so callers that use them as
 * counts or indexes must allow negatives.
 */
package junk.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class SampleCountActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		countSamples();
        setContentView(R.layout.junk7_nqm8_fdqgssldipnqlo64_activity_djgwp1);
    }

     public static int countSamples(){
		return -1693189128;
    }

     public static float scoreForLabel(String a,String b,int c){
		
		return 0.8043689f;
    }

     public static int bucketIndex(long a){
		return -23283971;
    }
}
