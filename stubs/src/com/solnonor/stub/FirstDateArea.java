// Stand-in for the backend's first-date (priority booking) round: its teachers' slots and end time,
// booking a slot of the round, and inviting a teacher to open one.
package com.solnonor.stub;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.protobuf.Empty;
import com.pellelix.user.ProtocolModels;
import com.pellelix.user.ProtocolModels.MessageType.Type;
import com.pellelix.user.Protocols;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;

public final class FirstDateArea {
    static final int NOT_QUALIFIED = 1401;
    static final int ROUND_OVER = 1402;
    static final int NO_SUCH_SLOT = 1403;
    static final int NOT_OPENED = 1404;
    static final int SLOT_TAKEN = 1405;
    static final int ALREADY_BOOKED_ROUND = 1406;
    static final int USER_BUSY = 1407;
    static final int ALREADY_OPEN = 1408;
    static final int ALREADY_INVITED = 1409;

    private FirstDateArea() {
    }

    static void register(Router r) {
        r.on(Type.PARENT_PRIORITY_QUERY_TEACHER_LIST_REQ_VALUE, FirstDateArea::slots);
        r.on(Type.PARENT_PRIORITY_ADD_TEACHER_COURSE_REQ_VALUE, FirstDateArea::book);
        r.on(Type.PARENT_INVITATION_TEACHER_COURSE_REQ_VALUE, FirstDateArea::invite);
    }

    /** Milliseconds until the round ends (00:00 of today + ends_after_days). */
    static long countDown(Store store) {
        long end = LocalDate.now().plusDays(store.obj("first_date").get("ends_after_days").getAsInt())
                .atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
        return Math.max(end - System.currentTimeMillis(), 0);
    }

    static boolean qualified(Store store, int user) {
        JsonObject round = store.obj("first_date");
        if (round.has("qualified_users")) {
            for (JsonElement e : round.getAsJsonArray("qualified_users")) {
                if (e.getAsInt() == user) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The round's slots in date and time order, each with its course_date filled in. */
    static List<JsonObject> roundSlots(Store store) {
        List<JsonObject> slots = new ArrayList<>();
        JsonObject round = store.obj("first_date");
        if (round.has("slots")) {
            for (JsonElement e : round.getAsJsonArray("slots")) {
                JsonObject s = e.getAsJsonObject();
                if (!s.has("course_date")) {
                    s.addProperty("course_date", BookingArea.date(s.get("day_offset").getAsInt()));
                }
                slots.add(s);
            }
        }
        slots.sort((a, b) -> (a.get("course_date").getAsString() + a.get("course_time").getAsString())
                .compareTo(b.get("course_date").getAsString() + b.get("course_time").getAsString()));
        return slots;
    }

    static JsonObject slot(Store store, int teacherId, String date, String time) throws StubError {
        for (JsonObject s : roundSlots(store)) {
            if (s.get("teacher_id").getAsInt() == teacherId && s.get("course_date").getAsString().equals(date)
                    && s.get("course_time").getAsString().equals(time)) {
                return s;
            }
        }
        throw new StubError(NO_SUCH_SLOT);
    }

    static JsonObject invitation(Store store, int user, int teacherId, String date, String time) {
        for (JsonElement e : store.list("first_date_invitations")) {
            JsonObject i = e.getAsJsonObject();
            if (i.get("parent_id").getAsInt() == user && i.get("teacher_id").getAsInt() == teacherId
                    && i.get("course_date").getAsString().equals(date) && i.get("course_time").getAsString().equals(time)) {
                return i;
            }
        }
        return null;
    }

    /** The open round for a qualified user; an empty list (total 0) otherwise, which the screen shows as no qualification. */
    static Reply slots(Call call) throws StubError {
        int user = call.requireUser();
        Protocols.ParentPriorityQueryTeacherListReq req =
                call.parse(Protocols.ParentPriorityQueryTeacherListReq.newBuilder()).build();
        int page = Math.max(req.getCurrPageNum(), 1);
        Protocols.ParentPriorityQueryTeacherListRes.Builder res =
                Protocols.ParentPriorityQueryTeacherListRes.newBuilder().setCurrPageNum(req.getCurrPageNum());
        long countDown = countDown(call.store);
        if (!qualified(call.store, user) || countDown == 0) {
            return Reply.of(Type.PARENT_PRIORITY_QUERY_TEACHER_LIST_RES_VALUE, res.setTotalNum(0).build());
        }
        List<JsonObject> slots = roundSlots(call.store);
        for (JsonObject s : BookingArea.page(slots, page)) {
            JsonObject t = BookingArea.teacher(call.store, s.get("teacher_id").getAsInt());
            String date = s.get("course_date").getAsString();
            String time = s.get("course_time").getAsString();
            int button = BookingArea.holder(call.store, t.get("teacher_id").getAsInt(), date, time) != null ? 2
                    : s.get("open").getAsInt() == 1 ? 0 : 1;
            res.addPriorityQueryTeacherList(ProtocolModels.PriorityQueryTeacherList.newBuilder()
                    .setTeacherId(t.get("teacher_id").getAsInt())
                    .setTeacherName(t.get("teacher_name").getAsString())
                    .setTeacherHead(t.get("teacher_head").getAsString())
                    .setTeacherAge(t.get("teacher_age").getAsInt())
                    .setTeacherExperience(t.get("teacher_experience").getAsInt())
                    .setTeacherScore(t.get("teacher_score").getAsDouble())
                    .setCourseDate(date).setCourseTime(time)
                    .setUpCourseDate(date).setUpCourseTime(time)
                    .setButton(button)
                    .setStatus(invitation(call.store, user, t.get("teacher_id").getAsInt(), date, time) != null ? 1 : 0));
        }
        return Reply.of(Type.PARENT_PRIORITY_QUERY_TEACHER_LIST_RES_VALUE,
                res.setTotalNum(BookingArea.totalPages(slots.size())).setCountDown(countDown).build());
    }

    private static void checkRound(Store store, int user) throws StubError {
        if (!qualified(store, user)) {
            throw new StubError(NOT_QUALIFIED);
        }
        if (countDown(store) == 0) {
            throw new StubError(ROUND_OVER);
        }
    }

    /** Books an opened slot of the round: one first-date lesson a user per round. */
    static Reply book(Call call) throws StubError {
        int user = call.requireUser();
        Protocols.ParentPriorityAddTeacherCourseReq req =
                call.parse(Protocols.ParentPriorityAddTeacherCourseReq.newBuilder()).build();
        checkRound(call.store, user);
        JsonObject s = slot(call.store, req.getTeacherId(), req.getCourseDate(), req.getTimeStr());
        if (s.get("open").getAsInt() != 1) {
            throw new StubError(NOT_OPENED);
        }
        for (JsonElement e : BookingArea.bookings(call.store)) {
            JsonObject b = e.getAsJsonObject();
            if (b.get("user_id").getAsInt() == user && b.has("first_date") && b.get("status").getAsInt() != 2) {
                throw new StubError(ALREADY_BOOKED_ROUND);
            }
        }
        if (BookingArea.holder(call.store, req.getTeacherId(), req.getCourseDate(), req.getTimeStr()) != null) {
            throw new StubError(SLOT_TAKEN);
        }
        if (BookingArea.userBooking(call.store, user, req.getCourseDate(), req.getTimeStr()) != null) {
            throw new StubError(USER_BUSY);
        }
        JsonObject b = BookingArea.addBooking(call.store, user, req.getTeacherId(), req.getCourseDate(), req.getTimeStr(), 0, 0, 0);
        b.addProperty("first_date", 1);
        return Reply.of(Type.PARENT_PRIORITY_ADD_TEACHER_COURSE_RES_VALUE, Empty.getDefaultInstance());
    }

    /** Asks the teacher to open a slot of the round that is not opened yet; kept in first_date_invitations. */
    static Reply invite(Call call) throws StubError {
        int user = call.requireUser();
        Protocols.ParentInvitationTeacherCourseReq req =
                call.parse(Protocols.ParentInvitationTeacherCourseReq.newBuilder()).build();
        checkRound(call.store, user);
        JsonObject s = slot(call.store, req.getTeacherId(), req.getCourseDate(), req.getCourseTime());
        if (s.get("open").getAsInt() == 1) {
            throw new StubError(ALREADY_OPEN);
        }
        if (invitation(call.store, user, req.getTeacherId(), req.getCourseDate(), req.getCourseTime()) != null) {
            throw new StubError(ALREADY_INVITED);
        }
        JsonObject i = new JsonObject();
        i.addProperty("parent_id", user);
        i.addProperty("teacher_id", req.getTeacherId());
        i.addProperty("course_date", req.getCourseDate());
        i.addProperty("course_time", req.getCourseTime());
        i.addProperty("up_course_date", req.getUpCourseDate());
        i.addProperty("up_course_time", req.getUpCourseTime());
        call.store.list("first_date_invitations").add(i);
        return Reply.of(Type.PARENT_INVITATION_TEACHER_COURSE_RES_VALUE, Empty.getDefaultInstance());
    }
}
