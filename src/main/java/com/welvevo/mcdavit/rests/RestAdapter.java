/*
 * Builds a Retrofit client whose one call fetches admob.json and turns the JSON into Admobs
 * through Gson; the base URL comes from the server.url system property, read on each createAPI
 * call, so tests can point it at a mock server.
 */
package com.welvevo.mcdavit.rests;

import com.welvevo.mcdavit.models.Admobs;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;

public class RestAdapter {

    public interface Api {
        @GET("admob.json")
        Call<Admobs> getAdmobSetting();
    }

    public static Api createAPI() {
        return new Retrofit.Builder().baseUrl(System.getProperty("server.url", "http://localhost:8080/"))
                .addConverterFactory(GsonConverterFactory.create()).build().create(Api.class);
    }
}
