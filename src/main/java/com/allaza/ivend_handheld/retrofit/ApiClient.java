package com.allaza.ivend_handheld.retrofit;

import android.os.Handler;
import android.os.Looper;

import com.allaza.ivend_handheld.utils.AppPreferences;
import com.allaza.ivend_handheld.utils.JSONDateDeserializer;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.Date;

import okhttp3.Credentials;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Builds the clients for the back-office service. Every request carries the service user and
 * password as HTTP Basic auth. Replies read as String are plain text (scalars converter); other
 * bodies are JSON (Gson, with "/Date(ms+zzzz)/" dates read by JSONDateDeserializer). Callbacks
 * run on the main thread.
 */
public class ApiClient {

    private static final OkHttpClient BASE_CLIENT = new OkHttpClient();

    /**
     * A client on the given address and credentials, not the saved ones: used to test them
     * before they are saved.
     */
    public static Retrofit getCheckConnection(String url, String user, String pwd) {
        final String credentials = Credentials.basic(user, pwd);
        OkHttpClient client = BASE_CLIENT.newBuilder()
                .addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                        .header("Authorization", credentials).build()))
                .build();
        Gson gson = new GsonBuilder().registerTypeAdapter(Date.class, new JSONDateDeserializer()).create();
        return new Retrofit.Builder()
                .baseUrl(url)
                .client(client)
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();
    }

    /**
     * For JSON documents (and the login, whose reply is read as text).
     */
    public static ApiInterface getAPIClient() {
        return getCheckConnection(AppPreferences.getBaseURL(), AppPreferences.getAuthUserName(), AppPreferences.getAuthPwd())
                .create(ApiInterface.class);
    }

    /**
     * For queries, whose reply is DataSet XML text.
     */
    public static ApiInterface getXMLAPIClient() {
        return getAPIClient();
    }
}
