// Stand-in for the backend's user settings service: the settings hub's counters and notification
// switches, the personal data and the delivery addresses, all kept on the user's record in `users`.
package com.solnonor.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.protobuf.Empty;
import com.pellelix.user.ProtocolModels;
import com.pellelix.user.ProtocolModels.MessageType.Type;
import com.pellelix.user.Protocols;

import java.util.regex.Pattern;

public final class SettingsArea {
    static final int NO_USER = 1700;
    static final int BAD_SWITCH = 1701;
    static final int BAD_DATA_TYPE = 1702;
    static final int BAD_SEX = 1703;
    static final int BAD_MAIL = 1704;
    static final int NO_ADDRESS = 1705;
    static final int ADDRESS_INCOMPLETE = 1706;
    static final int BAD_ACTION = 1707;

    /** AddressModifyActivity's action types. */
    static final int ACTION_ADD = 1;
    static final int ACTION_EDIT = 2;
    static final int ACTION_DELETE = 3;

    /** UpdateUserSetUpMessageStatusReq.message_type 0 app, 1 WeChat, 2 SMS: the user's field for each. */
    private static final String[] SWITCHES = {"app_message", "weixin_message", "short_message"};
    /** UpdateUserSetUpPersonalDataReq.data_type 0..6: the user's field for each. */
    private static final String[] PERSONAL = {"child_name_zh", "child_name_en", "child_sex", "child_birthday",
            "parent_name", "parent_mail", "parent_addr"};
    private static final Pattern MAIL = Pattern.compile("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");

    private SettingsArea() {
    }

    static void register(Router r) {
        r.on(Type.QUERY_USER_SET_UP_REQ_VALUE, SettingsArea::setUp);
        r.on(Type.UPDATE_USER_SET_UP_MESSAGE_STATUS_REQ_VALUE, SettingsArea::updateSwitch);
        r.on(Type.QUERY_USER_SET_UP_PERSONAL_DATA_REQ_VALUE, SettingsArea::personalData);
        r.on(Type.UPDATE_USER_SET_UP_PERSONAL_DATA_REQ_VALUE, SettingsArea::updatePersonalData);
        r.on(Type.QUERY_USER_SET_UP_RECEIVE_ADDRESS_REQ_VALUE, SettingsArea::addresses);
        r.on(Type.UPDATE_USER_SET_UP_RECEIVE_ADDRESS_REQ_VALUE, SettingsArea::updateAddress);
    }

    static Reply setUp(Call call) throws StubError {
        JsonObject user = user(call);
        return Reply.of(Type.QUERY_USER_SET_UP_RES_VALUE, Protocols.QueryUserSetUpRes.newBuilder()
                .setWeixinMessage(intOf(user, "weixin_message"))
                .setShortMessage(intOf(user, "short_message"))
                .setAppMessage(intOf(user, "app_message"))
                .setTotalStar(user.has("total_star") ? user.get("total_star").getAsDouble() : 0)
                .setTotalBadge(intOf(user, "total_badge"))
                .setTotalGem(intOf(user, "total_gem"))
                .setResiduePeriod(intOf(user, "lesson_hours"))
                .build());
    }

    static Reply updateSwitch(Call call) throws StubError {
        JsonObject user = user(call);
        Protocols.UpdateUserSetUpMessageStatusReq req = call.parse(Protocols.UpdateUserSetUpMessageStatusReq.newBuilder()).build();
        int type = req.getMessageType();
        int status = req.getMessageStatus();
        if (type < 0 || type >= SWITCHES.length || (status != 0 && status != 1)) {
            throw new StubError(BAD_SWITCH);
        }
        user.addProperty(SWITCHES[type], status);
        return Reply.of(Type.UPDATE_USER_SET_UP_MESSAGE_STATUS_RES_VALUE, Protocols.UpdateUserSetUpMessageStatusRes.newBuilder()
                .setMessageType(type).setMessageStatus(status).build());
    }

    static Reply personalData(Call call) throws StubError {
        JsonObject user = user(call);
        return Reply.of(Type.QUERY_USER_SET_UP_PERSONAL_DATA_RES_VALUE, Protocols.QueryUserSetUpPersonalDataRes.newBuilder()
                .setChildNameZh(stringOf(user, "child_name_zh"))
                .setChildNameEn(stringOf(user, "child_name_en"))
                .setChildSex(intOf(user, "child_sex"))
                .setChildBirthday(stringOf(user, "child_birthday"))
                .setParentName(stringOf(user, "parent_name"))
                .setParentMail(stringOf(user, "parent_mail"))
                .setParentAddr(stringOf(user, "parent_addr"))
                .build());
    }

    static Reply updatePersonalData(Call call) throws StubError {
        JsonObject user = user(call);
        Protocols.UpdateUserSetUpPersonalDataReq req = call.parse(Protocols.UpdateUserSetUpPersonalDataReq.newBuilder()).build();
        int type = req.getDataType();
        String value = req.getDataStr();
        if (type < 0 || type >= PERSONAL.length) {
            throw new StubError(BAD_DATA_TYPE);
        }
        if (type == 2) {
            if (!value.equals("0") && !value.equals("1")) {
                throw new StubError(BAD_SEX);
            }
            user.addProperty(PERSONAL[type], Integer.parseInt(value));
        } else {
            if (type == 5 && !MAIL.matcher(value).matches()) {
                throw new StubError(BAD_MAIL);
            }
            user.addProperty(PERSONAL[type], value);
        }
        if (type == 1) {
            // the English name is the name the app shows for the user
            user.addProperty("nick_name", value);
        }
        return Reply.of(Type.UPDATE_USER_SET_UP_PERSONAL_DATA_RES_VALUE, Empty.getDefaultInstance());
    }

    static Reply addresses(Call call) throws StubError {
        JsonObject user = user(call);
        Protocols.QueryUserSetUpReceiveAddressRes.Builder res = Protocols.QueryUserSetUpReceiveAddressRes.newBuilder();
        for (JsonElement e : addressList(user)) {
            JsonObject a = e.getAsJsonObject();
            res.addUserAddress(ProtocolModels.UserReceiveAddress.newBuilder()
                    .setId(a.get("id").getAsString())
                    .setUserName(a.get("user_name").getAsString())
                    .setUserPhone(a.get("user_phone").getAsString())
                    .setUserProvince(a.get("user_province").getAsString())
                    .setUserCity(a.get("user_city").getAsString())
                    .setUserArea(a.get("user_area").getAsString())
                    .setReceiveAddress(a.get("receive_address").getAsString())
                    .setDefualtFlag(a.get("defualt_flag").getAsInt()));
        }
        return Reply.of(Type.QUERY_USER_SET_UP_RECEIVE_ADDRESS_RES_VALUE, res.build());
    }

    /** Adds, edits or deletes one of the user's addresses; a default one makes the others not default. */
    static Reply updateAddress(Call call) throws StubError {
        JsonObject user = user(call);
        Protocols.UpdateUserSetUpReceiveAddressReq req = call.parse(Protocols.UpdateUserSetUpReceiveAddressReq.newBuilder()).build();
        JsonArray list = addressList(user);
        int action = req.getActionType();
        if (action != ACTION_ADD && action != ACTION_EDIT && action != ACTION_DELETE) {
            throw new StubError(BAD_ACTION);
        }
        JsonObject address = null;
        if (action == ACTION_ADD) {
            address = new JsonObject();
            address.addProperty("id", Integer.toString(call.store.nextId("addresses")));
        } else {
            for (JsonElement e : list) {
                if (e.getAsJsonObject().get("id").getAsString().equals(req.getId())) {
                    address = e.getAsJsonObject();
                }
            }
            if (address == null) {
                throw new StubError(NO_ADDRESS);
            }
        }
        if (action == ACTION_DELETE) {
            list.remove(address);
            return Reply.of(Type.UPDATE_USER_SET_UP_RECEIVE_ADDRESS_RES_VALUE, Empty.getDefaultInstance());
        }
        if (req.getUserName().trim().isEmpty() || req.getUserPhone().trim().isEmpty() || req.getUserProvince().isEmpty()
                || req.getUserCity().isEmpty() || req.getUserArea().isEmpty() || req.getReceiveAddress().trim().isEmpty()) {
            throw new StubError(ADDRESS_INCOMPLETE);
        }
        address.addProperty("user_name", req.getUserName());
        address.addProperty("user_phone", req.getUserPhone());
        address.addProperty("user_province", req.getUserProvince());
        address.addProperty("user_city", req.getUserCity());
        address.addProperty("user_area", req.getUserArea());
        address.addProperty("receive_address", req.getReceiveAddress());
        address.addProperty("defualt_flag", req.getDefualtFlag() != 0 ? 1 : 0);
        if (action == ACTION_ADD) {
            list.add(address);
        }
        if (req.getDefualtFlag() != 0) {
            for (JsonElement other : list) {
                if (other != address) {
                    other.getAsJsonObject().addProperty("defualt_flag", 0);
                }
            }
        }
        return Reply.of(Type.UPDATE_USER_SET_UP_RECEIVE_ADDRESS_RES_VALUE, Empty.getDefaultInstance());
    }

    /** The logged-in user's record. */
    private static JsonObject user(Call call) throws StubError {
        JsonObject user = call.store.find("users", "user_id", call.requireUser());
        if (user == null) {
            throw new StubError(NO_USER);
        }
        return user;
    }

    private static JsonArray addressList(JsonObject user) {
        if (!user.has("addresses")) {
            user.add("addresses", new JsonArray());
        }
        return user.getAsJsonArray("addresses");
    }

    private static int intOf(JsonObject o, String key) {
        return o.has(key) ? o.get(key).getAsInt() : 0;
    }

    private static String stringOf(JsonObject o, String key) {
        return o.has(key) ? o.get(key).getAsString() : "";
    }
}
