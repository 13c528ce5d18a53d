package ru.yandex.med.auth.network

import network.UserInfo
import retrofit2.http.GET
import retrofit2.http.Header

/**
 * The login service: who owns the OAuth token given in the Authorization header.
 */
interface LoginSdkNetworkApi {

    @GET("info")
    suspend fun getUserInfo(@Header("Authorization") authorization: String): UserInfo
}
