/*
 * Gson model for organisation details attached to a Person or LoginCertificate: stamp and legal
 * flags, position and structure names, and a voen string. It has no toString, so printing it shows
 * the default Object form.
 */
package com.almedor.loginwith.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class StructureData implements Serializable {

    /**
     * Both flags are boxed and stay null when the key is absent; an if on getHasStamp() or
     * getLegal() then throws NullPointerException on unboxing.
     */
    @SerializedName("hasStamp")
    private Boolean hasStamp;

    @SerializedName("legal")
    private Boolean legal;

    @SerializedName("positionName")
    private String positionName;

    @SerializedName("structureName")
    private String structureName;

    @SerializedName("voen")
    private String voen;

    public Boolean getHasStamp() {
        return hasStamp;
    }

    public Boolean getLegal() {
        return legal;
    }

    public String getPositionName() {
        return positionName;
    }

    public String getStructureName() {
        return structureName;
    }

    public String getVoen() {
        return voen;
    }

    public void setHasStamp(Boolean hasStamp) {
        this.hasStamp = hasStamp;
    }

    public void setLegal(Boolean legal) {
        this.legal = legal;
    }

    public void setPositionName(String positionName) {
        this.positionName = positionName;
    }

    public void setStructureName(String structureName) {
        this.structureName = structureName;
    }

    public void setVoen(String voen) {
        this.voen = voen;
    }
}
