/*
 * Relays OkHttp WebSocket events to NetworkManager and AppManager. On open it stores the socket,
 * reports connected and logs in again when a user id is known. Text frames go to NetworkManager.
 * On failure the socket is closed and the failure reported; on close the stored socket is cleared
 * and closed reported. Binary frames get nothing beyond the base class.
 */
package com.solnonor.edu;

import com.WebSocketStatus;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import okio.ByteString;

public class MyWebSocketListener extends WebSocketListener {
    @Override
    public void onOpen(WebSocket webSocket, Response response) {
        super.onOpen(webSocket, response);

        NetworkManager.getInstance().setWebSocket(webSocket);
        AppManager.getInstance().OnWebSocketStatusChangged(WebSocketStatus.connected);

        //已经登录过了，自动重新登录
        if (GlobalData.getInstance().getUser_id() != 0) {
            NetworkManager.getInstance().autoLogin();
        }
    }

    @Override
    public void onMessage(WebSocket webSocket, ByteString bytes) {
        super.onMessage(webSocket, bytes);
    }

    @Override
    public void onMessage(WebSocket webSocket, String text) {
        super.onMessage(webSocket, text);
        NetworkManager.getInstance().OnWebSocketMessage(text);
    }

    @Override
    public void onFailure(WebSocket webSocket, Throwable t, Response response) {
        super.onFailure(webSocket, t, response);
        // OkHttp delivers no onClosed after a failure, so the socket is released here instead.
        NetworkManager.getInstance().CloseWebSocket();
        AppManager.getInstance().OnWebSocketStatusChangged(WebSocketStatus.failed);
    }

    @Override
    public void onClosed(WebSocket webSocket, int code, String reason) {
        super.onClosed(webSocket, code, reason);
        NetworkManager.getInstance().setWebSocket(null);
        AppManager.getInstance().OnWebSocketStatusChangged(WebSocketStatus.closed);
    }
}
