package com.joe.sangaria.retrofit;

import com.joe.sangaria.utils.AppConstants;

import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * One Retrofit instance for the whole app: Gson answers, RxJava 1 Observables, base address
 * AppConstants.URL and AppConstants.TIMEOUT seconds for connect, read and write.
 * <p>
 * The system property sangaria.server (a base URL such as http://127.0.0.1:8123/) replaces the
 * base address, and every request, also the full @Url addresses (AppConstants.UPLOAD,
 * AppConstants.URlVERIDIED), is sent to that server's scheme, host and port with its own path.
 */
public class GetRetrofitService {

    private static RetrofitService retrofitService;

    public static synchronized RetrofitService getRetrofitService() {
        if (retrofitService == null) {
            OkHttpClient.Builder client = new OkHttpClient.Builder()
                    .connectTimeout(AppConstants.TIMEOUT, TimeUnit.SECONDS)
                    .readTimeout(AppConstants.TIMEOUT, TimeUnit.SECONDS)
                    .writeTimeout(AppConstants.TIMEOUT, TimeUnit.SECONDS);
            String baseUrl = AppConstants.URL;
            String server = System.getProperty("sangaria.server");
            if (server != null && !server.isEmpty()) {
                baseUrl = server;
                final HttpUrl target = HttpUrl.get(server);
                client.addInterceptor(chain -> {
                    HttpUrl url = chain.request().url().newBuilder()
                            .scheme(target.scheme()).host(target.host()).port(target.port()).build();
                    return chain.proceed(chain.request().newBuilder().url(url).build());
                });
            }
            retrofitService = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(client.build())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build()
                    .create(RetrofitService.class);
        }
        return retrofitService;
    }
}
