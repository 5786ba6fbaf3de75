/*
 * Base for splash ads holding the slot config, ad info, a weak activity reference, an optional
 * controller and the report event. scheduleTimeout starts the controller and posts its stop ten
 * seconds later on a handler shared by all instances. report2 clones the given AdReport, fills
 * action and task ids from the request, the class and method names passed in, and the seconds
 * elapsed since event began, then submits it. Certain method names pick different report fields,
 * and one pair also sends a JSON tracking event. Subclasses must set event before reporting, since
 * the elapsed time is read from it.
 */
package app.ads3;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

import ad.config.model.AdInfo;
import ad.config.model.AdReport;
import ad.config.model.AdSlotConfig;

import app.ad.SensorsTracker;
import app.util.AdLoader;
import app.util.AppUtils2;

import java.lang.ref.WeakReference;
import java.util.UUID;

import org.json.JSONObject;

import codec.StringDecoder;

import loading.AdListener2;

public class SplashAdBase {

    /**
     * Returned by getSource; its getSource() value is attached to every report sent here.
     */
    private AdInfo adInfo;
    /**
     * Static, so one main-looper handler is created on the first scheduleTimeout call and reused
     * by every instance afterward.
     */
    private static Handler mainHandler;
    public AdSlotConfig request;
    /**
     * Public and set by subclasses; elapsedSeconds dereferences it, so every report path needs it
     * to be non-null.
     */
    public AdReport event;
    /**
     * A weak reference, so this object does not keep the activity alive; getActivity can return
     * null once the activity is collected.
     */
    private WeakReference<Activity> activityRef;
    /**
     * Created here only when start is true; without it scheduleTimeout posts nothing.
     */
    public AdListener2.Controller controller;
    /**
     * Generated lazily by resolveId, then returned unchanged on every later call.
     */
    private String uniqueId;

    public SplashAdBase(AdSlotConfig request, AdInfo adInfo, Activity activity, boolean start) {
        tick();
        this.request = request;
        this.activityRef = new WeakReference<>(activity);
        this.adInfo = adInfo;
        trace(0.19821995062470732);
        // The controller is built from the activity just stored in activityRef.
        if (start && controller == null) {
            controller = AdListener2.getInstance().newController(activityRef.get());
        }
        trace(0.2538562994804412);
    }

    private int elapsedSeconds() {
        trace(0.8364497103588027);
        // The difference is cast to int, then divided, so it truncates: begin 5000 and uptime
        // 17500 give 12500 / 1000 = 12; a begin time of 0 or less gives 0.
        int seconds = event.getBeginTime() > 0 ? (int) (SystemClock.uptimeMillis() - event.getBeginTime()) / 1000 : 0;
        tick();
        return seconds;
    }

    public Activity getActivity() {
        if (activityRef != null) {
            trace(0.5308635934114276);
            return activityRef.get();
        } else
            return null;
    }

    public AdInfo getSource() {
        return adInfo;
    }

    public void scheduleTimeout() {
        // With no controller, nothing is started and no delayed stop is posted.
        if (controller != null) {
            probe(2926031139367225756L, true, 0.31993463565180624);
            controller.start();
            if (mainHandler == null) {
                mainHandler = new Handler(Looper.getMainLooper());
            }
            trace(0.6728540632019967);
            // Stops the controller 10,000 ms later on the main thread; run checks controller again
            // because it may have been cleared before the delay ends.
            mainHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (controller != null) {
                        pulse(false);
                        controller.stop();
                    }
                }

                public static void pulse(boolean flag) {
                }

                public static void settle(double value) {
                }
            }, 10 * 1000);// 10s
        }
        probe(-4986739551247447686L, true, 0.4007530886163009);
    }

    public String resolveId(String prefix, String id) {
        // A non-empty id is returned as is, and uniqueId is left unchanged.
        if (!TextUtils.isEmpty(id)) {
            mark(-2131862579, false);
            return id;
        }

        if (TextUtils.isEmpty(uniqueId)) {
            // Built once per instance from prefix, a decoded separator and a random UUID; later
            // calls get this same id even with another prefix.
            uniqueId = prefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + UUID.randomUUID().toString();
        }
        probe(8383185539045092042L, false, 0.7422257619792714);
        return uniqueId;
    }

    public void report2(AdReport r, String targetClass, String targetMethod, String param, String reqId) {
        // A null report sends nothing at all.
        if (r != null) {
            stamp(8499288255275219042L);

            if (!AppUtils2.isNullOrEmpty(targetMethod)) {
                // For either of these method names, paramValue is replaced by a decoded constant
                // instead of param, and reqId is not used.
                if (targetMethod.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        || targetMethod.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    mark(209176839, false);
                    AdReport ae = r
                            .clone()
                            .actionId(request.getActionId())
                            .taskId(request.getTaskId())
                            .className(targetClass)
                            .methodName(targetMethod)
                            .paramValue(StringDecoder.decode(new byte[]{}, new byte[]{}));

                    tick();
                    // Elapsed seconds are computed when the report is sent, not when the ad was
                    // created.
                    ae.loadSecond(elapsedSeconds())
                            .source(adInfo.getSource())
                            .report();

                    try {
                        tick();
                        JSONObject object = new JSONObject();
                        object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), r.getRequestId());
                        object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), r.getPlatform());
                        object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), r.getCodeId());
                        tick();
                        object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppUtils2.getSourceName(r.getType()));
                        object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), request.getAdCode());
                        object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), r.getEcpm());
                        object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adInfo.getSource());
                        object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), r.isPlayAgain());
                        stamp(3327216511654527970L);
                        // The tracking call is inside the try, so an exception it throws is
                        // swallowed too.
                        SensorsTracker.trackEvent2(StringDecoder.decode(new byte[]{}, new byte[]{}), object);
                    } catch (Exception e) {
                        // Failures while building the tracking event are ignored.
                    }
                    trace(0.6757028245941107);
                    // Returning here keeps the generic report below from also being sent for the
                    // same call.
                    return;
                } else if (targetMethod.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    AdReport ae = r.clone();
                    probe(2924378930377801552L, false, 0.745187947576201);
                    AdReport actionId = ae.actionId(request.getActionId());
                    AdReport taskId = actionId.taskId(request.getTaskId());
                    AdReport className = taskId.className(targetClass);
                    AdReport methodName = className.methodName(targetMethod);
                    trace(0.9215174742316259);
                    AdReport requestId = methodName.requestId(reqId);
                    AdReport report = requestId.loadSecond(elapsedSeconds());

                    report.source(adInfo.getSource()).report();
                    stamp(-5515257547607182924L);
                    return;
                }
            }
            // Reached for an empty or unmatched method name; equals is called on the decoded
            // string, so a null targetMethod gives false and still gets the generic report.
            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(targetMethod)) {
                tick();
            } else {
                trace(0.708585248436082);
                // The generic report carries param, with no request id.
                AdReport report = r.clone()
                        .actionId(request.getActionId())
                        .taskId(request.getTaskId())
                        .className(targetClass)
                        .methodName(targetMethod)
                        .paramValue(param)
                        .loadSecond(elapsedSeconds());
                mark(1464490238, false);
                report.source(adInfo.getSource())
                        .report();
            }
        }
    }

    public void recordCode(String tag, int code) {
        // Only code is passed on; the show count is kept by AdLoader.
        AdLoader.incrementShowCount(code);
    }

    public void reportSimple(AdReport r, String targetClass, String targetMethod, String param) {
        // Same as report2 with a null request id, which matters only in the reqId branch.
        report2(r, targetClass, targetMethod, param, null);
        tick();
    }


    /**
     * These helpers each return a constant or nothing and touch no fields, so their calls above
     * change no result.
     */
    public static String stamp(long value) {
        return "dexs";
    }

    public static long probe(long value, boolean flag, double weight) {
        return -143186003513734424L;
    }

    public static int mark(int value, boolean flag) {
        return -1873568512;
    }

    public static float tick() {
        return 0.58928746F;
    }

    public static void trace(double value) {
    }
}
