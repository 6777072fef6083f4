/*
 * Gson model for the "main" object inside the JWT payload, holding login type, a mobile flag,
 * session and user ids, a type string and the nested Person. Fields left absent in the JSON stay
 * null after parsing.
 */
package com.almedor.loginwith.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Main implements Serializable {

    @SerializedName("loginType")
    private String loginType;

    /**
     * Boxed Boolean stays null when the key is missing, so unboxing getMobile() in a condition
     * throws NullPointerException in that case.
     */
    @SerializedName("mobile")
    private Boolean mobile;

    @SerializedName("person")
    private Person person;

    @SerializedName("sessionId")
    private String sessionId;

    @SerializedName("type")
    private String type;

    @SerializedName("userId")
    private String userId;

    public String getLoginType() {
        return loginType;
    }

    public Boolean getMobile() {
        return mobile;
    }

    public Person getPerson() {
        return person;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getType() {
        return type;
    }

    public String getUserId() {
        return userId;
    }

    public void setLoginType(String loginType) {
        this.loginType = loginType;
    }

    public void setMobile(Boolean mobile) {
        this.mobile = mobile;
    }

    public void setPerson(Person person) {
        this.person = person;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public String toString() {
        // Renders person through Person.toString and prints loginType nowhere.
        return "ClassPojo [person = " + person + ", sessionId = " + sessionId + ", userId = " + userId + ", type = " + type + ", mobile = " + mobile + "]";
    }
}
