// Stand-in server: one request from the app, as a handler sees it.
package com.solnonor.stub;

import com.google.gson.JsonObject;
import com.google.protobuf.Message;
import com.googlecode.protobuf.format.JsonFormat;

public final class Call {
    public final int type;
    public final JsonObject data;
    public final Store store;
    private final StandInServer.Connection connection;

    Call(int type, JsonObject data, Store store, StandInServer.Connection connection) {
        this.type = type;
        this.data = data;
        this.store = store;
        this.connection = connection;
    }

    /** Merges the request's data into builder, as the app's JsonFormat wrote it. */
    public <B extends Message.Builder> B parse(B builder) throws StubError {
        try {
            JsonFormat.merge(data.toString(), builder);
        } catch (JsonFormat.ParseException e) {
            throw new StubError(Router.BAD_REQUEST);
        }
        return builder;
    }

    /** The user logged in on this connection, or 0. */
    public int userId() {
        return connection.userId;
    }

    /** The logged-in user's id; refuses a request from a connection that has not logged in. */
    public int requireUser() throws StubError {
        if (connection.userId == 0) {
            throw new StubError(Router.NOT_LOGGED_IN);
        }
        return connection.userId;
    }

    /** Marks this connection as logged in as userId. */
    public void login(int userId) {
        connection.userId = userId;
    }
}
