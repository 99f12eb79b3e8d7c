// Stand-in server: an error reply, with a code that res/raw/errorcode names.
package com.solnonor.stub;

public final class StubError extends Exception {
    public final int code;

    public StubError(int code) {
        super("error " + code);
        this.code = code;
    }
}
