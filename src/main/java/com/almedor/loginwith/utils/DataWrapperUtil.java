/*
 * Parses a JSON string into JwtModel with a default Gson; malformed JSON throws
 * JsonSyntaxException.
 */
package com.almedor.loginwith.utils;

import com.google.gson.Gson;

import com.almedor.loginwith.models.JwtModel;

public class DataWrapperUtil {
    public static JwtModel fromJson(String json) {
        return new Gson().fromJson(json, JwtModel.class);
    }

    /**
     * The class has no fields, so this yields "{}".
     */
    @Override
    public String toString() {

        Gson parser = new Gson();
        return parser.toJson(this);
    }

}
