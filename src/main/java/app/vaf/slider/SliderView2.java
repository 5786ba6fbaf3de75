/*
 * Wraps SliderCompactImp as a virtual view. The factory builds one instance per create call, and
 * the constructor makes the slider the native view and registers this object as its listener.
 * Attributes arrive through the apply overrides; each lets the superclass try first, handles only
 * ids the superclass rejected, and returns false for ids neither knows. When 㦽 is called with a
 * page and a total, both are stored and the script stored under id 1490730380 is run against the
 * current data.
 */
package app.vaf.slider;

import com.vivo.advv.vaf.virtualview.view.slider.SliderCompactImp;
import com.vivo.advv.vaf.virtualview.view.slider.SliderView;

import app.util5.DisplayUtils;

import viewbase.AdApi;
import viewbase.DeviceInfo;
import viewbase.ViewInfoSource;

public class SliderView2 extends AdApi implements SliderView.u1e58 {

    /**
     * Builder that creates a new SliderView2 on every create call.
     */
    public static class SliderViewFactory implements ViewInfoSource.Builder {
        @Override
        public ViewInfoSource create(runtime.ViewContext viewContext, DeviceInfo deviceInfo) {
            return new SliderView2(viewContext, deviceInfo);
        }
    }

    /**
     * Set only by 㦽; it and pageCount stay 0 until the first call.
     */
    public int pageIndex;
    private static final String TAG = "Slider_TMTEST";
    public SliderCompactImp sliderImpl;

    public int pageCount;

    /**
     * Set through applyObjectProperty; flipPage does nothing while it is null.
     */
    public script.ScriptCode pageFlipCallback;

    @Override
    public boolean supportsTouch() {
        return true;
    }

    public SliderView2(runtime.ViewContext viewContext, DeviceInfo deviceInfo) {
        super(viewContext, deviceInfo);
        // sliderImpl is created first because it becomes nativeView and receives this view as its
        // listener.
        sliderImpl = new SliderCompactImp(viewContext);
        this.nativeView = sliderImpl;
        sliderImpl.setListener(this);
    }

    @Override
    public boolean applyIntProperty(int id, int value) {
        // Superclass first: an id it accepts is not applied again here, and result falls back to
        // false for ids this class does not know either.
        boolean result = super.applyIntProperty(id, value);
        if (!result) {
            result = true;
            switch (id) {
                case 2146088563:
                    // Integer values go through convertSize, while applyFloatProperty and
                    // applyEnumProperty convert with dpToPx instead.
                    sliderImpl.setItemWidth(convertSize(value));
                    break;
                case 3536714:
                    sliderImpl.setSpan(convertSize(value));
                    break;
                default:
                    result = false;
            }
        }
        return result;
    }

    public int getPageCount() {
        return pageCount;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    @Override
    public boolean applyFloatProperty(int id, float value) {
        boolean result = super.applyFloatProperty(id, value);
        if (!result) {
            result = true;
            switch (id) {
                case 2146088563:
                    // Float property values are treated as dp and turned into pixels with
                    // DisplayUtils.dpToPx.
                    sliderImpl.setItemWidth(DisplayUtils.dpToPx(value));
                    break;
                case 3536714:
                    sliderImpl.setSpan(DisplayUtils.dpToPx(value));
                    break;
                default:
                    result = false;
            }
        }
        return result;
    }

    @Override
    public void setData(Object data) {
        // sliderImpl receives the data before super.setData runs.
        sliderImpl.setData(data);
        super.setData(data);
    }

    @Override
    public void onLayoutFinished() {
        // The slider's Ⴍ call runs only after the base class has finished its own layout step.
        super.onLayoutFinished();
        sliderImpl.Ⴍ();
    }

    @Override
    public boolean applyFloatAttr(int id, float value) {
        // Same ids as applyFloatProperty, but float attributes go through convertSize rather than
        // dpToPx.
        boolean result = super.applyFloatAttr(id, value);
        if (!result) {
            result = true;
            switch (id) {
                case 2146088563:
                    sliderImpl.setItemWidth(convertSize(value));
                    break;
                case 3536714:
                    sliderImpl.setSpan(convertSize(value));
                    break;
                default:
                    result = false;
            }
        }
        return result;
    }

    @Override
    public boolean applyEnumProperty(int id, int value) {
        // The orientation id passes the value through unchanged, while the width and span ids
        // treat the int as dp.
        boolean result = super.applyEnumProperty(id, value);
        if (!result) {
            result = true;
            switch (id) {
                case -1439500848:
                    sliderImpl.setOrientation(value);
                    break;
                case 2146088563:
                    sliderImpl.setItemWidth(DisplayUtils.dpToPx(value));
                    break;
                case 3536714:
                    sliderImpl.setSpan(DisplayUtils.dpToPx(value));
                    break;
                default:
                    result = false;
            }
        }
        return result;
    }

    @Override
    public boolean applyObjectProperty(int id, script.ScriptCode value) {
        // Only id 1490730380 is handled, and it just stores the script; nothing runs until
        // flipPage.
        boolean result = super.applyObjectProperty(id, value);
        if (!result) {
            result = true;
            switch (id) {
                case 1490730380:
                    this.pageFlipCallback = value;
                    break;
                default:
                    result = false;
            }
        }
        return result;
    }

    /**
     * Runs the page-flip script, if one is set. The engine's data store is first replaced with
     * this view's current data, then the script is executed. A missing engine or a false return
     * from executeScript is only logged.
     */
    public void flipPage() {
        // Validation of the registered callback function
        if (this.pageFlipCallback != null) {
            scripting.ScriptEngine engine =
                    this.hostContext.getScriptEngine();
            if (engine != null) {
                // Done before execution so the script reads this view's data rather than what the
                // store held before.
                engine.getScriptContext().getDataStore().replaceData(this.getDataContext().getData());
            }
            // Execute callback function
            if (engine == null || !engine.executeScript(this, this.pageFlipCallback)) {
                logging.Logger.error("Slider_TMTEST", "callPageFlip execute failed");
            }
        }
    }

    @Override
    public void 㦽(int page, int total) {
        pageIndex = page;
        pageCount = total;
        flipPage();
    }
}
