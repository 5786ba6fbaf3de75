// Stand-in for the vivo ad SDK's virtual-view base of native-backed views (NativeViewBase, not served).
package viewbase;

import runtime.ViewContext;

public class AdApi extends ViewInfoSource {

    public AdApi(ViewContext viewContext, DeviceInfo deviceInfo) {
        super(viewContext, deviceInfo);
    }
}
