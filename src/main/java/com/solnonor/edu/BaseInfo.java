/*
 * Holds a message envelope: version, code, type name and raw JSON data.
 */
package com.solnonor.edu;

import com.google.gson.JsonObject;

class BaseInfo {
    public int version;
    public int code;
    public String type;
    public JsonObject data;
}
