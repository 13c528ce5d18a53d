package ru.yandex.med.auth.network

import network.AuthorizeRequest
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The telemed backend's session calls: open one with the OAuth token, close it on sign-out.
 */
interface TelemedAuthorizeApi {

    @POST("authorize")
    suspend fun authorize(@Body request: AuthorizeRequest)

    @POST("logout")
    suspend fun logout()
}
