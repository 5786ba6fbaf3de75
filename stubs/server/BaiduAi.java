// Stand-in for Baidu AI (aip.baidubce.com): OCR general_basic, idcard, bankcard; image-classify
// plant, animal, car, classify/ingredient, v2/advanced_general; ai_custom detection count-rebar,
// count-legumes. Part of the local server (see LocalServer). It reads no text and knows no
// species: every answer is worked out from the uploaded picture itself (its size, its colours,
// its dark text-like rows, its separate blobs) in the JSON form the app's parsers read, and it
// checks the access_token against those the backend stand-in issued.
package server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class BaiduAi {
    private final Backend backend;
    private long logId = 1000;

    BaiduAi(Backend backend) {
        this.backend = backend;
    }

    LocalServer.Reply answer(LocalServer.Request req) {
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("log_id", ++logId);
        if (!backend.knowsToken(req.params.get("access_token"))) {
            return error(out, 110, "Access token invalid or no longer valid");
        }
        String image = req.params.get("image");
        if (image == null || image.isEmpty()) {
            return error(out, 216101, "param image not exist");
        }
        ImageFacts img = ImageFacts.decode(image);
        if (img == null) {
            return error(out, 216201, "image format error");
        }
        String path = req.path;
        if (path.endsWith("ocr/v1/general_basic")) {
            words(img, out);
        } else if (path.endsWith("ocr/v1/idcard")) {
            idCard(img, req.params.get("id_card_side"), out);
        } else if (path.endsWith("ocr/v1/bankcard")) {
            bankCard(img, out);
        } else if (path.contains("image-classify/")) {
            classify(img, path.substring(path.lastIndexOf('/') + 1), out);
        } else if (path.endsWith("detection/count-rebar") || path.endsWith("detection/count-legumes")) {
            count(img, path.endsWith("count-rebar") ? "rebar" : "legumes", out);
        } else {
            return error(out, 3, "Unsupported openapi method");
        }
        return LocalServer.Reply.json(out);
    }

    private static LocalServer.Reply error(Map<String, Object> out, int code, String msg) {
        out.put("error_code", code);
        out.put("error_msg", msg);
        return LocalServer.Reply.json(out);
    }

    /** One entry per band of dark rows, saying where the line of writing stands. */
    private static void words(ImageFacts img, Map<String, Object> out) {
        List<Object> lines = new ArrayList<>();
        int n = 0;
        for (int[] band : img.darkRowBands()) {
            Map<String, Object> w = new LinkedHashMap<>();
            w.put("words", "第" + (++n) + "行 " + (band[3] - band[2] + 1) + "×" + (band[1] - band[0] + 1));
            w.put("location", box(band[2], band[0], band[3] - band[2] + 1, band[1] - band[0] + 1));
            lines.add(w);
        }
        out.put("words_result", lines);
        out.put("words_result_num", lines.size());
    }

    /** A card-shaped picture (about 1.58:1) counts as an ID card; its fields stay unread. */
    private static void idCard(ImageFacts img, String side, Map<String, Object> out) {
        boolean card = cardShaped(img);
        Map<String, Object> fields = new LinkedHashMap<>();
        if (card) {
            String[] names = "back".equals(side)
                    ? new String[]{"签发机关", "签发日期", "失效日期"}
                    : new String[]{"姓名", "性别", "民族", "出生", "住址", "公民身份号码"};
            for (String name : names) {
                Map<String, Object> w = new LinkedHashMap<>();
                w.put("words", "");
                w.put("location", box(0, 0, img.width, img.height));
                fields.put(name, w);
            }
        }
        out.put("image_status", card ? "normal" : "non_idcard");
        out.put("words_result", fields);
        out.put("words_result_num", fields.size());
    }

    private static void bankCard(ImageFacts img, Map<String, Object> out) {
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("bank_card_number", "");
        result.put("valid_date", "");
        result.put("bank_card_type", cardShaped(img) ? 1 : 0);
        result.put("bank_name", "");
        result.put("holder_name", "");
        out.put("result", result);
    }

    private static boolean cardShaped(ImageFacts img) {
        double ratio = Math.max(img.width, img.height) / (double) Math.min(img.width, img.height);
        return ratio > 1.4 && ratio < 1.75;
    }

    /** The picture's main colours, largest share first, named after the kind asked for. */
    private static void classify(ImageFacts img, String kind, Map<String, Object> out) {
        String noun;
        switch (kind) {
            case "plant": noun = "植物"; break;
            case "animal": noun = "动物"; break;
            case "car": noun = "车辆"; break;
            case "ingredient": noun = "食材"; break;
            default: noun = "物体"; break;
        }
        List<Object> result = new ArrayList<>();
        List<Object[]> shares = img.colourShares();
        for (int i = 0; i < shares.size() && i < 5; i++) {
            String colour = (String) shares.get(i)[0];
            double share = (double) shares.get(i)[1];
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("name", colour + noun);
            r.put("score", Math.round(share * 10000) / 10000.0);
            if ("advanced_general".equals(kind)) {
                r.put("keyword", colour + noun);
                r.put("root", "颜色-" + colour);
            }
            Map<String, Object> baike = new LinkedHashMap<>();
            baike.put("description", "画面中" + colour + "约占" + Math.round(share * 100) + "%，图片" + img.width + "×" + img.height);
            r.put("baike_info", baike);
            if ("car".equals(kind)) {
                r.put("year", "");
            }
            result.add(r);
        }
        out.put("result", result);
        out.put("result_num", result.size());
        if ("car".equals(kind)) {
            out.put("color_result", shares.isEmpty() ? "" : shares.get(0)[0]);
            List<int[]> blobs = img.blobs();
            int[] biggest = null;
            for (int[] b : blobs) {
                if (biggest == null || b[4] > biggest[4]) biggest = b;
            }
            out.put("location_result", biggest == null ? box(0, 0, img.width, img.height) : box(biggest[0], biggest[1], biggest[2], biggest[3]));
        }
    }

    /** One result per separate blob in the picture. */
    private static void count(ImageFacts img, String name, Map<String, Object> out) {
        List<Object> results = new ArrayList<>();
        for (int[] b : img.blobs()) {
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("name", name);
            r.put("score", Math.min(1.0, 0.5 + b[4] / 200.0));
            r.put("location", box(b[0], b[1], b[2], b[3]));
            results.add(r);
        }
        out.put("results", results);
    }

    private static Map<String, Object> box(int left, int top, int width, int height) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("left", left);
        m.put("top", top);
        m.put("width", width);
        m.put("height", height);
        return m;
    }
}
