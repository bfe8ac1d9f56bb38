// Stand-in for the app's server (backend replacement), request side: query, form, JSON and multipart parameters, token.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Req {

    /** An answer with a non-200 code: the envelope carries code and msg, data is null. */
    static final class ApiError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;

        ApiError(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    static final class FilePart {
        final String field, name, type;
        final byte[] bytes;

        FilePart(String field, String name, String type, byte[] bytes) {
            this.field = field;
            this.name = name;
            this.type = type;
            this.bytes = bytes;
        }
    }

    final String path;
    final Map<String, String> vars;
    final Headers headers;
    final JsonObject p = new JsonObject();
    final List<FilePart> files = new ArrayList<>();
    Store.User user;

    private Req(String path, Map<String, String> vars, Headers headers) {
        this.path = path;
        this.vars = vars;
        this.headers = headers;
    }

    static Req parse(HttpExchange ex, Map<String, String> vars) throws IOException {
        Req r = new Req(ex.getRequestURI().getPath(), vars, ex.getRequestHeaders());
        r.form(ex.getRequestURI().getRawQuery());
        byte[] body;
        try (InputStream in = ex.getRequestBody()) {
            body = in.readAllBytes();
        }
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type")).toLowerCase();
        if (body.length == 0) return r;
        if (type.contains("multipart/")) { // form-data, or multipart/mixed from a MultipartBody.Builder without setType
            Matcher m = Pattern.compile("boundary=\"?([^\";]+)").matcher(ex.getRequestHeaders().getFirst("Content-Type"));
            if (m.find()) r.multipart(body, m.group(1));
        } else if (type.contains("application/x-www-form-urlencoded")) {
            r.form(new String(body, StandardCharsets.UTF_8));
        } else {
            String text = new String(body, StandardCharsets.UTF_8).trim();
            if (text.startsWith("{")) {
                for (Map.Entry<String, JsonElement> e : JsonParser.parseString(text).getAsJsonObject().entrySet()) {
                    r.p.add(e.getKey(), e.getValue());
                }
            }
        }
        return r;
    }

    private void form(String raw) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            p.addProperty(k, v);
        }
    }

    private void multipart(byte[] body, String boundary) {
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            start += 2; // CRLF after the boundary line
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(body, delim, start);
            if (headEnd < 0 || next < 0) break;
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] content = java.util.Arrays.copyOfRange(body, headEnd + 4, Math.max(headEnd + 4, next - 2));
            String field = group(head, "name=\"([^\"]*)\"");
            String fileName = group(head, "filename=\"([^\"]*)\"");
            if (fileName != null) {
                String ct = group(head, "(?i)Content-Type:\\s*([^\\r\\n]+)");
                files.add(new FilePart(field, fileName, ct == null ? "application/octet-stream" : ct.trim(), content));
            } else if (field != null) {
                p.addProperty(field, new String(content, StandardCharsets.UTF_8));
            }
            pos = next;
        }
    }

    private static String group(String s, String regex) {
        Matcher m = Pattern.compile(regex).matcher(s);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] data, byte[] pat, int from) {
        outer:
        for (int i = from; i <= data.length - pat.length; i++) {
            for (int j = 0; j < pat.length; j++) if (data[i + j] != pat[j]) continue outer;
            return i;
        }
        return -1;
    }

    /** The session token: header "token" (also "Authorization", with or without "Bearer "). */
    String token() {
        String t = headers.getFirst("token");
        if (t == null || t.isBlank()) t = headers.getFirst("Authorization");
        if (t == null) return null;
        t = t.trim();
        return t.regionMatches(true, 0, "Bearer ", 0, 7) ? t.substring(7).trim() : t;
    }

    /** The device the client names (header "deviceId"); without one, its User-Agent stands for the device. */
    String device() {
        String d = headers.getFirst("deviceId");
        if (d == null || d.isBlank()) d = headers.getFirst("User-Agent");
        return d == null ? "unknown" : d;
    }

    boolean has(String k) {
        JsonElement e = p.get(k);
        return e != null && !e.isJsonNull() && !(e.isJsonPrimitive() && e.getAsString().isEmpty());
    }

    String str(String k) {
        if (vars.containsKey(k)) return vars.get(k);
        return has(k) && p.get(k).isJsonPrimitive() ? p.get(k).getAsString().trim() : null;
    }

    String need(String k) {
        String v = str(k);
        if (v == null || v.isEmpty()) throw new ApiError(500, "缺少参数: " + k);
        return v;
    }

    int integer(String k, int def) {
        String v = str(k);
        if (v == null || v.isEmpty()) return def;
        try {
            return (int) Double.parseDouble(v);
        } catch (NumberFormatException e) {
            throw new ApiError(500, "参数格式错误: " + k);
        }
    }

    int needInt(String k) {
        need(k);
        return integer(k, 0);
    }

    /** A list parameter: a JSON array, or a comma-separated string. */
    List<String> list(String k) {
        List<String> out = new ArrayList<>();
        if (!has(k)) return out;
        JsonElement e = p.get(k);
        JsonArray a;
        if (e.isJsonArray()) a = e.getAsJsonArray();
        else {
            a = new JsonArray();
            for (String s : e.getAsString().split(",")) if (!s.isBlank()) a.add(new JsonPrimitive(s.trim()));
        }
        for (JsonElement x : a) out.add(x.isJsonPrimitive() ? x.getAsString() : x.toString());
        return out;
    }

    JsonArray array(String k) {
        return has(k) && p.get(k).isJsonArray() ? p.get(k).getAsJsonArray() : new JsonArray();
    }
}
