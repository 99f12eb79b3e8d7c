// Stand-in for the backend's account service and SMS gateway: SMS codes, register, log in, the
// forgotten password, and the home screen's banners and recommended teachers.
package com.solnonor.stub;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.protobuf.Empty;
import com.pellelix.user.ProtocolModels;
import com.pellelix.user.ProtocolModels.MessageType.Type;
import com.pellelix.user.Protocols;

import java.security.SecureRandom;
import java.util.Random;

public final class AccountArea {
    static final int UNKNOWN_PHONE = 1002;
    static final int WRONG_PASSWORD = 1003;
    static final int WRONG_CODE = 1004;
    static final int PHONE_TAKEN = 1005;

    private static final Random RANDOM = new SecureRandom();

    private AccountArea() {
    }

    static void register(Router r) {
        r.on(Type.OBTAIN_PHONE_VAL_CODE_REQ_VALUE, AccountArea::smsCode);
        r.on(Type.USERREGIST_REQ_VALUE, AccountArea::registerUser);
        r.on(Type.USERLOGIN_REQ_VALUE, AccountArea::login);
        r.on(Type.CHECKUSER_REQ_VALUE, AccountArea::checkUser);
        r.on(Type.RESETPASSWORD_REQ_VALUE, AccountArea::resetPassword);
        r.on(Type.QUERY_SHOW_PICTURE_REQ_VALUE, AccountArea::banners);
        r.on(Type.QUERY_MAIN_RECOMMEND_TEACHER_REQ_VALUE, AccountArea::recommendedTeachers);
    }

    /** Makes a 6-digit code for the phone, keeps it and prints it: the SMS that is not sent. */
    static Reply smsCode(Call call) throws StubError {
        Protocols.ObtainPhoneValCodeReq req = call.parse(Protocols.ObtainPhoneValCodeReq.newBuilder()).build();
        if (req.getPhone().isEmpty()) {
            throw new StubError(Router.BAD_REQUEST);
        }
        String code = String.format("%06d", RANDOM.nextInt(1000000));
        call.store.obj("sms_codes").addProperty(req.getPhone(), code);
        System.out.println("[stand-in SMS] code for " + req.getPhone() + ": " + code);
        return Reply.of(Type.OBTAIN_PHONE_VAL_CODE_RES_VALUE,
                Protocols.ObtainPhoneValCodeRes.newBuilder().setStatus("0").build());
    }

    static Reply registerUser(Call call) throws StubError {
        Protocols.UserRegistReq req = call.parse(Protocols.UserRegistReq.newBuilder()).build();
        if (req.getUserPhone().isEmpty() || req.getUserPassword().isEmpty()) {
            throw new StubError(Router.BAD_REQUEST);
        }
        if (call.store.find("users", "phone", req.getUserPhone()) != null) {
            throw new StubError(PHONE_TAKEN);
        }
        useCode(call.store, req.getUserPhone(), req.getValCode());
        JsonObject user = new JsonObject();
        user.addProperty("user_id", call.store.nextId("users"));
        user.addProperty("phone", req.getUserPhone());
        user.addProperty("password", req.getUserPassword());
        user.addProperty("user_phone", req.getUserPhone());
        user.addProperty("nick_name", "");
        user.addProperty("user_head", "");
        user.addProperty("age_config_id", req.getAgeConfigId());
        user.addProperty("gender", req.getGender());
        user.addProperty("referee_phone", req.getRefereePhone());
        user.addProperty("lesson_hours", 0);
        call.store.list("users").add(user);
        return Reply.of(Type.USERREGIST_RES_VALUE, user(user));
    }

    static Reply login(Call call) throws StubError {
        Protocols.UserLoginReq req = call.parse(Protocols.UserLoginReq.newBuilder()).build();
        JsonObject user = call.store.find("users", "phone", req.getUserPhone());
        if (user == null) {
            throw new StubError(UNKNOWN_PHONE);
        }
        if (!user.get("password").getAsString().equals(req.getUserPassword())) {
            throw new StubError(WRONG_PASSWORD);
        }
        call.login(user.get("user_id").getAsInt());
        return Reply.of(Type.USERLOGIN_RES_VALUE, user(user));
    }

    static Reply checkUser(Call call) throws StubError {
        Protocols.CheckUserReq req = call.parse(Protocols.CheckUserReq.newBuilder()).build();
        JsonObject user = call.store.find("users", "phone", req.getUserPhone());
        if (user == null) {
            throw new StubError(UNKNOWN_PHONE);
        }
        return Reply.of(Type.CHECKUSER_RES_VALUE,
                Protocols.CheckUserRes.newBuilder().setUserId(user.get("user_id").getAsInt()).build());
    }

    /** The forgotten password and the settings' change of password: the code sent to the user's phone. */
    static Reply resetPassword(Call call) throws StubError {
        Protocols.ResetUserPasswordReq req = call.parse(Protocols.ResetUserPasswordReq.newBuilder()).build();
        JsonObject user = call.store.find("users", "user_id", req.getUserId());
        if (user == null) {
            throw new StubError(UNKNOWN_PHONE);
        }
        if (req.getUserPassword().isEmpty()) {
            throw new StubError(Router.BAD_REQUEST);
        }
        useCode(call.store, user.get("phone").getAsString(), req.getValCode());
        user.addProperty("password", req.getUserPassword());
        return Reply.of(Type.RESETPASSWORD_RES_VALUE, Empty.getDefaultInstance());
    }

    static Reply banners(Call call) {
        Protocols.QueryShowPictureRes.Builder res = Protocols.QueryShowPictureRes.newBuilder();
        for (JsonElement e : call.store.list("banners")) {
            JsonObject banner = e.getAsJsonObject();
            res.addShoePictureAndUrl(ProtocolModels.ShoePictureAndUrl.newBuilder()
                    .setShowPicture(banner.get("show_picture").getAsString())
                    .setUrl(banner.get("url").getAsString()));
        }
        return Reply.of(Type.QUERY_SHOW_PICTURE_RES_VALUE, res.build());
    }

    static Reply recommendedTeachers(Call call) {
        Protocols.QueryMainRecommendTeacherRes.Builder res = Protocols.QueryMainRecommendTeacherRes.newBuilder();
        for (JsonElement e : call.store.list("teachers")) {
            JsonObject teacher = e.getAsJsonObject();
            ProtocolModels.MainRecommendTeacher.Builder t = ProtocolModels.MainRecommendTeacher.newBuilder()
                    .setTeacherId(teacher.get("teacher_id").getAsInt())
                    .setTeacherName(teacher.get("teacher_name").getAsString());
            if (teacher.has("teacher_head")) {
                t.setTeacherHead(teacher.get("teacher_head").getAsString());
            }
            res.addMainRecommendTeacher(t);
        }
        return Reply.of(Type.QUERY_MAIN_RECOMMEND_TEACHER_RES_VALUE, res.build());
    }

    /** Checks the code last sent to phone and uses it up. */
    private static void useCode(Store store, String phone, String code) throws StubError {
        JsonObject codes = store.obj("sms_codes");
        if (!codes.has(phone) || !codes.get(phone).getAsString().equals(code)) {
            throw new StubError(WRONG_CODE);
        }
        codes.remove(phone);
    }

    private static ProtocolModels.User user(JsonObject user) {
        return ProtocolModels.User.newBuilder()
                .setUserId(user.get("user_id").getAsInt())
                .setNickName(user.get("nick_name").getAsString())
                .setUserHead(user.get("user_head").getAsString())
                .setUserPhone(user.get("user_phone").getAsString())
                .build();
    }
}
