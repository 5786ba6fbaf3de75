/*
 * Implements a wipe-to-reveal layer. Strokes are drawn with a zero-alpha paint into an offscreen
 * ARGB bitmap, which starts as a solid color or as a copy of the view's frame image. A background
 * HandlerThread then counts fully transparent pixels to measure how much has been cleared. The
 * order of use is: construct (this starts the thread), parse, setView, initPaint, then
 * scheduleUpdate after strokes, and finally release. Progress is published to the shared variables
 * map, and the volatile finished flag is read from the UI side.
 */
package app.brush;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;

import com.zk.adengine.lk_view.LayerView;

import org.xmlpull.v1.XmlPullParser;

import app.ui.ImageFrame;
import param.BrushParam;
import engine.AnimConfig;
import graphics.XfermodeFactory;

/**
 * Listens to its own parameters so that a changed "weight" value updates the stroke width.
 */
public class BrushLayer implements BrushParam.ParamListener {
    private String layerName;
    //笔刷宽度，支持动态配置
    private BrushParam weightParam;
    //脱层达标比例
    private BrushParam clearPercentParam;

    private Canvas canvas;
    private Bitmap bitmap;
    private LayerView view;
    public Paint paint;
    private String xfermodeName;

    public AnimConfig context;
    //是否重绘，是否清理完成
    private volatile boolean finished = false;

    //是否已经回收
    private boolean recycled;
    //是否把底图绘制到bitmap上
    private boolean bitmapDrawn;
    /**
     * A value of 0 means no color was given, so the layer starts from the frame bitmap instead.
     */
    private int backgroundColor;

    /**
     * 计算刮开百分比的逻辑在子线程执行，达标后设置完成标志并重绘界面。
     */
    private HandlerThread workThread;
    /**
     * Bound to the worker looper, so the pixel scan and the bitmap recycle run one after another
     * on that thread.
     */
    private Handler workHandler;

    public BrushLayer(AnimConfig context) {
        this.context = context;
        context.brushLayers.add(this);
        workThread = new HandlerThread("brush_paint");
        workThread.start();
        workHandler = new Handler(workThread.getLooper());
    }

    /**
     * Counts pixels that are exactly 0 and truncates the percentage. For example, in 200x100 =
     * 20000 pixels with 12500 zeros, p = 62; with clear_percent 60 this marks the layer finished.
     */
    private Runnable updateTask = new Runnable() {
        @Override
        public void run() {
            // The bitmap is null before initPaint succeeds and recycled after release.
            if (bitmap == null || bitmap.isRecycled() || view == null) {
                return;
            }

            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            int count = width * height;
            float total = count;
            Bitmap temp = bitmap;
            int[] pixels = new int[count];
            temp.getPixels(pixels, 0, width, 0, 0, width, height);
            //统计完全透明的像素
            float empty = 0f;
            for (int i = 0; i < width; i++) {
                for (int j = 0; j < height; j++) {
                    int pixel = pixels[j * width + i];
                    if (pixel == 0) {
                        empty++;
                    }
                }
            }

            // With no cleared pixels, it returns without writing progress, so the previous value
            // stays.
            if (empty <= 0 || total <= 0) {
                return;
            }

            int p = (int) (empty * 100 / total);
            saveProgress(p);
            if (p >= clearPercentParam.getValue()) {
                finished = true;
                // postInvalidate is used because this runs on the worker thread, not the UI
                // thread.
                view.postInvalidate();
                saveProgress(100);
            }
        }
    };

    /**
     * Stores the value as a string under "<name>.wipe"; with no layer name, nothing is stored.
     */
    private void saveProgress(int progress) {
        if (!TextUtils.isEmpty(layerName)) {
            context.variables.put(layerName + ".wipe", progress + "");
        }
    }

    @Override
    public void onParamChanged(String name, float value) {
        if (name == null) {
            return;
        }
        if (name.equals("weight")) {
            if (weightParam != null) {
                paint.setStrokeWidth(value);
            }
        }
    }

    /**
     * Copies the frame bitmap onto the layer once, covering the case where it was not yet
     * available during initPaint.
     */
    public Bitmap getLayerBitmap() {
        if (!bitmapDrawn) {
            Bitmap temp = view.imageFrame.getBitmap();
            if (temp != null) {
                canvas.drawBitmap(temp, 0, 0, null);
                bitmapDrawn = true;
            }
        }
        return bitmap;
    }

    public void scheduleUpdate() {
        // Dropping pending scans means a burst of calls yields one scan, 50 ms after the last
        // call.
        workHandler.removeCallbacksAndMessages(null);
        workHandler.postDelayed(updateTask, 50);
    }

    public void setView(LayerView view) {
        this.view = view;
    }

    public void initPaint() {
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setAlpha(0);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStyle(Paint.Style.STROKE);
        // weightParam comes from parse, so parse must run first, and setView must run before this
        // too.
        paint.setStrokeWidth(weightParam.getValue());
        paint.setXfermode(XfermodeFactory.fromName(xfermodeName));
        ImageFrame frame = view.imageFrame;
        if (frame != null) {
            bitmap = Bitmap.createBitmap(frame.getWidth(), view.imageFrame.getHeight(), Bitmap.Config.ARGB_8888);
            canvas = new Canvas(bitmap);
            if (backgroundColor != 0) {
                canvas.drawColor(backgroundColor);
            } else {
                // With no color set, the frame image is copied in; if it is missing,
                // getLayerBitmap copies it later.
                Bitmap temp = view.imageFrame.getBitmap();
                if (temp != null) {
                    canvas.drawBitmap(temp, 0, 0, null);
                    bitmapDrawn = true;
                }
            }
        }
        view.invalidate();
    }

    public Canvas getCanvas() {
        return canvas;
    }

    public void release() {
        // Guards against recycling twice; the worker thread recycles the bitmap after any running
        // scan, then stops.
        if (recycled) {
            return;
        }
        // Recycling is posted to the worker so it waits for a running scan; quitSafely still runs
        // that queued task before the thread stops.
        workHandler.removeCallbacksAndMessages(null);
        final Bitmap old = bitmap;
        workHandler.post(new Runnable() {
            @Override
            public void run() {
                if (old != null && !old.isRecycled()) {
                    old.recycle();
                }
            }
        });
        workThread.quitSafely();
        canvas = null;
        recycled = true;
    }

    public Paint getPaint() {
        return paint;
    }

    public boolean isFinished() {
        return finished;
    }

    /**
     * Missing attributes use defaults: weight 0 and clear_percent 60. Any exception is printed,
     * and parse still returns true.
     */
    public boolean parse(XmlPullParser xrp) {
        try {
            layerName = xrp.getAttributeValue(null, "name");
            String weight = xrp.getAttributeValue(null, "weight");
            weightParam = new BrushParam(context, "weight", weight, 0, this, true);
            String clearPercent = xrp.getAttributeValue(null, "clear_percent");
            clearPercentParam = new BrushParam(context, "clear_percent", clearPercent, 60, this, false);
            String color = xrp.getAttributeValue(null, "color");
            String blendMode = xrp.getAttributeValue(null, "xfermode");
            if (!TextUtils.isEmpty(color)) {
                // An unrecognized color string throws here, skipping the percent clamp and the
                // xfermode below.
                backgroundColor = Color.parseColor(color);
            }
            //比例超过100取100，为0时回退到默认的60
            if (clearPercentParam.getValue() > 100) {
                clearPercentParam.setValue(100);
            } else if (clearPercentParam.getValue() == 0) {
                clearPercentParam.setValue(60);
            }
            if (!TextUtils.isEmpty(blendMode)) {
                xfermodeName = blendMode;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }
}
