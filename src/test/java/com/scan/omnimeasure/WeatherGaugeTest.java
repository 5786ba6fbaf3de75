package com.scan.omnimeasure;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import airpressure.view.AirPressureArcView;
import app.humidity.HumidityView;
import app.humidity.WaveProgressView;
import app.identify.temperature.ThermometerView;

/** The gauges' value-to-position rules at the ends of their scales. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WeatherGaugeTest {

    /** Records what the view draws: rotations and paths. */
    static class RecordingCanvas extends Canvas {
        final List<Float> rotations = new ArrayList<>();
        final List<Path> paths = new ArrayList<>();

        RecordingCanvas() {
            super(Bitmap.createBitmap(800, 800, Bitmap.Config.ARGB_8888));
        }

        @Override
        public void rotate(float degrees) {
            rotations.add(degrees);
            super.rotate(degrees);
        }

        @Override
        public void drawPath(Path path, Paint paint) {
            paths.add(new Path(path));
            super.drawPath(path, paint);
        }
    }

    private static <T extends View> T laidOut(T view, int w, int h) {
        view.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, w, h);
        return view;
    }

    private static float pointerAngle(AirPressureArcView view, float hPa) {
        view.setMAirPressure(hPa);
        RecordingCanvas canvas = new RecordingCanvas();
        view.draw(canvas);
        return canvas.rotations.get(0);
    }

    @Test
    public void airPressurePointerSpans960To1060AndRestsLeftOutside() {
        Context context = RuntimeEnvironment.getApplication();
        AirPressureArcView view = laidOut(new AirPressureArcView(context), 600, 600);
        assertEquals(-120f, pointerAngle(view, 960f), 0.01f);
        assertEquals(120f, pointerAngle(view, 1060f), 0.01f);
        assertEquals(-120f, pointerAngle(view, 1061f), 0.01f);
        assertEquals(-120f, pointerAngle(view, 950f), 0.01f);
    }

    private static float mercuryTop(ThermometerView view, int celsius) {
        view.setCurrentTempValue(celsius);
        ShadowLooper.idleMainLooper(2100, TimeUnit.MILLISECONDS);
        RecordingCanvas canvas = new RecordingCanvas();
        view.draw(canvas);
        RectF bounds = new RectF();
        canvas.paths.get(canvas.paths.size() - 1).computeBounds(bounds, true);
        return bounds.top;
    }

    @Test
    public void thermometerColumnStartsAtMinus24AndStopsAtTheFrame() {
        Context context = RuntimeEnvironment.getApplication();
        ThermometerView view = laidOut(new ThermometerView(context), 300, 900);
        float bottom = mercuryTop(view, -24);
        float top = mercuryTop(view, 49);
        // Below -24 the column stays at the bottom of the scale.
        assertEquals(bottom, mercuryTop(view, -40), 0.5f);
        // 73 steps from -24 to 49: 0 degrees is 24 steps up.
        assertEquals(bottom - (bottom - top) * 24 / 73f, mercuryTop(view, 0), 1f);
        // Far above the scale the column stops at the frame, higher than 49 but no further.
        float capped = mercuryTop(view, 200);
        assertEquals(capped, mercuryTop(view, 300), 0.5f);
        org.junit.Assert.assertTrue(capped < top);
    }

    @Test
    public void humidityDropIsEmptyAt0AndFullAt100() {
        Context context = RuntimeEnvironment.getApplication();
        WaveProgressView view = laidOut(new WaveProgressView(context), 300, 400);
        RectF fill = new RectF();
        view.setPercent(0);
        ShadowLooper.idleMainLooper(2100, TimeUnit.MILLISECONDS);
        RecordingCanvas canvas = new RecordingCanvas();
        view.draw(canvas);
        canvas.paths.get(1).computeBounds(fill, true);
        org.junit.Assert.assertTrue(fill.isEmpty());
        view.setPercent(100);
        ShadowLooper.idleMainLooper(2100, TimeUnit.MILLISECONDS);
        canvas = new RecordingCanvas();
        view.draw(canvas);
        canvas.paths.get(1).computeBounds(fill, true);
        assertEquals(0f, fill.top, 0.5f);
        assertEquals(400f, fill.bottom, 0.5f);
    }

    @Test
    public void aDecimalHumidityFillsTheDropToItsRoundedPercent() {
        Context context = RuntimeEnvironment.getApplication();
        HumidityView humidity = laidOut(new HumidityView(context), 600, 800);
        WaveProgressView drop = humidity.findViewById(com.app.identify.R.id.drop_view);
        WaveProgressView expected = laidOut(new WaveProgressView(context), drop.getWidth(), drop.getHeight());
        humidity.setHumidityData("65.5%");
        expected.setPercent(66);
        ShadowLooper.idleMainLooper(2100, TimeUnit.MILLISECONDS);
        RecordingCanvas canvas = new RecordingCanvas();
        drop.draw(canvas);
        RectF fill = new RectF();
        canvas.paths.get(1).computeBounds(fill, true);
        canvas = new RecordingCanvas();
        expected.draw(canvas);
        RectF expectedFill = new RectF();
        canvas.paths.get(1).computeBounds(expectedFill, true);
        org.junit.Assert.assertFalse(fill.isEmpty());
        assertEquals(expectedFill.top, fill.top, 0.5f);
    }
}
