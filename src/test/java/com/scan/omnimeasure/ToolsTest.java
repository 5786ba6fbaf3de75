package com.scan.omnimeasure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.audio2.SoundLevel;
import app.model.ToolItem;
import app.model.extra.ToolTaskItem;
import app.tool.list.adapter.DailyToolAdapter;
import app.tool.list.adapter.ToolIndexContentAdapter;
import generator.QrCodeUtils;
import scanner.ScanDecoder;
import ui.gauge.AngleRulerView;
import ui.gauge.RulerView;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ToolsTest {

    @Test
    public void qrCodeMadeByCreateJobDecodesThroughScanPath() {
        Bitmap logo = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        logo.eraseColor(Color.RED);
        Bitmap withLogo = QrCodeUtils.createQrCodeWithLogo("二维码 text", logo);
        assertEquals(Color.RED, withLogo.getPixel(withLogo.getWidth() / 2, withLogo.getHeight() / 2));
        assertEquals(Arrays.asList("二维码 text"), ScanDecoder.decode(withLogo));
    }

    @Test
    public void rulerScaleIsPixelsOverDpiInMillimetres() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        RulerView ruler = new RulerView(host);
        List<Float> lengths = new ArrayList<>();
        ruler.setResultListener(lengths::add);
        float ydpi = Resources.getSystem().getDisplayMetrics().ydpi;
        // a ruler two inches long holds 50 whole millimetres; markers start at 25% and 80%
        int height = Math.round(2 * ydpi);
        ruler.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        ruler.layout(0, 0, 200, height);
        assertEquals(27.5f, lengths.get(lengths.size() - 1), 0.01f);

        // dragging the second marker (at 40 mm) up to one inch, where the 25 mm tick of these 50 is
        // drawn, leaves 25 - 12.5 mm between them
        float secondPx = 40f * ydpi / 25.4f;
        touch(ruler, MotionEvent.ACTION_DOWN, 100, secondPx);
        touch(ruler, MotionEvent.ACTION_MOVE, 100, ydpi);
        assertEquals(25f - 12.5f, ruler.getCurrentLength(), 0.01f);
        assertEquals(ruler.getCurrentLength(), lengths.get(lengths.size() - 1), 0f);
    }

    @Test
    public void protractorAngleFollowsTheArmAroundTheBottomCentre() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        AngleRulerView dial = new AngleRulerView(host);
        dial.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        dial.layout(0, 0, 400, 200);
        List<Float> angles = new ArrayList<>();
        dial.setResultListener(angles::add);

        touch(dial, MotionEvent.ACTION_MOVE, 100, 100);   // up-left at 45 degrees
        touch(dial, MotionEvent.ACTION_MOVE, 300, 100);   // up-right: 180 - 45
        touch(dial, MotionEvent.ACTION_MOVE, 200, 0);     // straight up
        touch(dial, MotionEvent.ACTION_MOVE, 300, 260);   // below the pivot: clamped
        assertEquals(Arrays.asList(45f, 135f, 90f, 180f), angles);
    }

    @Test
    public void soundLevelEasesTowardsTheDecibelsOfTheAmplitude() {
        // the sound meter turns an amplitude of 1000 into 20 * log10(1000) = 60 dB
        float db = (float) Math.log10(1000) * 20;
        float before = SoundLevel.target;
        SoundLevel.smooth(db);
        // the shown level moves a fifth of the way there (at least 0.5 * 0.2)
        assertEquals(before + Math.max(db - before, 0.5f) * 0.2f, SoundLevel.target, 0.001f);
        // a reading that does not rise above the shown level pulls it down by at least 0.1 dB
        float next = SoundLevel.target;
        SoundLevel.smooth(next);
        assertEquals(next - 0.1f, SoundLevel.target, 0.001f);
    }

    @Test
    public void dailyToolGridBindsBothListKindsAndReportsTheTappedType() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout parent = new FrameLayout(host);
        List<Integer> picked = new ArrayList<>();

        DailyToolAdapter fixed = new DailyToolAdapter();
        fixed.setClickListener(picked::add);
        ToolItem sos = new ToolItem(4);
        sos.setTitle("SOS");
        sos.setIconResId(R.drawable.pub_identify_4_yellow_ball_icon);
        sos.setBgColorResId(R.color.pub_identify_ff3883ff);
        fixed.setTools(Arrays.asList(sos));
        RecyclerView.ViewHolder row = fixed.onCreateViewHolder(parent, fixed.getItemViewType(0));
        fixed.onBindViewHolder(row, 0);
        assertEquals("SOS", ((TextView) row.itemView.findViewById(R.id.tv_title)).getText().toString());
        row.itemView.performClick();

        DailyToolAdapter mixed = new DailyToolAdapter();
        mixed.setListener(picked::add);
        ToolItem flash = new ToolItem(5);
        flash.setTitle("Flash");
        flash.setBgColorResId(R.color.pub_identify_ff3883ff);
        flash.setViewType(R.layout.pub_identify_4_item_layout_daily_tool_3);
        mixed.setItems(Arrays.asList(flash));
        assertEquals(R.layout.pub_identify_4_item_layout_daily_tool_3, mixed.getItemViewType(0));
        RecyclerView.ViewHolder cell = mixed.onCreateViewHolder(parent, mixed.getItemViewType(0));
        cell.itemView.setLayoutParams(new androidx.recyclerview.widget.StaggeredGridLayoutManager.LayoutParams(10, 10));
        mixed.onBindViewHolder(cell, 0);
        assertEquals("Flash", ((TextView) cell.itemView.findViewById(R.id.tv_type_name)).getText().toString());
        cell.itemView.performClick();

        assertEquals(Arrays.asList(4, 5), picked);
    }

    @Test
    public void knowledgeTaskOpensOnlyWhenItsCountdownIsOver() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ToolTaskItem task = new ToolTaskItem(3, "compass", "desc", 300);
        List<Integer> opened = new ArrayList<>();
        ToolIndexContentAdapter adapter = new ToolIndexContentAdapter(Arrays.asList(task), opened::add);
        ToolIndexContentAdapter.ToolIndexContentViewHolder row = adapter.onCreateViewHolder(new FrameLayout(host), 0);
        adapter.onBindViewHolder(row, 0);
        row.itemView.performClick();
        assertEquals(Arrays.asList(3), opened);

        task.setRemainTime(125);
        adapter.onBindViewHolder(row, 0);
        assertEquals("02:05", ((TextView) row.itemView.findViewById(R.id.tv_status)).getText().toString());
        SystemClock.sleep(1000);
        row.itemView.performClick();
        assertEquals(1, opened.size());
    }

    private static void touch(View view, int action, float x, float y) {
        MotionEvent event = MotionEvent.obtain(0, 0, action, x, y, 0);
        view.onTouchEvent(event);
        event.recycle();
    }
}
