// Stand-in for the app's server (backend replacement), learning area: my courses and expiry, playing records, study tasks, live classes and homework.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import static backend.Store.arr;
import static backend.Store.integer;
import static backend.Store.obj;
import static backend.Store.str;

final class StudyApi {

    private StudyApi() {
    }

    static void register(BackendServer s) {
        Store st = s.store;

        s.route("zsb.course/meal/queryStudentMealList", true, r -> {
            JsonArray out = new JsonArray();
            for (int mealId : st.ownedMeals(r.user)) {
                JsonObject m = st.meal(mealId);
                if (r.has("mealType") && integer(m, "mealType") != r.integer("mealType", 0)) continue;
                JsonObject item = CatalogApi.row(st, m, r.user);
                long valid = integer(m, "validDays") * 86400000L;
                item.addProperty("isExpire", valid == 0 || Store.now() < st.paidOrder(r.user, mealId).payTime + valid ? 1 : 0);
                out.add(item);
            }
            return out;
        });

        s.route("zsb.course/playingRecord/addOrUpdatePlayingRecord", true, r -> {
            int sectionId = r.needInt("sectionId");
            JsonObject sec = st.sections.get(sectionId);
            if (sec == null || st.sectionMeal.get(sectionId) != r.needInt("mealId")) throw new Req.ApiError(500, "课节不存在");
            if (st.paidOrder(r.user, r.integer("mealId", 0)) == null && integer(sec, "audition") != 1) throw new Req.ApiError(500, "请先购买课程");
            int seconds = Math.max(0, Math.min(r.integer("currentDuration", 0), integer(sec, "duration")));
            r.user.plays.put(sectionId, new long[]{seconds, Store.now()});
            return null;
        });

        // 学习任务：已购套餐下老师布置的课节，未看完的计入待学习
        s.route("zsb.auth/studyProgress/countTaskNum", false, r -> { // 首页未登录也会调用：未登录时没有任务
            if (r.user != null) for (JsonElement e : arr(st.seed, "studyTasks")) {
                JsonObject t = e.getAsJsonObject();
                if (st.paidOrder(r.user, integer(t, "mealId")) == null) continue;
                int open = 0;
                for (JsonElement sid : arr(t, "sectionIds")) {
                    long[] play = r.user.plays.get(sid.getAsInt());
                    if (play == null || play[0] < integer(st.sections.get(sid.getAsInt()), "duration")) open++;
                }
                if (open > 0) return obj("taskId", integer(t, "id"), "unTaskNum", open);
            }
            return obj("taskId", 0, "unTaskNum", 0);
        });

        s.route("zsb.auth/student/queryCourseList", true, r -> {
            for (JsonElement e : arr(st.seed, "studyTasks")) {
                JsonObject t = e.getAsJsonObject();
                if (integer(t, "id") != r.needInt("taskId")) continue;
                if (st.paidOrder(r.user, integer(t, "mealId")) == null) break;
                JsonObject m = st.meal(integer(t, "mealId"));
                JsonArray out = new JsonArray();
                for (JsonElement sid : arr(t, "sectionIds")) {
                    JsonObject sec = st.sections.get(sid.getAsInt());
                    JsonObject course = null, chapter = null;
                    for (JsonElement c : arr(m, "courses"))
                        for (JsonElement ch : arr(c.getAsJsonObject(), "chapters"))
                            if (integer(ch.getAsJsonObject(), "id") == integer(sec, "chapterId")) {
                                course = c.getAsJsonObject();
                                chapter = ch.getAsJsonObject();
                            }
                    long[] play = r.user.plays.get(sid.getAsInt());
                    out.add(obj("mealId", integer(m, "id"), "mealName", str(m, "mealName"), "courseId", integer(course, "id"),
                            "courseName", str(course, "courseName"), "chapterId", integer(chapter, "id"), "chapterName", str(chapter, "chapterName"),
                            "sectionId", sid.getAsInt(), "sectionName", str(sec, "sectionName"), "duration", integer(sec, "duration"),
                            "currentDuration", play == null ? 0 : play[0], "videoUrl", str(sec, "videoUrl"),
                            "sendTime", str(t, "sendTime"), "revisitTime", str(t, "revisitTime")));
                }
                return out;
            }
            throw new Req.ApiError(500, "学习任务不存在");
        });

        // 直播班级：已购套餐对应的班级，课次状态按开播、下播时间计算
        s.route("zsb.course/liveClass/listStudentLiveClass", true, r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : arr(st.seed, "liveClasses")) {
                JsonObject c = e.getAsJsonObject();
                if (st.paidOrder(r.user, integer(c, "mealId")) == null) continue;
                int state = 0;
                for (JsonElement p : arr(c, "planData")) state = Math.max(state, plan(p.getAsJsonObject()).get("liveStatus").getAsInt() == 1 ? 1 : 0);
                out.add(obj("id", integer(c, "id"), "liveClassId", integer(c, "id"), "liveCourseId", integer(c, "liveCourseId"), "studentId", r.user.id,
                        "liveClass", obj("id", integer(c, "id"), "liveClassId", integer(c, "id"), "liveCourseId", integer(c, "liveCourseId"), "className", str(c, "className")),
                        "liveCourse", obj("id", integer(c, "liveCourseId"), "liveCourseId", integer(c, "liveCourseId"), "courseName", str(c, "courseName"),
                                "liveName", str(c, "liveName"), "liveStatus", state)));
            }
            return out;
        });

        s.route("zsb.course/liveClass/queryStudentLiveClassTask", true, r -> homework(st, r.user, livePlan(st, r)));

        s.route("zsb.course/liveClass/submitStudentLivePlan", true, r -> {
            JsonObject plan = livePlan(st, r);
            JsonObject h = null;
            for (JsonObject x : st.homework) if (integer(x, "studentId") == r.user.id && integer(x, "livePlanId") == integer(plan, "id")) h = x;
            if (h != null && integer(h, "taskStatus") == 1) throw new Req.ApiError(500, "作业已批改完成");
            if (h == null) st.homework.add(h = obj("id", st.nextId(), "livePlanId", integer(plan, "id"), "studentId", r.user.id,
                    "student", Store.pick(r.user.info, "id", "nickName", "realName", "headUrl", "phone"), "comment", "", "commentUrl", ""));
            h.addProperty("answerUrl", r.need("answerUrl"));
            h.addProperty("submitTime", Store.fmt(Store.now()));
            h.addProperty("taskStatus", 0);
            return null;
        });

        s.route("zsb.course/liveClass/queryStudentLiveClass", true, r -> {
            for (JsonElement e : arr(st.seed, "liveClasses")) {
                JsonObject c = e.getAsJsonObject();
                if (integer(c, "liveCourseId") != r.needInt("liveCourseId") || st.paidOrder(r.user, integer(c, "mealId")) == null) continue;
                JsonObject d = Store.pick(c, "className", "courseName", "liveName", "liveCourseId", "user", "materialData");
                JsonArray work = new JsonArray();
                for (JsonElement p : arr(c, "livePlans")) work.add(homework(st, r.user, p.getAsJsonObject()));
                d.add("livePlans", work);
                d.addProperty("id", integer(c, "id"));
                d.addProperty("liveClassId", integer(c, "id"));
                d.addProperty("userId", r.user.id);
                JsonArray plans = new JsonArray();
                for (JsonElement p : arr(c, "planData")) plans.add(plan(p.getAsJsonObject()));
                d.add("planData", plans);
                return d;
            }
            throw new Req.ApiError(500, "未找到该直播班级");
        });
    }

    /** The live class homework the student's own classes hold, or an error. */
    private static JsonObject livePlan(Store st, Req r) {
        for (JsonElement e : arr(st.seed, "liveClasses")) {
            if (st.paidOrder(r.user, integer(e.getAsJsonObject(), "mealId")) == null) continue;
            for (JsonElement p : arr(e.getAsJsonObject(), "livePlans"))
                if (integer(p.getAsJsonObject(), "id") == r.needInt("livePlanId")) return p.getAsJsonObject();
        }
        throw new Req.ApiError(500, "作业不存在");
    }

    /** Homework with this student's state: -1 not handed in, 0 waiting for marking, 1 done, 2 to be corrected. */
    private static JsonObject homework(Store st, Store.User u, JsonObject plan) {
        JsonObject out = plan.deepCopy();
        JsonArray mine = new JsonArray();
        int status = -1;
        for (JsonObject h : st.homework)
            if (integer(h, "studentId") == u.id && integer(h, "livePlanId") == integer(plan, "id")) {
                mine.add(h);
                status = integer(h, "taskStatus");
            }
        out.addProperty("taskStatus", status);
        out.add("studentLivePlans", mine);
        return out;
    }

    /** A lesson of a live class with its state: 0 not started, 1 on air, 2 ended (replay when it has a video). */
    private static JsonObject plan(JsonObject p) {
        JsonObject out = p.deepCopy();
        out.addProperty("liveStatus", CatalogApi.liveState(str(p, "openTime"), str(p, "closeTime")));
        out.addProperty("isLive", 0);
        return out;
    }
}
