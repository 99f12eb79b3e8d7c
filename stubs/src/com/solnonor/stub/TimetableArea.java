// Stand-in for the backend's timetable and learning-accompany service: the user's booked lessons,
// cancelling one, the accompany centre and its history by level and unit.
package com.solnonor.stub;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.protobuf.Empty;
import com.pellelix.user.ProtocolModels;
import com.pellelix.user.ProtocolModels.MessageType.Type;
import com.pellelix.user.Protocols;

import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.TreeMap;
import java.util.TreeSet;

public final class TimetableArea {
    static final int UNKNOWN_LESSON = 1500;
    static final int LESSON_STARTED = 1501;
    /** A lesson is one half-hour slot. */
    static final int LESSON_MINUTES = 30;
    /** Cancelling less than this many hours before the start still costs the lesson hour (the app's warning). */
    static final int CANCEL_WARNING_HOURS = 24;
    /** The accompany centre shows upcoming lessons and the ones of the last week. */
    static final int CENTRE_PAST_DAYS = 7;

    private TimetableArea() {
    }

    static void register(Router r) {
        r.on(Type.QUERY_APPOINTMENT_COURSE_TEACHER_LIST_REQ_VALUE, TimetableArea::timetable);
        r.on(Type.CANCEL_COURSE_WHETHER_BUTTON_HOUR_REQ_VALUE, TimetableArea::cancelWarning);
        r.on(Type.PARENT_CANCLE_COURSE_APPOINMENT_REQ_VALUE, TimetableArea::cancel);
        r.on(Type.PARENT_ACCOMPANY_CENTER_REQ_VALUE, TimetableArea::centre);
        r.on(Type.PARENT_ACCOMPANY_CENTER_HISTORY_REQ_VALUE, TimetableArea::history);
        r.on(Type.PARENT_ACCOMPANY_CENTER_QUERY_COURSE_BY_LEVEL_AND_UNIT_REQ_VALUE, TimetableArea::unitLessons);
    }

    /** The user's booked lessons that have not ended, earliest first. */
    static Reply timetable(Call call) throws StubError {
        int userId = call.requireUser();
        LocalDateTime now = LocalDateTime.now();
        Protocols.QueryAppointmentCourseTeacherListRes.Builder b = Protocols.QueryAppointmentCourseTeacherListRes.newBuilder();
        for (JsonObject k : lessons(call.store, userId)) {
            if (k.get("status").getAsInt() != 0 || !start(k).plusMinutes(LESSON_MINUTES).isAfter(now)) {
                continue;
            }
            JsonObject t = call.store.find("teachers", "teacher_id", k.get("teacher_id").getAsInt());
            long days = ChronoUnit.DAYS.between(now.toLocalDate(), start(k).toLocalDate());
            ProtocolModels.AppointmentCourseTeacherList.Builder m = ProtocolModels.AppointmentCourseTeacherList.newBuilder()
                    .setCourseId(k.get("course_id").getAsInt())
                    .setApkId(k.get("apk_id").getAsString())
                    .setCourseDate(k.get("course_date").getAsString())
                    .setCourseTime(k.get("course_time").getAsString())
                    .setCourseType(k.get("course_type").getAsInt())
                    .setTeacherId(k.get("teacher_id").getAsInt())
                    .setCountDown((int) Math.max(0, Duration.between(now, start(k)).getSeconds()))
                    .setFlag(days == 0 ? 0 : days == 1 ? 1 : 2);
            if (t != null) {
                m.setTeacherName(TeacherArea.str(t, "teacher_name"))
                        .setTeacherHead(TeacherArea.str(t, "teacher_head"))
                        .setTeacherExperience(t.get("teacher_experience").getAsInt())
                        .setTeacherScore(t.get("teacher_score").getAsDouble());
            }
            ProtocolModels.RoomPreVideo videos = preStudy(call.store, k);
            if (videos != null) {
                m.setRoomPreVideo(videos);
            }
            b.addAppointmentCourseTeacherList(m);
        }
        return Reply.of(Type.QUERY_APPOINTMENT_COURSE_TEACHER_LIST_RES_VALUE, b.build());
    }

    /** Type 1 when the lesson starts in less than 24 hours (the lesson hour is then not given back). */
    static Reply cancelWarning(Call call) throws StubError {
        int userId = call.requireUser();
        Protocols.CancelCourseWhetherButtonHourReq req = call.parse(Protocols.CancelCourseWhetherButtonHourReq.newBuilder()).build();
        JsonObject k = booked(call.store, userId, req.getApkId());
        return Reply.of(Type.CANCEL_COURSE_WHETHER_BUTTON_HOUR_RES_VALUE, Protocols.CancelCourseWhetherButtonHourRes.newBuilder()
                .setType(late(k) ? 1 : 0).setApkId(req.getApkId()).build());
    }

    static Reply cancel(Call call) throws StubError {
        int userId = call.requireUser();
        Protocols.ParentCancelTeacherAppointmentCourseReq req =
                call.parse(Protocols.ParentCancelTeacherAppointmentCourseReq.newBuilder()).build();
        JsonObject k = booked(call.store, userId, req.getApkId());
        if (!start(k).isAfter(LocalDateTime.now())) {
            throw new StubError(LESSON_STARTED);
        }
        if (late(k)) {
            // Bookings only reserve hours (BookingArea.eligibility); a late cancel spends the hour.
            JsonObject user = call.store.find("users", "user_id", userId);
            user.addProperty("lesson_hours", Math.max(0, user.get("lesson_hours").getAsInt() - 1));
        }
        k.addProperty("status", 2);
        return Reply.of(Type.PARENT_CANCLE_COURSE_APPOINMENT_RES_VALUE, Empty.getDefaultInstance());
    }

    /** The accompany centre: the user's upcoming lessons and those of the last week, earliest first. */
    static Reply centre(Call call) throws StubError {
        int userId = call.requireUser();
        JsonObject user = call.store.find("users", "user_id", userId);
        LocalDate since = LocalDate.now().minusDays(CENTRE_PAST_DAYS);
        Protocols.ParentAccompanyCenterRes.Builder b = Protocols.ParentAccompanyCenterRes.newBuilder()
                .setUserName(TeacherArea.str(user, "nick_name"))
                .setUserHead(TeacherArea.str(user, "user_head"))
                .setJoinDay(joinDay(call.store, userId));
        for (JsonObject k : accompanyLessons(call.store, userId)) {
            if (!start(k).toLocalDate().isBefore(since)) {
                b.addCenterCourse(centreCourse(call.store, k));
            }
        }
        return Reply.of(Type.PARENT_ACCOMPANY_CENTER_RES_VALUE, b.build());
    }

    /** The levels and units the user has lessons in; the current one is that of the next lesson, else the last. */
    static Reply history(Call call) throws StubError {
        int userId = call.requireUser();
        TreeMap<Integer, TreeSet<Integer>> units = new TreeMap<>();
        JsonObject current = null;
        LocalDateTime now = LocalDateTime.now();
        for (JsonObject k : accompanyLessons(call.store, userId)) {
            int id = k.get("course_id").getAsInt();
            units.computeIfAbsent(id >> 16, l -> new TreeSet<>()).add((id >> 8) & 0xff);
            if (current == null || start(current).isBefore(now)) {
                current = k;
            }
        }
        Protocols.ParentAccompanyCenterHistoryRes.Builder b = Protocols.ParentAccompanyCenterHistoryRes.newBuilder();
        units.forEach((level, ids) -> b.addUserLevelUnit(
                ProtocolModels.UserCurrentLevelUnit.newBuilder().setLevelId(level).addAllUnitIds(ids)));
        if (current != null) {
            int id = current.get("course_id").getAsInt();
            b.setCurrLevelId(id >> 16).setCurrUnitId((id >> 8) & 0xff);
        }
        return Reply.of(Type.PARENT_ACCOMPANY_CENTER_HISTORY_RES_VALUE, b.build());
    }

    static Reply unitLessons(Call call) throws StubError {
        int userId = call.requireUser();
        Protocols.ParentAccompanyCenterQueryCourseByLevelAndUnitReq req =
                call.parse(Protocols.ParentAccompanyCenterQueryCourseByLevelAndUnitReq.newBuilder()).build();
        Protocols.ParentAccompanyCenterQueryCourseByLevelAndUnitRes.Builder b =
                Protocols.ParentAccompanyCenterQueryCourseByLevelAndUnitRes.newBuilder();
        for (JsonObject k : accompanyLessons(call.store, userId)) {
            int id = k.get("course_id").getAsInt();
            if (id >> 16 == req.getLevelId() && ((id >> 8) & 0xff) == req.getUnitId()) {
                b.addHistoryCourse(centreCourse(call.store, k));
            }
        }
        return Reply.of(Type.PARENT_ACCOMPANY_CENTER_QUERY_COURSE_BY_LEVEL_AND_UNIT_RES_VALUE, b.build());
    }

    static ProtocolModels.AccompanyCenterCourse centreCourse(Store store, JsonObject k) {
        LocalDateTime now = LocalDateTime.now();
        JsonObject t = store.find("teachers", "teacher_id", k.get("teacher_id").getAsInt());
        JsonObject p = progress(store, k.get("apk_id").getAsString());
        int status = k.get("status").getAsInt() == AfterClassArea.BOOKING_FINISHED ? 2 : start(k).isAfter(now) ? 0 : 1;
        ProtocolModels.AccompanyCenterCourse.Builder m = ProtocolModels.AccompanyCenterCourse.newBuilder()
                .setCourseId(k.get("course_id").getAsInt())
                .setCourseDate(k.get("course_date").getAsString() + " " + k.get("course_time").getAsString())
                .setCourseStatus(status)
                .setPreStatus(flag(p, "pre_status"))
                .setHomeworkStatus(flag(p, "homework_status"))
                .setPreVideoRate(rate(store, k, "pre_status"))
                .setHomeWorkRate(rate(store, k, "homework_status"))
                .setDownTime((int) Math.max(0, Duration.between(now, start(k)).getSeconds()));
        if (t != null) {
            m.setTeacherHead(TeacherArea.str(t, "teacher_head"));
        }
        if (status == 2 && p != null) {
            m.setClassVideoUrl(TeacherArea.str(p, "class_video_url"));
        }
        ProtocolModels.RoomPreVideo videos = preStudy(store, k);
        if (videos != null) {
            m.setStudentVideo(videos);
        }
        return m.build();
    }

    /** The share of all children's normal lessons of the same lesson id that have the flag set, e.g. "50%". */
    static String rate(Store store, JsonObject lesson, String key) {
        int all = 0;
        int done = 0;
        for (JsonElement e : BookingArea.bookings(store)) {
            JsonObject k = e.getAsJsonObject();
            if (k.get("course_id").getAsInt() == lesson.get("course_id").getAsInt() && k.get("status").getAsInt() != 2
                    && k.get("course_type").getAsInt() == 0) {
                all++;
                done += flag(progress(store, k.get("apk_id").getAsString()), key);
            }
        }
        return (all == 0 ? 0 : done * 100 / all) + "%";
    }

    /** The pre-study videos of the booking's lesson, from lesson_videos. */
    static ProtocolModels.RoomPreVideo preStudy(Store store, JsonObject k) {
        JsonObject v = store.find("lesson_videos", "course_id", k.get("course_id").getAsInt());
        if (v == null) {
            return null;
        }
        ProtocolModels.RoomPreVideo.Builder b = ProtocolModels.RoomPreVideo.newBuilder()
                .setStartVideoUrl(TeacherArea.str(v, "start_video_url"))
                .setEndVideoUrl(TeacherArea.str(v, "end_video_url"));
        for (JsonElement e : v.getAsJsonArray("middle_videos")) {
            b.addMiddleVideos(ProtocolModels.MiddleVideo.newBuilder()
                    .setMidVideoUrl(TeacherArea.str(e.getAsJsonObject(), "mid_video_url")));
        }
        return b.build();
    }

    /** The user's bookings, earliest first. */
    static List<JsonObject> lessons(Store store, int userId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : BookingArea.bookings(store)) {
            JsonObject k = e.getAsJsonObject();
            if (k.get("user_id").getAsInt() == userId) {
                out.add(k);
            }
        }
        out.sort(Comparator.comparing(TimetableArea::start));
        return out;
    }

    /** The user's normal (not VR) lessons that are booked or finished: the accompany centre's. */
    static List<JsonObject> accompanyLessons(Store store, int userId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject k : lessons(store, userId)) {
            if (k.get("course_type").getAsInt() == 0 && k.get("status").getAsInt() != 2) {
                out.add(k);
            }
        }
        return out;
    }

    /** The user's booked (not finished, not cancelled) lesson with this apk_id. */
    static JsonObject booked(Store store, int userId, String apkId) throws StubError {
        for (JsonObject k : lessons(store, userId)) {
            if (k.get("apk_id").getAsString().equals(apkId) && k.get("status").getAsInt() == 0) {
                return k;
            }
        }
        throw new StubError(UNKNOWN_LESSON);
    }

    static boolean late(JsonObject k) {
        return start(k).isBefore(LocalDateTime.now().plusHours(CANCEL_WARNING_HOURS));
    }

    static LocalDateTime start(JsonObject k) {
        return LocalDateTime.parse(k.get("course_date").getAsString() + "T" + k.get("course_time").getAsString());
    }

    static JsonObject progress(Store store, String apkId) {
        for (JsonElement e : store.obj("accompany").getAsJsonArray("progress")) {
            if (e.getAsJsonObject().get("apk_id").getAsString().equals(apkId)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    static int flag(JsonObject p, String key) {
        return p != null && p.has(key) ? p.get(key).getAsInt() : 0;
    }

    /** Day N since joining (the joining day is day 1). */
    static int joinDay(Store store, int userId) {
        for (JsonElement e : store.obj("accompany").getAsJsonArray("joined")) {
            JsonObject j = e.getAsJsonObject();
            if (j.get("user_id").getAsInt() == userId) {
                return 1 - j.get("day_offset").getAsInt();
            }
        }
        return 1;
    }
}
