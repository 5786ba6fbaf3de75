package app.pay;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.core2.VipStatusManager;

/**
 * An order paid through the Alipay channel (its name and the order-string key are erased in this
 * build, so both are blank) comes back unpaid here, where no Alipay app answers: the member stays
 * non-VIP.
 */
@RunWith(RobolectricTestRunner.class)
public class AlipayUnpaidTest {
    @Test
    public void alipayOrderAnswersUnpaid() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Map<String, String> order = new HashMap<>();
        order.put("", "app_id=2021000000000000&biz_content=%7B%22total_amount%22%3A%2219.9%22%7D&sign=x");
        AtomicReference<Boolean> paid = new AtomicReference<>();
        PayManager.getInstance().pay(activity, "", order, (success, code, message) -> paid.set(success));
        for (int i = 0; i < 500 && paid.get() == null; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        assertNotNull(paid.get());
        assertFalse(paid.get());
        assertFalse(VipStatusManager.getInstance().isVipNow());
    }
}
