/*
 * Implements GarvavoApi2 by turning GarvavoApi's reactive responses into the SDK's entities. Each
 * method takes one API stream, narrows it to the Single, Completable or Observable the interface
 * needs, and maps the DTO through an injected mapper. Failures go through mapError. Session
 * creation runs through createSession and toSession, which both payment-related lookups reuse. The
 * notify requests pass through checkStatus, so a non-2xx reply becomes an HttpException before
 * mapping.
 */
package ru.yandex.garvavo.implementation.repository;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import com.fernandocejas.arrow.optional.Optional;

import java.util.Collections;
import java.util.List;

import api2.ApiDocument;

import app.mapper.doctor.AvatarsMapper;
import app.mapper.doctor.ConsultationMapper;
import app.mapper.doctor.DoctorIdMapper;
import app.mapper.doctor.DoctorsMapper;
import app.mapper.doctor.GarvavoCatalogMapper;
import app.mapper.doctor.HistoryMessageMapper;
import app.mapper.doctor.ProfileMapper;
import app.mapper.doctor.SessionRequestFactory;
import app.mapper.doctor.SessionsResponseMapper;

import app.payment.ErrorType;
import app.payment.PaymentInfo;
import app.payment.WalletResult;

import garvavo.repository.GarvavoApi2;

import retrofit2.HttpException;
import retrofit2.Response;

import ru.yandex.garvavo.core.entity.Cart;
import ru.yandex.garvavo.core.entity.CartItem;
import ru.yandex.garvavo.core.entity.Doctor;
import ru.yandex.garvavo.core.entity.Doctor2;
import ru.yandex.garvavo.core.entity.GarvavoTaxonomiesData;
import ru.yandex.garvavo.core.entity.Profile;
import ru.yandex.garvavo.core.entity.ServiceSelection;
import ru.yandex.garvavo.core.entity.Session;
import ru.yandex.garvavo.core.entity.SessionCollection;
import ru.yandex.garvavo.core.entity.history.HistoryMessage;
import ru.yandex.med.entity.garvavo.GarvavoTaxonomy;
import ru.yandex.telemed.implementation.mapper.NetworkErrorMapper;
import ru.yandex.telemed.implementation.network.api.GarvavoApi;

import telvelia.JsonApiResponse;

/**
 * The SDK's REST repository: each call goes to GarvavoApi and its answer through the mapper for
 * its DTO. HTTP errors come out as NetworkErrorMapper's exceptions.
 */
public class GarvavoRepositoryImpl implements GarvavoApi2 {

    public final GarvavoApi api;
    public final ProfileMapper sessionDocumentMapper;
    public final SessionRequestFactory sessionRequestFactory;
    public final SessionsResponseMapper sessionsMapper;
    public final ConsultationMapper topDoctorsMapper;
    public final HistoryMessageMapper historyMessageMapper;
    public final GarvavoCatalogMapper catalogMapper;
    public final NetworkErrorMapper errorMapper;
    public final DoctorsMapper cancelReasonsMapper;
    public final DoctorIdMapper doctorIdMapper;
    public final AvatarsMapper avatarsMapper;

    public GarvavoRepositoryImpl(GarvavoApi api,
                                 ProfileMapper sessionDocumentMapper,
                                 SessionRequestFactory sessionRequestFactory,
                                 SessionsResponseMapper sessionsMapper,
                                 ConsultationMapper topDoctorsMapper,
                                 HistoryMessageMapper historyMessageMapper,
                                 GarvavoCatalogMapper catalogMapper,
                                 NetworkErrorMapper errorMapper,
                                 DoctorsMapper cancelReasonsMapper,
                                 DoctorIdMapper doctorIdMapper,
                                 AvatarsMapper avatarsMapper) {
        this.api = api;
        this.sessionDocumentMapper = sessionDocumentMapper;
        this.sessionRequestFactory = sessionRequestFactory;
        this.sessionsMapper = sessionsMapper;
        this.topDoctorsMapper = topDoctorsMapper;
        this.historyMessageMapper = historyMessageMapper;
        this.catalogMapper = catalogMapper;
        this.errorMapper = errorMapper;
        this.cancelReasonsMapper = cancelReasonsMapper;
        this.doctorIdMapper = doctorIdMapper;
        this.avatarsMapper = avatarsMapper;
    }

    @Override
    public Observable<List<Profile>> getTaxonomies() {
        // The error lambda declares its Throwable type because Observable.onErrorResumeNext is
        // overloaded for a Function and for an ObservableSource, and an untyped one-argument
        // lambda would fit either. The Single and Completable chains below have no such overload.
        return api.getTaxonomyPopularInfo()
                .map(topDoctorsMapper::mapAll)
                .onErrorResumeNext((Throwable error) -> Observable.error(mapError(error)));
    }

    @Override
    public Single<Doctor> getDoctor(String doctorId) {
        // singleOrError fails with NoSuchElementException on an empty stream and with
        // IllegalArgumentException on more than one item. Neither is an HttpException, so mapError
        // passes them on unchanged.
        return api.getDoctorInfo(doctorId)
                .singleOrError()
                .map(catalogMapper::toDoctor)
                .onErrorResumeNext(error -> Single.error(mapError(error)));
    }

    @Override
    public Single<ServiceSelection> getTaxonomyServices(String taxonomyId) {
        return api.getServices(taxonomyId, true)
                .singleOrError()
                .map(catalogMapper::toCatalog)
                .onErrorResumeNext(error -> Single.error(mapError(error)));
    }

    /**
     * The session's cancel screen: its reasons as the cart's items, its warning as the contact.
     */
    @Override
    public Observable<Cart> getSessionInfo(Session session) {
        // Needs the session's patient; if getPatient returns null, this throws a
        // NullPointerException while the chain is built, before any subscription.
        return api.getCancelReason(session.getId(), session.getPatient().getId())
                .map(cancelReasonsMapper::mapDoctors)
                .onErrorResumeNext((Throwable error) -> Observable.error(mapError(error)));
    }

    /**
     * Closes the session on the backend with the chosen reason (may be null).
     */
    @Override
    public Observable<Boolean> isSessionAllowed(Session session, CartItem cartItem) {
        // Every response is turned into true, so the Observable never emits false and failure
        // reaches callers only as an error.
        return api.closeSession(session.getPatient().getId(), session.getId(),
                        sessionRequestFactory.buildRequestForSession(session, cartItem))
                .map(document -> true)
                .onErrorResumeNext((Throwable error) -> Observable.error(mapError(error)));
    }

    /**
     * Creates the paid session the doctor request describes (its email is the patient id): its
     * payment page, and the session and patient the status check reads it with.
     */
    @Override
    public Single<PaymentInfo<ErrorType.Payload>> getSessionDocuments(Doctor2 doctor) {
        // No error mapping here, because createSession already maps HTTP errors. For example, a
        // created session s1 for a request whose email is p1 gives a Payload of s1 and p1 next to
        // that session's payment URL.
        return createSession(doctor)
                .singleOrError()
                .map(session -> new PaymentInfo<>(session.getPaymentUrl(),
                        new ErrorType.Payload(session.getId(), doctor.getEmail())));
    }

    /**
     * The session the request was paid for (the wallet hands its id on as the order id), found
     * among the patient's sessions; a new session when there is none.
     */
    @Override
    public Observable<Session> getSessionByRequest(Doctor2 doctor) {
        // paidId is null when avatar is not a WalletResult.Success or the success has no order id;
        // both cases skip the lookup.
        String paidId = doctor.avatar instanceof WalletResult.Success ? ((WalletResult.Success) doctor.avatar).getOrderId() : null;
        if (paidId == null) {
            return createSession(doctor);
        }
        // take(1) stops at the first session whose id equals paidId, and switchIfEmpty creates one
        // when none matches. The fallback is built during assembly, so sessionDocumentMapper.map
        // and api.createSession are called even when a match exists.
        return getSessionsList().flattenAsObservable(SessionCollection::getSessions)
                .filter(session -> paidId.equals(session.getId()))
                .take(1)
                .switchIfEmpty(createSession(doctor));
    }

    @Override
    public Single<GarvavoTaxonomy> getTaxonomy(String taxonomyId) {
        return api.getTaxonomy(taxonomyId)
                .singleOrError()
                .map(catalogMapper::toTaxonomyFromWrapper)
                .onErrorResumeNext(error -> Single.error(mapError(error)));
    }

    @Override
    public Single<SessionCollection> getSessionsList() {
        return api.getSessions()
                .singleOrError()
                .map(sessionsMapper::map)
                .onErrorResumeNext(error -> Single.error(mapError(error)));
    }

    @Override
    public Single<List<HistoryMessage>> getChatHistory(String sessionId) {
        // Each message is mapped separately and then collected back in order. An empty history
        // yields an empty list, and one failed mapping fails the whole Single.
        return api.getChatHistory(sessionId)
                .singleOrError()
                .flattenAsObservable(messages -> messages)
                .map(historyMessageMapper::toHistoryMessage)
                .toList()
                .onErrorResumeNext(error -> Single.error(mapError(error)));
    }

    @Override
    public Completable cancelSession(Session session) {
        // Unlike isSessionAllowed, the body is built from the session id alone, with no reason;
        // only completion or an error is kept.
        return api.closeSession(session.getPatient().getId(), session.getId(),
                        sessionRequestFactory.buildRequestById(session.getId()))
                .ignoreElements()
                .onErrorResumeNext(error -> Completable.error(mapError(error)));
    }

    @Override
    public Single<ServiceSelection> getDoctorServices(String doctorId) {
        return api.getDoctorServices(doctorId)
                .singleOrError()
                .map(catalogMapper::toCatalog)
                .onErrorResumeNext(error -> Single.error(mapError(error)));
    }

    @Override
    public Single<GarvavoTaxonomiesData> getTaxonomiesData() {
        return api.getTaxonomyList()
                .singleOrError()
                .map(catalogMapper::toTaxonomiesData)
                .onErrorResumeNext(error -> Single.error(mapError(error)));
    }

    /**
     * The avatars of the doctors the session waits for, at this screen's density.
     */
    @Override
    public Single<List<String>> getWaitingDoctorsAvatars(String patientId, String sessionId) {
        return api.getWaitingDoctorsAvatars(patientId, sessionId)
                .singleOrError()
                .map(avatarsMapper::map)
                .onErrorResumeNext(error -> Single.error(mapError(error)));
    }

    /**
     * The queue's waiting time message, absent when the answer has none.
     */
    @Override
    public Single<Optional<String>> getWaitingTime(String patientId, String sessionId) {
        // The API already returns a Single here. fromNullable turns a null mapper result into an
        // absent Optional instead of an error.
        return api.getDoctorConnectingWaitingTime(patientId, sessionId)
                .map(envelope -> Optional.fromNullable(doctorIdMapper.map(envelope)))
                .onErrorResumeNext(error -> Single.error(mapError(error)));
    }

    @Override
    public Completable requestNotifyDoctorOnline(String id) {
        // A non-2xx Response is still a successful emission; checkStatus turns it into an
        // HttpException, which is then mapped like any other.
        return api.requestNotifyDoctorOnline(id)
                .flatMapCompletable(this::checkStatus)
                .onErrorResumeNext(error -> Completable.error(mapError(error)));
    }

    @Override
    public Completable requestNotifyTaxonomyBecameAvailable(String id) {
        return api.requestNotifyTaxonomyBecameAvailable(id)
                .flatMapCompletable(this::checkStatus)
                .onErrorResumeNext(error -> Completable.error(mapError(error)));
    }

    /**
     * Sends the mapped request together with the request's email; each returned document becomes a
     * Session through toSession.
     */
    public final Observable<Session> createSession(Doctor2 doctor) {
        return api.createSession(sessionDocumentMapper.map(doctor), doctor.getEmail())
                .map(this::toSession)
                .onErrorResumeNext((Throwable error) -> Observable.error(mapError(error)));
    }

    /**
     * One session document read as a list of one, so the sessions mapper resolves its includes.
     */
    public final Session toSession(ApiDocument document) {
        // Included resources must be carried over too, or they are missing from the response the
        // mapper reads. get(0) relies on the mapper producing at least one session from the one
        // document.
        JsonApiResponse response = new JsonApiResponse();
        response.setData(Collections.singletonList(document.getData()));
        response.setIncluded(document.getIncluded());
        return sessionsMapper.map(response).getSessions().get(0);
    }

    public final Completable checkStatus(Response<Void> response) {
        // isSuccessful covers codes 200 to 299; any other code, such as 404, becomes an
        // HttpException wrapping this response.
        return response.isSuccessful() ? Completable.complete() : Completable.error(new HttpException(response));
    }

    public final Throwable mapError(Throwable error) {
        // Only an HttpException is converted. Other errors, such as singleOrError's
        // NoSuchElementException, are returned as the same object.
        return error instanceof HttpException ? errorMapper.mapHttpException((HttpException) error) : error;
    }
}
