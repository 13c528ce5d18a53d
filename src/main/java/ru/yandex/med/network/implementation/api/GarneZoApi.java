package ru.yandex.med.network.implementation.api;

import io.reactivex.Completable;
import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;

import ru.yandex.med.network.implementation.entity.garnezo.GarneZoResponse;
import ru.yandex.med.network.implementation.entity.medcarditem.GarneZoItemResponse;
import ru.yandex.med.network.implementation.entity.garvavo.session.visited.request.GarvavoSessionVisitedRequestBody;
import ru.yandex.med.network.implementation.entity.telemedfeedback.GarvavoFeedbackResponse;
import ru.yandex.med.network.implementation.entity.telemedfeedback.post.GarvavoFeedbackRequest;

public interface GarneZoApi {
    /**
     * Every request sends the supported garnezo component versions in this header.
     */
    @GET("v6.0/garnezo/{type}/{id}/")
    @Headers({"X-Accept-Garnezo-Components-Version: plaintext=1;section=2;textbox=1"})
    Observable<GarneZoItemResponse> getGarneZoItemInfo(@Path("type") String itemType, @Path("id") String itemId);

    /**
     * The filter is fixed in the path, so only garvavo sessions are requested.
     */
    @GET("v6.0/garnezo/?filter=garvavo_sessions")
    Observable<GarneZoResponse> getGarneZoItems();

    @GET("v3.0/chat_session/{session_id}/feedback/")
    Observable<GarvavoFeedbackResponse> getGarvavoFeedbackData(@Path("session_id") String sessionId);

    @POST("v6.0/garnezo/garvavo_session/{session_id}/hide_medstatus_link/")
    Completable hideMedstatusLink(@Path("session_id") String sessionId);

    /**
     * The response type is Object, so its body is not mapped to a model.
     */
    @POST("v3.0/chat_session/{session_id}/feedback/")
    Observable<Object> sendGarvavoFeedback(@Path("session_id") String sessionId, @Body GarvavoFeedbackRequest garvavoFeedbackRequest);

    /**
     * A PATCH on a config path, not under garnezo; the session id goes into the path.
     */
    @PATCH("v5.0/config/frontend/sessions/{id}")
    Completable setGarvavoSessionSeenByUser(@Path("id") String sessionId, @Body GarvavoSessionVisitedRequestBody garvavoSessionVisitedRequestBody);
}
