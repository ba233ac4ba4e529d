/*
 * Dagger module supplying one shared Retrofit Api and its OkHttpClient; the client feeds
 * provideApi, which also takes a Gson and a Scheduler injected by the graph.
 */
package com.dorrovel.common.network

import com.google.gson.Gson
import dagger.Module
import dagger.Provides
import io.reactivex.Scheduler
import javax.inject.Singleton
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

@Module
class ApiModule {
    /**
     * The base URL comes from the JVM system property dorrovel.api.url when set, otherwise the
     * fallback; Rx calls subscribe on the injected scheduler.
     */
    @Provides
    @Singleton
    fun provideApi(gson: Gson, okHttpClient: OkHttpClient, networkScheduler: Scheduler): Api = Retrofit.Builder()
            .client(okHttpClient)
            .baseUrl(System.getProperty("dorrovel.api.url", "https://api.example/"))
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(networkScheduler))
            .build()
            .create(Api::class.java)

    @Provides
    @Singleton
    fun provideHttpClient(): OkHttpClient = OkHttpClient.Builder()
            .apply {
                addInterceptor(HttpLoggingInterceptor().apply {
                    // Level NONE keeps the interceptor installed but logs nothing.
                    this.level = HttpLoggingInterceptor.Level.NONE
                })
            }
            .build()
}
