package app.wechat;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;

import androidx.fragment.app.FragmentActivity;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ad.sdk.login.bridge.AdApiImpl;

/**
 * WeChat sharing. No WeChat app is installed under Robolectric, so the registered WeChat api is
 * replaced by one that keeps the requests it is sent.
 */
@RunWith(RobolectricTestRunner.class)
public class ShareHelperTest {

    @Test
    public void aShareGoesToTheSceneTheCallerAsksFor() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        List<Integer> scenes = new ArrayList<>();
        IWXAPI wechat = (IWXAPI) Proxy.newProxyInstance(IWXAPI.class.getClassLoader(), new Class<?>[]{IWXAPI.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("sendReq")) {
                        scenes.add(((SendMessageToWX.Req) (BaseReq) args[0]).scene);
                    }
                    return method.getReturnType() == boolean.class ? true : null;
                });
        Field api = WeChatApi.class.getDeclaredField("api");
        api.setAccessible(true);
        api.set(null, wechat);
        try {
            WeChatShare share = WeChatShare.getInstance();
            share.shareImage(context, Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888), ShareHelper.SCENE_DEFAULT);
            share.shareImage(context, Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888), ShareHelper.SCENE_SESSION);
            share.shareImage(context, Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888), ShareHelper.SCENE_TIMELINE);
            assertEquals(List.of(SendMessageToWX.Req.WXSceneSession, SendMessageToWX.Req.WXSceneSession,
                    SendMessageToWX.Req.WXSceneTimeline), scenes);
        } finally {
            api.set(null, null);
        }
    }

    @Test
    public void aWeChatLoginStartedWithoutACallbackTakesItsResult() throws Exception {
        List<String> sent = new ArrayList<>();
        IWXAPI wechat = (IWXAPI) Proxy.newProxyInstance(IWXAPI.class.getClassLoader(), new Class<?>[]{IWXAPI.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("sendReq")) {
                        sent.add(args[0].getClass().getSimpleName());
                    }
                    return method.getReturnType() == boolean.class ? true : null;
                });
        Field api = WeChatApi.class.getDeclaredField("api");
        api.setAccessible(true);
        api.set(null, wechat);
        try {
            new AdApiImpl().loginWithSdk(Robolectric.buildActivity(Activity.class).setup().get(), "wx-app", null);
            new AdApiImpl().loginWithSdk(Robolectric.buildActivity(FragmentActivity.class).setup().get(), "wx-app", null);
            assertEquals(List.of("Req"), sent);
            AuthStatus.getInstance().setLoggedIn(true); // WeChat's answer
        } finally {
            api.set(null, null);
        }
    }
}
