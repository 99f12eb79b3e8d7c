// Stand-in for the backend's message centre, level-test, feedback and FAQ services.
package com.solnonor.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.protobuf.Empty;
import com.pellelix.user.ProtocolModels;
import com.pellelix.user.ProtocolModels.MessageType.Type;
import com.pellelix.user.Protocols;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

public final class HomeExtrasArea {
    static final int BAD_CHANNEL = 1100;
    static final int BAD_OPINION_TYPE = 1101;
    static final int EMPTY_FEEDBACK = 1102;
    static final int BAD_ISSUE_TYPE = 1103;
    static final int BAD_MESSAGE_TYPE = 1104;

    /** GlobalData.COURSE_MESSAGE and SYSMTEM_MESSAGE. */
    static final int COURSE_MESSAGE = 0;
    static final int SYSTEM_MESSAGE = 1;
    /** QueryIssueTypeReq.channel_type: 0 FAQ, 1 general feedback, 2 first-date feedback. */
    static final int CHANNEL_FAQ = 0;
    /** MyFeedbackActivity's page size (SINGLE_PAGE_NUM). */
    static final int FEEDBACK_PAGE = 10;

    private HomeExtrasArea() {
    }

    static void register(Router r) {
        r.on(Type.PARENT_QUERY_MESSAGE_NUMDER_REQ_VALUE, HomeExtrasArea::messageCounts);
        r.on(Type.QUERY_USER_COURSE_MESSAGE_REQ_VALUE, HomeExtrasArea::messages);
        r.on(Type.PARENT_QUERY_USER_LEVEL_TEST_REQ_VALUE, HomeExtrasArea::levelTest);
        r.on(Type.QUERY_ISSUE_TYPE_REQ_VALUE, HomeExtrasArea::issueTypes);
        r.on(Type.ADD_USER_FEEDBACK_REQ_VALUE, HomeExtrasArea::addFeedback);
        r.on(Type.QUERY_USER_FEEDBACK_REQ_VALUE, HomeExtrasArea::feedbacks);
        r.on(Type.QUERY_ISSUE_LIST_REQ_VALUE, HomeExtrasArea::issueList);
    }

    static Reply messageCounts(Call call) throws StubError {
        int userId = call.requireUser();
        return Reply.of(Type.PARENT_QUERY_MESSAGE_NUMDER_RES_VALUE, Protocols.ParentQueryMessageNumderRes.newBuilder()
                .setCourseTotalNum(userMessages(call.store, userId, COURSE_MESSAGE).size())
                .setSystemTotalNum(userMessages(call.store, userId, SYSTEM_MESSAGE).size())
                .build());
    }

    /** One page of the user's messages of one type, newest first. */
    static Reply messages(Call call) throws StubError {
        int userId = call.requireUser();
        Protocols.QueryUserCourseMessageReq req = call.parse(Protocols.QueryUserCourseMessageReq.newBuilder()).build();
        if (req.getMessageType() != COURSE_MESSAGE && req.getMessageType() != SYSTEM_MESSAGE) {
            throw new StubError(BAD_MESSAGE_TYPE);
        }
        List<JsonObject> all = userMessages(call.store, userId, req.getMessageType());
        int size = req.getMessageSize() > 0 ? req.getMessageSize() : 10;
        int page = Math.max(1, req.getCurrPageNum());
        Protocols.QueryUserCourseMessageRes.Builder res = Protocols.QueryUserCourseMessageRes.newBuilder()
                .setCurrPageNum(page)
                .setTotalPage((all.size() + size - 1) / size)
                .setTotalNum(all.size());
        for (JsonObject m : page(all, page, size)) {
            res.addUserMessage(ProtocolModels.UserCourseMessage.newBuilder()
                    .setMessageType(m.get("message_type").getAsInt())
                    .setMessageContent(m.get("message_content").getAsString())
                    .setCreateAt(m.get("create_at").getAsString()));
        }
        return Reply.of(Type.QUERY_USER_COURSE_MESSAGE_RES_VALUE, res.build());
    }

    /** The child's level test from the user's record (the seed's users[].level_test); none = type 1. */
    static Reply levelTest(Call call) throws StubError {
        JsonObject user = call.store.find("users", "user_id", call.requireUser());
        Protocols.ParentQueryUserLevelTestRes.Builder res = Protocols.ParentQueryUserLevelTestRes.newBuilder();
        if (user != null && user.has("level_test")) {
            JsonObject test = user.getAsJsonObject("level_test");
            res.setType(0)
                    .setCreateDate(test.get("create_date").getAsLong())
                    .setTestResult(test.get("test_result").getAsString());
        } else {
            res.setType(1);
        }
        return Reply.of(Type.PARENT_QUERY_USER_LEVEL_TEST_RES_VALUE, res.build());
    }

    /** The issue types of a channel, and how much feedback the user has sent. */
    static Reply issueTypes(Call call) throws StubError {
        int userId = call.requireUser();
        Protocols.QueryIssueTypeReq req = call.parse(Protocols.QueryIssueTypeReq.newBuilder()).build();
        if (req.getChannelType() < 0 || req.getChannelType() > 2) {
            throw new StubError(BAD_CHANNEL);
        }
        Protocols.QueryIssueTypeRes.Builder res = Protocols.QueryIssueTypeRes.newBuilder()
                .setFeedbackNum(userFeedbacks(call.store, userId).size());
        for (JsonObject t : issueTypesOf(call.store, req.getChannelType())) {
            res.addIssueType(ProtocolModels.IssueType.newBuilder().setIssueName(t.get("issue_name").getAsString()));
        }
        return Reply.of(Type.QUERY_ISSUE_TYPE_RES_VALUE, res.build());
    }

    /**
     * Stores a feedback. feedback_channel 1 (general) takes its type from channel 1's types,
     * feedback_channel 0 (FirstFeedbackActivity) from channel 2's, by grid position.
     */
    static Reply addFeedback(Call call) throws StubError {
        int userId = call.requireUser();
        Protocols.AddUserFeedbackReq req = call.parse(Protocols.AddUserFeedbackReq.newBuilder()).build();
        int channelType;
        if (req.getFeedbackChannel() == 1) {
            channelType = 1;
        } else if (req.getFeedbackChannel() == 0) {
            channelType = 2;
        } else {
            throw new StubError(BAD_CHANNEL);
        }
        List<JsonObject> types = issueTypesOf(call.store, channelType);
        if (req.getOpinionType() < 0 || req.getOpinionType() >= types.size()) {
            throw new StubError(BAD_OPINION_TYPE);
        }
        if (req.getProblemContent().trim().isEmpty()) {
            throw new StubError(EMPTY_FEEDBACK);
        }
        JsonObject feedback = new JsonObject();
        feedback.addProperty("feedback_id", call.store.nextId("feedback"));
        feedback.addProperty("user_id", userId);
        feedback.addProperty("feedback_channel", req.getFeedbackChannel());
        feedback.addProperty("opinion_type", req.getOpinionType());
        feedback.addProperty("problem_name", types.get(req.getOpinionType()).get("issue_name").getAsString());
        feedback.addProperty("problem_content", req.getProblemContent());
        feedback.addProperty("create_at", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
        JsonArray urls = new JsonArray();
        for (String url : req.getUrlNameList()) {
            if (!url.isEmpty()) {
                urls.add(url);
            }
        }
        feedback.add("url_name", urls);
        call.store.list("feedbacks").add(feedback);
        return Reply.of(Type.ADD_USER_FEEDBACK_RES_VALUE, Empty.getDefaultInstance());
    }

    /**
     * One page of the user's feedback, newest first. total_num is the number of pages, as
     * MyFeedbackActivity reads it.
     */
    static Reply feedbacks(Call call) throws StubError {
        int userId = call.requireUser();
        Protocols.QueryUserFeedbackReq req = call.parse(Protocols.QueryUserFeedbackReq.newBuilder()).build();
        List<JsonObject> all = userFeedbacks(call.store, userId);
        Collections.reverse(all);
        int page = Math.max(1, req.getCurrPageNum());
        Protocols.QueryUserFeedbackRes.Builder res = Protocols.QueryUserFeedbackRes.newBuilder()
                .setCurrPageNum(page)
                .setTotalNum((all.size() + FEEDBACK_PAGE - 1) / FEEDBACK_PAGE);
        for (JsonObject f : page(all, page, FEEDBACK_PAGE)) {
            res.addUserFeedback(ProtocolModels.UserFeedback.newBuilder()
                    .setProblemName(f.get("problem_name").getAsString())
                    .setProblemContent(f.get("problem_content").getAsString())
                    .setCreateAt(f.get("create_at").getAsString()));
        }
        return Reply.of(Type.QUERY_USER_FEEDBACK_RES_VALUE, res.build());
    }

    /** The FAQ questions, with their answers, of the FAQ type at grid position issue_type. */
    static Reply issueList(Call call) throws StubError {
        call.requireUser();
        Protocols.QueryIssueListReq req = call.parse(Protocols.QueryIssueListReq.newBuilder()).build();
        if (req.getIssueType() < 0 || req.getIssueType() >= issueTypesOf(call.store, CHANNEL_FAQ).size()) {
            throw new StubError(BAD_ISSUE_TYPE);
        }
        Protocols.QueryIssueListRes.Builder res = Protocols.QueryIssueListRes.newBuilder();
        for (JsonElement e : call.store.list("issues")) {
            JsonObject issue = e.getAsJsonObject();
            if (issue.get("issue_type").getAsInt() == req.getIssueType()) {
                res.addIssueList(ProtocolModels.IssueList.newBuilder()
                        .setIssueContent(issue.get("issue_content").getAsString())
                        .setIssueAnswer(issue.get("issue_answer").getAsString()));
            }
        }
        return Reply.of(Type.QUERY_ISSUE_LIST_RES_VALUE, res.build());
    }

    private static List<JsonObject> userMessages(Store store, int userId, int messageType) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : store.list("messages")) {
            JsonObject m = e.getAsJsonObject();
            if (m.get("user_id").getAsInt() == userId && m.get("message_type").getAsInt() == messageType) {
                out.add(m);
            }
        }
        out.sort(Comparator.comparing((JsonObject m) -> m.get("create_at").getAsString()).reversed());
        return out;
    }

    private static List<JsonObject> userFeedbacks(Store store, int userId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : store.list("feedbacks")) {
            if (e.getAsJsonObject().get("user_id").getAsInt() == userId) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    private static List<JsonObject> issueTypesOf(Store store, int channelType) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : store.list("issue_types")) {
            if (e.getAsJsonObject().get("channel_type").getAsInt() == channelType) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    private static List<JsonObject> page(List<JsonObject> all, int page, int size) {
        int from = Math.min(all.size(), (page - 1) * size);
        return all.subList(from, Math.min(all.size(), from + size));
    }
}
