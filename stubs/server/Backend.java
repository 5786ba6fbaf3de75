// Stand-in for the app's own backend (the host the app reads from its remote config). Its data
// (app config, plans, banners, check-in rewards, coins, weather per place, cities) comes from ONE
// data file, backend.json beside this file (or the file named by the system property
// "app.server.data"); its "routes" table says which path answers with which part. What a request
// changes (check-ins, coins, orders, issued tokens) is kept in memory and read back by later
// requests. Payment is never taken: every order stays unpaid and the user stays non-VIP.
// Replies are wrapped the way the app's HttpRequestBuilder reads them: the model under the
// data key named in backend.json "envelope" (the app's own key names are erased; its decoders
// hand back "", so that is the key the build reads). The ad SDK's own calls (sdk/server-time,
// sdk/device-report with the ad config, sdk/user with the device login) answer in the SDK's form.
// The ad config (backend.json "adConfig") is the one app.ads7.AdSdkManager keeps: turn 1 is the
// app's open state (full tabs, ads requested), switchTo 1 makes a request take the platform's ad
// codes, and the platform's channel is "" because the code compares channels with decoded names.
// The pay channel list (sdk/pay-channels) is read by app.pay.PayManager under the key its decoder
// makes of the erased bytes ("listKey"); a plan is listed only when one of its channels is in it.
// The update check (sdk/fetch)
// reads every field of its answer under the one erased key, so the answer can only carry one
// value, the package url ("update" "apk"); an empty url is no update.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

class Backend {
    private final JsonObject data;
    private final String dataKey;
    private final Map<String, String> routes = new HashMap<>();
    private final List<LocalDate> checkins = new ArrayList<>();
    private final List<JsonObject> orders = new ArrayList<>();
    private final Map<String, Integer> tokens = new HashMap<>();
    private final Map<String, String> marketSigns = new HashMap<>();
    private long coins;
    private boolean firstRewardTaken;
    private boolean userSeen;

    static File dataFile() {
        String named = System.getProperty("app.server.data");
        if (named != null) {
            return new File(named);
        }
        File here = new File("stubs/server/backend.json");
        return here.exists() ? here : new File(System.getProperty("user.dir"), "stubs/server/backend.json");
    }

    Backend(File file) {
        try {
            data = LocalServer.GSON.fromJson(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8), JsonObject.class);
        } catch (IOException e) {
            throw new IllegalStateException("backend data file missing: " + file.getAbsolutePath(), e);
        }
        dataKey = data.getAsJsonObject("envelope").get("dataKey").getAsString();
        for (Map.Entry<String, JsonElement> e : data.getAsJsonObject("routes").entrySet()) {
            routes.put(e.getKey(), e.getValue().getAsString());
        }
        JsonObject user = data.getAsJsonObject("user");
        coins = user.get("coin").getAsLong();
        for (JsonElement d : user.getAsJsonArray("checkedDates")) {
            checkins.add(LocalDate.parse(d.getAsString()));
        }
    }

    synchronized LocalServer.Reply answer(LocalServer.Request req) {
        String part = routes.getOrDefault(req.method + " " + req.path, routes.get(req.path));
        if (part == null) {
            return LocalServer.Reply.json(404, LocalServer.error(404, "no such path: /" + req.path));
        }
        if (part.equals("adConfig")) {
            // the ad SDK's config answer: read whole as the SDK's response (status, model)
            Map<String, Object> reply = new LinkedHashMap<>();
            reply.put("status", 0);
            reply.put("msg", "");
            reply.put("model", data.get("adConfig"));
            return LocalServer.Reply.json(reply);
        }
        if (part.equals("payChannels")) {
            JsonObject channels = data.getAsJsonObject("payChannels");
            return LocalServer.Reply.json(obj(channels.get("listKey").getAsString(), channels.get("list")));
        }
        if (part.equals("adUser")) {
            return LocalServer.Reply.json(adUser());
        }
        Object model;
        switch (part) {
            case "checkinList": model = checkinList(); break;
            case "checkin": model = checkin(); break;
            case "firstReward": model = firstReward(); break;
            case "carousel": model = carousel(req.params.get("position")); break;
            case "payOptions": model = obj("options", data.get("payOptions")); break;
            case "payRecord": model = payRecord(req.params); break;
            case "payUserDetail": model = userDetail(); break;
            case "update": model = obj(dataKey, data.getAsJsonObject("update").get("apk")); break;
            case "baiduToken": model = baiduToken(req.params.get("type")); break;
            case "weather": model = weather(req.params); break;
            case "hotCities": model = obj("result", data.get("cities")); break;
            case "citySearch": model = obj("result", citySearch(req.params.get("locationname"))); break;
            case "scanAward": model = scanAward(req.params.get("type")); break;
            case "sign": model = sign(req.params); break;
            case "marketSign": model = marketSign(req.params); break;
            case "config": model = data.get("config"); break;
            case "login": model = login(req.params); break;
            case "rewardStatus": model = rewardStatus(); break;
            case "serverTime": model = obj("", new com.google.gson.JsonPrimitive(System.currentTimeMillis())); break;
            default: return LocalServer.Reply.json(500, LocalServer.error(500, "route without handler: " + part));
        }
        Map<String, Object> envelope = new LinkedHashMap<>();
        envelope.put(dataKey, model);
        return LocalServer.Reply.json(envelope);
    }

    synchronized void route(String path, String part) {
        routes.put(path, part);
    }

    /** True when the token was issued by Baidu/GetAccessToken here. */
    synchronized boolean knowsToken(String token) {
        return token != null && tokens.containsKey(token);
    }

    String signingSecret() {
        return data.getAsJsonObject("signing").get("secretKey").getAsString();
    }

    String signingId() {
        return data.getAsJsonObject("signing").get("secretId").getAsString();
    }

    private JsonObject checkinList() {
        JsonArray rewards = data.getAsJsonObject("checkin").getAsJsonArray("rewards");
        int days = rewards.size();
        LocalDate today = LocalDate.now();
        boolean doneToday = checkins.contains(today);
        int before = doneToday ? checkins.size() - 1 : checkins.size();
        int todayIndex = before % days;
        JsonArray list = new JsonArray();
        for (int i = 0; i < days; i++) {
            JsonObject item = new JsonObject();
            item.addProperty("content", rewards.get(i).getAsJsonObject().get("content").getAsString());
            item.addProperty("dateMillis", today.plusDays(i - todayIndex).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli());
            item.addProperty("ischeckin", i < todayIndex || (i == todayIndex && doneToday));
            list.add(item);
        }
        JsonObject info = new JsonObject();
        info.addProperty("todayindex", todayIndex);
        info.addProperty("isCanShare", false);
        info.add("checkinList", list);
        return info;
    }

    /** The reward status of the data file, with the check-in state of today (day of the 7, done or not). */
    private JsonObject rewardStatus() {
        JsonObject status = data.getAsJsonObject("rewardStatus").deepCopy();
        JsonArray rewards = data.getAsJsonObject("checkin").getAsJsonArray("rewards");
        boolean doneToday = checkins.contains(LocalDate.now());
        int before = doneToday ? checkins.size() - 1 : checkins.size();
        JsonArray coins = new JsonArray();
        rewards.forEach(r -> coins.add(r.getAsJsonObject().get("coin")));
        status.add("checkinCoinList", coins);
        status.addProperty("checkinKeepDays", before % rewards.size() + 1);
        status.addProperty("checkinRemain", doneToday ? 0 : 1);
        status.addProperty("ischeckin", doneToday);
        if (firstRewardTaken) {
            status.addProperty("firstStatus", 0);
        }
        return status;
    }

    /**
     * The newcomer gift's claim: the status's first reward, paid once; later statuses show it taken
     * (firstStatus 0). The app's key names are erased, so the coin is under the blank key too.
     */
    private JsonObject firstReward() {
        JsonObject status = data.getAsJsonObject("rewardStatus");
        int coin = firstRewardTaken || status.get("firstStatus").getAsInt() != 1 ? 0 : status.get("firstReward").getAsInt();
        firstRewardTaken = true;
        coins += coin;
        JsonObject record = new JsonObject();
        record.addProperty("result", coin > 0);
        record.addProperty("coin", coin);
        record.addProperty("", coin);
        record.addProperty("withdrawcoin", coins);
        return record;
    }

    private JsonObject checkin() {
        JsonArray rewards = data.getAsJsonObject("checkin").getAsJsonArray("rewards");
        LocalDate today = LocalDate.now();
        JsonObject record = new JsonObject();
        if (checkins.contains(today)) {
            record.addProperty("result", false);
            record.addProperty("coin", 0);
        } else {
            int index = checkins.size() % rewards.size();
            int coin = rewards.get(index).getAsJsonObject().get("coin").getAsInt();
            checkins.add(today);
            coins += coin;
            record.addProperty("result", true);
            record.addProperty("coin", coin);
        }
        record.addProperty("withdrawcoin", coins);
        return record;
    }

    private JsonObject carousel(String position) {
        JsonArray list = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("carousel")) {
            JsonObject item = e.getAsJsonObject();
            if (position == null || position.equals(item.get("position").getAsString())) {
                list.add(item);
            }
        }
        return obj("list", list);
    }

    private JsonObject payRecord(Map<String, String> params) {
        JsonObject order = new JsonObject();
        order.addProperty("orderId", "order-" + (orders.size() + 1));
        for (String key : new String[]{"paysource", "amount", "channel", "openId", "thirdAppId", "applicationType"}) {
            if (params.containsKey(key)) {
                order.addProperty(key, params.get(key));
            }
        }
        order.addProperty("payStatus", "unpaid");
        orders.add(order);
        return obj("addPayRecordResult", obj("data", order));
    }

    private JsonObject userDetail() {
        JsonObject detail = data.getAsJsonObject("user").getAsJsonObject("detail").deepCopy();
        detail.addProperty("vip", false);
        detail.addProperty("isVip", false);
        detail.addProperty("coin", coins);
        JsonArray list = new JsonArray();
        orders.forEach(list::add);
        detail.add("orders", list);
        return detail;
    }

    private JsonObject baiduToken(String type) {
        String token = "local-" + UUID.randomUUID();
        tokens.put(token, type == null ? 0 : Integer.parseInt(type));
        JsonObject t = new JsonObject();
        t.addProperty("access_token", token);
        t.addProperty("expires_in", data.getAsJsonObject("baidu").get("tokenSeconds").getAsLong());
        return t;
    }

    private JsonObject weather(Map<String, String> params) {
        JsonObject places = data.getAsJsonObject("weather");
        String id = params.get("locationId");
        String name = params.get("locationName");
        JsonObject place = null;
        for (Map.Entry<String, JsonElement> e : places.entrySet()) {
            JsonObject p = e.getValue().getAsJsonObject();
            if (e.getKey().equals(id) || (name != null && name.equals(p.getAsJsonObject("result").get("city").getAsString()))) {
                place = p.deepCopy();
                place.addProperty("locationId", e.getKey());
                break;
            }
        }
        if (place == null && params.get("gpsInput.lat") != null && params.get("gpsInput.lng") != null) {
            // A fix: the nearest place within one degree (about 100 km).
            double lat = Double.parseDouble(params.get("gpsInput.lat"));
            double lng = Double.parseDouble(params.get("gpsInput.lng"));
            double best = 1.0;
            for (Map.Entry<String, JsonElement> e : places.entrySet()) {
                JsonObject p = e.getValue().getAsJsonObject();
                double d = Math.hypot(p.get("lat").getAsDouble() - lat, p.get("lng").getAsDouble() - lng);
                if (d < best) {
                    best = d;
                    place = p.deepCopy();
                    place.addProperty("locationId", e.getKey());
                }
            }
        }
        if (place == null) {
            place = data.getAsJsonObject("weatherDefault").deepCopy();
            place.addProperty("locationId", id == null ? "" : id);
            if (name != null) {
                place.getAsJsonObject("result").addProperty("city", name);
            }
        }
        place.addProperty("locationName", name == null ? place.getAsJsonObject("result").get("city").getAsString() : name);
        return place;
    }

    private JsonArray citySearch(String query) {
        JsonArray found = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("cities")) {
            String name = e.getAsJsonObject().get("locationName").getAsString();
            if (query != null && !query.isEmpty() && name.contains(query)) {
                found.add(e);
            }
        }
        return found;
    }

    private JsonObject scanAward(String type) {
        JsonObject awards = data.getAsJsonObject("scanAward");
        JsonObject info = new JsonObject();
        JsonElement coin = awards.get(type == null ? "" : type);
        info.addProperty("result", coin != null);
        info.addProperty("coin", coin == null ? 0 : coin.getAsLong());
        if (coin != null) {
            coins += coin.getAsLong();
        }
        return info;
    }

    private JsonObject login(Map<String, String> params) {
        JsonObject user = data.getAsJsonObject("user").getAsJsonObject("detail").deepCopy();
        user.addProperty("token", "session-" + UUID.randomUUID());
        user.addProperty("coin", coins);
        user.addProperty("deviceId", params.getOrDefault("deviceId", ""));
        return user;
    }

    /**
     * The ad SDK's user answer (its device login and user info): status, the user (the data file's
     * user; new on the first login only) and ext with a fresh session token and the coins kept here.
     */
    private Map<String, Object> adUser() {
        JsonObject user = data.getAsJsonObject("user");
        JsonObject model = user.getAsJsonObject("detail").deepCopy();
        model.addProperty("id", user.has("id") ? user.get("id").getAsString() : "local-user");
        model.addProperty("isNewMember", !userSeen);
        model.addProperty("time", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
        userSeen = true;
        JsonObject ext = new JsonObject();
        ext.addProperty("token", "session-" + UUID.randomUUID());
        ext.addProperty("coin", coins);
        ext.addProperty("systime", String.valueOf(System.currentTimeMillis()));
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("status", 0);
        reply.put("msg", "");
        reply.put("model", model);
        reply.put("ext", ext);
        return reply;
    }

    /** The signing call: headers for a Tencent Cloud request, signed with the stand-in key. */
    private JsonObject sign(Map<String, String> p) {
        String timestamp = String.valueOf(epochSeconds(p.get("date")));
        String action = p.getOrDefault("action", "");
        String payload = p.getOrDefault("requestPayload", "");
        JsonObject h = new JsonObject();
        h.addProperty("Authorization", authorization(action, timestamp, payload));
        h.addProperty("Host", p.getOrDefault("endpoint", ""));
        h.addProperty("Content-Type", "application/json; charset=utf-8");
        h.addProperty("X-TC-Timestamp", timestamp);
        h.addProperty("X-TC-Version", p.getOrDefault("version", ""));
        h.addProperty("X-TC-Action", action);
        h.addProperty("X-TC-Region", p.getOrDefault("region", ""));
        return h;
    }

    /** The API-market signing call: a signature over method, content type and path, kept for the convert service. */
    private JsonObject marketSign(Map<String, String> p) {
        String stringToSign = p.getOrDefault("method", "") + "\n" + p.getOrDefault("contenttype", "") + "\n" + p.getOrDefault("path", "");
        String sign = authorization(p.getOrDefault("appkey", ""), "", stringToSign);
        marketSigns.put(sign, stringToSign);
        JsonObject o = new JsonObject();
        o.addProperty("sign", sign);
        o.addProperty("stringToSign", stringToSign);
        return o;
    }

    /** What a signature issued by ali/api-market-sign signed, or null when none was issued. */
    synchronized String marketSigned(String sign) {
        return sign == null ? null : marketSigns.get(sign);
    }

    /** The stand-in's own signature: HMAC-SHA256 over action, timestamp and the payload. */
    String authorization(String action, String timestamp, String payload) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(signingSecret().getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            byte[] sig = mac.doFinal((action + "\n" + timestamp + "\n" + payload).getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : sig) {
                hex.append(String.format("%02x", b));
            }
            return "HMAC-SHA256 Credential=" + signingId() + ", Signature=" + hex;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static long epochSeconds(String date) {
        if (date != null) {
            try {
                return LocalDateTime.parse(date, DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))
                        .atZone(ZoneId.systemDefault()).toEpochSecond();
            } catch (RuntimeException ignored) {
                // not the app's date form: sign with the current time
            }
        }
        return System.currentTimeMillis() / 1000;
    }

    private static JsonObject obj(String key, JsonElement value) {
        JsonObject o = new JsonObject();
        o.add(key, value);
        return o;
    }
}
