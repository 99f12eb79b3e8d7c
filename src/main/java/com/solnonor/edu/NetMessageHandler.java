/*
 * Callback contract for network events: connection status changes, incoming messages keyed by type
 * string, and access to the implementing activity.
 */
package com.solnonor.edu;

import android.app.Activity;

import com.WebSocketStatus;

public interface NetMessageHandler {
    void OnWebSocketStatusChanged(WebSocketStatus Status);
    void OnNetWorkMessage(String ProtocolTypeString, int nResultStatus, String protobufMessage);

    Activity GetActivity();
}
