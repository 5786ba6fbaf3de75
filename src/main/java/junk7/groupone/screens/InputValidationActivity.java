/*
 * Screen that inflates its layout and then calls validateInput, ignoring the answer.
 */
package junk7.groupone.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class InputValidationActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_shgex2_amycljpvugp36_activity_sonlyo2);
        validateInput("hou",-49124207613414579L,0.7412866259374966,"pcautis");
    }

    /**
     * Reports false for every input, so no string, number or null passes this check.
     */
    public static boolean validateInput(String string,long intensity,double length,String string2){
        return false;
    }
}
