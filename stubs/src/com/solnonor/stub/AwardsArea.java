// Stand-in for the backend's referral-award service (V2 protocol): the user's achievement pictures and the share templates from `awards`.
package com.solnonor.stub;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.pellelix.user.ProtocolMessageTypeCodeV2.MessageTypeV2;
import com.pellelix.user.ProtocolModelsV2;
import com.pellelix.user.ProtocolsV2;

public final class AwardsArea {
    private AwardsArea() {
    }

    static void register(Router r) {
        r.on(MessageTypeV2.Type.QUERY_RECOMMEND_AWARD_REQ_VALUE, AwardsArea::awards);
    }

    /** QUERY_RECOMMEND_AWARD: every share template, and the logged-in user's achievement pictures. */
    static Reply awards(Call call) throws StubError {
        int userId = call.requireUser();
        JsonObject awards = call.store.obj("awards");
        ProtocolsV2.QueryRecommendAwardRes.Builder res = ProtocolsV2.QueryRecommendAwardRes.newBuilder();
        if (awards.has("templates")) {
            for (JsonElement e : awards.getAsJsonArray("templates")) {
                res.addUserDefinedTemplate(ProtocolModelsV2.UserDefinedTemplate.newBuilder()
                        .setImageName(e.getAsJsonObject().get("image_name").getAsString()));
            }
        }
        if (awards.has("achievements")) {
            for (JsonElement e : awards.getAsJsonArray("achievements")) {
                JsonObject a = e.getAsJsonObject();
                if (a.get("user_id").getAsInt() == userId) {
                    res.addUserAchieveImage(ProtocolModelsV2.UserAchieveImage.newBuilder()
                            .setAchieveImageName(a.get("achieve_image_name").getAsString())
                            .setAchieveShowDescribe(a.get("achieve_show_describe").getAsString()));
                }
            }
        }
        return Reply.of(MessageTypeV2.Type.QUERY_RECOMMEND_AWARD_RES_VALUE, res.build());
    }
}
