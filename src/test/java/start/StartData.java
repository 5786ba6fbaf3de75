package start;

import android.app.Activity;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.function.Consumer;

import server.LocalServer;

/** For start tests of other packages: the backend stand-in on a data file edited for the test, and consent. */
public final class StartData {
    private StartData() {
    }

    /** Starts the backend stand-in on backend.json as the edit leaves it, the config on its erased paths. */
    public static void use(Consumer<JsonObject> edit) throws Exception {
        Gson gson = new Gson();
        JsonObject data = gson.fromJson(new String(Files.readAllBytes(new File("stubs/server/backend.json").toPath()),
                StandardCharsets.UTF_8), JsonObject.class);
        edit.accept(data);
        File file = File.createTempFile("backend", ".json");
        file.deleteOnExit();
        Files.write(file.toPath(), gson.toJson(data).getBytes(StandardCharsets.UTF_8));
        System.setProperty("app.server.data", file.getPath());
        LocalServer.route("", "config");
        LocalServer.route("0", "config");
    }

    /**
     * The config of the start tests that share the process "start.components" (the app keeps the
     * first config it reads): review mode (turn 0) with the review tabs, the identify tab and the
     * file tab, and mg "1".
     */
    public static void components(JsonObject data) {
        data.getAsJsonObject("adConfig").addProperty("turn", 0);
        data.getAsJsonObject("config").addProperty("mg", "1");
        com.google.gson.JsonArray tabs = new com.google.gson.JsonArray();
        tabs.add(tab("QFQ_SCAN_AUDIT", "扫描"));
        tabs.add(tab("QFQ_IDENTIFY_AUDIT", "识别"));
        tabs.add(tab("QFQ_AI_AUDIT", "变脸"));
        tabs.add(tab("QFQ_IDENTIFY", "识图"));
        tabs.add(tab("audit_4_phone_optimize", "文件"));
        data.getAsJsonObject("config").getAsJsonObject("verifyBottomNavigationList").add("list", tabs);
    }

    /** A tab entry of the config's navigation lists. */
    public static JsonObject tab(String name, String title) {
        JsonObject tab = new JsonObject();
        tab.addProperty("name", name);
        tab.addProperty("title", title);
        tab.addProperty("normalColor", "#FF8A8F99");
        tab.addProperty("selectedColor", "#FF2F7BF6");
        return tab;
    }

    /** Puts the tabs in the config's navigation lists, for the open app and for the review mode. */
    public static void tabs(JsonObject data, JsonArray tabs) {
        for (String list : new String[]{"bottomNavigationList", "verifyBottomNavigationList"}) {
            data.getAsJsonObject("config").getAsJsonObject(list).add("list", tabs);
        }
    }

    public static boolean agree(Activity activity) {
        return StartApp.agree(activity);
    }

    public static void stop() {
        LocalServer.stop();
        System.clearProperty("app.server.data");
    }
}
