/*
 * A Retrofit interface for appointment feedback that reads and writes the same
 * v3.0/appointments/{id}/feedback/ path, with the appointment id put into the path.
 */
package ru.yandex.med.network.implementation.api;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

import ru.yandex.med.network.implementation.entity.FeedbackSendResponse;
import ru.yandex.med.network.implementation.entity.feedback.YandexFeedbackResponse;
import ru.yandex.med.network.implementation.entity.feedback.additional.FeedbackAdditionalInfoResponse;
import ru.yandex.med.network.implementation.entity.feedback.send.SendFeedbackRequest;

public interface FeedbackApi {
    @GET("v3.0/appointments/{id}/feedback/")
    Observable<YandexFeedbackResponse> getFeedback(@Path("id") String appointmentId);

    /**
     * Uses the same URL as getFeedback and parses the response into a different response type.
     */
    @GET("v3.0/appointments/{id}/feedback/")
    Observable<FeedbackAdditionalInfoResponse> getFeedbackAdditionalInfo(@Path("id") String appointmentId);

    /**
     * POSTs to the same path; the converter serialises the request object as the body, and the
     * reply is parsed as FeedbackSendResponse.
     */
    @POST("v3.0/appointments/{id}/feedback/")
    Observable<FeedbackSendResponse> sendFeedback(@Path("id") String appointmentId, @Body SendFeedbackRequest sendFeedbackRequest);
}
