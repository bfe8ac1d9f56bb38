// Stand-in for the app's server (backend replacement), account area: SMS codes, login, profile, uploads, feedback, prize, sign-in, points, notes, messages.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import static backend.Store.arr;
import static backend.Store.integer;
import static backend.Store.obj;
import static backend.Store.str;

final class AccountApi {

    private AccountApi() {
    }

    static void register(BackendServer s) {
        Store st = s.store;

        s.route("zsb.public/sms/sendMsg", false, r -> {
            st.issueSms(r.need("phone"));
            return null;
        });

        s.route("zsb.auth/loginBySmsCode", false, r -> {
            String phone = r.need("phone");
            st.checkSms(phone, r.need("code"));
            Store.User u = st.userByPhone(phone);
            if (u == null) u = st.newUser(phone);
            String device = r.device();
            if (!u.devices.contains(device)) {
                if (u.devices.size() >= integer(st.seed.getAsJsonObject("config"), "maxDevices"))
                    throw new Req.ApiError(922, "授权设备达到上限");
                u.devices.add(device);
            }
            u.info.addProperty("loginNum", integer(u.info, "loginNum") + 1);
            JsonObject bean = Store.pick(u.info, "id", "phone", "loginNum", "headUrl", "realName", "nickName");
            bean.addProperty("token", st.issueToken(u));
            return bean;
        });

        s.route("zsb.auth/student/getStudentInfo", true, r -> r.user.info);

        s.route("zsb.auth/student/updateStudentInfo", true, r -> {
            Store.User u = r.user;
            if (r.has("phone")) {
                String phone = r.need("phone");
                st.checkSms(phone, r.need("code"));
                Store.User other = st.userByPhone(phone);
                if (other != null && other != u) throw new Req.ApiError(500, "该手机号已被其他账号使用");
                u.info.addProperty("phone", phone);
            }
            for (String k : new String[]{"nickName", "headUrl", "realName", "schoolName", "major", "sign", "age", "grade", "idCard"}) {
                if (r.has(k)) u.info.addProperty(k, r.str(k));
            }
            if (r.has("gender")) u.info.addProperty("gender", r.integer("gender", 0));
            return null;
        });

        s.route("zsb.auth/student/receivePrize", true, r -> {
            String prize = str(r.user.info, "prize");
            if (prize != null && !prize.isEmpty()) throw new Req.ApiError(961, "您已领取过奖品：" + prize);
            r.user.info.addProperty("prize", r.need("prize"));
            return null;
        });

        s.route("zsb.public/obs/studentFile", true, r -> save(st, r).get(0));
        s.route("zsb.public/obs/feedbackFile", true, r -> String.join(",", save(st, r)));
        s.route("zsb.exam/exam/paper/uploadAnswerImage", true, r -> save(st, r).get(0));

        s.route("zsb.public/feedback/addFeedback", true, r -> {
            st.feedback.add(obj("id", st.nextId(), "studentId", r.user.id, "content", r.need("content"),
                    "feedbackImg", r.str("feedbackImg"), "feedbackType", r.integer("feedbackType", 0), "createTime", Store.fmt(Store.now())));
            return null;
        });

        // 积分签到：本周七天，当天可签一次
        s.route("zsb.auth/student/listStudentSignIn", true, r -> {
            JsonArray days = new JsonArray();
            Calendar c = Calendar.getInstance();
            c.setFirstDayOfWeek(Calendar.MONDAY);
            c.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
            for (int d = 1; d <= 7; d++) {
                String date = Store.day(c.getTimeInMillis());
                days.add(obj("date", date, "day", d, "integral", signPoints(st, d), "isSignIn", r.user.signDates.contains(date)));
                c.add(Calendar.DATE, 1);
            }
            return obj("myPoints", st.points(r.user), "restrictions", Calendar.getInstance().get(Calendar.YEAR) + "-12-31", "weekDates", days);
        });

        s.route("zsb.auth/student/addSignIn", true, r -> {
            String today = Store.day(Store.now());
            if (!today.equals(r.str("date"))) throw new Req.ApiError(500, "只能签到当天");
            if (!r.user.signDates.add(today)) throw new Req.ApiError(500, "今日已签到");
            int dow = (Calendar.getInstance().get(Calendar.DAY_OF_WEEK) + 5) % 7 + 1;
            st.addPoints(r.user, "每日签到", signPoints(st, dow));
            return null;
        });

        s.route("zsb.auth/community/listPointsRecord", true, r -> {
            List<JsonObject> rows = new ArrayList<>(r.user.points);
            java.util.Collections.reverse(rows);
            JsonObject page = Store.page(rows, r.integer("pageNum", 1), r.integer("pageSize", 10));
            page.addProperty("radioUserId", r.user.id);
            return page;
        });

        // 学习笔记：最近四周，每周一条，上传后待审核
        s.route("zsb.auth/student/listWeekRecord", true, r -> {
            JsonArray weeks = new JsonArray();
            Calendar c = Calendar.getInstance();
            c.setFirstDayOfWeek(Calendar.MONDAY);
            c.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
            c.add(Calendar.DATE, -21);
            int points = integer(st.seed.getAsJsonObject("config"), "notePoints");
            for (int i = 0; i < 4; i++) {
                int id = Integer.parseInt(new java.text.SimpleDateFormat("yyyyMMdd").format(c.getTime())); // 周一的日期
                String from = new java.text.SimpleDateFormat("MM.dd").format(c.getTime());
                c.add(Calendar.DATE, 6);
                String title = "第" + (i + 1) + "周（" + from + "-" + new java.text.SimpleDateFormat("MM.dd").format(c.getTime()) + "）";
                c.add(Calendar.DATE, 1);
                JsonObject note = null;
                for (JsonObject n : st.notes) if (integer(n, "studentId") == r.user.id && integer(n, "headerId") == id) note = n;
                weeks.add(obj("id", id, "title", title, "integral", points, "content", note == null ? null : str(note, "content"),
                        "publishNote", note != null, "processNote", note != null && integer(note, "status") == 1));
            }
            return weeks;
        });

        s.route("zsb.auth/community/addComMsgInfo", true, r -> {
            int week = r.needInt("headerId");
            for (JsonObject n : st.notes)
                if (integer(n, "studentId") == r.user.id && integer(n, "headerId") == week) throw new Req.ApiError(500, "本周笔记已上传");
            JsonObject u = r.user.info;
            st.notes.add(obj("id", st.nextId(), "headerId", week, "studentId", r.user.id, "content", r.need("content"),
                    "title", str(u, "nickName") + "的学习笔记", "nickName", str(u, "nickName"), "realName", str(u, "realName"),
                    "headUrl", str(u, "headUrl"), "phone", str(u, "phone"), "grade", str(u, "grade"), "type", r.integer("type", 1),
                    "onlyMine", r.integer("onlyMine", 0), "status", 0, "publishTime", Store.fmt(Store.now()),
                    "praiseCount", 0, "collectCount", 0, "transmitCount", 0, "isTop", 0, "deleteStatus", 0));
            return null;
        });

        s.route("zsb.auth/community/listComMsgInfo", true, r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (int i = st.notes.size() - 1; i >= 0; i--) {
                JsonObject n = st.notes.get(i);
                if (integer(n, "onlyMine") == 0 || integer(n, "studentId") == r.user.id) rows.add(n);
            }
            JsonObject page = Store.page(rows, r.integer("pageNum", 1), r.integer("pageSize", 10));
            page.addProperty("radioUserId", r.user.id);
            return page;
        });

        // 消息：系统消息（所有人）和本人的业务通知
        s.route("zsb.auth/appMessage/countMessage", false, r -> { // 首页未登录也会调用：未登录时为 0
            if (r.user == null) return 0;
            int unread = 0;
            for (JsonObject m : mine(st, r.user)) if (!r.user.readMessages.contains(integer(m, "id"))) unread++;
            return unread;
        });

        s.route("zsb.auth/appMessage/listMessage", true, r -> {
            Map<Integer, JsonObject> groups = new java.util.TreeMap<>();
            List<JsonObject> all = mine(st, r.user);
            for (int i = all.size() - 1; i >= 0; i--) {
                JsonObject m = all.get(i).deepCopy();
                boolean read = r.user.readMessages.contains(integer(m, "id"));
                m.addProperty("readStatus", read ? 1 : 0);
                m.addProperty("studentId", r.user.id);
                JsonObject g = groups.computeIfAbsent(integer(m, "messageType"), t -> obj("messageNum", 0, "messages", new JsonArray()));
                if (!read) g.addProperty("messageNum", integer(g, "messageNum") + 1);
                g.getAsJsonArray("messages").add(m);
            }
            return new ArrayList<>(groups.values());
        });

        s.route("zsb.auth/appMessage/readMessage", true, r -> {
            int id = r.needInt("id");
            for (JsonObject m : mine(st, r.user)) if (integer(m, "id") == id) r.user.readMessages.add(id);
            return null;
        });
    }

    static List<JsonObject> mine(Store st, Store.User u) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : st.messages) if (integer(m, "studentId") == 0 || integer(m, "studentId") == u.id) out.add(m);
        return out;
    }

    static void message(Store st, Store.User u, int type, String content, Object... extra) {
        JsonObject m = obj("id", st.nextId(), "studentId", u.id, "messageType", type, "content", content, "sendTime", Store.fmt(Store.now()), "readStatus", 0);
        for (int i = 0; i < extra.length; i += 2) m.add((String) extra[i], BackendServer.tree(extra[i + 1]));
        st.messages.add(m);
    }

    private static int signPoints(Store st, int day) {
        JsonArray pts = arr(st.seed.getAsJsonObject("config"), "signInPoints");
        return pts.size() >= day ? pts.get(day - 1).getAsInt() : 1;
    }

    /** Stores every uploaded file part and answers their URLs under files/. */
    private static List<String> save(Store st, Req r) {
        if (r.files.isEmpty()) throw new Req.ApiError(500, "请选择要上传的文件");
        List<String> urls = new ArrayList<>();
        for (Req.FilePart f : r.files) {
            String name = st.nextId() + "_" + f.name.replaceAll("[^A-Za-z0-9._-]", "_");
            st.uploads.put(name, new Store.Upload(f.type, f.bytes));
            urls.add(st.base + "files/" + name);
        }
        return urls;
    }
}
