// Stand-in for the app's server (backend replacement), core: loopback HTTP server, route table, envelopes, auth, files.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs a loopback HTTP server with one context that handles every request. Paths under files/
 * return stored uploads. Paths under static/ return generated content: PNG cards cached per name,
 * one-page PDFs, or a zip holding the offered version. The lottery path returns an HTML draw page.
 * Any other path is matched against the routes the five Api classes register, exact paths first
 * and then {name} patterns with the same number of segments. A route handler runs while holding
 * the Store's monitor, after the request token's user is looked up, and a route marked auth
 * answers a missing user with code 910. Every JSON reply, including unknown routes (404) and
 * uncaught exceptions (500), goes out with HTTP status 200 as an envelope of code, msg and data.
 * The public test hooks lock the same Store, so they never run during a handler.
 */
public final class BackendServer {

    /** A route body: returns the envelope's data (JsonElement, String, Number, Boolean, collection or null). */
    interface Handler {
        Object handle(Req r) throws Exception;
    }

    private static final class Route {
        final String[] parts;
        final boolean auth;
        final Handler handler;

        Route(String path, boolean auth, Handler handler) {
            this.parts = path.split("/");
            this.auth = auth;
            this.handler = handler;
        }
    }

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private final HttpServer http;
    private final ExecutorService pool = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "backend-http");
        t.setDaemon(true);
        return t;
    });
    private final Map<String, Route> exact = new HashMap<>();
    private final List<Route> patterns = new ArrayList<>();
    private final Map<String, byte[]> images = new HashMap<>();
    final Store store;

    private BackendServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        store = new Store(url());
        AccountApi.register(this);
        CatalogApi.register(this);
        OrderApi.register(this);
        StudyApi.register(this);
        ExamApi.register(this);
        http.createContext("/", this::serve);
        http.setExecutor(pool);
    }

    /** Starts on 127.0.0.1:port (0 = any free port). */
    public static BackendServer start(int port) {
        try {
            BackendServer s = new BackendServer(port);
            s.http.start();
            return s;
        } catch (IOException e) {
            throw new IllegalStateException("backend: cannot bind 127.0.0.1:" + port, e);
        }
    }

    /** Base URL with a trailing slash, e.g. http://127.0.0.1:8089/ */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** The last SMS code issued for a phone (the SMS gateway stand-in also prints it), or null. */
    public String lastSmsCode(String phone) {
        synchronized (store) {
            return store.smsLog.get(phone);
        }
    }

    /** Test hook only (no HTTP route): the payment gateway's confirmation for an order. */
    public void markPaid(String orderNum) {
        synchronized (store) {
            store.markPaid(orderNum);
        }
    }

    /** Test hook only: the seconds of a section the student has watched, as the last playing record saved them, or null. */
    public Long playedSeconds(String phone, int sectionId) {
        synchronized (store) {
            Store.User u = store.userByPhone(phone);
            long[] play = u == null ? null : u.plays.get(sectionId);
            return play == null ? null : play[0];
        }
    }

    /** Test hook only: the server forgets the phone's sessions, as when they expire (its tokens then get 910). */
    public void expireSessions(String phone) {
        synchronized (store) {
            Store.User u = store.userByPhone(phone);
            store.tokens.values().removeIf(id -> id == u.id);
        }
    }

    /** Test hook only: the Android version queryAndroidVersion offers from now on (the seed's is "1"). */
    public void offerVersion(String versionCode) {
        synchronized (store) {
            store.seed.getAsJsonObject("version").addProperty("versionCode", versionCode);
        }
    }

    /** Test hook only: the office approves the phone's latest refund application (退费明细 picture) and notifies the student. */
    public void approveRefund(String phone) {
        synchronized (store) {
            Store.User u = store.userByPhone(phone);
            JsonObject a = latestRefund(u);
            a.addProperty("applyStatus", 2);
            AccountApi.message(store, u, 3, "您的退费申请已通过，请确认退费明细并补充银行卡资料。", "refundApplyId", Store.integer(a, "id"),
                    "applyStatus", 2, "progress", 0, "refundDetails", url() + "static/refund-details.png");
        }
    }

    /** Test hook only: the office has paid the phone's latest refund (退款完成) and asks for the transfer's receipt. */
    public void payRefund(String phone) {
        synchronized (store) {
            Store.User u = store.userByPhone(phone);
            JsonObject a = latestRefund(u);
            AccountApi.message(store, u, 3, "退费已打款，请上传退费证明。", "refundApplyId", Store.integer(a, "id"), "applyStatus", 2, "progress", 5);
        }
    }

    /** The student's latest refund application. */
    private JsonObject latestRefund(Store.User u) {
        JsonObject a = null;
        for (JsonObject x : store.applies) if ("refund".equals(Store.str(x, "kind")) && Store.integer(x, "studentId") == u.id) a = x;
        return a;
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        BackendServer s = start(port);
        System.out.println("[backend] listening on " + s.url());
    }

    void route(String path, boolean auth, Handler h) {
        Route r = new Route(path, auth, h);
        if (path.contains("{")) patterns.add(r); else exact.put(path, r);
    }

    private Route find(String path, Map<String, String> vars) {
        Route r = exact.get(path);
        if (r != null) return r;
        String[] parts = path.split("/");
        for (Route p : patterns) {
            if (p.parts.length != parts.length) continue;
            Map<String, String> found = new HashMap<>();
            boolean ok = true;
            for (int i = 0; i < parts.length && ok; i++) {
                if (p.parts[i].startsWith("{")) found.put(p.parts[i].substring(1, p.parts[i].length() - 1), parts[i]);
                else ok = p.parts[i].equals(parts[i]);
            }
            if (ok) {
                vars.putAll(found);
                return p;
            }
        }
        return null;
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().replaceAll("^/+", "");
            if (path.startsWith("files/") || path.startsWith("static/")) {
                try (InputStream in = ex.getRequestBody()) {
                    in.readAllBytes();
                }
            }
            if (path.startsWith("files/")) {
                Store.Upload u;
                synchronized (store) {
                    u = store.uploads.get(path.substring(6));
                }
                if (u == null) send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                else send(ex, 200, u.type, u.bytes);
                return;
            }
            if (path.startsWith("static/")) {
                String name = path.substring(7);
                if (name.endsWith(".png")) send(ex, 200, "image/png", image(name));
                else if (name.endsWith(".pdf")) send(ex, 200, "application/pdf", pdf(name));
                else if (name.endsWith(".apk")) send(ex, 200, "application/vnd.android.package-archive", apk());
                else send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                return;
            }
            if (path.equals("lottery") || path.equals("lottery/")) {
                send(ex, 200, "text/html;charset=utf-8", lottery().getBytes(StandardCharsets.UTF_8));
                return;
            }
            Map<String, String> vars = new HashMap<>();
            Route route = find(path, vars);
            JsonObject env = new JsonObject();
            if (route == null) {
                env.addProperty("code", 404);
                env.addProperty("msg", "接口不存在: " + path);
                env.add("data", null);
                System.out.println("[backend] no route for " + ex.getRequestMethod() + " /" + path);
            } else {
                Req req = Req.parse(ex, vars);
                synchronized (store) {
                    req.user = store.userByToken(req.token());
                    try {
                        if (route.auth && req.user == null) throw new Req.ApiError(910, "登录失效，请重新登录");
                        Object data = route.handler.handle(req);
                        env.addProperty("code", 200);
                        env.addProperty("msg", "操作成功");
                        env.add("data", GSON.toJsonTree(data));
                    } catch (Req.ApiError e) {
                        env.addProperty("code", e.code);
                        env.addProperty("msg", e.getMessage());
                        env.add("data", null);
                    }
                }
            }
            send(ex, 200, "application/json;charset=utf-8", GSON.toJson(env).getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            e.printStackTrace();
            JsonObject env = new JsonObject();
            env.addProperty("code", 500);
            env.addProperty("msg", "服务器异常: " + e);
            env.add("data", null);
            send(ex, 200, "application/json;charset=utf-8", GSON.toJson(env).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    /** The update package of queryAndroidVersion's appUrl: a zip (as an APK is) holding the offered version. */
    private byte[] apk() throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (java.util.zip.ZipOutputStream zip = new java.util.zip.ZipOutputStream(out)) {
            zip.putNextEntry(new java.util.zip.ZipEntry("version.json"));
            synchronized (store) {
                zip.write(GSON.toJson(store.seed.get("version")).getBytes(StandardCharsets.UTF_8));
            }
            zip.closeEntry();
        }
        return out.toByteArray();
    }

    /** Seed images (covers, banners, avatars) are drawn on demand: a coloured card named after the file. */
    private byte[] image(String name) throws IOException {
        synchronized (images) {
            byte[] png = images.get(name);
            if (png != null) return png;
            BufferedImage img = new BufferedImage(480, 270, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = img.createGraphics();
            g.setColor(Color.getHSBColor((name.hashCode() & 0xff) / 255f, 0.45f, 0.9f));
            g.fillRect(0, 0, 480, 270);
            try {
                g.setColor(Color.WHITE);
                g.drawString(name.replaceAll("\\.\\w+$", ""), 20, 140);
            } catch (Throwable noFonts) {
                // a host without fonts still gets the plain card
            }
            g.dispose();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            images.put(name, out.toByteArray());
            return out.toByteArray();
        }
    }

    /** The new-student lottery page that LuckAwardActivity shows; it hands the prize drawn to the app's JS bridge. */
    private String lottery() {
        StringBuilder list = new StringBuilder();
        for (JsonElement p : Store.arr(store.seed, "prizes")) list.append(list.length() == 0 ? "" : ",").append(GSON.toJson(p.getAsString()));
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">"
                + "<title>新生抽奖</title></head><body style=\"text-align:center;font-family:sans-serif\"><h2>新学员幸运抽奖</h2>"
                + "<p id=\"r\">奖品：" + list.toString().replace("\"", "").replace(",", "、") + "</p>"
                + "<button id=\"go\" onclick=\"draw()\" style=\"font-size:20px;padding:10px 30px\">开始抽奖</button><script>"
                + "var prizes=[" + list + "];function draw(){var p=prizes[Math.floor(Math.random()*prizes.length)];"
                + "document.getElementById('r').innerText='恭喜获得：'+p;document.getElementById('go').disabled=true;"
                + "if(window.android){window.android.returnAward(p);}}</script></body></html>";
    }

    /** Seed documents (books, handouts): a one-page PDF carrying the file name. */
    private static byte[] pdf(String name) {
        String text = name.replaceAll("[^A-Za-z0-9._-]", "");
        String stream = "BT /F1 24 Tf 72 720 Td (" + text + ") Tj ET";
        String[] objs = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 612 792] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + stream.length() + " >>\nstream\n" + stream + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder out = new StringBuilder("%PDF-1.4\n");
        StringBuilder xref = new StringBuilder("xref\n0 6\n0000000000 65535 f \n");
        for (int i = 0; i < objs.length; i++) {
            xref.append(String.format("%010d 00000 n \n", out.length()));
            out.append(i + 1).append(" 0 obj\n").append(objs[i]).append("\nendobj\n");
        }
        int start = out.length();
        out.append(xref).append("trailer\n<< /Size 6 /Root 1 0 R >>\nstartxref\n").append(start).append("\n%%EOF\n");
        return out.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    static JsonElement tree(Object o) {
        return GSON.toJsonTree(o);
    }
}
