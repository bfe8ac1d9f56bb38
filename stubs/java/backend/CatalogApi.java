// Stand-in for the app's server (backend replacement), catalogue area: banners, menus, courses and search, teachers, videos, articles, books, colleges, agreements.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.List;

import static backend.Store.arr;
import static backend.Store.integer;
import static backend.Store.obj;
import static backend.Store.str;

/**
 * Registers the catalogue routes on a BackendServer; each handler reads the Store's seed JSON or
 * its meal, teacher and section maps and returns a list, a page from Store.page, or a single
 * object. A meal search with a non-empty keyword adds one to that keyword's count in the Store.
 * getHomeHotSearch merges those counts with the seeded hot words, orders them by count and then by
 * seed order, and keeps at most ten. row builds list entries and details builds a package page
 * with the caller's progress from User.plays: it sums section durations, sums watched seconds
 * capped at each section's duration, and marks the most recently played section. liveState gives 0
 * before the start, 1 on air and 2 after the end. The live list turns these into its own
 * liveStatus values (0 becomes 2, 1 stays 1, 2 becomes 0) and puts on-air items first, then not
 * started, then ended, each group by start time.
 */
final class CatalogApi {

    private CatalogApi() {
    }

    static void register(BackendServer s) {
        Store st = s.store;

        s.route("zsb.public/banner/queryBanner", false, r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonElement b : arr(st.seed, "banners"))
                if (integer(b.getAsJsonObject(), "bannerType") == r.needInt("bannerType")) out.add(b.getAsJsonObject());
            out.sort(Comparator.comparingInt(b -> integer(b, "bannerSort")));
            return out;
        });

        s.route("zsb.public/funcType/queryFuncType", false, r -> arr(st.seed, "menus"));
        s.route("zsb.public/version/queryAndroidVersion", false, r -> st.seed.get("version"));

        s.route("zsb.public/agree/listAgree", false, r -> {
            List<String> wanted = r.list("serialNos");
            JsonArray out = new JsonArray();
            for (JsonElement e : arr(st.seed, "agreements")) {
                JsonObject a = e.getAsJsonObject();
                if (!wanted.contains(str(a, "serialNo"))) continue;
                JsonObject bean = Store.pick(a, "id", "serialNo", "title", "version");
                bean.addProperty("content", b64(str(a, "html")));
                out.add(bean);
            }
            return out;
        });

        // 课程套餐：推荐、类型、关键字搜索，分页
        s.route("zsb.course/meal/queryMealList", false, r -> {
            String key = r.str("fuzzySearchName");
            if (key != null && !key.isEmpty()) st.searches.merge(key, 1, Integer::sum);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject m : st.meals.values()) {
                if (r.has("mealType") && integer(m, "mealType") != r.integer("mealType", 0)) continue;
                if (r.integer("recommend", 0) == 1 && integer(m, "recommend") != 1) continue;
                if (key != null && !key.isEmpty() && !matches(st, m, key)) continue;
                rows.add(row(st, m, r.user));
            }
            return Store.page(rows, r.integer("pageNum", 1), r.integer("pageSize", 10));
        });

        // 老师在授的课程套餐，分页
        s.route("zsb.course/meal/getMealVOListByTeacherId", false, r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject m : st.meals.values())
                for (JsonElement t : arr(m, "teacherIds")) if (t.getAsInt() == r.integer("id", 0)) rows.add(row(st, m, r.user));
            return Store.page(rows, r.integer("pageNum", 1), r.integer("pageSize", 10));
        });

        s.route("zsb.course/meal/getHomeHotSearch", false, r -> {
            List<String> words = new ArrayList<>();
            for (JsonElement w : arr(st.seed, "hotSearch")) words.add(w.getAsString());
            for (String k : st.searches.keySet()) if (!words.contains(k)) words.add(k);
            List<String> seedOrder = new ArrayList<>(words);
            words.sort(Comparator.comparingInt((String w) -> -st.searches.getOrDefault(w, 0)).thenComparingInt(seedOrder::indexOf));
            return words.subList(0, Math.min(10, words.size()));
        });

        s.route("zsb.course/meal/getMealById", false, r -> details(st, st.meal(r.needInt("id")), r.user));

        // 帮我选课：保存问卷，按问卷筛选套餐
        s.route("zsb.course/meal/isClickChooseCourse", true, r -> r.user.helpChoice != null);

        s.route("zsb.course/meal/queryHelpMealList", true, r -> {
            if (r.p.has("courseTypes")) { // 问卷提交（postHelpMealList）带 courseTypes；列表查询不带
                r.user.helpChoice = obj("courseTypes", r.array("courseTypes"), "mealTypes", r.array("mealTypes"));
            }
            List<String> mealTypes = r.has("mealTypes") ? r.list("mealTypes") : new ArrayList<>();
            List<String> courseTypes = new ArrayList<>();
            if (r.user.helpChoice != null) {
                if (mealTypes.isEmpty()) for (JsonElement e : arr(r.user.helpChoice, "mealTypes")) mealTypes.add(e.getAsString());
                for (JsonElement e : arr(r.user.helpChoice, "courseTypes")) courseTypes.add(e.getAsString());
            }
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject m : st.meals.values()) {
                if (!mealTypes.isEmpty() && !mealTypes.contains(String.valueOf(integer(m, "mealType")))) continue;
                boolean subject = courseTypes.isEmpty();
                for (JsonElement c : arr(m, "courseTypes")) subject |= courseTypes.contains(c.getAsString());
                if (subject) rows.add(row(st, m, r.user));
            }
            return Store.page(rows, r.integer("pageNum", 1), r.integer("pageSize", 10));
        });

        s.route("zsb.course/famousTeacherClazz/getFamousTeacherClazzList", false, r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement e : arr(st.seed, "famousTeacherClazz")) {
                JsonObject c = e.getAsJsonObject().deepCopy();
                c.add("teacherDO", st.teachers.get(integer(c, "teacherId")).deepCopy());
                rows.add(c);
            }
            rows.sort(Comparator.comparingInt(c -> integer(c, "sort")));
            return Store.page(rows, r.integer("pageNum", 1), r.integer("pageSize", 10));
        });

        s.route("zsb.course/preach/listPreach", false, r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement e : arr(st.seed, "preach")) rows.add(e.getAsJsonObject());
            rows.sort(Comparator.comparingInt(c -> integer(c, "preachSort")));
            return Store.page(rows, r.integer("pageNum", 1), r.integer("pageSize", 10));
        });

        s.route("zsb.course/courseOutline/getCouseOutlineContent", false, r -> {
            JsonObject outlines = st.seed.getAsJsonObject("outlines");
            return outlines.has(r.need("courseTypeName")) ? outlines.get(r.str("courseTypeName")).getAsString() : "";
        });

        s.route("zsb.course/explain/queryKnowExplainByUuid", false, r -> {
            for (JsonElement e : arr(st.seed, "knowledgePoints"))
                if (r.need("uuid").equals(str(e.getAsJsonObject(), "uuid"))) return e;
            throw new Req.ApiError(500, "未找到该知识点");
        });

        // 直播列表（直播页）：所有套餐的直播课次，liveStatus 1 直播中、2 未开始、0 已结束
        s.route("zsb.live/live/list", false, r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject m : st.meals.values())
                for (JsonElement le : arr(m, "liveCourses")) {
                    JsonObject l = le.getAsJsonObject();
                    int state = liveState(str(l, "openTime"), str(l, "closeTime"));
                    rows.add(obj("id", integer(l, "id"), "title", str(l, "liveName"), "coverImg", str(m, "mealImage"), "mealId", integer(m, "id"),
                            "liveStatus", new int[]{2, 1, 0}[state], "startTime", str(l, "openTime"), "stopTime", str(l, "closeTime"),
                            "channelId", str(l, "channelId"), "teacherName", str(l, "teacherName")));
                }
            rows.sort(Comparator.comparingInt((JsonObject l) -> new int[]{2, 0, 1}[integer(l, "liveStatus")]).thenComparing(l -> str(l, "startTime")));
            if (r.has("liveStatus")) rows.removeIf(l -> integer(l, "liveStatus") != r.integer("liveStatus", 0));
            return Store.page(rows, r.integer("pageNum", 1), r.integer("pageSize", 10));
        });

        s.route("zsb.public/plate/list", false, r -> Store.page(list(arr(st.seed, "plates")), 1, 100));

        s.route("zsb.public/article/list", false, r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement e : arr(st.seed, "articles")) {
                JsonObject a = e.getAsJsonObject().deepCopy();
                if (r.has("articlePlateId") && integer(a, "articlePlateId") != r.integer("articlePlateId", 0)) continue;
                for (JsonElement p : arr(st.seed, "plates"))
                    if (integer(p.getAsJsonObject(), "id") == integer(a, "articlePlateId")) a.addProperty("plateName", str(p.getAsJsonObject(), "plateName"));
                rows.add(a);
            }
            return Store.page(rows, r.integer("pageNum", 1), r.integer("pageSize", 10));
        });

        s.route("zsb.public/book/list", false, r -> arr(st.seed, "books"));

        // 院校专业：专科专业 -> 可报考的本科专业 -> 院校
        s.route("zsb.public/hotSchool/listSpecialtySubject", false, r -> {
            String key = r.str("majorName");
            JsonArray out = new JsonArray();
            for (JsonElement e : arr(st.seed, "specialties")) {
                JsonObject sp = e.getAsJsonObject();
                if (key == null || str(sp, "name").contains(key) || str(sp, "code").startsWith(key)) out.add(Store.pick(sp, "code", "name"));
            }
            return out;
        });

        s.route("zsb.public/hotSchool/listHotSchool", false, r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement e : arr(st.seed, "specialties")) {
                JsonObject sp = e.getAsJsonObject();
                if (!str(sp, "name").equals(r.need("majorName"))) continue;
                for (JsonElement b : arr(sp, "bkMajors")) {
                    JsonObject row = b.getAsJsonObject().deepCopy();
                    row.addProperty("code", str(sp, "code"));
                    row.addProperty("name", str(sp, "name"));
                    for (JsonElement h : arr(row, "hotSchools")) {
                        JsonObject hs = h.getAsJsonObject();
                        for (String k : new String[]{"basCode", "basName", "code", "name", "mathType", "type"}) hs.add(k, row.get(k));
                    }
                    rows.add(row);
                }
            }
            return Store.page(rows, r.integer("pageNum", 1), r.integer("pageSize", 10));
        });

        s.route("zsb.public/hotSchool/queryHotSchoolList", false, r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement e : arr(st.seed, "schools")) {
                JsonObject sc = e.getAsJsonObject();
                if (r.has("schoolName") && !str(sc, "schoolName").contains(r.str("schoolName"))) continue;
                if (r.has("schoolNature") && !str(sc, "schoolNature").equals(r.str("schoolNature"))) continue;
                int recruit = 0;
                boolean major = !r.has("majorName");
                for (JsonElement m : arr(sc, "majors")) {
                    recruit += integer(m.getAsJsonObject(), "recruitNum");
                    major |= r.has("majorName") && str(m.getAsJsonObject(), "majorName").contains(r.str("majorName"));
                }
                if (!major) continue;
                JsonObject row = sc.deepCopy();
                row.remove("recruitHtml");
                row.addProperty("recruitDetails", b64(str(sc, "recruitHtml")));
                row.addProperty("majorNum", arr(sc, "majors").size());
                row.addProperty("recruitNum", recruit);
                rows.add(row);
            }
            return Store.page(rows, r.integer("pageNum", 1), r.integer("pageSize", 10));
        });
    }

    static String b64(String html) {
        return Base64.getEncoder().encodeToString((html == null ? "" : html).getBytes(StandardCharsets.UTF_8));
    }

    private static List<JsonObject> list(JsonArray a) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : a) out.add(e.getAsJsonObject());
        return out;
    }

    private static boolean matches(Store st, JsonObject m, String key) {
        String k = key.toLowerCase();
        StringBuilder text = new StringBuilder(str(m, "mealName")).append(' ').append(str(m, "mealLabel"));
        for (JsonElement t : st.teachersOf(m)) text.append(' ').append(str(t.getAsJsonObject(), "teacherName"));
        for (JsonElement c : arr(m, "courses")) text.append(' ').append(str(c.getAsJsonObject(), "courseName"));
        return text.toString().toLowerCase().contains(k);
    }

    /** 0 not started, 1 on air, 2 ended, from the seeded start and end times. */
    static int liveState(String open, String close) {
        long now = Store.now();
        if (open == null || now < Store.parse(open)) return 0;
        return close != null && now > Store.parse(close) ? 2 : 1;
    }

    /** A CourseListBean row. */
    static JsonObject row(Store st, JsonObject m, Store.User u) {
        JsonObject row = Store.pick(m, "id", "lessonNum", "mealName", "mealType", "originalPrice", "presentPrice", "mealImage", "sessionTime", "liveStatus");
        row.addProperty("isExpire", integer(m, "mealType") == 3 ? liveState(str(m, "liveStart"), str(m, "liveEnd")) : 1);
        row.add("teachers", st.teachersOf(m));
        return row;
    }

    /** The course package with the caller's progress: bought or not, watched seconds, last section, tasks. */
    static JsonObject details(Store st, JsonObject m, Store.User u) {
        int mealId = integer(m, "id");
        JsonObject d = Store.pick(m, "id", "mealName", "mealType", "mealImage", "mealDetails", "originalPrice", "presentPrice", "lessonNum",
                "littleLabel", "mealLabel", "sessionTime", "startTime", "endTime", "purchaseExpirationTime", "functId", "tsyId");
        d.add("teachers", st.teachersOf(m));
        d.addProperty("alreadyBought", st.paidOrder(u, mealId) != null ? 1 : 0);
        JsonArray tasks = new JsonArray();
        List<Integer> taskSections = new ArrayList<>();
        for (JsonElement e : arr(st.seed, "studyTasks")) {
            JsonObject t = e.getAsJsonObject();
            if (integer(t, "mealId") != mealId) continue;
            for (JsonElement sid : arr(t, "sectionIds")) {
                JsonObject sec = st.sections.get(sid.getAsInt());
                taskSections.add(sid.getAsInt());
                tasks.add(obj("taskId", integer(t, "id"), "sectionId", sid.getAsInt(), "sectionName", str(sec, "sectionName"),
                        "chapterId", integer(sec, "chapterId"), "sendTime", str(t, "sendTime"), "revisitTime", str(t, "revisitTime")));
            }
        }
        d.add("tasks", tasks);
        int last = -1;
        long lastTime = 0;
        if (u != null) for (java.util.Map.Entry<Integer, long[]> p : u.plays.entrySet()) {
            if (st.sectionMeal.getOrDefault(p.getKey(), -1) == mealId && p.getValue()[1] >= lastTime) {
                last = p.getKey();
                lastTime = p.getValue()[1];
            }
        }
        long total = 0, studied = 0;
        JsonArray courses = new JsonArray(), audition = new JsonArray();
        JsonObject lastSection = null;
        for (JsonElement ce : arr(m, "courses")) {
            JsonObject c = ce.getAsJsonObject().deepCopy();
            for (JsonElement ch : arr(c, "chapters")) {
                for (JsonElement se : arr(ch.getAsJsonObject(), "sections")) {
                    JsonObject sec = se.getAsJsonObject();
                    int sid = integer(sec, "id");
                    int watched = u != null && u.plays.containsKey(sid) ? (int) u.plays.get(sid)[0] : 0;
                    int duration = integer(sec, "duration");
                    sec.addProperty("courseId", integer(c, "id"));
                    sec.addProperty("currentDuration", watched);
                    sec.addProperty("percentage", duration == 0 ? 0 : Math.min(100, watched * 100 / duration));
                    sec.addProperty("isLastWatch", sid == last ? 1 : 0);
                    sec.addProperty("isTask", taskSections.contains(sid));
                    total += duration;
                    studied += Math.min(watched, duration);
                    if (integer(sec, "audition") == 1) audition.add(sec.deepCopy());
                    if (sid == last) lastSection = sec.deepCopy();
                }
            }
            courses.add(c);
        }
        d.add("courses", courses);
        d.add("auditionCourse", audition);
        d.add("lastSection", lastSection);
        d.addProperty("mealDuration", total);
        d.addProperty("studyDuration", studied);
        JsonArray live = new JsonArray();
        for (JsonElement le : arr(m, "liveCourses")) {
            JsonObject l = le.getAsJsonObject().deepCopy();
            l.addProperty("liveStatus", liveState(str(l, "openTime"), str(l, "closeTime")));
            l.addProperty("startTime", str(l, "openTime"));
            live.add(l);
        }
        d.add("liveCourses", live);
        return d;
    }
}
