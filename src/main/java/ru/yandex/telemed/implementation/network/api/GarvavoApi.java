/*
 * Retrofit routes for services, sessions, doctors, taxonomies, chat history, and session waiting
 * info. Nearly all return Observable, each call issues one request, and the version prefix differs
 * per route.
 */
package ru.yandex.telemed.implementation.network.api;

import io.reactivex.Observable;
import io.reactivex.Single;

import api2.ApiDocument;

import api.model.DataResponse;

import app.api.model.TaxonomyListDocument;
import app.api.model.TaxonomySingleDocument;
import app.doctor.api.JsonApiDocument;
import app.services.model.ServicesResponse;

import java.util.List;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import garvavo.chat.dto.ChatMessageDto;

import garvavo.model.ResponseEnvelope;

import garvavo.session.model.SessionDocument;

import sessionrequest.SessionRequest;

import telvelia.JsonApiResponse;

import doctors.DoctorsResponse;


import ru.yandex.garvavo.implementation.network.entity.chat.waiting.doctor.avatar.AvatarDataResponse;

public interface GarvavoApi {

    /**
     * This path is shared with getDoctorServices, and the query parameters alone decide the
     * variant. The boolean canNotify is sent as true or false text.
     */
    @GET("v13.0/account/service/")
    Observable<ServicesResponse> getServices(@Query("taxonomy_id") String taxonomyId, @Query("can_notify") boolean canNotify);

    @GET("v13.0/patients/sessions/")
    Observable<JsonApiResponse> getSessions();

    @GET("v13.0/account/service/")
    Observable<ServicesResponse> getDoctorServices(@Query("favorite_doctor_id") String favoriteDoctorId);

    @GET("v12.0/doctors/{id}/")
    Observable<JsonApiDocument> getDoctorInfo(@Path("id") String uuid);

    @GET("v6.0/top_doctors/")
    Observable<DoctorsResponse> getTaxonomyPopularInfo();

    @GET("v10.0/taxonomies/{taxonomyId}/")
    Observable<TaxonomySingleDocument> getTaxonomy(@Path("taxonomyId") String id);

    @GET("v14.0/taxonomies/")
    Observable<TaxonomyListDocument> getTaxonomyList();

    /**
     * The arguments come sessionId first, the reverse of the path order. Binding is by name, so
     * the URL is right, but swapped string arguments would still compile.
     */
    @GET("v5.0/patients/{patientId}/sessions/{sessionId}/cancelation_screen/")
    Observable<DataResponse> getCancelReason(@Path("sessionId") String sessionId, @Path("patientId") String patientId);

    /**
     * The path segment is named patient, but it is filled from the deviceId argument.
     */
    @POST("v13.0/patients/{patient}/sessions/")
    Observable<ApiDocument> createSession(@Body SessionDocument session,
                                       @Path("patient") String deviceId);

    /**
     * Closes a session with a PATCH whose body is the given SessionRequest.
     */
    @PATCH("v13.0/patients/{patientId}/sessions/{sessionId}/")
    Observable<ApiDocument> closeSession(@Path("patientId") String patientId,
                                               @Path("sessionId") String sessionId,
                                               @Body SessionRequest close);

    /**
     * With a Response<Void> return, Retrofit delivers non-2xx replies as items rather than errors,
     * so callers must check isSuccessful. The next route works the same way.
     */
    @POST("v12.0/favorite_doctor/notify/")
    Observable<Response<Void>> requestNotifyDoctorOnline(@Query("doctor_id") String doctorId);

    @POST("v13.0/taxonomies/notify/")
    Observable<Response<Void>> requestNotifyTaxonomyBecameAvailable(@Query("taxonomy_id") String taxonomyId);

    /**
     * The reply is parsed straight into a list of messages, with no envelope around it.
     */
    @GET("v9.0/session_documents/{documentId}/")
    Observable<List<ChatMessageDto>> getChatHistory(@Path("documentId") String documentId);

    /**
     * Returns Single, while most routes here return Observable, so callers handle it differently.
     */
    @GET("v12.0/patients/{patientId}/sessions/{sessionId}/queue_wait_info/")
    Single<ResponseEnvelope> getDoctorConnectingWaitingTime(@Path("patientId") String patientId, @Path("sessionId") String sessionId);

    /**
     * Takes the same patient and session pair as the queue_wait_info route, but parses a different
     * response type.
     */
    @GET("v12.0/patients/{patientId}/sessions/{sessionId}/session_info/")
    Observable<AvatarDataResponse> getWaitingDoctorsAvatars(@Path("patientId") String patientId, @Path("sessionId") String sessionId);
}
