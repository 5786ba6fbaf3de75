/*
 * Keyframed position animation for an Animatable target. parse reads Position elements with x, y
 * and time until the closing PositionAnimation tag. seek turns a time into a position by linear
 * interpolation between the surrounding keyframes and calls translate only when the result differs
 * from the last position applied. Keyframes stay in document order, and seek treats that order as
 * ascending time. The duration is the largest keyframe time read.
 */
package app.animation;

import java.io.IOException;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import app.anim.Animatable;
import param.BrushParam;

public class PositionAnimation extends Animation2 {
    /**
     * One parsed Position element. Its coordinates are BrushParam values, read through getValue on
     * every seek.
     */
    public static class Keyframe {
        public BrushParam xValue;
        public BrushParam yValue;
        public long time;

        public Keyframe(BrushParam x, BrushParam y, long t) {
            xValue = x;
            yValue = y;
            time = t;
        }
    }

    private Animatable target;
    private ArrayList<Keyframe> keyframes;
    private long duration;

    /**
     * Last position passed to translate. Both start at -1, so the first seek translates unless the
     * computed position is exactly (-1, -1).
     */
    private float lastX;
    private float lastY;

    public PositionAnimation(Animatable target) {
        this.target = target;
        keyframes = new ArrayList<Keyframe>();

        lastX = -1;
        lastY = -1;
    }

    private void addKeyframe(BrushParam x, BrushParam y, long time) {
        Keyframe k = new Keyframe(x, y, time);
        keyframes.add(k);
    }

    /**
     * Before the first keyframe, the segment starts at (0, 0) at time 0. With a first keyframe at
     * time 100 and x 50, seeking 25 gives percent 0.25 and x = 0 + 50 * 0.25 = 12.5.
     */
    @Override
    public void seek(long time) {
        // Locate the keyframe segment containing the given time
        float lastXValue = 0;
        float lastYValue = 0;
        long lastTime = 0;
        int keyframeCount = keyframes.size();
        for (int i = 0; i < keyframeCount; ++i) {
            Keyframe keyframe = keyframes.get(i);
            long keyframeTime = keyframe.time;
            // Keyframes strictly earlier than time become the segment start. The loop stops at the
            // first keyframe at or after time.
            if (time > keyframeTime) {
                lastXValue = keyframe.xValue.getValue();
                lastYValue = keyframe.yValue.getValue();
                lastTime = keyframe.time;
            } else {
                if (time == keyframeTime){
                    // Float.equals compares exact bit patterns, so translate is skipped only when
                    // the position is unchanged to the last bit.
                    if (!(Float.valueOf(keyframe.xValue.getValue()).equals(lastX) && Float.valueOf(keyframe.yValue.getValue()).equals(lastY))){
                        target.translate(keyframe.xValue.getValue(), keyframe.yValue.getValue());

                        lastX = keyframe.xValue.getValue();
                        lastY = keyframe.yValue.getValue();
                    }

                    break;
                }
                float partialPassed = (float) (time - lastTime);
                float totalPassed = (float)(keyframeTime - lastTime);
                float percent = (partialPassed / totalPassed);
                // With keyframes x 0 at time 100 and x 200 at time 300, seeking 200 gives percent
                // = 100 / 200 = 0.5 and x = 0 + 200 * 0.5 = 100.
                float x = lastXValue + ((keyframe.xValue.getValue() - lastXValue) * percent);
                float y = lastYValue + ((keyframe.yValue.getValue() - lastYValue) * percent);

                if (!(Float.valueOf(x).equals(lastX) && Float.valueOf(y).equals(lastY))){
                    target.translate(x, y);

                    lastX = x;
                    lastY = y;
                }

                break;
            }
        }
        // Past the last keyframe: hold the final position.
        if (keyframeCount > 0 && time > keyframes.get(keyframeCount - 1).time) {
            // Every keyframe was earlier than time here, so the loop left the last keyframe's
            // values in lastXValue and lastYValue.
            if (!(Float.valueOf(lastXValue).equals(lastX) && Float.valueOf(lastYValue).equals(lastY))){
                target.translate(lastXValue, lastYValue);

                lastX = lastXValue;
                lastY = lastYValue;
            }
        }
    }

    /**
     * Consumes events from the parser's current position. Returns true at the PositionAnimation
     * end tag, and false if the document ends first or the parser throws. Keyframes read before a
     * failure stay in the list. A missing or non-numeric time attribute throws
     * NumberFormatException, which is not caught here.
     */
    @Override
    public boolean parse(XmlPullParser xpp) {
        try {
            String tag;
            for (int event = xpp.next();
                 event != XmlPullParser.END_DOCUMENT;
                 event = xpp.next()) {

                if (event == XmlPullParser.START_TAG) {
                    tag = xpp.getName();
                    if (tag.equals("Position")) {
                        String xString = xpp.getAttributeValue(null, "x");
                        String yString = xpp.getAttributeValue(null, "y");
                        String timeString = xpp.getAttributeValue(null, "time");

                        BrushParam xValue = new BrushParam(target.getEngineUtil(), null, xString, 0.0f, null, true);
                        BrushParam yValue = new BrushParam(target.getEngineUtil(), null, yString, 0.0f, null, true);
                        long time = Long.parseLong(timeString);
                        // Duration follows the largest time, not the last one read, so
                        // out-of-order keyframes still give the full duration.
                        if (time > duration)
                            duration = time;

                        addKeyframe(xValue, yValue, time);
                    }
                } else if (event == XmlPullParser.END_TAG) {
                    tag = xpp.getName();
                    if (tag.equals("PositionAnimation")) {
                        return true;
                    }
                }
            }
        } catch (XmlPullParserException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * Stays zero until parse reads a keyframe with a positive time.
     */
    @Override
    public long getDuration() {
        return duration;
    }
}
