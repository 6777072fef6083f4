package com.almedor.loginwith.utils;

import json.JsonMapper;

import com.almedor.loginwith.models.JwtModel;

public class DataWrapperUtil {
    /**
     * Uses a default mapper, so the identity naming and date pattern from createRetro do not apply
     * here.
     */
    public static JwtModel fromJson(String json) {
        return new JsonMapper().fromJson(JwtModel.class, json);
    }

    @Override
    public String toString() {

        JsonMapper parser = new JsonMapper();
        return parser.toJson(this);
    }

}
