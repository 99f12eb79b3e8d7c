// Stand-in for the backend's booking service: eligibility, the teachers' open half-hours, the
// calendars, the teacher lists of the three booking tabs, booking a lesson, and the VR unit table.
package com.solnonor.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.protobuf.Empty;
import com.pellelix.user.ProtocolModels;
import com.pellelix.user.ProtocolModels.MessageType.Type;
import com.pellelix.user.Protocols;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class BookingArea {
    static final int NO_TEACHER = 1201;
    static final int NO_LEVEL_TEST = 1202;
    static final int NO_HOURS = 1203;
    static final int DATE_NOT_BOOKABLE = 1204;
    static final int NOT_OPEN = 1205;
    static final int SLOT_TAKEN = 1206;
    static final int USER_BUSY = 1207;
    static final int UNIT_NOT_BOOKABLE = 1208;
    static final int BAD_TIME = 1210;

    /** The 26 half-hours of a day (GlobalData.dateTimes); time_id = index + 1. */
    static final List<String> TIMES = Arrays.asList("09:00", "09:30", "10:00", "10:30", "11:00", "11:30",
            "12:00", "12:30", "13:00", "13:30", "14:00", "14:30", "15:00", "15:30", "16:00", "16:30", "17:00",
            "17:30", "18:00", "18:30", "19:00", "19:30", "20:00", "20:30", "21:00", "21:30");
    /** Bookable days: tomorrow and the six after it. */
    static final int WINDOW_DAYS = 7;
    static final int PAGE_SIZE = 10;

    private BookingArea() {
    }

    static void register(Router r) {
        r.on(Type.QUERY_USER_PRECONDITION_REQ_VALUE, BookingArea::precondition);
        r.on(Type.QUERY_TEACHER_COURSE_INIT_DATE_LIST_REQ_VALUE, BookingArea::initDates);
        r.on(Type.QUERY_CONDITION_TEACHER_COURSE_LIST_REQ_VALUE, BookingArea::conditionTeachers);
        r.on(Type.QUERY_USER_APPOINTED_TEACHER_STATISTICS_REQ_VALUE, BookingArea::teacherDays);
        r.on(Type.QUERY_TEACHER_COURSE_TIMEING_REQ_VALUE, BookingArea::teacherSlots);
        r.on(Type.ADD_TEACHER_COURSE_REQ_VALUE, BookingArea::addTeacherCourse);
        r.on(Type.STATISTICS_CALENDAR_COURSE_REQ_VALUE, BookingArea::weekDays);
        r.on(Type.QUERY_CALENDAR_CLASS_REQ_VALUE, BookingArea::dayCells);
        r.on(Type.QUERY_CALENDAR_TIME_TEACHER_REQ_VALUE, BookingArea::calendarTimeTeachers);
        r.on(Type.ADD_USER_APPOINTMENT_TEACHER_COURSE_REQ_VALUE, BookingArea::addByTime);
        r.on(Type.QUERY_QUICK_COURSE_TIME_FIELD_REQ_VALUE, BookingArea::quickTimes);
        r.on(Type.QUERY_QUICK_COURSE_TEACHER_LIST_REQ_VALUE, BookingArea::quickTeachers);
        r.on(Type.QUERY_QUICK_TEACHER_TIME_FIELD_REQ_VALUE, BookingArea::addQuick);
        r.on(Type.INIT_COURSE_LEVEL_REQ_VALUE, BookingArea::vrLevels);
        r.on(Type.PARENT_VR_COURSE_TABLE_REQ_VALUE, BookingArea::vrUnits);
    }

    // ------------------------------------------------------------------ eligibility

    static Reply precondition(Call call) throws StubError {
        int user = call.requireUser();
        return Reply.of(Type.QUERY_USER_PRECONDITION_RES_VALUE,
                Protocols.QueryUserPreconditionRes.newBuilder().setType(eligibility(call.store, user)).build());
    }

    /** 0 may book, 1 no level test (GlobalData.PRE_CONDITION_RESULT_NO_EVALUATION), 2 no lesson hours left. */
    static int eligibility(Store store, int userId) {
        if (userLevel(store, userId) == 0) {
            return 1;
        }
        JsonObject user = store.find("users", "user_id", userId);
        int hours = user != null && user.has("lesson_hours") ? user.get("lesson_hours").getAsInt() : 0;
        int upcoming = 0;
        for (JsonElement e : bookings(store)) {
            JsonObject b = e.getAsJsonObject();
            if (b.get("user_id").getAsInt() == userId && b.get("status").getAsInt() == 0) {
                upcoming++;
            }
        }
        return hours - upcoming > 0 ? 0 : 2;
    }

    /** The level of the user's level test ("level_unit"), 0 without one. */
    static int userLevel(Store store, int userId) {
        JsonObject user = store.find("users", "user_id", userId);
        JsonObject test = user != null && user.has("level_test") ? user.getAsJsonObject("level_test") : null;
        if (test == null) {
            test = store.find("level_tests", "user_id", userId);
        }
        if (test == null || !test.has("test_result")) {
            return 0;
        }
        return Integer.parseInt(test.get("test_result").getAsString().split("_")[0]);
    }

    static int userUnit(Store store, int userId) {
        JsonObject user = store.find("users", "user_id", userId);
        JsonObject test = user != null && user.has("level_test") ? user.getAsJsonObject("level_test") : null;
        if (test == null) {
            test = store.find("level_tests", "user_id", userId);
        }
        String[] parts = test == null ? new String[0] : test.get("test_result").getAsString().split("_");
        return parts.length > 1 ? Integer.parseInt(parts[1]) : 1;
    }

    private static void checkEligible(Store store, int userId) throws StubError {
        int type = eligibility(store, userId);
        if (type == 1) {
            throw new StubError(NO_LEVEL_TEST);
        }
        if (type == 2) {
            throw new StubError(NO_HOURS);
        }
    }

    // ------------------------------------------------------------------ store helpers

    /** today + offset as yyyy-MM-dd. */
    public static String date(int dayOffset) {
        return LocalDate.now().plusDays(dayOffset).toString();
    }

    /** The bookable dates: tomorrow .. today + WINDOW_DAYS. */
    static List<String> window() {
        List<String> dates = new ArrayList<>();
        for (int i = 1; i <= WINDOW_DAYS; i++) {
            dates.add(date(i));
        }
        return dates;
    }

    /** store.list("bookings"), with course_date filled in from a seeded day_offset. */
    public static JsonArray bookings(Store store) {
        JsonArray list = store.list("bookings");
        for (JsonElement e : list) {
            JsonObject b = e.getAsJsonObject();
            if (!b.has("course_date") && b.has("day_offset")) {
                b.addProperty("course_date", date(b.get("day_offset").getAsInt()));
            }
        }
        return list;
    }

    static JsonObject teacher(Store store, int teacherId) throws StubError {
        JsonObject teacher = store.find("teachers", "teacher_id", teacherId);
        if (teacher == null) {
            throw new StubError(NO_TEACHER);
        }
        return teacher;
    }

    static List<JsonObject> teachers(Store store) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : store.list("teachers")) {
            list.add(e.getAsJsonObject());
        }
        return list;
    }

    /** The active (not cancelled) booking of the teacher's slot, or null. */
    static JsonObject holder(Store store, int teacherId, String date, String time) {
        return activeBooking(store, "teacher_id", teacherId, date, time);
    }

    /** The user's active booking at date/time, with any teacher, or null. */
    static JsonObject userBooking(Store store, int userId, String date, String time) {
        return activeBooking(store, "user_id", userId, date, time);
    }

    /** The first active booking at date/time whose field (teacher_id or user_id) is id, or null. */
    private static JsonObject activeBooking(Store store, String field, int id, String date, String time) {
        for (JsonElement e : bookings(store)) {
            JsonObject b = e.getAsJsonObject();
            if (b.get("status").getAsInt() != 2 && b.get(field).getAsInt() == id
                    && b.get("course_date").getAsString().equals(date) && b.get("course_time").getAsString().equals(time)) {
                return b;
            }
        }
        return null;
    }

    /** Whether the teacher's weekly slots open date (yyyy-MM-dd) at time. */
    static boolean opens(JsonObject teacher, String date, String time) {
        int weekday = LocalDate.parse(date).getDayOfWeek().getValue();
        for (JsonElement e : teacher.getAsJsonArray("slots")) {
            JsonObject slot = e.getAsJsonObject();
            if (contains(slot.getAsJsonArray("weekdays"), weekday) && contains(slot.getAsJsonArray("times"), time)) {
                return true;
            }
        }
        return false;
    }

    /** The teacher is open, nobody holds the slot, and the user has no other lesson then. */
    static boolean bookable(Store store, JsonObject teacher, int userId, String date, String time) {
        int teacherId = teacher.get("teacher_id").getAsInt();
        return opens(teacher, date, time) && holder(store, teacherId, date, time) == null
                && userBooking(store, userId, date, time) == null;
    }

    static boolean follows(JsonObject teacher, int userId) {
        return teacher.has("followers") && contains(teacher.getAsJsonArray("followers"), userId);
    }

    static boolean pinned(JsonObject teacher, int userId) {
        return teacher.has("top_users") && contains(teacher.getAsJsonArray("top_users"), userId);
    }

    /** The teacher has given the user a lesson that is finished. */
    static boolean taught(Store store, int teacherId, int userId) {
        for (JsonElement e : bookings(store)) {
            JsonObject b = e.getAsJsonObject();
            if (b.get("teacher_id").getAsInt() == teacherId && b.get("user_id").getAsInt() == userId
                    && b.get("status").getAsInt() == AfterClassArea.BOOKING_FINISHED) {
                return true;
            }
        }
        return false;
    }

    static boolean hasVideo(JsonObject teacher) {
        if (teacher.has("picture_video")) {
            for (JsonElement e : teacher.getAsJsonArray("picture_video")) {
                if (e.getAsJsonObject().get("picture_video_type").getAsInt() == 1) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Age code of the filter: 1 under 25, 2 25-29, 3 30-34, 4 35-39, 5 40 and over. */
    static int ageGroup(int age) {
        return age < 25 ? 1 : age >= 40 ? 5 : (age - 15) / 5;
    }

    private static boolean contains(JsonArray array, Object value) {
        for (JsonElement e : array) {
            if (e.getAsString().equals(String.valueOf(value))) {
                return true;
            }
        }
        return false;
    }

    /** The entries of a comma separated list, without blanks. */
    static Set<String> csv(String text) {
        Set<String> set = new HashSet<>();
        for (String s : text.split(",")) {
            if (!s.trim().isEmpty()) {
                set.add(s.trim());
            }
        }
        return set;
    }

    private static boolean meets(Set<String> wanted, String teacherCsv) {
        if (wanted.isEmpty()) {
            return true;
        }
        for (String s : csv(teacherCsv)) {
            if (wanted.contains(s)) {
                return true;
            }
        }
        return false;
    }

    private static int pageOf(int requested) {
        return Math.max(requested, 1);
    }

    static int totalPages(int rows) {
        return (rows + PAGE_SIZE - 1) / PAGE_SIZE;
    }

    static <T> List<T> page(List<T> rows, int page) {
        int from = Math.min((page - 1) * PAGE_SIZE, rows.size());
        return rows.subList(from, Math.min(from + PAGE_SIZE, rows.size()));
    }

    /** Pinned teachers first, then in store order. */
    private static List<JsonObject> sorted(List<JsonObject> teachers, int userId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject t : teachers) {
            if (pinned(t, userId)) {
                list.add(t);
            }
        }
        for (JsonObject t : teachers) {
            if (!pinned(t, userId)) {
                list.add(t);
            }
        }
        return list;
    }

    // ------------------------------------------------------------------ by teacher

    static Reply initDates(Call call) throws StubError {
        call.requireUser();
        Protocols.QueryTeacherCourseInitDateListRes.Builder res = Protocols.QueryTeacherCourseInitDateListRes.newBuilder();
        for (String d : window()) {
            res.addQueryTeacherCourseinitdateList(ProtocolModels.QueryTeacherCourseInitDateList.newBuilder().setCourseDate(d));
        }
        return Reply.of(Type.QUERY_TEACHER_COURSE_INIT_DATE_LIST_RES_VALUE, res.build());
    }

    /** The teacher list of the filters: only-look, style, personality, age, sex, days and times. */
    static Reply conditionTeachers(Call call) throws StubError {
        int user = call.requireUser();
        Protocols.QueryConditionTeacherCourseListReq req =
                call.parse(Protocols.QueryConditionTeacherCourseListReq.newBuilder()).build();
        Set<String> dates = csv(req.getCourseDate());
        if (dates.isEmpty()) {
            dates.addAll(window());
        }
        Set<String> times = csv(req.getTimeStr());
        if (times.isEmpty()) {
            times.addAll(TIMES);
        }
        Set<String> look = csv(req.getOnlyLook());
        Set<String> ages = csv(req.getAge());
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject t : sorted(teachers(call.store), user)) {
            int id = t.get("teacher_id").getAsInt();
            if ((look.contains("1") && !follows(t, user)) || (look.contains("2") && !taught(call.store, id, user))
                    || (look.contains("3") && !pinned(t, user)) || (look.contains("4") && !hasVideo(t))) {
                continue;
            }
            if (!meets(csv(req.getTeacherStyle()), t.get("teacher_style").getAsString())
                    || !meets(csv(req.getPersonality()), t.get("teacher_personality").getAsString())
                    || (!ages.isEmpty() && !ages.contains(String.valueOf(ageGroup(t.get("teacher_age").getAsInt()))))
                    || (req.getGender() != 0 && t.get("gender").getAsInt() != req.getGender())) {
                continue;
            }
            if (freeIn(call.store, t, user, dates, times)) {
                rows.add(t);
            }
        }
        int page = pageOf(req.getCurrPageNum());
        Protocols.QueryConditionTeacherCourseListRes.Builder res = Protocols.QueryConditionTeacherCourseListRes.newBuilder()
                .setCurrPageNum(page).setTotalPage(totalPages(rows.size()));
        for (JsonObject t : page(rows, page)) {
            res.addQueryConditionTeacherCourseList(ProtocolModels.QueryConditionTimeTeacher.newBuilder()
                    .setTeacherId(t.get("teacher_id").getAsInt())
                    .setTeacherName(t.get("teacher_name").getAsString())
                    .setTeacherHead(t.get("teacher_head").getAsString())
                    .setTeacherAge(t.get("teacher_age").getAsInt())
                    .setTeacherExperience(t.get("teacher_experience").getAsInt())
                    .setTeacherScore(t.get("teacher_score").getAsDouble())
                    .setHasFollow(follows(t, user) ? 1 : 0)
                    .setTop(pinned(t, user) ? 1 : 0));
        }
        return Reply.of(Type.QUERY_CONDITION_TEACHER_COURSE_LIST_RES_VALUE, res.build());
    }

    private static boolean freeIn(Store store, JsonObject teacher, int user, Set<String> dates, Set<String> times) {
        for (String d : window()) {
            if (dates.contains(d)) {
                for (String time : TIMES) {
                    if (times.contains(time) && bookable(store, teacher, user, d, time)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /** The teacher calendar's day strip: 1 the user has a lesson with the teacher, 2 full, 0 otherwise. */
    static Reply teacherDays(Call call) throws StubError {
        int user = call.requireUser();
        Protocols.StatisticsUserCalendarCourseReq req =
                call.parse(Protocols.StatisticsUserCalendarCourseReq.newBuilder()).build();
        JsonObject teacher = teacher(call.store, req.getTeacherId());
        Protocols.StatisticsCalendarCourseRes.Builder res = Protocols.StatisticsCalendarCourseRes.newBuilder();
        for (String d : window()) {
            int status = 2;
            for (String time : TIMES) {
                JsonObject b = holder(call.store, req.getTeacherId(), d, time);
                if (b != null && b.get("user_id").getAsInt() == user) {
                    status = 1;
                    break;
                }
                if (bookable(call.store, teacher, user, d, time)) {
                    status = 0;
                }
            }
            res.addStatisticsCalendarCourse(ProtocolModels.StatisticsCalendarCourse.newBuilder().setCourseDate(d).setStatus(status));
        }
        return Reply.of(Type.QUERY_USER_APPOINTED_TEACHER_STATISTICS_RES_VALUE, res.build());
    }

    /** The teacher's 26 half-hours of a day: 0 bookable, 1 booked by this user, 2 not bookable. */
    static Reply teacherSlots(Call call) throws StubError {
        int user = call.requireUser();
        Protocols.QueryTeacherCourseTimeingReq req = call.parse(Protocols.QueryTeacherCourseTimeingReq.newBuilder()).build();
        JsonObject teacher = teacher(call.store, req.getTeacherId());
        boolean inWindow = window().contains(req.getCourseDate());
        Protocols.QueryTeacherCourseTimeingRes.Builder res = Protocols.QueryTeacherCourseTimeingRes.newBuilder();
        for (int i = 0; i < TIMES.size(); i++) {
            String time = TIMES.get(i);
            JsonObject b = holder(call.store, req.getTeacherId(), req.getCourseDate(), time);
            int status = b != null && b.get("user_id").getAsInt() == user ? 1
                    : inWindow && bookable(call.store, teacher, user, req.getCourseDate(), time) ? 0 : 2;
            res.addQueryTeacherCourseTimeing(ProtocolModels.QueryTeacherCourseTimeing.newBuilder()
                    .setCourseDate(req.getCourseDate()).setTimeStr(time).setTimeId(i + 1).setStatus(status));
        }
        return Reply.of(Type.QUERY_TEACHER_COURSE_TIMEING_RES_VALUE, res.build());
    }

    static Reply addTeacherCourse(Call call) throws StubError {
        int user = call.requireUser();
        Protocols.AddTeacherCourseReq req = call.parse(Protocols.AddTeacherCourseReq.newBuilder()).build();
        checkEligible(call.store, user);
        if (req.getCourseType() == 1) {
            int status = vrStatus(call.store, user, req.getCourseLevel(), req.getCourseUnit(), null);
            if (status != 3) {
                throw new StubError(UNIT_NOT_BOOKABLE);
            }
        }
        book(call.store, user, req.getTeacherId(), req.getCourseDate(), req.getTimeStr(), req.getCourseType(),
                req.getCourseLevel(), req.getCourseUnit());
        return Reply.of(Type.ADD_TEACHER_COURSE_RES_VALUE, Empty.getDefaultInstance());
    }

    /**
     * Books the teacher's slot for the user after every rule: eligible, known teacher, a date of the
     * window, a half-hour the teacher opens, nobody holds it, the user is free then.
     */
    static JsonObject book(Store store, int userId, int teacherId, String date, String time, int courseType,
                           int level, int unit) throws StubError {
        checkEligible(store, userId);
        JsonObject teacher = teacher(store, teacherId);
        if (!TIMES.contains(time)) {
            throw new StubError(BAD_TIME);
        }
        if (!window().contains(date)) {
            throw new StubError(DATE_NOT_BOOKABLE);
        }
        if (!opens(teacher, date, time)) {
            throw new StubError(NOT_OPEN);
        }
        return addBooking(store, userId, teacherId, date, time, courseType, level, unit);
    }

    /** Adds the booking once the slot and the user are free (also the first-date round's booking). */
    static JsonObject addBooking(Store store, int userId, int teacherId, String date, String time, int courseType,
                                 int level, int unit) throws StubError {
        if (holder(store, teacherId, date, time) != null) {
            throw new StubError(SLOT_TAKEN);
        }
        if (userBooking(store, userId, date, time) != null) {
            throw new StubError(USER_BUSY);
        }
        JsonObject b = new JsonObject();
        b.addProperty("apk_id", String.valueOf(store.nextId("bookings")));
        b.addProperty("user_id", userId);
        b.addProperty("teacher_id", teacherId);
        b.addProperty("course_date", date);
        b.addProperty("course_time", time);
        b.addProperty("time_id", TIMES.indexOf(time) + 1);
        b.addProperty("course_type", courseType);
        if (courseType == 1) {
            b.addProperty("course_level", level);
            b.addProperty("course_unit", unit);
        }
        b.addProperty("course_id", lessonFor(store, userId, courseType, level, unit));
        b.addProperty("status", 0);
        bookings(store).add(b);
        return b;
    }

    /**
     * The lesson (res/raw/course id) of a new booking: a VR unit's first lesson; for a normal
     * booking the lesson after the user's latest one, or the first lesson of the level test's unit.
     */
    static int lessonFor(Store store, int userId, int courseType, int level, int unit) {
        List<Integer> lessons = lessons(store);
        if (courseType == 1) {
            return level << 16 | unit << 8 | 1;
        }
        int last = -1;
        for (JsonElement e : bookings(store)) {
            JsonObject b = e.getAsJsonObject();
            if (b.get("user_id").getAsInt() == userId && b.get("course_type").getAsInt() == 0) {
                last = lessons.indexOf(b.get("course_id").getAsInt());
            }
        }
        if (last >= 0) {
            return lessons.get((last + 1) % lessons.size());
        }
        int first = userLevel(store, userId) << 16 | userUnit(store, userId) << 8 | 1;
        return lessons.contains(first) || lessons.isEmpty() ? first : lessons.get(0);
    }

    /** The lesson ids of res/raw/course, in its order (CourseInfo.GetCourseID). */
    static List<Integer> lessons(Store store) {
        List<Integer> ids = new ArrayList<>();
        File course = new File(store.filesDir().getParentFile().getParentFile(), "src/main/res/raw/course");
        try {
            String text = new String(Files.readAllBytes(course.toPath()), StandardCharsets.UTF_8);
            for (JsonElement e : new JsonParser().parse(text).getAsJsonArray()) {
                JsonObject c = e.getAsJsonObject();
                ids.add(c.get("Level").getAsInt() << 16 | c.get("Character").getAsInt() << 8 | c.get("ClassHour").getAsInt());
            }
        } catch (IOException e) {
            // no lesson list: lessons are numbered from the level test alone
        }
        return ids;
    }

    // ------------------------------------------------------------------ by time

    /** "550": the week strip; 1 on days the user has a lesson. */
    static Reply weekDays(Call call) throws StubError {
        int user = call.requireUser();
        Protocols.StatisticsCalendarCourseRes.Builder res = Protocols.StatisticsCalendarCourseRes.newBuilder();
        for (String d : window()) {
            int status = 0;
            for (String time : TIMES) {
                if (userBooking(call.store, user, d, time) != null) {
                    status = 1;
                }
            }
            res.addStatisticsCalendarCourse(ProtocolModels.StatisticsCalendarCourse.newBuilder().setCourseDate(d).setStatus(status));
        }
        return Reply.of(Type.STATISTICS_CALENDAR_COURSE_RES_VALUE, res.build());
    }

    /** "548": the day's 26 cells: 0 some teacher free, 1 none, 2 the user has a lesson then. */
    static Reply dayCells(Call call) throws StubError {
        int user = call.requireUser();
        String date = call.data.has("query_date") ? call.data.get("query_date").getAsString() : "";
        boolean inWindow = window().contains(date);
        Protocols.QueryCalendarClassRes.Builder res = Protocols.QueryCalendarClassRes.newBuilder();
        for (int i = 0; i < TIMES.size(); i++) {
            String time = TIMES.get(i);
            int status = 1;
            if (userBooking(call.store, user, date, time) != null) {
                status = 2;
            } else if (inWindow && !freeTeachers(call.store, user, date, time).isEmpty()) {
                status = 0;
            }
            res.addAppointmentCourseManager(ProtocolModels.AppointmentCourseManager.newBuilder()
                    .setCourseDate(date).setTimeStr(time).setTimeId(i + 1).setStatus(status));
        }
        return Reply.of(Type.QUERY_CALENDAR_CLASS_RES_VALUE, res.build());
    }

    static List<JsonObject> freeTeachers(Store store, int user, String date, String time) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject t : sorted(teachers(store), user)) {
            if (bookable(store, t, user, date, time)) {
                list.add(t);
            }
        }
        return list;
    }

    /** "552": the teachers free in a cell, optionally only followed ones or ones who taught the child. */
    static Reply calendarTimeTeachers(Call call) throws StubError {
        int user = call.requireUser();
        Protocols.QueryCalendarTimeTeacherReq req = call.parse(Protocols.QueryCalendarTimeTeacherReq.newBuilder()).build();
        List<JsonObject> rows = new ArrayList<>();
        if (window().contains(req.getCourseDate())) {
            for (JsonObject t : freeTeachers(call.store, user, req.getCourseDate(), req.getTimeStr())) {
                if ((req.getHasFollow() == 1 && !follows(t, user))
                        || (req.getAttendClass() == 1 && !taught(call.store, t.get("teacher_id").getAsInt(), user))) {
                    continue;
                }
                rows.add(t);
            }
        }
        int page = pageOf(req.getPageNum());
        Protocols.QueryCalendarTimeTeacherRes.Builder res = Protocols.QueryCalendarTimeTeacherRes.newBuilder()
                .setCurrPageNum(page).setTotalPage(totalPages(rows.size()))
                .setTimeStr(req.getTimeStr()).setCourseDate(req.getCourseDate());
        for (JsonObject t : page(rows, page)) {
            res.addQueryCalendarTimeTeacher(timeTeacher(t, user, req.getCourseDate()));
        }
        return Reply.of(Type.QUERY_CALENDAR_TIME_TEACHER_RES_VALUE, res.build());
    }

    static ProtocolModels.QueryCalendarTimeTeacher timeTeacher(JsonObject t, int user, String date) {
        return ProtocolModels.QueryCalendarTimeTeacher.newBuilder()
                .setTeacherId(t.get("teacher_id").getAsInt())
                .setTeacherName(t.get("teacher_name").getAsString())
                .setTeacherHead(t.get("teacher_head").getAsString())
                .setTeacherAge(t.get("teacher_age").getAsInt())
                .setTeacherExperience(t.get("teacher_experience").getAsInt())
                .setTeacherScore(t.get("teacher_score").getAsDouble())
                .setHasFollow(follows(t, user) ? 1 : 0)
                .setTop(pinned(t, user) ? 1 : 0)
                .setCourseDate(date)
                .build();
    }

    /** "562": book a teacher in a cell of the time calendar. */
    static Reply addByTime(Call call) throws StubError {
        int user = call.requireUser();
        Protocols.AddUserAppointmentTeacherCourseReq req =
                call.parse(Protocols.AddUserAppointmentTeacherCourseReq.newBuilder()).build();
        book(call.store, user, req.getTeacherId(), req.getCourseDate(), req.getTimeStr(), 0, 0, 0);
        return Reply.of(Type.ADD_USER_APPOINTMENT_TEACHER_COURSE_RES_VALUE, Empty.getDefaultInstance());
    }

    // ------------------------------------------------------------------ quick booking

    /** The half-hours at which some teacher is free for the user on a day of the window. */
    static Reply quickTimes(Call call) throws StubError {
        int user = call.requireUser();
        Protocols.QueryQuickCourseTimeFieldRes.Builder res = Protocols.QueryQuickCourseTimeFieldRes.newBuilder();
        for (int i = 0; i < TIMES.size(); i++) {
            if (!quickRows(call.store, user, TIMES.get(i), true).isEmpty()) {
                res.addQueryQuickCourseTime(ProtocolModels.QueryQuickCourseTimeField.newBuilder()
                        .setTimeId(i + 1).setTimeStr(TIMES.get(i)));
            }
        }
        return Reply.of(Type.QUERY_QUICK_COURSE_TIME_FIELD_RES_VALUE, res.build());
    }

    /**
     * Each teacher free at time, with the first date of the window it is free then; with
     * reducible only dates the user is free too ("可排").
     */
    static List<ProtocolModels.QueryCalendarTimeTeacher> quickRows(Store store, int user, String time, boolean reducible) {
        List<ProtocolModels.QueryCalendarTimeTeacher> rows = new ArrayList<>();
        for (JsonObject t : sorted(teachers(store), user)) {
            int id = t.get("teacher_id").getAsInt();
            for (String d : window()) {
                if (opens(t, d, time) && holder(store, id, d, time) == null
                        && (!reducible || userBooking(store, user, d, time) == null)) {
                    rows.add(timeTeacher(t, user, d));
                    break;
                }
            }
        }
        return rows;
    }

    static Reply quickTeachers(Call call) throws StubError {
        int user = call.requireUser();
        Protocols.QueryQuickCourseTeacherListReq req = call.parse(Protocols.QueryQuickCourseTeacherListReq.newBuilder()).build();
        List<ProtocolModels.QueryCalendarTimeTeacher> rows = new ArrayList<>();
        for (ProtocolModels.QueryCalendarTimeTeacher row : quickRows(call.store, user, req.getTimeStr(), req.getReducible() == 1)) {
            if ((req.getFollow() == 1 && row.getHasFollow() == 0)
                    || (req.getAttend() == 1 && !taught(call.store, row.getTeacherId(), user))) {
                continue;
            }
            rows.add(row);
        }
        int page = pageOf(req.getCurrPageNum());
        return Reply.of(Type.QUERY_QUICK_COURSE_TEACHER_LIST_RES_VALUE, Protocols.QueryQuickCourseTeacherListRes.newBuilder()
                .setCurrPageNum(page).setTotalPage(totalPages(rows.size())).setTimeStr(req.getTimeStr())
                .addAllQueryQuickCourseTeacherList(page(rows, page)).build());
    }

    /** Sent as QUERY_QUICK_TEACHER_TIME_FIELD_REQ: book the listed teacher at the chosen half-hour. */
    static Reply addQuick(Call call) throws StubError {
        int user = call.requireUser();
        Protocols.AddQuickUserAppointmentTeacherCourseReq req =
                call.parse(Protocols.AddQuickUserAppointmentTeacherCourseReq.newBuilder()).build();
        book(call.store, user, req.getTeacherId(), req.getCourseDate(), req.getTimeStr(), 0, 0, 0);
        return Reply.of(Type.QUERY_QUICK_TEACHER_TIME_FIELD_RES_VALUE,
                Protocols.AddQuickUserAppointmentTeacherCourseRes.getDefaultInstance());
    }

    // ------------------------------------------------------------------ VR lessons

    /** Levels 1 .. the level test's level (as far as vr_course has them); the highest is the default. */
    static Reply vrLevels(Call call) throws StubError {
        int user = call.requireUser();
        int level = userLevel(call.store, user);
        if (level == 0) {
            throw new StubError(NO_LEVEL_TEST);
        }
        Protocols.InitCourseLevelRes.Builder res = Protocols.InitCourseLevelRes.newBuilder();
        int max = 0;
        for (JsonElement e : call.store.obj("vr_course").getAsJsonArray("levels")) {
            int l = e.getAsJsonObject().get("level").getAsInt();
            if (l <= level) {
                res.addInitCourseLevel(l);
                max = Math.max(max, l);
            }
        }
        return Reply.of(Type.INIT_COURSE_LEVEL_RES_VALUE, res.setMaxLevel(max).build());
    }

    static Reply vrUnits(Call call) throws StubError {
        int user = call.requireUser();
        Protocols.ParentVRCourseTableReq req = call.parse(Protocols.ParentVRCourseTableReq.newBuilder()).build();
        Protocols.ParentVRCourseTableRes.Builder res = Protocols.ParentVRCourseTableRes.newBuilder();
        for (int unit = 1; unit <= vrUnitCount(call.store, req.getCourseLevel()); unit++) {
            ProtocolModels.VRCourseUnit.Builder u = ProtocolModels.VRCourseUnit.newBuilder().setCourseChapter(unit);
            u.setStatus(vrStatus(call.store, user, req.getCourseLevel(), unit, u));
            res.addVrCourseUnit(u);
        }
        return Reply.of(Type.PARENT_VR_COURSE_TABLE_RES_VALUE, res.build());
    }

    static int vrUnitCount(Store store, int level) {
        for (JsonElement e : store.obj("vr_course").getAsJsonArray("levels")) {
            if (e.getAsJsonObject().get("level").getAsInt() == level) {
                return e.getAsJsonObject().get("units").getAsInt();
            }
        }
        return 0;
    }

    /**
     * A unit's state for the user: 1 finished, 2 booked (its date and time go into out), 3 bookable
     * (within the user's levels, every earlier unit finished or booked), 0 locked.
     */
    static int vrStatus(Store store, int user, int level, int unit, ProtocolModels.VRCourseUnit.Builder out) {
        if (unit < 1 || unit > vrUnitCount(store, level) || level > userLevel(store, user)) {
            return 0;
        }
        int before = 3;
        for (int u = 1; u <= unit; u++) {
            JsonObject b = vrBooking(store, user, level, u);
            int state = b == null ? (before == 3 ? 3 : 0) : b.get("status").getAsInt() == AfterClassArea.BOOKING_FINISHED ? 1 : 2;
            if (u == unit) {
                if (state == 2 && out != null) {
                    out.setCourseDate(b.get("course_date").getAsString()).setCourseTime(b.get("course_time").getAsString());
                }
                return state;
            }
            before = state == 1 || state == 2 ? 3 : 0;
        }
        return 0;
    }

    private static JsonObject vrBooking(Store store, int user, int level, int unit) {
        for (JsonElement e : bookings(store)) {
            JsonObject b = e.getAsJsonObject();
            if (b.get("user_id").getAsInt() == user && b.get("course_type").getAsInt() == 1 && b.get("status").getAsInt() != 2
                    && b.get("course_level").getAsInt() == level && b.get("course_unit").getAsInt() == unit) {
                return b;
            }
        }
        return null;
    }
}
