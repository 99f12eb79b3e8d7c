// Stand-in for the app's backend server (which can't be had here): a WebSocket server on
// 127.0.0.1 that answers the app's requests from an in-memory store, and serves the placeholder
// media files of stubs/files over HTTP on the same port.
package com.solnonor.stub;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.net.URLConnection;

import fi.iki.elonen.NanoWSD;

public final class StandInServer extends NanoWSD {
    public static final int PORT = 18765;
    private static StandInServer shared;

    private final Store store;
    private final Router router;
    private final Gson gson = new Gson();

    public StandInServer(int port, Store store) {
        super("127.0.0.1", port);
        this.store = store;
        this.router = new Router(store);
    }

    public Store store() {
        return store;
    }

    /** One server per JVM, started on first use (the tests share it). */
    public static synchronized StandInServer shared() throws IOException {
        if (shared == null) {
            shared = new StandInServer(PORT, new Store(Store.defaultSeed()));
            shared.start(0, true);
        }
        return shared;
    }

    public static void main(String[] args) throws Exception {
        StandInServer server = new StandInServer(PORT, new Store(Store.defaultSeed()));
        server.start(0, false);
        System.out.println("stand-in server on ws://127.0.0.1:" + PORT + " (files on http://127.0.0.1:" + PORT + "/files/)");
        Thread.currentThread().join();
    }

    @Override
    protected Response serveHttp(IHTTPSession session) {
        String uri = session.getUri();
        if (uri.startsWith("/files/")) {
            File file = new File(store.filesDir(), uri.substring("/files/".length()));
            if (file.isFile() && file.getParentFile().equals(store.filesDir())) {
                try {
                    String mime = URLConnection.guessContentTypeFromName(file.getName());
                    return newFixedLengthResponse(Response.Status.OK, mime == null ? "application/octet-stream" : mime,
                            new FileInputStream(file), file.length());
                } catch (IOException e) {
                    return newFixedLengthResponse(Response.Status.INTERNAL_ERROR, "text/plain", e.toString());
                }
            }
        }
        return newFixedLengthResponse(Response.Status.NOT_FOUND, "text/plain", "not found");
    }

    @Override
    protected WebSocket openWebSocket(IHTTPSession handshake) {
        return new Connection(handshake);
    }

    /** One app connection; remembers who logged in on it. */
    final class Connection extends WebSocket {
        int userId;

        Connection(IHTTPSession handshake) {
            super(handshake);
        }

        @Override
        protected void onOpen() {
        }

        @Override
        protected void onClose(WebSocketFrame.CloseCode code, String reason, boolean initiatedByRemote) {
        }

        @Override
        protected void onMessage(WebSocketFrame frame) {
            JsonObject envelope = gson.fromJson(frame.getTextPayload(), JsonObject.class);
            JsonObject reply = router.dispatch(this, envelope);
            try {
                send(reply.toString());
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        @Override
        protected void onPong(WebSocketFrame pong) {
        }

        @Override
        protected void onException(IOException exception) {
        }
    }
}
