/*
 * Gson model for a person inside the JWT payload: name, surname, father's name, pin, citizenship
 * and the organisation data in StructureData. Gson fills fields by reflection, so citizenship is
 * populated from JSON even though it has no getter or setter.
 */
package com.almedor.loginwith.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Person implements Serializable {

    @SerializedName("citizenship")
    private String citizenship;

    @SerializedName("fatherName")
    private String fatherName;

    @SerializedName("name")
    private String name;

    @SerializedName("pin")
    private String pin;

    /**
     * Same StructureData type that LoginCertificate holds, so both parse the same JSON shape.
     */
    @SerializedName("structureData")
    private StructureData structureData;

    @SerializedName("surname")
    private String surname;

    public String getFatherName() {
        return fatherName;
    }

    public String getName() {
        return name;
    }

    public String getPin() {
        return pin;
    }

    public StructureData getStructureData() {
        return structureData;
    }

    public String getSurname() {
        return surname;
    }

    public void setFatherName(String fatherName) {
        this.fatherName = fatherName;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }

    public void setStructureData(StructureData structureData) {
        this.structureData = structureData;
    }

    public void setSurname(String surname) {
        this.surname = surname;
    }

    @Override
    public String toString() {
        // Prints only pin and the three name fields; citizenship and structureData do not appear
        // in the output.
        return "ClassPojo [pin = " + pin + ", name = " + name + ", surname = " + surname + ", fatherName = " + fatherName + "]";
    }
}
