package app.member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.core2.UsageThrottle;
import app.core2.VipStatusManager;
import com.scan.omnimeasure.R;
import app.identify.module.ui.module.dialog.VipTipDialog;
import app.model.bean.VipInfo;
import com.obmeren.identify.ui.identify.dialog.VipExperienceDialog;

/**
 * The VIP gate's rules: a feature's uses are counted per feature and every third use (from the
 * first) passes without the ad step; a VIP is never counted nor gated. The VIP tips offer one free
 * try (the caller's reward video) or the member center, and close themselves once the user is VIP.
 * VIP is set only by this test's own call.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "app.member.process4") // its own sandbox: the VIP state set here stays here
public class VipGateRulesTest {
    private final List<String> heard = new ArrayList<>();
    private FragmentActivity host;

    @Before
    public void host() {
        MMKV.initialize(RuntimeEnvironment.getApplication());
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    @After
    public void notVip() {
        VipStatusManager.getInstance().updateUserDetail(new VipInfo());
    }

    private final VipExperienceDialog.Callback2 experienceListener = new VipExperienceDialog.Callback2() {
        @Override
        public void onConfirm(boolean checked) {
            heard.add("confirm " + checked);
        }

        @Override
        public void onExperience() {
            heard.add("experience");
        }

        @Override
        public void close() {
            heard.add("close");
        }
    };

    private static void vip() {
        VipInfo vip = new VipInfo();
        vip.setVip(true);
        vip.setValidTime(3600);
        VipStatusManager.getInstance().updateUserDetail(vip);
    }

    @Test
    public void usesAreCountedPerFeatureAndVipIsNeverGated() {
        UsageThrottle throttle = UsageThrottle.getInstance();
        List<Boolean> measure = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            measure.add(throttle.checkAndCount("measure_number_of_use", "MEASURE_IS_FIRST_PERMANENT_UNLOCK"));
        }
        assertEquals(List.of(false, true, true, false), measure);
        // another feature keeps its own count
        assertFalse(throttle.checkAndCount("ocr_number_of_use", "OCR_IS_FIRST_PERMANENT_UNLOCK"));

        vip();
        assertFalse(throttle.checkAndCount("measure_number_of_use", "MEASURE_IS_FIRST_PERMANENT_UNLOCK"));
        assertEquals(4, MMKV.defaultMMKV().decodeInt("measure_number_of_use"));
    }

    @Test
    public void vipTipsOfferOneFreeTryOrTheMemberCenterAndCloseForVip() {
        VipTipDialog tip = new VipTipDialog();
        tip.setListener(new VipTipDialog.Callback2() {
            @Override
            public void onConfirm(boolean vip) {
                heard.add("confirm " + vip);
            }

            @Override
            public void close() {
                heard.add("close");
            }

            @Override
            public void onExperience() {
                heard.add("experience");
            }
        });
        tip.showWithIconType(host.getSupportFragmentManager(), 7);
        shadowOf(Looper.getMainLooper()).idle();
        // the member button shows only when the config turns it on (off by default)
        assertEquals(View.GONE, tip.rootView.findViewById(R.id.ll_vip).getVisibility());
        vip();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("confirm true"), heard);
        assertFalse(tip.isAdded());

        // a function for VIPs only: a non-VIP who asks for VIP goes to the member center; "try
        // once" hands over to the caller's reward video
        VipStatusManager.getInstance().updateUserDetail(new VipInfo());
        heard.clear();
        VipExperienceDialog experience = new VipExperienceDialog();
        experience.setListener(experienceListener);
        experience.showWithIconType(host.getSupportFragmentManager(), 2);
        shadowOf(Looper.getMainLooper()).idle();
        experience.getView().findViewById(R.id.tv_open_vip).performClick();
        Intent member = shadowOf(host).getNextStartedActivity();
        assertEquals("com.obnevia.scanner.module.scanner.ui.member.MemberActivity", member.getComponent().getClassName());
        assertEquals(List.of("confirm false"), heard);

        VipExperienceDialog again = new VipExperienceDialog();
        again.setListener(experienceListener);
        again.showWithIconType(host.getSupportFragmentManager(), 2);
        shadowOf(Looper.getMainLooper()).idle();
        again.getView().findViewById(R.id.tv_experience).performClick();
        assertEquals(List.of("confirm false", "experience"), heard);
        assertNull(shadowOf(host).getNextStartedActivity());
    }
}
