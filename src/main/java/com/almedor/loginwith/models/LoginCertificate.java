/*
 * Gson model for certificate login data: a person name, a certificate number and a nested
 * StructureData. It has no toString, so printing it shows the default Object form.
 */
package com.almedor.loginwith.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LoginCertificate implements Serializable {

    /**
     * The JSON key is capitalised unlike the other keys, and the annotation keeps this field bound
     * to it.
     */
    @SerializedName("PersonName")
    private String PersonName;

    @SerializedName("certificateNumber")
    private String certificateNumber;

    @SerializedName("structureData")
    private StructureData structureData;

    public String getCertificateNumber() {
        return certificateNumber;
    }

    public String getPersonName() {
        return PersonName;
    }

    public StructureData getStructureData() {
        return structureData;
    }

    public void setCertificateNumber(String certificateNumber) {
        this.certificateNumber = certificateNumber;
    }

    /**
     * The parameter differs from the field only in case, so assigning without this still reaches
     * the field.
     */
    public void setPersonName(String personName) {
        PersonName = personName;
    }

    public void setStructureData(StructureData structureData) {
        this.structureData = structureData;
    }
}
