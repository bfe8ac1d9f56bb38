// Stand-in for the app's server (backend replacement), state: seed data from backend/seed.json plus users, sessions and records in memory.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Store {

    static final class User {
        final int id;
        final JsonObject info = new JsonObject();      // UserInfoBean fields, edited and read back
        final Set<String> devices = new LinkedHashSet<>();
        final Set<String> signDates = new LinkedHashSet<>();
        final List<JsonObject> points = new ArrayList<>();
        final Map<Integer, long[]> plays = new LinkedHashMap<>(); // sectionId -> {seconds, time}
        final Set<Integer> readMessages = new LinkedHashSet<>();
        JsonObject helpChoice;                           // the "help me choose" answers, null until sent

        User(int id) {
            this.id = id;
        }

        String phone() {
            return Store.str(info, "phone");
        }
    }

    static final class Order {
        int id, userId, mealId, payMethod, payStatus = 100;
        Integer dividePlanId, couponId;
        String orderNum, amount, prepayId;
        long createTime, failureTime, payTime, cancelTime;
        boolean deleted;
    }

    static final class Coupon {
        int id, userId;
        JsonObject tpl;
        long start, end;
        Integer orderId;                                   // set while an order holds the coupon
    }

    static final class Record {
        String id;
        int userId, paperId;
        long time;
        double score;
        final Map<Integer, String> answers = new HashMap<>(); // question id -> student's answer
        final Map<Integer, Boolean> right = new HashMap<>();
        JsonArray timeLog;
    }

    static final class BookEntry {                           // one question in the wrong-question book or the collection
        int id, userId, paperId, typeId, questionId;
        String recordId;
        long time;
    }

    static final class Upload {
        final String type;
        final byte[] bytes;

        Upload(String type, byte[] bytes) {
            this.type = type;
            this.bytes = bytes;
        }
    }

    final String base;
    final JsonObject seed;
    final SecureRandom random = new SecureRandom();
    final Map<String, String> smsLog = new HashMap<>();      // phone -> last code issued
    final Map<String, Long> smsTime = new HashMap<>();
    final Map<Integer, User> users = new LinkedHashMap<>();
    final Map<String, Integer> tokens = new HashMap<>();
    final List<Order> orders = new ArrayList<>();
    final List<Coupon> coupons = new ArrayList<>();
    final List<Record> records = new ArrayList<>();
    final List<BookEntry> mistakes = new ArrayList<>();
    final List<BookEntry> collects = new ArrayList<>();
    final List<JsonObject> notes = new ArrayList<>();        // community notes (NoteListBean rows)
    final List<JsonObject> feedback = new ArrayList<>();
    final List<JsonObject> messages = new ArrayList<>();     // Message rows; studentId 0 = everyone
    final List<JsonObject> applies = new ArrayList<>();      // refund and seal applications
    final List<JsonObject> homework = new ArrayList<>();     // live class homework handed in (StudentLivePlan rows)
    final Map<String, Upload> uploads = new HashMap<>();
    final Map<String, Integer> searches = new HashMap<>();
    final Map<Integer, JsonObject> meals = new LinkedHashMap<>(), teachers = new HashMap<>(), papers = new LinkedHashMap<>();
    final Map<Integer, JsonObject> sections = new HashMap<>(), questions = new HashMap<>(), questionTypes = new HashMap<>();
    final Map<Integer, Integer> questionPaper = new HashMap<>(), questionType = new HashMap<>(), sectionMeal = new HashMap<>();
    private int nextId = 1000;

    Store(String base) {
        this.base = base;
        InputStream in = Store.class.getResourceAsStream("/backend/seed.json");
        if (in == null) throw new IllegalStateException("backend/seed.json is not on the class path");
        seed = resolve(JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8))).getAsJsonObject();
        index();
        for (JsonElement m : arr(seed, "messages")) messages.add(m.getAsJsonObject());
        for (JsonElement n : arr(seed, "notes")) notes.add(n.getAsJsonObject());
        for (JsonElement s : arr(seed, "students")) seedStudent(s.getAsJsonObject());
    }

    // ---- seed ----

    private static final Pattern NOW = Pattern.compile("@(now|date)([+-]\\d+[dhm])?");

    /** "{base}" becomes this server's URL; "@now+2d" / "@date-1d" become times relative to start-up. */
    private JsonElement resolve(JsonElement e) {
        if (e.isJsonObject()) {
            JsonObject o = new JsonObject();
            for (Map.Entry<String, JsonElement> x : e.getAsJsonObject().entrySet()) o.add(x.getKey(), resolve(x.getValue()));
            return o;
        }
        if (e.isJsonArray()) {
            JsonArray a = new JsonArray();
            for (JsonElement x : e.getAsJsonArray()) a.add(resolve(x));
            return a;
        }
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
            String s = e.getAsString().replace("{base}", base);
            Matcher m = NOW.matcher(s);
            if (m.matches()) {
                long t = now();
                if (m.group(2) != null) {
                    long n = Long.parseLong(m.group(2).substring(0, m.group(2).length() - 1));
                    char unit = m.group(2).charAt(m.group(2).length() - 1);
                    t += n * (unit == 'd' ? 86400000L : unit == 'h' ? 3600000L : 60000L);
                }
                s = m.group(1).equals("now") ? fmt(t) : day(t);
            }
            return new JsonPrimitive(s);
        }
        return e;
    }

    private void index() {
        for (JsonElement t : arr(seed, "teachers")) teachers.put(integer(t.getAsJsonObject(), "id"), t.getAsJsonObject());
        for (JsonElement me : arr(seed, "meals")) {
            JsonObject m = me.getAsJsonObject();
            meals.put(integer(m, "id"), m);
            for (JsonElement c : arr(m, "courses"))
                for (JsonElement ch : arr(c.getAsJsonObject(), "chapters"))
                    for (JsonElement se : arr(ch.getAsJsonObject(), "sections")) {
                        JsonObject s = se.getAsJsonObject();
                        s.addProperty("chapterId", integer(ch.getAsJsonObject(), "id"));
                        sections.put(integer(s, "id"), s);
                        sectionMeal.put(integer(s, "id"), integer(m, "id"));
                    }
        }
        for (JsonElement pe : arr(seed, "papers")) {
            JsonObject p = pe.getAsJsonObject();
            int pid = integer(p, "id");
            papers.put(pid, p);
            for (JsonElement te : arr(p, "types")) {
                JsonObject t = te.getAsJsonObject();
                questionTypes.put(integer(t, "id"), t);
                for (JsonElement qe : arr(t, "questions")) {
                    List<JsonObject> all = new ArrayList<>();
                    all.add(qe.getAsJsonObject());
                    for (JsonElement sub : arr(qe.getAsJsonObject(), "sub")) all.add(sub.getAsJsonObject());
                    for (JsonObject q : all) {
                        questions.put(integer(q, "id"), q);
                        questionPaper.put(integer(q, "id"), pid);
                        questionType.put(integer(q, "id"), integer(t, "id"));
                    }
                }
            }
        }
    }

    /** Seeded students: a profile, meals already bought (paid orders) and nothing else. */
    private void seedStudent(JsonObject s) {
        User u = newUser(str(s, "phone"));
        for (Map.Entry<String, JsonElement> e : s.entrySet()) {
            if (!e.getKey().matches("paidMeals|paidPlans|signDates|paidDaysAgo")) u.info.add(e.getKey(), e.getValue());
        }
        for (JsonElement d : arr(s, "signDates")) { u.signDates.add(d.getAsString()); addPoints(u, "每日签到", 1); }
        for (JsonElement p : arr(s, "paidPlans"))                   // instalments already paid
            for (JsonObject m : meals.values())
                for (JsonElement d : arr(m, "dividePlans"))
                    if (integer(d.getAsJsonObject(), "id") == p.getAsInt()) newOrder(u, integer(m, "id"), str(d.getAsJsonObject(), "dividePrice"), 2, p.getAsInt(), null).payStatus = 103;
        for (JsonElement m : arr(s, "paidMeals")) {
            Order o = newOrder(u, m.getAsInt(), str(meal(m.getAsInt()), "presentPrice"), 2, null, null);
            o.createTime = now() - (s.has("paidDaysAgo") && s.getAsJsonObject("paidDaysAgo").has(m.getAsString()) ? s.getAsJsonObject("paidDaysAgo").get(m.getAsString()).getAsLong() : 10) * 86400000L; // e.g. {"2":200}: bought long ago
            o.payStatus = 103;
            o.payTime = o.createTime + 60000;
        }
    }

    // ---- users and sessions ----

    User newUser(String phone) {
        User u = new User(++nextId);
        u.info.addProperty("id", u.id);
        u.info.addProperty("userId", u.id);
        u.info.addProperty("phone", phone);
        u.info.addProperty("nickName", "学员" + phone.substring(Math.max(0, phone.length() - 4)));
        u.info.addProperty("headUrl", "");
        u.info.addProperty("prize", "");
        u.info.addProperty("loginNum", 0);
        u.info.addProperty("pointsCenter", true);
        u.info.addProperty("studentStatus", 1);
        u.info.addProperty("studentType", 1);
        users.put(u.id, u);
        long start = now();
        for (JsonElement t : arr(seed, "coupons")) {                // new-student coupons
            Coupon c = new Coupon();
            c.id = ++nextId;
            c.userId = u.id;
            c.tpl = t.getAsJsonObject();
            c.start = start + integer(c.tpl, "startOffsetDays") * 86400000L;
            c.end = start + integer(c.tpl, "validDays") * 86400000L;
            coupons.add(c);
        }
        return u;
    }

    User userByPhone(String phone) {
        for (User u : users.values()) if (phone.equals(u.phone())) return u;
        return null;
    }

    User userByToken(String token) {
        Integer id = token == null ? null : tokens.get(token);
        return id == null ? null : users.get(id);
    }

    String issueToken(User u) {
        String t = UUID.randomUUID().toString().replace("-", "");
        tokens.put(t, u.id);
        return t;
    }

    String issueSms(String phone) {
        String code = String.format("%06d", random.nextInt(1000000));
        smsLog.put(phone, code);
        smsTime.put(phone, now());
        System.out.println("[backend][sms] phone " + phone + " code " + code);
        return code;
    }

    /** A code is good for 10 minutes and for one use. */
    void checkSms(String phone, String code) {
        String issued = smsTime.containsKey(phone) ? smsLog.get(phone) : null;
        if (issued == null || !issued.equals(code) || now() - smsTime.get(phone) > 600000L)
            throw new Req.ApiError(500, "验证码错误或已失效");
        smsTime.remove(phone);
    }

    int nextId() {
        return ++nextId;
    }

    // ---- orders ----

    Order newOrder(User u, int mealId, String amount, int payMethod, Integer planId, Integer couponId) {
        Order o = new Order();
        o.id = ++nextId;
        o.userId = u.id;
        o.mealId = mealId;
        o.amount = amount;
        o.payMethod = payMethod;
        o.dividePlanId = planId;
        o.couponId = couponId;
        o.createTime = now();
        o.failureTime = o.createTime + integer(seed.getAsJsonObject("config"), "orderPayMinutes") * 60000L;
        o.orderNum = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date(o.createTime)) + o.id;
        orders.add(o);
        return o;
    }

    /** An unpaid order past its pay-by time is expired (102) and gives its coupon back. */
    Order status(Order o) {
        if (o.payStatus == 100 && now() > o.failureTime) {
            o.payStatus = 102;
            releaseCoupon(o);
        }
        return o;
    }

    void releaseCoupon(Order o) {
        for (Coupon c : coupons) if (o.couponId != null && c.id == o.couponId && Integer.valueOf(o.id).equals(c.orderId)) c.orderId = null;
    }

    void markPaid(String orderNum) {
        for (Order o : orders) {
            if (o.orderNum.equals(orderNum)) {
                if (o.payStatus != 100) throw new IllegalStateException("order " + orderNum + " is not unpaid (payStatus " + o.payStatus + ")");
                o.payStatus = 103;
                o.payTime = now();
                return;
            }
        }
        throw new IllegalArgumentException("no order " + orderNum);
    }

    Order paidOrder(User u, int mealId) {
        if (u == null) return null;
        for (Order o : orders) if (o.userId == u.id && o.mealId == mealId && o.payStatus == 103) return o;
        return null;
    }

    List<Integer> ownedMeals(User u) {
        List<Integer> out = new ArrayList<>();
        for (Order o : orders) if (o.userId == u.id && o.payStatus == 103 && !out.contains(o.mealId)) out.add(o.mealId);
        return out;
    }

    // ---- catalogue lookups ----

    JsonObject meal(int id) {
        JsonObject m = meals.get(id);
        if (m == null) throw new Req.ApiError(500, "课程不存在");
        return m;
    }

    JsonArray teachersOf(JsonObject meal) {
        JsonArray out = new JsonArray();
        for (JsonElement id : arr(meal, "teacherIds")) out.add(teachers.get(id.getAsInt()).deepCopy());
        return out;
    }

    int points(User u) {
        int sum = 0;
        for (JsonObject p : u.points) sum += integer(p, "integral");
        return sum;
    }

    void addPoints(User u, String title, int integral) {
        u.points.add(obj("id", nextId(), "title", title, "integral", integral, "inTime", fmt(now()), "studentId", u.id, "pointsRuleId", 0, "comMsgInfoId", 0));
    }

    // ---- JSON and time helpers ----

    static long now() {
        return System.currentTimeMillis();
    }

    static String fmt(long t) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(t));
    }

    static String day(long t) {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(t));
    }

    static long parse(String s) {
        try {
            return new SimpleDateFormat(s.length() > 10 ? "yyyy-MM-dd HH:mm:ss" : "yyyy-MM-dd").parse(s).getTime();
        } catch (Exception e) {
            return 0;
        }
    }

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], kv[i + 1] == null ? JsonNull.INSTANCE : BackendServer.tree(kv[i + 1]));
        return o;
    }

    static JsonArray arr(JsonObject o, String k) {
        return o != null && o.has(k) && o.get(k).isJsonArray() ? o.getAsJsonArray(k) : new JsonArray();
    }

    static String str(JsonObject o, String k) {
        return o != null && o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString() : null;
    }

    static int integer(JsonObject o, String k) {
        return o != null && o.has(k) && !o.get(k).isJsonNull() ? (int) o.get(k).getAsDouble() : 0;
    }

    /** Copy of o with only the named keys (missing keys are left out). */
    static JsonObject pick(JsonObject o, String... keys) {
        JsonObject out = new JsonObject();
        for (String k : keys) if (o.has(k)) out.add(k, o.get(k).deepCopy());
        return out;
    }

    /** One page of rows as {rows, total}; pages count from 1. */
    static JsonObject page(List<? extends JsonElement> all, int pageNum, int pageSize) {
        JsonArray rows = new JsonArray();
        int from = Math.max(0, (pageNum - 1) * pageSize);
        for (int i = from; i < Math.min(all.size(), from + pageSize); i++) rows.add(all.get(i));
        return obj("rows", rows, "total", all.size());
    }
}
