package com.scan.omnimeasure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.google.gson.Gson;

import app.identify.main.ui.tool.activity.FlashlightActivity;
import app.identify.main.ui.tool.activity.SosActivity;
import app.identify.main.ui.tool.page.FlashlightFragment;
import app.identify.main.ui.tool.page.ToolListFragment;
import app.module2.ToolFragmentModule;
import kdh0.icfvblrlx6.tokxwyuew2.lwolh4.txh8.identify.CounterActivity;
import kdh0.icfvblrlx6.tokxwyuew2.lwolh4.txh8.identify.MirrorActivity;
import kdh0.icfvblrlx6.tokxwyuew2.lwolh4.txh8.identify.ProtractorActivity;
import kdh0.icfvblrlx6.tokxwyuew2.lwolh4.txh8.identify.RuleActivity;
import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.QfqFragmentModule;

@RunWith(RobolectricTestRunner.class)
public class ToolListTest {

    @Test
    public void toolListOpensSosLightAndCounterWhichCountsTaps() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, ToolListFragment.newInstance()).commitNow();
        RecyclerView list = laidOut(host.findViewById(R.id.rv_content));
        assertEquals(5, list.getAdapter().getItemCount());

        list.findViewHolderForAdapterPosition(3).itemView.performClick();   // 4: SOS light
        Intent sos = shadowOf(host).getNextStartedActivity();
        assertEquals(SosActivity.class.getName(), sos.getComponent().getClassName());
        android.os.SystemClock.sleep(1000);
        list.findViewHolderForAdapterPosition(4).itemView.performClick();   // 5: counter
        CounterActivity counter = Robolectric.buildActivity(CounterActivity.class, next(host, CounterActivity.class)).setup().get();
        for (int id : new int[]{R.id.add_view, R.id.add_view, R.id.subtract_view, R.id.subtract_view, R.id.subtract_view, R.id.add_view}) {
            counter.findViewById(id).performClick();
        }
        // minus stops at 0
        assertEquals("1", ((TextView) counter.findViewById(R.id.tv_count_number)).getText().toString());
    }

    @Test
    public void sosLightBlinksUntilTappedAgain() {
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication().getPackageManager())
                .setSystemFeature(PackageManager.FEATURE_CAMERA_FLASH, true);
        SosActivity page = Robolectric.buildActivity(SosActivity.class).setup().get();
        TextView button = page.findViewById(R.id.tv_sos);
        assertEquals("SOS", button.getText().toString());
        button.performClick();
        assertEquals("STOP", button.getText().toString());
        shadowOf(Looper.getMainLooper()).idle();
        button.performClick();
        assertEquals("SOS", button.getText().toString());
    }

    /** Shows the page of the tab with this module id, as the tab bar makes it from the config's tab. */
    static Fragment showTab(FragmentActivity host, QfqFragmentModule module, String name) {
        module.init(host, new Gson().fromJson("{\"name\":\"" + name + "\"}", QfqModuleConfig.class));
        Fragment page = module.createFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        return page;
    }

    static RecyclerView laidOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 2000);
        return list;
    }

    @Test
    public void toolListTabOpensRulerProtractorAndMirrorWithTheirCameraPreviews() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        showTab(host, new ToolFragmentModule(), "QFQ_DAILY_TOOL");
        RecyclerView list = laidOut(host.findViewById(R.id.rv_content));
        list.findViewHolderForAdapterPosition(0).itemView.performClick();   // 1: ruler
        RuleActivity ruler = Robolectric.buildActivity(RuleActivity.class, next(host, RuleActivity.class)).setup().get();
        assertTrue(ruler.findViewById(R.id.rule_view) instanceof ui.gauge.RulerView2);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();   // 2: protractor
        assertTrue(SensorToolsTest.previewStarted(
                Robolectric.buildActivity(ProtractorActivity.class, next(host, ProtractorActivity.class)).setup().get()));
        list.findViewHolderForAdapterPosition(2).itemView.performClick();   // 3: mirror
        assertTrue(SensorToolsTest.previewStarted(
                Robolectric.buildActivity(MirrorActivity.class, next(host, MirrorActivity.class)).setup().get()));
    }

    private static Intent next(FragmentActivity host, Class<?> page) {
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(page.getName(), started.getComponent().getClassName());
        return started;
    }

    @Test
    public void dailyToolGridOpensTheFlashlightPage() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        showTab(host, new ToolFragmentModule(), "QFQ_DAILY_TOOL_3");
        RecyclerView grid = laidOut(host.findViewById(R.id.rv_content));
        grid.findViewHolderForAdapterPosition(4).itemView.performClick();   // type 5: flashlight
        FlashlightActivity page = Robolectric.buildActivity(FlashlightActivity.class, next(host, FlashlightActivity.class)).setup().get();
        assertTrue(page.getSupportFragmentManager().findFragmentById(R.id.fl_container) instanceof FlashlightFragment);
        assertEquals(View.VISIBLE, page.findViewById(R.id.iv_back).getVisibility());
    }
}
