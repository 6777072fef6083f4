/*
 * Gson target for a decoded JWT payload: "iat" is kept as a raw String and "main" maps into Main,
 * which in turn nests Person and StructureData, all Serializable.
 */
package com.almedor.loginwith.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class JwtModel implements Serializable {

    @SerializedName("iat")
    private String iat;

    @SerializedName("main")
    private Main main;

    public String getIat() {
        return iat;
    }

    public Main getMain() {
        return main;
    }

    public void setIat(String iat) {
        this.iat = iat;
    }

    public void setMain(Main main) {
        this.main = main;
    }

    @Override
    public String toString() {
        // Includes main through Main.toString.
        return "ClassPojo [iat = " + iat + ", main = " + main + "]";
    }
}
