package measure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.core2.IdentifyHelper;
import app.scan.body.BodyPartSelectActivity;
import app.scan.body.BodyScanResultActivity;
import app.scan.body.ScanBodyActivity;
import com.scan.omnimeasure.R;

/** X-ray body scan (feature 8): the chosen body part is scanned (after a reward video, ads being on) and its X-ray picture shown. */
@RunWith(RobolectricTestRunner.class)
public class XRayScanTest {

    @Test
    public void rightFootScanShowsTheFootPicture() {
        FragmentActivity home = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        IdentifyHelper.getInstance().openScanPage(home);
        Intent select = shadowOf(home).getNextStartedActivity();
        assertEquals(BodyPartSelectActivity.class.getName(), select.getComponent().getClassName());

        BodyPartSelectActivity parts = Robolectric.buildActivity(BodyPartSelectActivity.class, select).setup().get();
        parts.findViewById(R.id.tv_right_foot).performClick();
        Intent scan = shadowOf(parts).getNextStartedActivity();
        assertEquals(ScanBodyActivity.class.getName(), scan.getComponent().getClassName());

        ScanBodyActivity scanner = Robolectric.buildActivity(ScanBodyActivity.class, scan).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNotNull(scanner.getSupportFragmentManager().findFragmentByTag("xRayTip")); // first scan: the X-ray tip
        scanner.findViewById(R.id.tv_start_scan).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        Intent result = shadowOf(scanner).getNextStartedActivity();
        assertEquals(BodyScanResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals("RIGHT_FOOT", result.getStringExtra("bodyPart"));

        BodyScanResultActivity page = Robolectric.buildActivity(BodyScanResultActivity.class, result).setup().get();
        ImageView picture = page.findViewById(R.id.iv_result);
        assertEquals(R.drawable.pub_identify_4_right_foot_result,
                shadowOf(picture.getDrawable()).getCreatedFromResId());
    }
}
