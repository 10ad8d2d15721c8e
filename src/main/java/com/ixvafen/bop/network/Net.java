/*
 * Supplies the ApiService used by HttpUtils. It builds a single Retrofit on the first call, with
 * one shared OkHttp client, Gson parsing and RxJava Observables, and reuses it after that.
 */
package com.ixvafen.bop.network;

import com.squareup.okhttp.OkHttpClient;

import java.util.concurrent.TimeUnit;

import retrofit.GsonConverterFactory;
import retrofit.Retrofit;
import retrofit.RxJavaCallAdapterFactory;

public class Net {

    private static OkHttpClient client = new OkHttpClient();

    public static Retrofit retrofit;

    public static ApiService getService() {

        if (null == retrofit) {
            // Timeouts go on the shared client before Retrofit is built: 20 minutes to read and 30
            // minutes to write, which leaves room for long uploads such as a photo stream.
            client.setReadTimeout(20*60, TimeUnit.SECONDS);
            client.setWriteTimeout(30*60 , TimeUnit.SECONDS);
            retrofit = new Retrofit.Builder()
                    .baseUrl(Const.BASE_URL)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create()) //设置数据解析器
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create()) // 设置使用Rxjava
                    .build();

        }
        // The Retrofit instance is cached, but each call creates a new ApiService proxy from it.
        return retrofit.create(ApiService.class);
    }
}
