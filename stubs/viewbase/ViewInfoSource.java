// Stand-in for the vivo ad SDK's virtual-view base (ViewBase, not served) as the slider and scroller
// copies in app/vaf see it: the native view, the host context, the bound data and the property
// hooks; a property it does not know is reported as not applied.
package viewbase;

import android.view.View;

import runtime.ViewContext;

public class ViewInfoSource {

    public interface Builder {
        ViewInfoSource create(ViewContext viewContext, DeviceInfo deviceInfo);
    }

    /** The data bound to a view. */
    public static class DataContext {
        private Object data;

        public Object getData() {
            return data;
        }
    }

    public final ViewContext hostContext;
    public final DeviceInfo deviceInfo;
    public View nativeView;
    private final DataContext dataContext = new DataContext();

    public ViewInfoSource(ViewContext viewContext, DeviceInfo deviceInfo) {
        this.hostContext = viewContext;
        this.deviceInfo = deviceInfo;
    }

    public DataContext getDataContext() {
        return dataContext;
    }

    public void setData(Object data) {
        dataContext.data = data;
    }

    public boolean supportsTouch() {
        return false;
    }

    public void onLayoutFinished() {
    }

    public boolean applyIntProperty(int id, int value) {
        return false;
    }

    public boolean applyFloatProperty(int id, float value) {
        return false;
    }

    public boolean applyFloatAttr(int id, float value) {
        return false;
    }

    public boolean applyEnumProperty(int id, int value) {
        return false;
    }

    public boolean applyObjectProperty(int id, script.ScriptCode value) {
        return false;
    }

    /** Sizes in the template are pixels here. */
    public int convertSize(int size) {
        return size;
    }

    public int convertSize(float size) {
        return (int) size;
    }
}
