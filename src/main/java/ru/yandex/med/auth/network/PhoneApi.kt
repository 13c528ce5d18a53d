package ru.yandex.med.auth.network

import io.reactivex.Observable
import qg.VerificationResult
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * Phone confirmation: send a code to a number (the app's package name lets the SMS be read by the
 * app), then check the code against the verification's track id.
 */
interface PhoneApi {

    @FormUrlEncoded
    @POST("phone/verification")
    fun requestCode(@Field("number") phone: String, @Field("package_name") packageName: String): Observable<VerificationResult>

    @FormUrlEncoded
    @POST("phone/verification/confirm")
    fun confirmCode(@Field("track_id") trackId: String, @Field("code") code: String): Observable<VerificationResult>
}
