/*
 * Builds Retrofit services that use RxJava2 call adapters and Gson conversion over a given
 * OkHttpClient. provideScheduleApi passes the schedule base URL from ApiConfig into createService.
 */
package app.di6

import config.ApiConfig
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import ru.yandex.med.schedule.network.ScheduleApi

interface NetworkModule2 {

    companion object RetrofitFactory2 {

        fun <T : Any> createService(service: Class<T>, baseUrl: String, httpClient: OkHttpClient): T {
            return Retrofit.Builder()
                    .baseUrl(ru.yandex.med.network.ApiHost.baseUrl(baseUrl.toHttpUrl().newBuilder().encodedPath("/patient/api/").build().toString()))
                    .client(httpClient)
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
                    .create(service)
        }

        fun provideScheduleApi(baseUrls: ApiConfig, httpClient: OkHttpClient): ScheduleApi {
            return createService(ScheduleApi::class.java, baseUrls.scheduleBaseUrl, httpClient)
        }
    }
}
