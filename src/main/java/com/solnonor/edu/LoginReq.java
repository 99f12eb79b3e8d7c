/*
 * Carries a request: a type string, a version number and a JSON data object.
 */
package com.solnonor.edu;

import com.google.gson.JsonObject;

class LoginReq {
	public String type;
	public int version;
	public JsonObject data;
}
