// Stand-in for the app's server (backend replacement), exam area: paper lists and structure, answer sheets scored, reviews, wrong-question book, collection, scores.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static backend.Store.arr;
import static backend.Store.integer;
import static backend.Store.obj;
import static backend.Store.str;

final class ExamApi {

    private ExamApi() {
    }

    static void register(BackendServer s) {
        Store st = s.store;

        s.route("zsb.exam/exam/app/paper/listExamPaper", false, r -> {
            int course = r.integer("courseId", 0), type = r.integer("paperTypeId", 0);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject p : st.papers.values()) {
                int pc = integer(p, "courseId");
                if (course == -1 ? pc < 1 || pc > 3 : course != 0 && pc != course) continue;
                if (type != 0 && integer(p, "paperTypeId") != type) continue;
                if (r.has("historyYear") && !r.str("historyYear").equals(str(p, "historyYear"))) continue;
                JsonObject row = Store.pick(p, "id", "duration", "examStartDateTime", "examEndDateTime", "examStartShowTime", "code", "paperName", "paperTypeId");
                int n = 0;
                for (JsonElement t : arr(p, "types")) n += arr(t.getAsJsonObject(), "questions").size();
                row.addProperty("questionNum", n);
                row.addProperty("examStatus", r.user != null && best(st, r.user.id, integer(p, "id")) != null ? 2 : 0);
                rows.add(row);
            }
            return Store.page(rows, r.integer("pageNum", 1), r.integer("pageSize", 10));
        });

        s.route("zsb.exam/exam/app/paper/queryPaperQuestionTypeList4App/{paperId}", false, r -> {
            JsonObject p = st.papers.get(Integer.parseInt(r.str("paperId")));
            if (p == null) throw new Req.ApiError(500, "试卷不存在");
            JsonArray out = new JsonArray();
            for (JsonElement te : arr(p, "types")) {
                JsonObject t = te.getAsJsonObject();
                JsonArray qs = new JsonArray();
                boolean secondary = false;
                for (JsonElement qe : arr(t, "questions")) {
                    JsonObject q = question(qe.getAsJsonObject(), str(t, "template"));
                    JsonArray subs = new JsonArray();
                    for (JsonElement sub : arr(qe.getAsJsonObject(), "sub")) subs.add(question(sub.getAsJsonObject(), null));
                    secondary |= subs.size() > 0;
                    q.add("examPaperSecondaryQuestionList", subs);
                    qs.add(q);
                }
                out.add(obj("id", integer(t, "id"), "questionTypeId", integer(t, "questionTypeId"), "questionTypeName", str(t, "questionTypeName"),
                        "template", str(t, "template"), "secondaryFlag", secondary ? 1 : 0, "paperCode", str(p, "code"), "name", str(p, "paperName"),
                        "paperQuestionList", qs));
            }
            return out;
        });

        // 交卷：按标准答案判分，保存记录，答错的客观题记入错题本
        s.route("zsb.exam/exam/app/record", true, r -> {
            JsonObject paper = null;
            for (JsonObject p : st.papers.values())
                if (str(p, "code").equals(r.str("paperCode")) || r.has("paperId") && integer(p, "id") == r.integer("paperId", 0)) paper = p;
            if (paper == null) throw new Req.ApiError(500, "试卷不存在");
            Store.Record rec = new Store.Record();
            rec.id = String.valueOf(st.nextId());
            rec.userId = r.user.id;
            rec.paperId = integer(paper, "id");
            rec.time = Store.now();
            rec.timeLog = r.array("timeLogList");
            for (JsonElement te : r.array("examAppQuestionTypeBoList"))
                for (JsonElement ae : arr(te.getAsJsonObject(), "examAppQuestionBoList")) {
                    answer(st, rec, ae.getAsJsonObject());
                    for (JsonElement sub : arr(ae.getAsJsonObject(), "examAppSecondaryQuestionBoList")) answer(st, rec, sub.getAsJsonObject());
                }
            for (Map.Entry<Integer, Boolean> e : rec.right.entrySet()) {
                int qid = e.getKey();
                if (e.getValue()) rec.score += score(st, qid);
                else if (rec.answers.containsKey(qid)) book(st, st.mistakes, r.user, rec.id, qid);
            }
            st.records.add(rec);
            return obj("recordDetailId", rec.id, "paperId", String.valueOf(rec.paperId), "score", rec.score);
        });

        s.route("zsb.exam/exam/app/record/{id}", true, r -> {
            Store.Record rec = record(st, r.user, r.str("id"));
            JsonArray out = new JsonArray();
            for (JsonElement te : arr(st.papers.get(rec.paperId), "types")) {
                JsonObject t = te.getAsJsonObject();
                JsonArray qs = new JsonArray();
                for (JsonElement qe : arr(t, "questions")) {
                    JsonObject q = review(st, rec, qe.getAsJsonObject(), str(t, "template"));
                    JsonArray subs = new JsonArray();
                    for (JsonElement sub : arr(qe.getAsJsonObject(), "sub")) subs.add(review(st, rec, sub.getAsJsonObject(), null));
                    q.add("examPaperSecondaryQuestionList", subs);
                    qs.add(q);
                }
                out.add(obj("id", String.valueOf(integer(t, "id")), "template", str(t, "template"), "questionTypeName", str(t, "questionTypeName"),
                        "questionTypeId", String.valueOf(integer(t, "questionTypeId")), "paperQuestionList", qs));
            }
            return out;
        });

        s.route("zsb.exam/exam/app/mistakes", true, r -> {
            book(st, st.mistakes, r.user, r.str("recordId"), checkQuestion(st, r));
            return "添加成功";
        });
        s.route("zsb.exam/exam/app/collect", true, r -> {
            book(st, st.collects, r.user, r.str("recordId"), checkQuestion(st, r));
            return "收藏成功";
        });

        s.route("zsb.exam/exam/app/mistakes/queryMistakesCategory", true, r -> {
            Map<Integer, JsonObject> byPaper = new LinkedHashMap<>();
            for (Store.BookEntry b : mine(st.mistakes, r.user)) {
                JsonObject p = st.papers.get(b.paperId);
                JsonObject g = byPaper.computeIfAbsent(b.paperId, id -> obj("id", String.valueOf(id), "paperId", String.valueOf(id),
                        "paperName", str(p, "paperName"), "courseId", String.valueOf(integer(p, "courseId")), "courseName", courseName(st, integer(p, "courseId")),
                        "count", 0, "mistakesCount", 0));
                g.addProperty("count", integer(g, "count") + 1);
                g.addProperty("mistakesCount", integer(g, "count"));
                g.addProperty("createTime", Store.fmt(b.time));
            }
            return new ArrayList<>(byPaper.values());
        });
        s.route("zsb.exam/exam/app/mistakes/list", true, r -> details(st, st.mistakes, r));
        s.route("zsb.exam/exam/app/collect/list", true, r -> details(st, st.collects, r));
        s.route("zsb.exam/exam/app/mistakes/queryMistakesCategoryBorder", true, r -> byType(st, st.mistakes, r));
        s.route("zsb.exam/exam/app/collect/queryCollectCategoryBorder", true, r -> byType(st, st.collects, r));
        s.route("zsb.exam/exam/app/mistakes/delete", true, r -> remove(st.mistakes, r));
        s.route("zsb.exam/exam/app/collect/delete", true, r -> remove(st.collects, r));
        s.route("zsb.exam/exam/app/collect/queryCount", true, r -> obj("count", mine(st.collects, r.user).size()));
        s.route("zsb.exam/exam/app/collect/queryCollectCategory", true, r -> {
            Map<Integer, JsonObject> byCourse = new LinkedHashMap<>();
            for (Store.BookEntry b : mine(st.collects, r.user)) {
                int c = integer(st.papers.get(b.paperId), "courseId");
                JsonObject g = byCourse.computeIfAbsent(c, id -> obj("courseId", String.valueOf(id), "courseName", courseName(st, id), "count", 0));
                g.addProperty("count", integer(g, "count") + 1);
            }
            return new ArrayList<>(byCourse.values());
        });

        // 模拟考试成绩：本人每套模拟卷的最好成绩，与其他考生比排名
        s.route("zsb.exam/examination/queryGradeByStudentId", true, r -> {
            JsonArray out = new JsonArray();
            for (JsonObject p : st.papers.values()) {
                if (integer(p, "paperTypeId") != 5) continue;
                Store.Record mine = best(st, r.user.id, integer(p, "id"));
                if (mine == null) continue;
                List<Double> scores = new ArrayList<>();
                for (Store.User u : st.users.values()) {
                    Store.Record b = best(st, u.id, integer(p, "id"));
                    if (b != null) scores.add(b.score);
                }
                for (JsonElement e : arr(st.seed, "mockScores"))
                    if (integer(e.getAsJsonObject(), "paperId") == integer(p, "id")) scores.add(e.getAsJsonObject().get("score").getAsDouble());
                int position = 1;
                for (double sc : scores) if (sc > mine.score) position++;
                out.add(obj("examStartDateTime", str(p, "examStartDateTime"), "recordDetailId", mine.id, "paperId", integer(p, "id"),
                        "paperName", str(p, "paperName"), "position", position, "studentId", r.user.id, "duration", String.valueOf(integer(p, "duration")),
                        "studentName", name(r.user), "totalGrade", (int) Math.round(mine.score), "totalNum", scores.size()));
            }
            return out;
        });

        // 月考成绩：按总分和各科成绩排名
        s.route("zsb.exam/exam/app/paper/queryMonthScore", true, r -> {
            JsonArray out = new JsonArray();
            for (JsonElement me : arr(st.seed, "monthTests")) {
                JsonArray all = arr(me.getAsJsonObject(), "scores");
                for (JsonElement se : all) {
                    JsonObject sc = se.getAsJsonObject();
                    if (!str(sc, "phone").equals(r.user.phone())) continue;
                    JsonObject subjects = sc.getAsJsonObject("subjects");
                    JsonArray ranks = new JsonArray();
                    for (String subject : subjects.keySet()) {
                        int mine = subjects.get(subject).getAsInt(), rank = 1;
                        for (JsonElement o : all) if (o.getAsJsonObject().getAsJsonObject("subjects").get(subject).getAsInt() > mine) rank++;
                        ranks.add(obj("courseName", subject, "score", mine, "ranking", rank));
                    }
                    int total = total(sc), rank = 1;
                    for (JsonElement o : all) if (total(o.getAsJsonObject()) > total) rank++;
                    out.add(obj("yearMonthName", str(me.getAsJsonObject(), "yearMonthName"), "studentId", r.user.id, "studentName", name(r.user),
                            "totalScore", total, "ranking", rank, "subjectRank", ranks));
                }
            }
            return out;
        });
    }

    /** A book's questions counted by question type (of one paper or course when asked). */
    private static List<JsonObject> byType(Store st, List<Store.BookEntry> book, Req r) {
        Map<Integer, JsonObject> byType = new LinkedHashMap<>();
        for (Store.BookEntry b : filter(st, book, r)) {
            JsonObject t = st.questionTypes.get(b.typeId);
            JsonObject g = byType.computeIfAbsent(integer(t, "questionTypeId"), id -> obj("questionTypeId", String.valueOf(id),
                    "questionTypeName", str(t, "questionTypeName"), "count", 0));
            g.addProperty("count", integer(g, "count") + 1);
        }
        return new ArrayList<>(byType.values());
    }

    private static int total(JsonObject score) {
        int t = 0;
        for (Map.Entry<String, JsonElement> e : score.getAsJsonObject("subjects").entrySet()) t += e.getValue().getAsInt();
        return t;
    }

    private static String name(Store.User u) {
        String n = str(u.info, "realName");
        return n == null || n.isEmpty() ? str(u.info, "nickName") : n;
    }

    static String courseName(Store st, int id) {
        for (JsonElement c : arr(st.seed, "courseTypes")) if (integer(c.getAsJsonObject(), "id") == id) return str(c.getAsJsonObject(), "name");
        return "";
    }

    /** A question as the answer screen gets it: stem with the options written out (the buttons show only the letters), never the answer. */
    private static JsonObject question(JsonObject q, String template) {
        JsonArray items = new JsonArray();
        for (JsonElement o : arr(q, "options")) items.add(obj("option", o.getAsJsonArray().get(0).getAsString(), "value", o.getAsJsonArray().get(1).getAsString()));
        return obj("id", integer(q, "id"), "questionId", integer(q, "id"), "template", template == null ? str(q, "template") : template,
                "webview", html(q, false), "item", items.size() == 0 ? null : items); // no options (written answer): null, as the scan sheet reads it
    }

    private static String html(JsonObject q, boolean analysis) {
        StringBuilder html = new StringBuilder(str(q, "stem"));
        for (JsonElement o : arr(q, "options")) html.append("<p>").append(o.getAsJsonArray().get(0).getAsString()).append(". ").append(o.getAsJsonArray().get(1).getAsString()).append("</p>");
        if (analysis && q.has("analysis")) html.append("<p>解析：").append(str(q, "analysis")).append("</p>");
        return html.toString();
    }

    private static JsonObject review(Store st, Store.Record rec, JsonObject q, String template) {
        int id = integer(q, "id");
        return obj("id", String.valueOf(id), "template", template == null ? str(q, "template") : template, "webview", html(q, true),
                "answer", str(q, "answer"), "stuAnswer", rec.answers.getOrDefault(id, ""),
                "mistakesCount", has(st.mistakes, rec.userId, id) ? "1" : "0", "collectCount", has(st.collects, rec.userId, id) ? "1" : "0");
    }

    private static void answer(Store st, Store.Record rec, JsonObject a) {
        int id = integer(a, "id");
        JsonObject q = st.questions.get(id);
        if (q == null || st.questionPaper.get(id) != rec.paperId) return;
        StringBuilder given = new StringBuilder(str(a, "answer") == null ? "" : str(a, "answer"));
        for (JsonElement img : arr(a, "imgs")) given.append(given.length() > 0 ? "," : "").append(img.getAsString());
        if (given.length() > 0) rec.answers.put(id, given.toString());
        if (q.has("answer") && !arr(q, "options").isEmpty()) rec.right.put(id, norm(str(a, "answer")).equals(norm(str(q, "answer"))));
    }

    /** "B,A," and "a b" both become "A,B". */
    private static String norm(String answer) {
        if (answer == null) return "";
        String[] parts = answer.toUpperCase().split("[,，\\s]+");
        Arrays.sort(parts);
        return String.join(",", parts).replaceAll("^,+", "");
    }

    private static double score(Store st, int qid) {
        JsonObject q = st.questions.get(qid);
        return q.has("score") ? q.get("score").getAsDouble() : st.questionTypes.get(st.questionType.get(qid)).get("score").getAsDouble();
    }

    private static Store.Record best(Store st, int userId, int paperId) {
        Store.Record best = null;
        for (Store.Record rec : st.records) if (rec.userId == userId && rec.paperId == paperId && (best == null || rec.score > best.score)) best = rec;
        return best;
    }

    private static Store.Record record(Store st, Store.User u, String id) {
        for (Store.Record rec : st.records) if (rec.id.equals(id) && rec.userId == u.id) return rec;
        throw new Req.ApiError(500, "答题记录不存在");
    }

    private static int checkQuestion(Store st, Req r) {
        int qid = r.needInt("paperQuestionId");
        if (!st.questions.containsKey(qid)) throw new Req.ApiError(500, "试题不存在");
        return qid;
    }

    private static void book(Store st, List<Store.BookEntry> book, Store.User u, String recordId, int qid) {
        if (has(book, u.id, qid)) return;
        Store.BookEntry b = new Store.BookEntry();
        b.id = st.nextId();
        b.userId = u.id;
        b.questionId = qid;
        b.paperId = st.questionPaper.get(qid);
        b.typeId = st.questionType.get(qid);
        b.recordId = recordId;
        b.time = Store.now();
        book.add(b);
    }

    private static boolean has(List<Store.BookEntry> book, int userId, int qid) {
        for (Store.BookEntry b : book) if (b.userId == userId && b.questionId == qid) return true;
        return false;
    }

    private static List<Store.BookEntry> mine(List<Store.BookEntry> book, Store.User u) {
        List<Store.BookEntry> out = new ArrayList<>();
        for (Store.BookEntry b : book) if (b.userId == u.id) out.add(b);
        return out;
    }

    private static List<Store.BookEntry> filter(Store st, List<Store.BookEntry> book, Req r) {
        List<Store.BookEntry> out = new ArrayList<>();
        for (Store.BookEntry b : mine(book, r.user)) {
            if (r.has("paperId") && b.paperId != r.integer("paperId", 0)) continue;
            if (r.has("courseId") && integer(st.papers.get(b.paperId), "courseId") != r.integer("courseId", 0)) continue;
            if (r.has("questionTypeId") && integer(st.questionTypes.get(b.typeId), "questionTypeId") != r.integer("questionTypeId", 0)) continue;
            out.add(b);
        }
        return out;
    }

    private static JsonArray details(Store st, List<Store.BookEntry> book, Req r) {
        List<Store.BookEntry> all = filter(st, book, r);
        int page = r.integer("page", 1), size = r.integer("pageSize", 10);
        JsonArray out = new JsonArray();
        for (int i = Math.max(0, (page - 1) * size); i < Math.min(all.size(), page * size); i++) {
            Store.BookEntry b = all.get(all.size() - 1 - i);
            out.add(obj("itemId", String.valueOf(b.id), "collectCount", has(st.collects, b.userId, b.questionId) ? 1 : 0,
                    "questionTitle", str(st.questions.get(b.questionId), "stem").replaceAll("<[^>]+>", ""), "paperName", str(st.papers.get(b.paperId), "paperName"),
                    "createTime", Store.fmt(b.time), "recordId", b.recordId, "paperId", String.valueOf(b.paperId),
                    "paperQuestionId", String.valueOf(b.questionId), "paperQuestionTypeId", String.valueOf(b.typeId)));
        }
        return out;
    }

    private static Object remove(List<Store.BookEntry> book, Req r) {
        String id = r.need("id");
        if (!book.removeIf(b -> b.userId == r.user.id && String.valueOf(b.id).equals(id))) throw new Req.ApiError(500, "记录不存在");
        return "删除成功";
    }
}
