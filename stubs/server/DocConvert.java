// Stand-in for the API-market image-to-document convert service that the OCR export calls
// (upload on api.example / docs.api.example "v1/convert_post", progress on api.service.example "q",
// then the converted file). Part of the local server (see LocalServer). The upload must carry a
// signature that the backend stand-in issued (ali/api-market-sign) for this method, content type
// and path. It reads no text: the document holds one line per band of dark rows in the picture,
// as the OCR stand-in does; a PDF is a one-page PDF of those lines, other types plain text. A
// token's first progress query answers "Doing", later ones "Done" with the file's address.
package server;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Pattern;

class DocConvert {
    static final List<String> HOSTS = Arrays.asList("api.example", "docs.api.example", "api.service.example");
    private static final int SUCCESS = 10000;

    private final Backend backend;
    private final Map<String, byte[]> files = new HashMap<>();
    private final Map<String, String> types = new HashMap<>();
    private final Map<String, Integer> queries = new HashMap<>();

    DocConvert(Backend backend) {
        this.backend = backend;
    }

    synchronized LocalServer.Reply answer(LocalServer.Request req) {
        if (req.path.equals("v1/convert_post")) {
            return upload(req);
        }
        if (req.path.equals("q")) {
            return progress(req.params.get("token"));
        }
        if (req.path.startsWith("files/") && files.containsKey(req.path.substring(6))) {
            String name = req.path.substring(6);
            return new LocalServer.Reply(200, name.endsWith(".pdf") ? "application/pdf" : "text/plain;charset=utf-8", files.get(name));
        }
        return result(404, "no such path: /" + req.path, null);
    }

    private LocalServer.Reply upload(LocalServer.Request req) {
        String signed = backend.marketSigned(req.header("X-Ca-Signature"));
        String expected = "POST\n" + req.header("Content-Type") + "\n/" + req.path;
        if (signed == null || !signed.equalsIgnoreCase(expected)) {
            return result(403, "signature not valid", null);
        }
        byte[] picture = filePart(req);
        ImageFacts img = picture == null ? null : ImageFacts.decode(Base64.getEncoder().encodeToString(picture));
        if (img == null) {
            return result(400, "file not an image", null);
        }
        StringBuilder text = new StringBuilder();
        int n = 0;
        for (int[] band : img.darkRowBands()) {
            text.append("第").append(++n).append("行 ").append(band[3] - band[2] + 1).append('×').append(band[1] - band[0] + 1).append('\n');
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        boolean pdf = "img".equals(req.params.get("type"));
        String name = token + (pdf ? ".pdf" : "docx".equals(req.params.get("type")) ? ".docx" : ".txt");
        files.put(name, pdf ? pdf(text.toString()) : text.toString().getBytes(StandardCharsets.UTF_8));
        types.put(token, name);
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("token", token);
        return result(SUCCESS, "", r);
    }

    private LocalServer.Reply progress(String token) {
        String name = token == null ? null : types.get(token);
        if (name == null) {
            return result(404, "token not found", null);
        }
        int asked = queries.merge(token, 1, Integer::sum);
        Map<String, Object> r = new LinkedHashMap<>();
        if (asked < 2) {
            r.put("status", "Doing");
            r.put("progress", 50);
        } else {
            String url = "https://api.service.example/files/" + name;
            r.put("status", "Done");
            r.put("progress", 100);
            r.put("count", 1);
            r.put(name.endsWith(".pdf") ? "pdfurl" : "fileurl", url);
        }
        return result(SUCCESS, "", r);
    }

    /** The bytes of the multipart part named "file". */
    private static byte[] filePart(LocalServer.Request req) {
        String type = String.valueOf(req.header("Content-Type"));
        int at = type.toLowerCase().indexOf("boundary=");
        if (at < 0) {
            return null;
        }
        String boundary = "--" + type.substring(at + 9).trim();
        String body = new String(req.body, StandardCharsets.ISO_8859_1);
        for (String part : body.split(Pattern.quote(boundary))) {
            int headEnd = part.indexOf("\r\n\r\n");
            if (headEnd > 0 && part.substring(0, headEnd).contains("name=\"file\"")) {
                String content = part.substring(headEnd + 4);
                if (content.endsWith("\r\n")) {
                    content = content.substring(0, content.length() - 2);
                }
                return content.getBytes(StandardCharsets.ISO_8859_1);
            }
        }
        return null;
    }

    /** A one-page PDF that shows the lines (ASCII only; other characters become '?'). */
    private static byte[] pdf(String text) {
        StringBuilder page = new StringBuilder("BT /F1 12 Tf 40 800 Td 14 TL\n");
        for (String line : text.split("\n")) {
            page.append('(').append(line.replaceAll("[^ -~]", "?").replace("(", "\\(").replace(")", "\\)")).append(") Tj T*\n");
        }
        page.append("ET");
        String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + page.length() + " >>\nstream\n" + page + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder out = new StringBuilder("%PDF-1.4\n");
        int[] offsets = new int[objects.length];
        for (int i = 0; i < objects.length; i++) {
            offsets[i] = out.length();
            out.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = out.length();
        out.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int offset : offsets) {
            out.append(String.format("%010d 00000 n \n", offset));
        }
        out.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return out.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    private static LocalServer.Reply result(int code, String msg, Object result) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", code);
        m.put("msg", msg);
        if (result != null) {
            m.put("result", result);
        }
        return LocalServer.Reply.json(m);
    }
}
