/*
 * Builds WeChat share requests for links, text and images and sends them through the cached API
 * from WeChatApi. share picks a webpage or text message and attaches a 150-pixel square thumbnail,
 * either downloaded on a background thread or taken from a bundled resource. It then hands off to
 * sendMessage, which stamps a time-based transaction id and resolves the default scene. In preview
 * builds share also copies a text form of the content to the clipboard before sharing.
 */
package app.wechat;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.text.TextUtils;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;

import codec.StringDecoder;

import vch.qqf.common.utils.QfqResourceUtil;
import app.util6.AppInfoUtils2;
import app.util6.ToastUtils2;

import app.account.login.AccountSdkManager;

public abstract class ShareHelper {
    /**
     * SCENE_DEFAULT is not a WeChat scene; sendMessage replaces it with SCENE_SESSION.
     */
    public static final int SCENE_DEFAULT = 100;
    public static final int SCENE_SESSION = 0;
    public static final int SCENE_TIMELINE = 1;
    public static final int MODE_IMAGE = 200;

    /**
     * Thumbnails are scaled to exactly this width and height, so non-square images are stretched.
     */
    private static final int THUMB_SIZE = 150;

    /**
     * Encodes the bitmap as PNG; recycling happens only after compress has written the pixels, so
     * the returned bytes stay valid.
     */
    public byte[] bitmapToBytes(Bitmap bitmap, boolean recycle) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        if (recycle) {
            bitmap.recycle();
        }
        byte[] bytes = stream.toByteArray();
        try {
            stream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bytes;
    }

    public void share(Context context, String appId, int scene, String title, String description, String url, String thumbUrl) {
        if (AppInfoUtils2.isPreviewBuild()) {
            String content = buildContent(title, description, url);
            // Nothing to copy: in preview builds this also aborts the share itself.
            if (TextUtils.isEmpty(content)) {
                return;
            }
            if (Build.VERSION.SDK_INT >= 11) {
                ((ClipboardManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}))).setPrimaryClip(ClipData.newPlainText(null, content));
            } else {
                ((ClipboardManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}))).setText(content);
            }
            ToastUtils2.show(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        WXMediaMessage mediaMessage;
        String transactionPrefix;
        if (!TextUtils.isEmpty(url)) {
            WXWebpageObject webpageObject = new WXWebpageObject();
            webpageObject.webpageUrl = url;
            mediaMessage = new WXMediaMessage(webpageObject);
            transactionPrefix = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            mediaMessage = new WXMediaMessage();
            mediaMessage.mediaObject = new WXTextObject(description);
            transactionPrefix = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        // 供下载缩略图的线程使用
        final WXMediaMessage message = mediaMessage;
        final String transaction = transactionPrefix;
        message.title = title;
        message.description = description;
        // With a thumbnail URL the download and the send run on a new thread, and share returns
        // before the request is sent.
        if (!TextUtils.isEmpty(thumbUrl)) {
            new Thread(() -> {
                Bitmap bitmap = null;
                try {
                    InputStream stream = new URL(thumbUrl).openStream();
                    bitmap = BitmapFactory.decodeStream(stream);
                    stream.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // A failed download or an undecodable stream falls back to the bundled thumbnail.
                if (bitmap == null) {
                    message.thumbData = defaultThumb(context);
                } else {
                    Bitmap scaled = Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE, true);
                    // createScaledBitmap can return the source itself when the sizes already
                    // match; recycling it then would break the bytes conversion.
                    if (scaled != bitmap) {
                        bitmap.recycle();
                    }
                    message.thumbData = bitmapToBytes(scaled, true);
                }
                sendMessage(context, appId, message, scene, transaction);
            }).start();
            return;
        }
        message.thumbData = defaultThumb(context);
        sendMessage(context, appId, message, scene, transaction);
    }

    /**
     * A non-empty url wins over title; with only a title, the content is appended after it;
     * otherwise content is returned as is, possibly null or empty.
     */
    public static String buildContent(String title, String content, String url) {
        if (!TextUtils.isEmpty(url)) {
            return StringDecoder.decode(new byte[]{}, new byte[]{}) + url + StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (!TextUtils.isEmpty(title)) {
            return StringDecoder.decode(new byte[]{}, new byte[]{}) + title + StringDecoder.decode(new byte[]{}, new byte[]{}) + content;
        }
        return content;
    }

    private String makeTransaction(String transaction) {
        // For example, prefix p at time 1000 gives p1000; a null prefix yields just the
        // millisecond count.
        if (transaction == null) {
            return String.valueOf(System.currentTimeMillis());
        }
        return transaction + System.currentTimeMillis();
    }

    private void sendMessage(Context context, String appId, WXMediaMessage mediaMessage, int scene, String transaction) {
        // defaultThumb can itself return null, so the message may still go out without a
        // thumbnail.
        if (mediaMessage.thumbData == null) {
            mediaMessage.thumbData = defaultThumb(context);
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = makeTransaction(transaction);
        req.message = mediaMessage;
        req.scene = scene == SCENE_DEFAULT ? SCENE_SESSION : scene;
        IWXAPI registeredApi = WeChatApi.registerApi(context, appId);
        // Null when WeChat is not installed; the request is then dropped.
        if (registeredApi != null) {
            registeredApi.sendReq(req);
        }
    }

    public void shareImage(Context context, Bitmap bitmap, int scene) {
        WXImageObject imageObject = new WXImageObject(bitmap);
        WXMediaMessage mediaMessage = new WXMediaMessage();
        mediaMessage.mediaObject = imageObject;
        mediaMessage.thumbData = bitmapToBytes(Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE, true), true);
        // If the image was already 150 by 150, the scaled bitmap is the same object and
        // bitmapToBytes has already recycled it; this check avoids recycling it twice.
        if (!bitmap.isRecycled()) {
            bitmap.recycle();
        }
        // Image shares take the app id from the account SDK manager rather than from a caller
        // argument.
        sendMessage(context, AccountSdkManager.getInstance().getWeChatAppId(context), mediaMessage, scene, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    private byte[] defaultThumb(Context context) {
        int layoutId = QfqResourceUtil.getDrawableId(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // When the drawable lookup gives 0, a mipmap lookup is tried instead.
        if (layoutId == 0) {
            layoutId = QfqResourceUtil.getMipmapId(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), layoutId);
        // Returns null when no bitmap can be decoded from the resource.
        if (bitmap == null) {
            return null;
        }
        Bitmap scaled = Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE, true);
        if (scaled != bitmap) {
            bitmap.recycle();
        }
        return bitmapToBytes(scaled, true);
    }
}
