// Stand-in server: sends each request to the handler of its type and wraps the reply in the
// envelope the app reads.
package com.solnonor.stub;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.googlecode.protobuf.format.JsonFormat;

import java.util.HashMap;
import java.util.Map;

public final class Router {
    public static final int BAD_REQUEST = 1000;
    public static final int NOT_LOGGED_IN = 1001;

    public interface Handler {
        Reply handle(Call call) throws StubError;
    }

    private final Map<Integer, Handler> handlers = new HashMap<>();
    private final Store store;

    Router(Store store) {
        this.store = store;
        AccountArea.register(this);
        BookingArea.register(this);
        FirstDateArea.register(this);
        TeacherArea.register(this);
        TimetableArea.register(this);
        SettingsArea.register(this);
        OrdersArea.register(this);
        AwardsArea.register(this);
        HomeExtrasArea.register(this);
        AfterClassArea.register(this);
    }

    public void on(int requestType, Handler handler) {
        handlers.put(requestType, handler);
    }

    JsonObject dispatch(StandInServer.Connection connection, JsonObject envelope) {
        int type = Integer.parseInt(envelope.get("type").getAsString());
        JsonObject data = envelope.has("data") && envelope.get("data").isJsonObject()
                ? envelope.getAsJsonObject("data") : new JsonObject();
        JsonObject out = new JsonObject();
        out.addProperty("version", envelope.has("version") ? envelope.get("version").getAsInt() : 1);
        Handler handler = handlers.get(type);
        try {
            if (handler == null) {
                throw new StubError(BAD_REQUEST);
            }
            Reply reply;
            synchronized (store) {
                reply = handler.handle(new Call(type, data, store, connection));
            }
            out.addProperty("type", Integer.toString(reply.type));
            out.addProperty("code", 0);
            out.add("data", new JsonParser().parse(JsonFormat.printToString(reply.data)));
        } catch (StubError e) {
            out.addProperty("type", Integer.toString(type + 1));
            out.addProperty("code", e.code);
        }
        return out;
    }
}
