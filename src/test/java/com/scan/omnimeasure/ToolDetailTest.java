package com.scan.omnimeasure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import app.identify.main.ui.tool.page.FocusTimerFragment;
import app.module2.ToolFragmentModule;
import com.dorvitra.app.feature.measure.dialog.FocusSuccessDialog;
import kdh0.icfvblrlx6.tokxwyuew2.lwolh4.txh8.identify.ToolDetailActivity;

/** Tool knowledge (the QFQ_TOOL_INDEX tab's ToolIndexFragment -> ToolDetailActivity): level/compass Q&A from the assets, 12 the focus timer. */
@RunWith(RobolectricTestRunner.class)
public class ToolDetailTest {

    private ToolDetailActivity open(int type) {
        Utils.init(RuntimeEnvironment.getApplication());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ToolDetailActivity.class).putExtra("type", type);
        return Robolectric.buildActivity(ToolDetailActivity.class, intent).setup().get();
    }

    @Test
    public void levelKnowledgeListsItsQuestionsFromTheAssets() {
        ToolDetailActivity page = open(4);
        RecyclerView list = page.findViewById(R.id.rv_content);
        assertEquals(3, list.getAdapter().getItemCount());
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 2000);
        TextView question = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_question);
        assertEquals("What does the level show?", question.getText().toString());
    }

    @Test
    public void toolIndexTabOpensTheFocusTimerWhichCountsDownToItsSuccessTip() {
        Utils.init(RuntimeEnvironment.getApplication());
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ToolListTest.showTab(host, new ToolFragmentModule(), "QFQ_TOOL_INDEX");
        ToolListTest.laidOut(host.findViewById(R.id.rv_tool)).findViewHolderForAdapterPosition(2).itemView.performClick();
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(12, started.getIntExtra("type", -1));
        ToolDetailActivity page = Robolectric.buildActivity(ToolDetailActivity.class, started).setup().get();
        FocusTimerFragment timer = (FocusTimerFragment) page.getSupportFragmentManager().findFragmentById(R.id.fl_container);

        TextView time = page.findViewById(R.id.tv_time);
        assertEquals("25:00", time.getText().toString());
        page.findViewById(R.id.tv_start).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals("24:50", time.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(25));
        assertEquals("25:00", time.getText().toString());
        assertTrue(timer.getChildFragmentManager().getFragments().get(0) instanceof FocusSuccessDialog);
    }
}
