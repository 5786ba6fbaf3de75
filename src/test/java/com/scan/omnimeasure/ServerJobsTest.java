package com.scan.omnimeasure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;


import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import api.error.ApiError;
import app.interceptor.HeaderInterceptor;
import app.model.signin.CoinRecord;
import app.model.signin.SignInInfo;
import app.util5.HttpUtils;
import request.RequestToken;
import server.LocalServer;

/**
 * Jobs that call the servers, through the app's own network pieces (its header interceptor that
 * points hosts at the local server, HttpUtils, the answer parsers and beans) against the local
 * stand-in server. Answers are read as HttpRequestBuilder reads them: the model under the data
 * key, which the build's decoders make "".
 */
public class ServerJobsTest {
    private static final Gson GSON = new Gson();
    private static String base;
    private static OkHttpClient client;

    @BeforeClass
    public static void startServer() {
        base = LocalServer.start();
        client = new OkHttpClient.Builder().addInterceptor(new HeaderInterceptor()).build();
    }

    @AfterClass
    public static void stopServer() {
        LocalServer.stop();
    }

    private static JsonElement model(Request request) throws Exception {
        try (Response response = client.newCall(request).execute()) {
            assertTrue(response.isSuccessful());
            return GSON.fromJson(response.body().string(), JsonObject.class).get("");
        }
    }

    @Test
    public void checkInIsStoredAndShowsAsChecked() throws Exception {
        Request list = new Request.Builder().url(base + "application/checkin-list")
                .post(RequestBody.create("{}", MediaType.parse("application/json"))).build();
        Request checkIn = new Request.Builder().url(base + "application/checkin").get().build();

        SignInInfo before = GSON.fromJson(model(list), SignInInfo.class);
        assertFalse(before.getCheckinList().get(before.getTodayindex()).isIscheckin());

        CoinRecord first = GSON.fromJson(model(checkIn), CoinRecord.class);
        assertTrue(first.isResult());
        SignInInfo after = GSON.fromJson(model(list), SignInInfo.class);
        assertTrue(after.getCheckinList().get(after.getTodayindex()).isIscheckin());
        assertEquals(first.getCoin(), first.getWithdrawcoin());

        assertFalse(GSON.fromJson(model(checkIn), CoinRecord.class).isResult()); // once a day
    }

    @Test
    public void faceTransformErrorReachesTheCallersErrorPath() throws Exception {
        JsonObject headers = model(new Request.Builder().url(base + "SignV3")
                .post(RequestBody.create("{\"action\":\"ChangeAgePic\",\"endpoint\":\"ft.tencentcloudapi.com\","
                        + "\"date\":\"2026-01-02 03:04:05\",\"requestPayload\":\"{}\"}", MediaType.parse("application/json")))
                .build()).getAsJsonObject();
        String payload = "{\"Image\":\"aW1hZ2U=\",\"AgeInfos\":[{\"Age\":60}],\"RspImgType\":\"url\"}";
        // the app calls the fixed Tencent host; the setting sends it to the local server, whose
        // answer (a signature made for another payload) comes back as the service's error
        String answer = HttpUtils.callTencentApi("ft.tencentcloudapi.com", payload, "UTF-8", "ChangeAgePic", "ap-guangzhou",
                "2020-03-04", headers.get("X-TC-Timestamp").getAsString(), headers.get("Authorization").getAsString());
        try {
            new RequestToken().parse(answer);
            fail("an error answer must not parse as a result");
        } catch (ApiError error) {
            assertEquals("AuthFailure.SignatureFailure", error.getCode());
            assertNotNull(error.getMessage());
        }
    }
}
