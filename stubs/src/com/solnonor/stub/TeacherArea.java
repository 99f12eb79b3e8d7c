// Stand-in for the backend's teacher service: a teacher's profile, parents' reviews, follow and pin,
// recommended teachers, my teachers and the search by name.
package com.solnonor.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.pellelix.user.ProtocolModels;
import com.pellelix.user.ProtocolModels.MessageType.Type;
import com.pellelix.user.Protocols;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

public final class TeacherArea {
    static final int UNKNOWN_TEACHER = 1300;
    static final int UNKNOWN_COMMENT_TYPE = 1301;
    /** Rows per page of reviews and of search results (the screens' own page sizes). */
    static final int PAGE_SIZE = 10;

    private TeacherArea() {
    }

    static void register(Router r) {
        r.on(Type.QUERY_TEACHER_DETAILS_REQ_VALUE, TeacherArea::details);
        r.on(Type.ADD_PARENT_ATTENTION_TEACHER_REQ_VALUE, TeacherArea::follow);
        r.on(Type.ADD_PATRIARCH_TOP_TEACHER_REQ_VALUE, TeacherArea::pin);
        r.on(Type.STATISTICS_PARENT_COMMENT_TYPE_NUMDER_REQ_VALUE, TeacherArea::commentCounts);
        r.on(Type.PARENT_QUERY_TEACHER_COMMENT_REQ_VALUE, TeacherArea::comments);
        r.on(Type.QUERY_RECOMMEND_TEACHER_REQ_VALUE, TeacherArea::recommendPages);
        r.on(Type.QUERY_USER_ATTENTION_TEACHER_REQ_VALUE, TeacherArea::followed);
        r.on(Type.QUERY_USER_RECOMMEND_TEACHER_REQ_VALUE, TeacherArea::recommendedForUser);
        r.on(Type.USER_SEARCH_TEACHER_REQ_VALUE, TeacherArea::search);
    }

    static Reply details(Call call) throws StubError {
        int userId = call.requireUser();
        Protocols.QueryTeacherDetailsReq req = call.parse(Protocols.QueryTeacherDetailsReq.newBuilder()).build();
        JsonObject t = teacher(call.store, req.getTeacherId());
        JsonObject profile = call.store.find("teacher_profiles", "teacher_id", req.getTeacherId());
        List<JsonObject> reviews = reviews(call.store, req.getTeacherId(), 0);
        Protocols.QueryTeacherDetailsRes.Builder b = Protocols.QueryTeacherDetailsRes.newBuilder()
                .setTeacherName(str(t, "teacher_name"))
                .setTeacherHead(str(t, "teacher_head"))
                .setTeacherAge(t.get("teacher_age").getAsInt())
                .setTeacherExperience(t.get("teacher_experience").getAsInt())
                .setTeacherScore(t.get("teacher_score").getAsDouble())
                .setTeacherFollowNumder(t.getAsJsonArray("followers").size())
                .setTeacherScoreNumder(reviews.size())
                .setSpareTime(lessonHours(call.store, userId))
                .setTeacherStyle(str(t, "teacher_style"))
                .setTeacherPersonality(str(t, "teacher_personality"))
                .setTeacherFollow(has(t, "followers", userId) ? 1 : 0)
                .setTeacherSetTop(has(t, "top_users", userId) ? 1 : 0);
        if (profile != null) {
            b.setTeacherAcademicDegree(str(profile, "teacher_academic_degree"))
                    .setTeacherIntroduction(str(profile, "teacher_introduction"))
                    .setKZMComment(str(profile, "KZM_comment"));
        }
        if (!reviews.isEmpty()) {
            b.setParentalEvaluation(review(reviews.get(0)));
        }
        for (JsonElement e : t.getAsJsonArray("picture_video")) {
            b.addPictureVideo(pictureVideo(e.getAsJsonObject()));
        }
        return Reply.of(Type.QUERY_TEACHER_DETAILS_RES_VALUE, b.build());
    }

    /** Type 1 follows, 0 unfollows; the reply carries the new state. */
    static Reply follow(Call call) throws StubError {
        int userId = call.requireUser();
        Protocols.AddParentAttentionTeacherReq req = call.parse(Protocols.AddParentAttentionTeacherReq.newBuilder()).build();
        JsonObject t = teacher(call.store, req.getTeacherId());
        if (req.getType() != 0 && req.getType() != 1) {
            throw new StubError(Router.BAD_REQUEST);
        }
        mark(t, "followers", userId, req.getType() == 1);
        return Reply.of(Type.ADD_PARENT_ATTENTION_TEACHER_RES_VALUE, Protocols.AddParentAttentionTeacherRes.newBuilder()
                .setTeacherId(req.getTeacherId()).setType(req.getType()).build());
    }

    /** The app sends its current pin state: 0 (not pinned) pins, 1 unpins; the reply echoes it. */
    static Reply pin(Call call) throws StubError {
        int userId = call.requireUser();
        Protocols.AddPatriarchTopTeacherReq req = call.parse(Protocols.AddPatriarchTopTeacherReq.newBuilder()).build();
        JsonObject t = teacher(call.store, req.getTeacherId());
        if (req.getType() != 0 && req.getType() != 1) {
            throw new StubError(Router.BAD_REQUEST);
        }
        mark(t, "top_users", userId, req.getType() == 0);
        return Reply.of(Type.ADD_PATRIARCH_TOP_TEACHER_RES_VALUE,
                Protocols.AddPatriarchTopTeacherRes.newBuilder().setType(req.getType()).build());
    }

    static Reply commentCounts(Call call) throws StubError {
        Protocols.StatisticsParentCommentTypeNumderReq req =
                call.parse(Protocols.StatisticsParentCommentTypeNumderReq.newBuilder()).build();
        teacher(call.store, req.getTeacherId());
        return Reply.of(Type.STATISTICS_PARENT_COMMENT_TYPE_NUMDER_RES_VALUE,
                Protocols.StatisticsParentCommentTypeNumderRes.newBuilder()
                        .setAllNumder(reviews(call.store, req.getTeacherId(), 0).size())
                        .setSatisfactionNumder(reviews(call.store, req.getTeacherId(), 1).size())
                        .setGeneralNumder(reviews(call.store, req.getTeacherId(), 2).size())
                        .setYawpNumder(reviews(call.store, req.getTeacherId(), 3).size())
                        .build());
    }

    /** One page of a teacher's reviews of a rating (0 all, 1 satisfied, 2 general, 3 dissatisfied). */
    static Reply comments(Call call) throws StubError {
        Protocols.ParentQueryTeacherCommentReq req = call.parse(Protocols.ParentQueryTeacherCommentReq.newBuilder()).build();
        teacher(call.store, req.getTeacherId());
        List<JsonObject> all = reviews(call.store, req.getTeacherId(), req.getCommentType());
        int page = Math.max(1, req.getCurrPageNum());
        Protocols.ParentQueryTeacherCommentRes.Builder b = Protocols.ParentQueryTeacherCommentRes.newBuilder()
                .setCurrPageNum(page).setTotalPage(pages(all.size()));
        for (JsonObject c : page(all, page)) {
            b.addQueryTeacherComment(review(c));
        }
        return Reply.of(Type.PARENT_QUERY_TEACHER_COMMENT_RES_VALUE, b.build());
    }

    /** The recommended-teacher pages: every teacher, best score first, with the user's follow state. */
    static Reply recommendPages(Call call) throws StubError {
        int userId = call.requireUser();
        Protocols.QueryRecommendTeacherRes.Builder b = Protocols.QueryRecommendTeacherRes.newBuilder();
        for (JsonObject t : byScore(call.store)) {
            ProtocolModels.RecommendTeacherMessage.Builder m = ProtocolModels.RecommendTeacherMessage.newBuilder()
                    .setTeacherId(t.get("teacher_id").getAsInt())
                    .setTeacherName(str(t, "teacher_name"))
                    .setTeacherHead(str(t, "teacher_head"))
                    .setTeacherAge(t.get("teacher_age").getAsInt())
                    .setTeacherExperience(t.get("teacher_experience").getAsInt())
                    .setResidueHour(lessonHours(call.store, userId))
                    .setAttentionNumber(t.getAsJsonArray("followers").size())
                    .setParentGrade(t.get("teacher_score").getAsDouble())
                    .setAttention(has(t, "followers", userId) ? 1 : 0);
            JsonObject profile = call.store.find("teacher_profiles", "teacher_id", t.get("teacher_id").getAsInt());
            if (profile != null) {
                m.setPellelixRemark(str(profile, "KZM_comment"));
            }
            for (JsonElement e : t.getAsJsonArray("picture_video")) {
                m.addPictureVideo(pictureVideo(e.getAsJsonObject()));
            }
            b.addRecommendTeacherMessage(m);
        }
        return Reply.of(Type.QUERY_RECOMMEND_TEACHER_RES_VALUE, b.build());
    }

    /** My teachers, followed tab: the followed teachers, the ones the user pinned first. */
    static Reply followed(Call call) throws StubError {
        int userId = call.requireUser();
        List<JsonObject> pinned = new ArrayList<>();
        List<JsonObject> others = new ArrayList<>();
        for (JsonElement e : call.store.list("teachers")) {
            JsonObject t = e.getAsJsonObject();
            if (has(t, "followers", userId)) {
                (has(t, "top_users", userId) ? pinned : others).add(t);
            }
        }
        pinned.addAll(others);
        Protocols.QueryUserAttentionTeacherRes.Builder b = Protocols.QueryUserAttentionTeacherRes.newBuilder();
        for (JsonObject t : pinned) {
            b.addTeacherMessage(teacherMessage(call.store, t, userId));
        }
        return Reply.of(Type.QUERY_USER_ATTENTION_TEACHER_RES_VALUE, b.build());
    }

    /** My teachers, recommended tab: the teachers the user does not follow yet, best score first. */
    static Reply recommendedForUser(Call call) throws StubError {
        int userId = call.requireUser();
        Protocols.QueryUserRecommendTeacherRes.Builder b = Protocols.QueryUserRecommendTeacherRes.newBuilder();
        for (JsonObject t : byScore(call.store)) {
            if (!has(t, "followers", userId)) {
                b.addTeacherMessage(teacherMessage(call.store, t, userId));
            }
        }
        return Reply.of(Type.QUERY_USER_RECOMMEND_TEACHER_RES_VALUE, b.build());
    }

    /** Teachers whose name contains the text (any case), paged; total_num is the page count, as the screen reads it. */
    static Reply search(Call call) throws StubError {
        Protocols.UserSearchTeacherReq req = call.parse(Protocols.UserSearchTeacherReq.newBuilder()).build();
        String text = req.getTeacherName().trim().toLowerCase(Locale.ROOT);
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : call.store.list("teachers")) {
            JsonObject t = e.getAsJsonObject();
            if (!text.isEmpty() && str(t, "teacher_name").toLowerCase(Locale.ROOT).contains(text)) {
                found.add(t);
            }
        }
        int page = Math.max(1, req.getCurrPageNum());
        Protocols.UserSearchTeacherRes.Builder b = Protocols.UserSearchTeacherRes.newBuilder()
                .setCurrPageNum(page).setTotalNum(pages(found.size()));
        for (JsonObject t : page(found, page)) {
            b.addSearchTeacher(ProtocolModels.SearchTeacher.newBuilder()
                    .setTeacherId(t.get("teacher_id").getAsInt())
                    .setTeacherName(str(t, "teacher_name"))
                    .setTeacherHead(str(t, "teacher_head")));
        }
        return Reply.of(Type.USER_SEARCH_TEACHER_RES_VALUE, b.build());
    }

    static JsonObject teacher(Store store, int teacherId) throws StubError {
        JsonObject t = store.find("teachers", "teacher_id", teacherId);
        if (t == null) {
            throw new StubError(UNKNOWN_TEACHER);
        }
        return t;
    }

    /** The teacher's reviews of a rating tab, newest first: the seeded ones and the lesson ratings of the app's parents. */
    static List<JsonObject> reviews(Store store, int teacherId, int commentType) throws StubError {
        if (commentType < 0 || commentType > 3) {
            throw new StubError(UNKNOWN_COMMENT_TYPE);
        }
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement e : store.list("comments")) {
            all.add(e.getAsJsonObject());
        }
        for (JsonElement e : store.list("teacher_comments")) {
            all.add(fromRating(store, e.getAsJsonObject()));
        }
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : all) {
            int score = c.get("parent_score").getAsInt();
            int tab = score >= 4 ? 1 : score == 3 ? 2 : 3;
            if (c.get("teacher_id").getAsInt() == teacherId && (commentType == 0 || commentType == tab)) {
                out.add(c);
            }
        }
        out.sort(Comparator.comparing((JsonObject c) -> str(c, "course_date") + " " + str(c, "course_time")).reversed());
        return out;
    }

    /** A lesson rating (the seed's teacher_comments) in the shape of a review, with its parent and lesson. */
    static JsonObject fromRating(Store store, JsonObject rating) {
        JsonObject user = store.find("users", "user_id", rating.get("user_id").getAsInt());
        JsonObject lesson = null;
        for (JsonElement e : BookingArea.bookings(store)) {
            if (e.getAsJsonObject().get("apk_id").getAsString().equals(rating.get("apk_id").getAsString())) {
                lesson = e.getAsJsonObject();
            }
        }
        JsonObject c = new JsonObject();
        c.addProperty("teacher_id", rating.get("teacher_id").getAsInt());
        c.addProperty("parent_name", user == null ? "" : str(user, "parent_name"));
        c.addProperty("parent_head", user == null ? "" : str(user, "user_head"));
        c.addProperty("parent_context", str(rating, "teahcer_comment"));
        c.addProperty("parent_score", rating.get("teacher_score").getAsInt());
        c.addProperty("course_id", lesson == null ? 0 : lesson.get("course_id").getAsInt());
        c.addProperty("course_date", lesson == null ? "" : str(lesson, "course_date"));
        c.addProperty("course_time", lesson == null ? "" : str(lesson, "course_time"));
        return c;
    }

    static ProtocolModels.ParentalEvaluation review(JsonObject c) {
        return ProtocolModels.ParentalEvaluation.newBuilder()
                .setParentName(str(c, "parent_name"))
                .setParentHead(str(c, "parent_head"))
                .setParentContext(str(c, "parent_context"))
                .setParentScore(c.get("parent_score").getAsInt())
                .setCourseId(c.get("course_id").getAsInt())
                .setCourseDate(str(c, "course_date"))
                .setCourseTime(str(c, "course_time"))
                .build();
    }

    static ProtocolModels.TeacherMessage teacherMessage(Store store, JsonObject t, int userId) {
        return ProtocolModels.TeacherMessage.newBuilder()
                .setTeacherId(t.get("teacher_id").getAsInt())
                .setTeacherName(str(t, "teacher_name"))
                .setTeacherHead(str(t, "teacher_head"))
                .setTeacherAge(t.get("teacher_age").getAsInt())
                .setTeacherExperience(t.get("teacher_experience").getAsInt())
                .setTeacherGrade(t.get("teacher_score").getAsDouble())
                .setCourseHour(lessonHours(store, userId))
                .build();
    }

    static ProtocolModels.Picture_video pictureVideo(JsonObject p) {
        return ProtocolModels.Picture_video.newBuilder()
                .setPictureVideoUrl(str(p, "picture_video_url"))
                .setPictureVideoType(p.get("picture_video_type").getAsInt())
                .build();
    }

    static List<JsonObject> byScore(Store store) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : store.list("teachers")) {
            out.add(e.getAsJsonObject());
        }
        out.sort(Comparator.comparingDouble((JsonObject t) -> t.get("teacher_score").getAsDouble()).reversed());
        return out;
    }

    /** The user's lesson hours left (the seed's users[].lesson_hours). */
    static int lessonHours(Store store, int userId) {
        JsonObject u = store.find("users", "user_id", userId);
        return u != null && u.has("lesson_hours") ? u.get("lesson_hours").getAsInt() : 0;
    }

    static boolean has(JsonObject t, String key, int userId) {
        for (JsonElement e : t.getAsJsonArray(key)) {
            if (e.getAsInt() == userId) {
                return true;
            }
        }
        return false;
    }

    /** Adds (on) or removes the user id in the teacher's id list. */
    static void mark(JsonObject t, String key, int userId, boolean on) {
        JsonArray ids = t.getAsJsonArray(key);
        for (int i = ids.size() - 1; i >= 0; i--) {
            if (ids.get(i).getAsInt() == userId) {
                ids.remove(i);
            }
        }
        if (on) {
            ids.add(userId);
        }
    }

    static int pages(int rows) {
        return Math.max(1, (rows + PAGE_SIZE - 1) / PAGE_SIZE);
    }

    static <T> List<T> page(List<T> rows, int page) {
        int from = Math.min(rows.size(), (page - 1) * PAGE_SIZE);
        return rows.subList(from, Math.min(rows.size(), from + PAGE_SIZE));
    }

    static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }
}
