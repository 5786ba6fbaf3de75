package junk3.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class CartActivity extends Activity {

    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        updateQuantity(129561511, 0.7713327481912803, 158072079);

        setContentView(R.layout.junk3_fvniso6_ebabyhpv97_activity_cbfgewjki1);
    }

    /**
     * Returns true for any z, flag or delta, including a null z, since z is never dereferenced.
     */
    public static boolean addItem(String z, boolean a, int delta) {
        return true;
    }

    public static void updateQuantity(int z, double beta, int m) {
    }
}
