/*
 * Holds shared static settings and builds Retrofit clients for the EGovRetrofitAPI interface. Only
 * TOKEN_KEY is final, so every other field here is global mutable state that any caller can
 * reassign. createRetro wires a Gson converter and an OkHttp client into a new Retrofit instance
 * on every call, so callers should keep the returned API object rather than call it per request.
 */
package com.almedor.loginwith.enums;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import com.almedor.loginwith.EGovRetrofitAPI;

import okhttp3.OkHttpClient;

import java.util.concurrent.TimeUnit;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class Constants {

    public static String TAG_ERROR = "ERROR";
    public static final String TOKEN_KEY = "AUTHORIZATION";
    public static String URL_PRODUCTION = "https://asanloginmobile.my.gov.az";
    public static String URL_TEST = "https://asanloginmobilepreprod.my.gov.az";

    public static String BASE_URL_KEY = "https://apiasanlogin.my.gov.az";

    public static String URL_LOGIN_PAGE = "";
    public static String BASE_URL_CHANGETOKEN = "";
    public static String CHANGE_TOKEN_API_METHOD_NAME = "";
    public static String URL_LOGOUT = "";

    public static EGovRetrofitAPI createRetro(String url) {

        GsonBuilder jsonBuilder = new GsonBuilder();
        // IDENTITY naming means JSON keys must equal the Java field names unless @SerializedName
        // overrides them, as the model classes do.
        jsonBuilder.setFieldNamingPolicy(FieldNamingPolicy.IDENTITY);
        jsonBuilder.setDateFormat("dd-MM-yyyy");
        Gson mapper = jsonBuilder.create();

        OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder();
        // Both connect and read waits are capped at 60 seconds each before the call fails.
        httpClientBuilder.connectTimeout(60, TimeUnit.SECONDS);
        httpClientBuilder.readTimeout(60, TimeUnit.SECONDS);
        OkHttpClient httpClient = httpClientBuilder.build();

        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        // Retrofit rejects a null or unparseable url, and one whose path does not end in "/", with
        // IllegalArgumentException.
        retrofitBuilder.baseUrl(url);
        retrofitBuilder.addConverterFactory(GsonConverterFactory.create(mapper));
        retrofitBuilder.client(httpClient);
        return retrofitBuilder.build()
                .create(EGovRetrofitAPI.class);

    }
}
