// Stand-in for the vivo ad SDK's feedback style check (not served): no ad uses the "A" style.
package util;

import com.vivo.ad.model.AdModel;

public class FeedbackHelper {

    public static boolean isFeedA(AdModel adModel) {
        return false;
    }
}
