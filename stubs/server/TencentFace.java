// Stand-in for Tencent Cloud face transform (ft.tencentcloudapi.com, actions ChangeAgePic and
// FaceCartoonPic). Part of the local server (see LocalServer). It checks the request's
// Authorization against the backend stand-in's signing call, then changes the uploaded picture
// itself (older ages fade and grey it, younger ages brighten it; cartoon flattens its colours and
// darkens its edges), keeps the result and answers in Tencent's Response form with a ResultUrl
// that this server serves (GET ft/result/<id>.png), or ResultImage when base64 is asked for.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import javax.imageio.ImageIO;

class TencentFace {
    private final Backend backend;
    private final String baseUrl;
    private final Map<String, byte[]> results = new ConcurrentHashMap<>();

    TencentFace(Backend backend, String baseUrl) {
        this.backend = backend;
        this.baseUrl = baseUrl;
    }

    LocalServer.Reply answer(LocalServer.Request req) {
        if (req.path.startsWith("ft/result/")) {
            byte[] png = results.get(req.path.substring("ft/result/".length()));
            return png == null ? LocalServer.Reply.json(404, LocalServer.error(404, "no such result"))
                    : new LocalServer.Reply(200, "image/png", png);
        }
        String requestId = UUID.randomUUID().toString();
        String action = req.header("X-TC-Action");
        String timestamp = req.header("X-TC-Timestamp");
        String auth = req.header("Authorization");
        if (action == null || timestamp == null || auth == null
                || !auth.equals(backend.authorization(action, timestamp, req.text()))) {
            return fail(requestId, "AuthFailure.SignatureFailure", "The provided credentials could not be validated.");
        }
        JsonObject body;
        try {
            body = LocalServer.GSON.fromJson(req.text(), JsonObject.class);
        } catch (RuntimeException e) {
            return fail(requestId, "InvalidParameter", "The request body is not JSON.");
        }
        ImageFacts img = body == null || !body.has("Image") ? null : ImageFacts.decode(body.get("Image").getAsString());
        if (img == null) {
            return fail(requestId, "FailedOperation.ImageDecodeFailed", "The image could not be decoded.");
        }
        BufferedImage out;
        if ("ChangeAgePic".equals(action)) {
            JsonArray ages = body.has("AgeInfos") ? body.getAsJsonArray("AgeInfos") : new JsonArray();
            int age = ages.size() > 0 ? ages.get(0).getAsJsonObject().get("Age").getAsInt() : 0;
            if (age < 10 || age > 80) {
                return fail(requestId, "InvalidParameterValue.AgeValueError", "Age must be between 10 and 80.");
            }
            out = age(img, age);
        } else if ("FaceCartoonPic".equals(action)) {
            out = cartoon(img);
        } else {
            return fail(requestId, "InvalidAction", "The action " + action + " is not supported.");
        }
        byte[] png;
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            ImageIO.write(out, "png", bytes);
            png = bytes.toByteArray();
        } catch (IOException e) {
            return fail(requestId, "InternalError", e.getMessage());
        }
        Map<String, Object> response = new LinkedHashMap<>();
        boolean asBase64 = body.has("RspImgType") && "base64".equals(body.get("RspImgType").getAsString());
        String id = requestId + ".png";
        if (asBase64) {
            response.put("ResultImage", Base64.getEncoder().encodeToString(png));
            response.put("ResultUrl", "");
        } else {
            results.put(id, png);
            response.put("ResultImage", "");
            response.put("ResultUrl", baseUrl + "ft/result/" + id);
        }
        response.put("RequestId", requestId);
        return LocalServer.Reply.json(wrap(response));
    }

    private static BufferedImage age(ImageFacts img, int age) {
        double fade = (age - 25) / 55.0; // > 0 older: grey and fade; < 0 younger: brighten
        BufferedImage out = new BufferedImage(img.width, img.height, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < img.height; y++) {
            for (int x = 0; x < img.width; x++) {
                int rgb = img.image.getRGB(x, y);
                int grey = ImageFacts.luma(rgb);
                int[] c = {(rgb >> 16) & 255, (rgb >> 8) & 255, rgb & 255};
                for (int i = 0; i < 3; i++) {
                    double v = fade > 0 ? c[i] + (grey - c[i]) * fade + 20 * fade : c[i] + (255 - c[i]) * (-fade) * 0.3;
                    c[i] = Math.max(0, Math.min(255, (int) v));
                }
                out.setRGB(x, y, (c[0] << 16) | (c[1] << 8) | c[2]);
            }
        }
        return out;
    }

    private static BufferedImage cartoon(ImageFacts img) {
        BufferedImage out = new BufferedImage(img.width, img.height, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < img.height; y++) {
            for (int x = 0; x < img.width; x++) {
                int rgb = img.image.getRGB(x, y);
                int edge = x + 1 < img.width && y + 1 < img.height
                        ? Math.abs(ImageFacts.luma(rgb) - ImageFacts.luma(img.image.getRGB(x + 1, y + 1))) : 0;
                int r = ((rgb >> 16) & 255) / 64 * 64 + 32;
                int g = ((rgb >> 8) & 255) / 64 * 64 + 32;
                int b = (rgb & 255) / 64 * 64 + 32;
                out.setRGB(x, y, edge > 48 ? 0 : (r << 16) | (g << 8) | b);
            }
        }
        return out;
    }

    private static LocalServer.Reply fail(String requestId, String code, String message) {
        Map<String, Object> error = new LinkedHashMap<>();
        error.put("Code", code);
        error.put("Message", message);
        Map<String, Object> response = new LinkedHashMap<>();
        response.put("Error", error);
        response.put("RequestId", requestId);
        return LocalServer.Reply.json(wrap(response));
    }

    private static Map<String, Object> wrap(Map<String, Object> response) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("Response", response);
        return m;
    }
}
