/*
 * Names the three states a WebSocket connection can be reported in.
 */
package com;

/**
 * State of the app's WebSocket, as MyWebSocketListener reports it to AppManager.
 */
public enum WebSocketStatus {
    connected,
    closed,
    failed
}
