package com.scan.omnimeasure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.identify.main.ui.tool.page.FocusTimerFragment;
import kdh0.icfvblrlx6.tokxwyuew2.lwolh4.txh8.identify.ToolDetailActivity;

/** Tool knowledge (ToolIndexFragment -> ToolDetailActivity): level/compass Q&A from the assets, 12 the focus timer. */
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
    public void typeTwelveOpensTheFocusTimer() {
        ToolDetailActivity page = open(12);
        assertTrue(page.getSupportFragmentManager().findFragmentById(R.id.fl_container) instanceof FocusTimerFragment);
    }
}
