/*
 * Parses a JSON reply into the ObtainPhoneValCodeRes protobuf class with a new Gson and checks
 * whether its status equals "0".
 */
package com.solnonor.edu;

import com.google.gson.Gson;
import com.pellelix.user.Protocols;

public class ObtainPhoneValcodeHandle {
    public void Handle(String json){
        Gson gson = new Gson();
        Protocols.ObtainPhoneValCodeRes data = gson.fromJson(json,Protocols.ObtainPhoneValCodeRes.class);
        if(data.getStatus().equals("0") == true) {

        }
    }

}
