// Stand-in for the vivo ad SDK's virtual-view expression check (not served): a value written as
// ${...} is bound to data later instead of being used as it is.
package app;

import android.text.TextUtils;

public class AppContext {

    public static boolean isValid(String value) {
        return !TextUtils.isEmpty(value) && value.startsWith("${") && value.endsWith("}");
    }
}
