/*
 * Declares the Retrofit HTTP calls for token exchange, certificate lookup, the mobile key and
 * logout. Each method returns a Call that the caller enqueues or executes. Paths that begin with
 * "/" resolve against the host of the base URL. For {methodName} endpoints, the caller supplies
 * the relative path, and encoded=true lets its slashes pass through unescaped. The Authorization
 * header carries the token, and the ip header carries a client address string.
 */
package com.almedor.loginwith;

import com.google.gson.JsonObject;

import okhttp3.ResponseBody;

import retrofit2.Call;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Body;

public interface EGovRetrofitAPI {

    /**
     * PUTs the given JSON object as the request body, with the token and ip as headers.
     */
    @Headers({
            "Accept: application/json",
            "Content-Type: application/json"
    })
    @PUT("/api/v1/token/change")
    Call<JsonObject> ChangeToken(
            @Body JsonObject data,
            @Header("Authorization") String key,
            @Header("ip") String ip);

    @GET("{methodName}")
    @Headers({
            "Accept: application/json",
            "Content-Type: application/json"
    })
    Call<JsonObject> GetCertificates(@Header("Authorization") String key,
                                     @Path(value = "methodName", encoded = true) String methodName);

    /**
     * Retrofit omits the infinit query parameter when the Boolean is null.
     */
    @GET("/api/v1/logIn/mobileKey")
    Call<JsonObject> GetMobileKey(@Query("infinit") Boolean infinit);

    @Headers({
            "Accept: application/json",
            "Content-Type: application/json"
    })
    @PUT("{methodName}")
    Call<JsonObject> ChangeTokenFromBackend(
            @Header("Authorization") String key,
            @Path(value = "methodName", encoded = true) String methodName,
            @Header("ip") String ip);

    /**
     * Same shape as ChangeTokenFromBackend, but without the fixed Accept and Content-Type headers.
     */
    @PUT("{methodName}")
    Call<JsonObject> ChangeCertTokenFromBackend(
            @Header("Authorization") String key,
            @Path(value = "methodName", encoded = true) String methodName,
            @Header("ip") String ip);

    @Headers({
            "Accept: application/json",
            "Content-Type: application/json"
    })
    @PUT("{methodName}/{certificateNumber}")
    Call<JsonObject> ChangeCertificateByNumber(
            @Header("Authorization") String key,
            @Path(value = "methodName", encoded = true) String methodName,
            @Path("certificateNumber") String certificateNumber);


    /**
     * Returns the raw ResponseBody instead of parsed JSON; LogoutTest below declares the same
     * request.
     */
    @Headers({
            "Accept: application/json",
            "Content-Type: application/json"
    })
    @POST("/ssoauth/api/v1/logOut")
    Call<ResponseBody> Logout(
            @Header("Authorization") String key,
            @Header("ip") String ip);

    @Headers({
            "Accept: application/json",
            "Content-Type: application/json"
    })
    @POST("/ssoauth/api/v1/logOut")
    Call<ResponseBody> LogoutTest(
            @Header("Authorization") String key,
            @Header("ip") String ip);
}
