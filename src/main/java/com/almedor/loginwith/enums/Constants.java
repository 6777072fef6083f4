package com.almedor.loginwith.enums;

import app.task.RetrofitBuilder;

import json.FieldNaming;
import json.JsonBuilder;
import json.JsonMapper;

import com.almedor.loginwith.EGovRetrofitAPI;

import ed.HttpClientBuilder;
import ed.HttpClient;

import java.util.concurrent.TimeUnit;

import converter.JsonConverterFactory;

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

    /**
     * Builds a new mapper, HTTP client and API proxy on every call, so callers should keep the
     * returned instance rather than calling this per request.
     */
    public static EGovRetrofitAPI createRetro(String url) {

        JsonBuilder jsonBuilder = new JsonBuilder();
        // Identity naming keeps JSON keys exactly as written in each @JsonField, including the
        // capitalised "PersonName".
        jsonBuilder.fieldNamingPolicy = FieldNaming.IDENTITY;
        // Dates in request and response bodies are read and written day first, then month, then
        // four-digit year.
        jsonBuilder.datePattern = "dd-MM-yyyy";
        JsonMapper mapper = jsonBuilder.build();

        HttpClientBuilder httpClientBuilder = new HttpClientBuilder();
        httpClientBuilder.setConnectTimeout(60, TimeUnit.SECONDS);
        httpClientBuilder.setReadTimeout(60, TimeUnit.SECONDS);
        HttpClient httpClient = new HttpClient(httpClientBuilder);

        RetrofitBuilder retrofitBuilder = new RetrofitBuilder();
        retrofitBuilder.setBaseUrl(url);
        // Only this mapper carries the naming and date settings; a plain new JsonMapper has
        // neither.
        retrofitBuilder.addConverterFactory(new JsonConverterFactory(0, mapper));
        retrofitBuilder.client = httpClient;
        return retrofitBuilder.build()
                .create(EGovRetrofitAPI.class);

    }
}
