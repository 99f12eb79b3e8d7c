// Stand-in server: one reply envelope's type and data.
package com.solnonor.stub;

import com.google.protobuf.Message;

public final class Reply {
    public final int type;
    public final Message data;

    private Reply(int type, Message data) {
        this.type = type;
        this.data = data;
    }

    public static Reply of(int type, Message data) {
        return new Reply(type, data);
    }
}
