package app.identify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.net.URLEncoder;
import java.util.Base64;

import javax.imageio.ImageIO;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import app.error.ApiException;
import app.interceptor.HeaderInterceptor;
import app.parser.BaikeResultParser;
import app.parser.ColorLocationResultParser;
import app.parser.GeneralResultParser;
import app.parser.GsonResultParser;
import app.util5.HttpUtils;
import kdh0.icfvblrlx6.tokxwyuew2.pdrm9.result.BankCardInfo;
import kdh0.icfvblrlx6.tokxwyuew2.pdrm9.result.CarResultBean;
import kdh0.icfvblrlx6.tokxwyuew2.pdrm9.result.IdCardInfo;
import request.AdConfig2;
import request.IdCardParams;
import request.OcrRequest;
import server.LocalServer;

/**
 * The identify requests that IdentifyFlowTest does not run from a screen (car, bank card, a picture
 * that is not a card), as the app sends them (HttpUtils.postForm with the Baidu URL, the token from
 * Baidu/GetAccessToken, the image as a form field) to the AI stand-in, read by the parsers the
 * screens use; and the parsers' rules on error, empty and broken answers.
 */
public class IdentifyJobsTest {
    private static final String AIP = "https://aip.baidubce.com/rest/2.0/";
    private static String token;

    @BeforeClass
    public static void startServer() throws Exception {
        String base = LocalServer.start();
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new HeaderInterceptor()).build();
        try (Response r = client.newCall(new Request.Builder().url(base + "Baidu/GetAccessToken?type=1").get().build()).execute()) {
            token = new Gson().fromJson(r.body().string(), JsonObject.class).getAsJsonObject("").get("access_token").getAsString();
        }
    }

    @AfterClass
    public static void stopServer() {
        LocalServer.stop();
    }

    private static String image(int w, int h, Color fill, int darkRows) throws Exception {
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(fill);
        g.fillRect(0, 0, w, h);
        g.setColor(Color.BLACK);
        for (int i = 0; i < darkRows; i++) {
            g.fillRect(10, 20 + i * 40, w - 20, 12);
        }
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return "image=" + URLEncoder.encode(Base64.getEncoder().encodeToString(out.toByteArray()), "UTF-8");
    }

    @Test
    public void carAndCardAnswersAreRead() throws Exception {
        CarResultBean car = new ColorLocationResultParser().parse(
                HttpUtils.postForm(AIP + "image-classify/v1/car", token, image(200, 120, Color.RED, 0)));
        assertTrue(car.getResult().get(0).getName().endsWith("车辆"));
        assertTrue(car.getColor_result().length() > 0);

        // a picture that is not card-shaped reads no fields: the scan screen says "no result"
        IdCardInfo notCard = new IdCardParams("front").parse(
                HttpUtils.postForm(AIP + "ocr/v1/idcard", token, image(200, 200, Color.WHITE, 2) + "&id_card_side=front"));
        assertEquals(0, notCard.getWordsResultNumber());

        BankCardInfo bank = new AdConfig2().parse(HttpUtils.postForm(AIP + "ocr/v1/bankcard", token, image(316, 200, Color.BLUE, 0)));
        assertEquals(BankCardInfo.BankCardType.Debit, bank.getBankCardType());
    }

    @Test
    public void errorEmptyAndBrokenAnswers() throws Exception {
        // a token the backend never issued: the service's error reaches the caller's error path
        try {
            new OcrRequest().parse(HttpUtils.postForm(AIP + "ocr/v1/general_basic", "wrong", image(100, 100, Color.WHITE, 1)));
            fail();
        } catch (ApiException e) {
            assertEquals(110, e.getError_code());
        }
        try {
            new BaikeResultParser().parse("<html>bad gateway</html>");
            fail();
        } catch (ApiException e) {
            assertEquals(283505, e.getError_code());
        }
        assertEquals(0, new OcrRequest().parse("{\"log_id\":1}").getWords_result_num());
        assertEquals(0, new BaikeResultParser().parse("{\"result\":[]}").getResult().size());
        assertEquals(0, new GeneralResultParser().parse("{\"result_num\":0}").getResult_num());
        assertNull(new AdConfig2().parse("{\"log_id\":2}"));
        // an error_code of 0 is a success: the count answer is read, not thrown
        assertEquals(0, new GsonResultParser().parse("{\"error_code\":0,\"results\":[]}").getResults().size());
        // no more than 7 results are kept
        StringBuilder many = new StringBuilder("{\"result\":[");
        for (int i = 0; i < 9; i++) {
            many.append(i == 0 ? "" : ",").append("{\"name\":\"n").append(i).append("\",\"score\":0.1}");
        }
        assertEquals(7, new BaikeResultParser().parse(many.append("]}").toString()).getResult().size());
    }
}
