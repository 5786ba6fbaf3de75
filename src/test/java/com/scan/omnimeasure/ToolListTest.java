package com.scan.omnimeasure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.identify.main.ui.tool.activity.SosActivity;
import app.identify.main.ui.tool.page.ToolListFragment;
import kdh0.icfvblrlx6.tokxwyuew2.lwolh4.txh8.identify.CounterActivity;

@RunWith(RobolectricTestRunner.class)
public class ToolListTest {

    @Test
    public void toolListOpensSosLightAndCounter() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, ToolListFragment.newInstance()).commitNow();
        RecyclerView list = host.findViewById(R.id.rv_content);
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 2000);
        assertEquals(5, list.getAdapter().getItemCount());

        list.findViewHolderForAdapterPosition(3).itemView.performClick();   // 4: SOS light
        Intent sos = shadowOf(host).getNextStartedActivity();
        assertEquals(SosActivity.class.getName(), sos.getComponent().getClassName());
        android.os.SystemClock.sleep(1000);
        list.findViewHolderForAdapterPosition(4).itemView.performClick();   // 5: counter
        assertEquals(CounterActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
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
}
