/*
 * Calls a static helper and drops its result before setting one layout. Both helpers return fixed
 * ints independent of any input.
 */
package junk6.pnikkm4.nbsffyfbmpyb145;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Lerts0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getBatchSize("owoss",7700875583122718224L,147088103,0.7833205815641788);
        setContentView(R.layout.junk6_pnikkm4_nbsffyfbmpyb145_activity_lerts0);

    }
    /**
     * A null method string is accepted, since no parameter is read.
     */
    public static int getBatchSize(String method, long id,int code, double version)  {
        return 228326581;
    }

    public static int getTimeout() {
        return -1752559535;
    }


}
