package com.almedor.loginwith.models;

import annotations.JsonField;

import java.io.Serializable;

/**
 * Organisation details shared by Person and LoginCertificate.
 */
public class StructureData implements Serializable {

    @JsonField("hasStamp")
    private Boolean hasStamp;

    @JsonField("legal")
    private Boolean legal;

    @JsonField("positionName")
    private String positionName;

    @JsonField("structureName")
    private String structureName;

    /**
     * Kept as text exactly as received, with no numeric parsing.
     */
    @JsonField("voen")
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
