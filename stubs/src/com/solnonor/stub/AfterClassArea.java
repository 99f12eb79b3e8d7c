// Stand-in for the backend's after-class services: finished lessons, ratings, reports, homework.
package com.solnonor.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.protobuf.Empty;
import com.pellelix.user.ProtocolModels;
import com.pellelix.user.ProtocolModels.MessageType.Type;
import com.pellelix.user.Protocols;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.TreeSet;

public final class AfterClassArea {
    static final int NO_LESSON = 1600;
    static final int WRONG_TEACHER = 1601;
    static final int ALREADY_RATED = 1602;
    static final int BAD_SCORE = 1603;
    static final int NOT_RATED = 1604;
    static final int NO_REPORT = 1605;

    /** FinishedCourseActivity's page size (REQUEST_COUNT). */
    static final int PAGE = 10;
    /** bookings[].status of a lesson that has taken place. */
    static final int BOOKING_FINISHED = 1;
    /** AboveCourseMessage.course_status of a lesson that went normally (the full card). */
    static final int COURSE_NORMAL = 2;

    private AfterClassArea() {
    }

    static void register(Router r) {
        r.on(Type.QUERY_ABOVE_COURSE_LIST_REQ_VALUE, AfterClassArea::finishedLessons);
        r.on(Type.ADD_TEACHER_COMMENT_REQ_VALUE, AfterClassArea::addRating);
        r.on(Type.QUERY_TEACHER_COMMENT_REQ_VALUE, AfterClassArea::rating);
        r.on(Type.QUERY_TEACHER_CLASS_REPORT_REQ_VALUE, AfterClassArea::report);
        r.on(Type.PATRIARCH_HOME_WORK_INIT_LIST_REQ_VALUE, AfterClassArea::homeworkLevels);
        r.on(Type.PATRIARCH_QUERY_USER_HOME_WORK_REQ_VALUE, AfterClassArea::homework);
        r.on(Type.PARENT_QUERY_LEVE_AND_UNIT_REQ_VALUE, AfterClassArea::voiceHomeworkLevels);
        r.on(Type.PARENT_QUERY_STUDENT_VOICE_HOME_WORK_REQ_VALUE, AfterClassArea::voiceHomework);
    }

    /**
     * One page of the user's finished bookings, newest first, with the lesson's record
     * (`lesson_records`: course_status, comment, homework text), its replay (the accompany
     * centre's `accompany.progress`), its teacher, and whether it has a report and a rating.
     */
    static Reply finishedLessons(Call call) throws StubError {
        int userId = call.requireUser();
        Protocols.QueryAboveCourseListReq req = call.parse(Protocols.QueryAboveCourseListReq.newBuilder()).build();
        List<JsonObject> lessons = new ArrayList<>();
        for (JsonElement e : BookingArea.bookings(call.store)) {
            JsonObject b = e.getAsJsonObject();
            if (b.get("user_id").getAsInt() == userId && b.get("status").getAsInt() == BOOKING_FINISHED) {
                lessons.add(b);
            }
        }
        lessons.sort(Comparator.comparing((JsonObject b) -> b.get("course_date").getAsString() + b.get("course_time").getAsString())
                .reversed());
        int page = Math.max(1, req.getCurrPageNum());
        Protocols.QueryAboveCourseListRes.Builder res = Protocols.QueryAboveCourseListRes.newBuilder()
                .setCurrPageNum(page)
                .setTotalPage((lessons.size() + PAGE - 1) / PAGE);
        int from = Math.min(lessons.size(), (page - 1) * PAGE);
        for (JsonObject b : lessons.subList(from, Math.min(lessons.size(), from + PAGE))) {
            res.addAboveCourseMessage(lesson(call.store, b));
        }
        return Reply.of(Type.QUERY_ABOVE_COURSE_LIST_RES_VALUE, res.build());
    }

    /** Stores the user's rating of a finished lesson; a lesson is rated once. */
    static Reply addRating(Call call) throws StubError {
        int userId = call.requireUser();
        Protocols.AddTeacherCommentReq req = call.parse(Protocols.AddTeacherCommentReq.newBuilder()).build();
        finishedBooking(call.store, userId, req.getApkId(), req.getTeacherId());
        for (int score : new int[]{req.getTeacherScore(), req.getCourseScore(), req.getNetworkScore()}) {
            if (score < 1 || score > 5) {
                throw new StubError(BAD_SCORE);
            }
        }
        if (call.store.find("teacher_comments", "apk_id", req.getApkId()) != null) {
            throw new StubError(ALREADY_RATED);
        }
        JsonObject c = new JsonObject();
        c.addProperty("apk_id", req.getApkId());
        c.addProperty("user_id", userId);
        c.addProperty("teacher_id", req.getTeacherId());
        c.addProperty("teahcer_comment", req.getTeahcerComment());
        c.addProperty("teacher_score", req.getTeacherScore());
        c.addProperty("course_score", req.getCourseScore());
        c.addProperty("network_score", req.getNetworkScore());
        c.addProperty("teacher_style", req.getTeacherStyle());
        c.addProperty("course_style", req.getCourseStyle());
        c.addProperty("network_style", req.getNetworkStyle());
        call.store.list("teacher_comments").add(c);
        return Reply.of(Type.ADD_TEACHER_COMMENT_RES_VALUE, Empty.getDefaultInstance());
    }

    static Reply rating(Call call) throws StubError {
        int userId = call.requireUser();
        Protocols.QueryTeacherCommentReq req = call.parse(Protocols.QueryTeacherCommentReq.newBuilder()).build();
        finishedBooking(call.store, userId, req.getApkId(), req.getTeacherId());
        JsonObject c = call.store.find("teacher_comments", "apk_id", req.getApkId());
        if (c == null) {
            throw new StubError(NOT_RATED);
        }
        return Reply.of(Type.QUERY_TEACHER_COMMENT_RES_VALUE, Protocols.QueryTeacherCommentRes.newBuilder()
                .setTeacherComment(ProtocolModels.TeacherComment.newBuilder()
                        .setTeahcerComment(c.get("teahcer_comment").getAsString())
                        .setTeacherScore(c.get("teacher_score").getAsDouble())
                        .setCourseScore(c.get("course_score").getAsDouble())
                        .setNetworkScore(c.get("network_score").getAsDouble())
                        .setTeacherStyle(c.get("teacher_style").getAsString())
                        .setCourseStyle(c.get("course_style").getAsString())
                        .setNetworkStyle(c.get("network_style").getAsString()))
                .build());
    }

    static Reply report(Call call) throws StubError {
        int userId = call.requireUser();
        Protocols.QueryTeacherClassReportReq req = call.parse(Protocols.QueryTeacherClassReportReq.newBuilder()).build();
        JsonObject b = finishedBooking(call.store, userId, req.getApkId(), -1);
        JsonObject r = call.store.find("class_reports", "apk_id", b.get("apk_id").getAsString());
        if (r == null) {
            throw new StubError(NO_REPORT);
        }
        return Reply.of(Type.QUERY_TEACHER_CLASS_REPORT_RES_VALUE, Protocols.QueryTeacherClassReportRes.newBuilder()
                .setTeacherClassReport(ProtocolModels.QueryTeacherClassReport.newBuilder()
                        .setTeacherComment(r.get("teacher_comment").getAsString())
                        .setTeacherScore(r.get("teacher_score").getAsDouble())
                        .setStudentKnowledge(r.get("student_knowledge").getAsInt())
                        .setStudentSpeakListent(r.get("student_speak_listent").getAsInt())
                        .setStudentGrammer(r.get("student_grammer").getAsInt())
                        .setStudentStudiesScience(r.get("student_studies_science").getAsInt())
                        .setStudentReadWrite(r.get("student_read_write").getAsInt())
                        .setStudentConcentrate(r.get("student_concentrate").getAsInt())
                        .setStudentExpression(r.get("student_expression").getAsInt())
                        .setStudenReaction(r.get("studen_reaction").getAsInt())
                        .setStudentInteraction(r.get("student_interaction").getAsInt()))
                .build());
    }

    /** The levels and units the user has game homework in; the current ones are of the latest. */
    static Reply homeworkLevels(Call call) throws StubError {
        List<JsonObject> all = userRows(call.store, "homework", call.requireUser());
        Protocols.PatriarchHomeWorkInitListRes.Builder res = Protocols.PatriarchHomeWorkInitListRes.newBuilder();
        for (Map.Entry<Integer, TreeSet<Integer>> level : levels(all, "level", "unit").entrySet()) {
            res.addHomeWorkInitList(ProtocolModels.UserCurrentLevelUnit.newBuilder()
                    .setLevelId(level.getKey()).addAllUnitIds(level.getValue()));
        }
        if (!all.isEmpty()) {
            JsonObject latest = all.get(all.size() - 1);
            res.setCurrLevelId(latest.get("level").getAsInt()).setCurrUnitId(latest.get("unit").getAsInt());
        }
        return Reply.of(Type.PATRIARCH_HOME_WORK_INIT_LIST_RES_VALUE, res.build());
    }

    static Reply homework(Call call) throws StubError {
        int userId = call.requireUser();
        Protocols.PatriarchQueryUserHomeWorkReq req = call.parse(Protocols.PatriarchQueryUserHomeWorkReq.newBuilder()).build();
        List<JsonObject> rows = unitRows(call.store, "homework", userId, "level", req.getLevel(), "unit", req.getUnit());
        Protocols.PatriarchQueryUserHomeWorkRes.Builder res = Protocols.PatriarchQueryUserHomeWorkRes.newBuilder();
        for (JsonObject h : rows) {
            res.addUserHomeWork(ProtocolModels.PatriarcQueryUserHomeWork.newBuilder()
                    .setCourseId(h.get("course_id").getAsInt())
                    .setReslutStr(h.get("reslut_str").getAsString())
                    .setStatus(h.get("status").getAsInt())
                    .setUseTime(h.get("use_time").getAsInt()));
        }
        return Reply.of(Type.PATRIARCH_QUERY_USER_HOME_WORK_RES_VALUE, res.build());
    }

    /** The levels and units the user has voice homework in; the current ones are of the latest. */
    static Reply voiceHomeworkLevels(Call call) throws StubError {
        List<JsonObject> all = userRows(call.store, "voice_homework", call.requireUser());
        Protocols.ParentQueryLeveAndUnitRes.Builder res = Protocols.ParentQueryLeveAndUnitRes.newBuilder();
        for (Map.Entry<Integer, TreeSet<Integer>> level : levels(all, "level_id", "unit_id").entrySet()) {
            res.addUserLevelUnit(ProtocolModels.UserCurrentLevelUnit.newBuilder()
                    .setLevelId(level.getKey()).addAllUnitIds(level.getValue()));
        }
        if (!all.isEmpty()) {
            JsonObject latest = all.get(all.size() - 1);
            res.setCurrLevelId(latest.get("level_id").getAsInt()).setCurrUnitId(latest.get("unit_id").getAsInt());
        }
        return Reply.of(Type.PARENT_QUERY_LEVE_AND_UNIT_RES_VALUE, res.build());
    }

    static Reply voiceHomework(Call call) throws StubError {
        int userId = call.requireUser();
        Protocols.ParentQueryStudentVoiceHomeWorkReq req =
                call.parse(Protocols.ParentQueryStudentVoiceHomeWorkReq.newBuilder()).build();
        List<JsonObject> rows = unitRows(call.store, "voice_homework", userId, "level_id", req.getLevelId(),
                "unit_id", req.getUnitId());
        Protocols.ParentQueryStudentVoiceHomeWorkRes.Builder res = Protocols.ParentQueryStudentVoiceHomeWorkRes.newBuilder();
        for (JsonObject v : rows) {
            res.addVoiceHomeWork(ProtocolModels.VoiceHomeWork.newBuilder()
                    .setCourseId(v.get("course_id").getAsInt())
                    .setPronunciationScore(v.get("pronunciation_score").getAsInt())
                    .setCorrectScore(v.get("correct_score").getAsInt())
                    .setFluentScore(v.get("fluent_score").getAsInt())
                    .setOriginalVideoUrl(v.get("original_video_url").getAsString())
                    .setCompletVoiceUrl(v.get("complet_voice_url").getAsString())
                    .setVoiceFileUrl(v.get("voice_file_url").getAsString())
                    .setVoiceStatus(v.get("voice_status").getAsInt()));
        }
        return Reply.of(Type.PARENT_QUERY_STUDENT_VOICE_HOME_WORK_RES_VALUE, res.build());
    }

    private static ProtocolModels.AboveCourseMessage lesson(Store store, JsonObject b) {
        String apkId = b.get("apk_id").getAsString();
        JsonObject record = store.find("lesson_records", "apk_id", apkId);
        JsonObject teacher = store.find("teachers", "teacher_id", b.get("teacher_id").getAsInt());
        ProtocolModels.AboveCourseMessage.Builder m = ProtocolModels.AboveCourseMessage.newBuilder()
                .setApkId(apkId)
                .setCourseId(b.get("course_id").getAsInt())
                .setCourseType(b.get("course_type").getAsInt())
                .setTeacherId(b.get("teacher_id").getAsInt())
                .setCourseDate(b.get("course_date").getAsString())
                .setCourseTime(b.get("course_time").getAsString())
                .setComment(store.find("teacher_comments", "apk_id", apkId) == null ? 1 : 0)
                .setReportAfterClassStatus(store.find("class_reports", "apk_id", apkId) == null ? 1 : 0)
                .setCourseStatus(record != null && record.has("course_status") ? record.get("course_status").getAsInt() : COURSE_NORMAL);
        if (teacher != null) {
            m.setTeacherName(teacher.get("teacher_name").getAsString())
                    .setTeacherHead(teacher.get("teacher_head").getAsString())
                    .setTeacherExperience(teacher.get("teacher_experience").getAsInt())
                    .setTeacherScore(teacher.get("teacher_score").getAsDouble());
        }
        JsonObject progress = progress(store, apkId);
        if (progress != null && progress.has("class_video_url")) {
            m.setCourseReplayVideoUrl(progress.get("class_video_url").getAsString());
        }
        if (record != null) {
            if (record.has("course_comment")) {
                m.setCourseComment(record.get("course_comment").getAsString());
            }
            if (record.has("course_job")) {
                m.setCourseJob(record.get("course_job").getAsString());
            }
            if (record.has("flag")) {
                m.setFlag(record.get("flag").getAsInt());
            }
        }
        return m.build();
    }

    /**
     * The user's finished booking apkId; teacherId, unless negative, must be its teacher.
     */
    private static JsonObject finishedBooking(Store store, int userId, String apkId, int teacherId) throws StubError {
        for (JsonElement e : BookingArea.bookings(store)) {
            JsonObject b = e.getAsJsonObject();
            if (b.get("apk_id").getAsString().equals(apkId) && b.get("user_id").getAsInt() == userId
                    && b.get("status").getAsInt() == BOOKING_FINISHED) {
                if (teacherId >= 0 && b.get("teacher_id").getAsInt() != teacherId) {
                    throw new StubError(WRONG_TEACHER);
                }
                return b;
            }
        }
        throw new StubError(NO_LESSON);
    }

    private static List<JsonObject> userRows(Store store, String key, int userId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : store.list(key)) {
            if (e.getAsJsonObject().get("user_id").getAsInt() == userId) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    /** The replay and homework state of a lesson, kept by the accompany centre's area (`accompany.progress`). */
    private static JsonObject progress(Store store, String apkId) {
        JsonObject accompany = store.obj("accompany");
        for (JsonElement e : accompany.has("progress") ? accompany.getAsJsonArray("progress") : new JsonArray()) {
            if (e.getAsJsonObject().get("apk_id").getAsString().equals(apkId)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static List<JsonObject> unitRows(Store store, String key, int userId, String levelKey, int level,
                                             String unitKey, int unit) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : userRows(store, key, userId)) {
            if (row.get(levelKey).getAsInt() == level && row.get(unitKey).getAsInt() == unit) {
                out.add(row);
            }
        }
        return out;
    }

    private static Map<Integer, TreeSet<Integer>> levels(List<JsonObject> rows, String levelKey, String unitKey) {
        Map<Integer, TreeSet<Integer>> levels = new TreeMap<>();
        for (JsonObject row : rows) {
            levels.computeIfAbsent(row.get(levelKey).getAsInt(), k -> new TreeSet<>()).add(row.get(unitKey).getAsInt());
        }
        return levels;
    }
}
