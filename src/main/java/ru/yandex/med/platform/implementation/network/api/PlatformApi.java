package ru.yandex.med.platform.implementation.network.api;

import io.reactivex.Observable;
import io.reactivex.Single;

import api.document.ResourceDocument;
import api.document.DocumentWithIncluded;

import app.schedule.json.ScheduleResponse;
import app.schedule.json.OfferDocument;

import contract.ContractChooseRequest;

import app.promo.payload.PromoEnvelope;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Paths have no leading slash, so Retrofit appends them to the base URL path. API versions are
 * mixed (v11.0 and v12.0).
 */
public interface PlatformApi {

    /**
     * Выбор платформенного контракта.
     *
     * @param activateContractRequest данные для запроса о выборе платформенного контракта.
     * @return single с данными выбранного контракта.
     */
    @POST("v12.0/platform/patient/contract/choose/")
    @Deprecated
    Single<OfferDocument> activatePlatformTaxonomyContract(@Body ContractChooseRequest activateContractRequest);


    /**
     * Получение информации о платформенном контракте
     *
     * @param contractId id платформенного контракта
     * @return single с данными контракта
     */
    @GET("v12.0/platform/patients/contracts/{id}/")
    @Deprecated
    Single<OfferDocument> getContractSessionInfo(@Path("id") String contractId);

    /**
     * Создание сессии пациента
     *
     * @param slot данные создаваемой сессии
     * @param id id пациента
     * @return данные о созданной сессии
     */
    @Deprecated
    @POST("v11.0/patients/{patient}/sessions/")
    Observable<DocumentWithIncluded> createSession(@Body ResourceDocument slot, @Path("patient") String id);

    /**
     * Получение информации о сессии
     *
     * @param id id сессии
     * @param patientId id пациента
     * @return single с данными о сессии
     */
    @GET("v12.0/patients/{patient}/sessions/{session}/")
    Single<DocumentWithIncluded> getSession(@Path("session") String id, @Path("patient") String patientId);

    /**
     * Получение списка контрактов пациента
     *
     * @return данные о контрактах пациента
     */
    @GET("v11.0/platform/patients/contracts/")
    Observable<ScheduleResponse> getMyContractSessionsInfo(@Query("lightweight") boolean isLightWeight);

    /**
     * Отправка промокода для привязки контракта
     *
     * @param promoEnvelope обёртка с содержимым промо кода
     * @return данные о контрактах пациента
     */
    @POST("v11.0/platform/patients/contracts/pair/")
    Observable<ScheduleResponse> sendPlatformPromocode (@Body PromoEnvelope promoEnvelope);

    /**
     * Получение списка врачей по специализации
     *
     * @param taxonomyId - id специализации
     * @return single с данными о врачах
     */
    @Deprecated
    @GET("v12.0/platform/taxonomy/{id}/doctors/")
    Single<ScheduleResponse> getPlatformTaxonomyDoctors(@Path("id") String taxonomyId);

    /**
     * Получение списка контрактов врача
     *
     * @return данные о контрактах врача
     */
    @GET("v11.0/platform/doctor/contracts/")
    Observable<ScheduleResponse> getDoctorContracts();
}
