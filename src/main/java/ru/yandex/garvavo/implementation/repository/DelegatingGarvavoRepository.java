/*
 * Exposes the GarvavoBasicApi calls by handing each one to the single GarvavoApi2 held in
 * delegate. Callers get back the delegate's own Single, Observable or Completable, so no request
 * starts until they subscribe, and scheduling is whatever the delegate sets.
 */
package ru.yandex.garvavo.implementation.repository;

import io.reactivex.Observable;
import io.reactivex.Completable;
import io.reactivex.Single;

import app.payment.ErrorType;
import app.payment.PaymentInfo;

import java.util.List;

import garvavo.repository.GarvavoApi2;
import garvavo.repository.GarvavoBasicApi;

import ru.yandex.garvavo.core.entity.Doctor;
import ru.yandex.garvavo.core.entity.Doctor2;
import ru.yandex.garvavo.core.entity.Session;
import ru.yandex.garvavo.core.entity.SessionCollection;
import ru.yandex.garvavo.core.entity.ServiceSelection;
import ru.yandex.garvavo.core.entity.GarvavoTaxonomiesData;
import ru.yandex.med.entity.garvavo.GarvavoTaxonomy;
import ru.yandex.garvavo.core.entity.history.HistoryMessage;
import ru.yandex.garvavo.core.entity.Profile;

/**
 * Adapts GarvavoApi2 to GarvavoBasicApi by forwarding each call unchanged. It adds no caching,
 * mapping or error handling, so results and errors are the delegate's own.
 */
public class DelegatingGarvavoRepository implements GarvavoBasicApi {

    /**
     * Every method reads this one field, so swapping the GarvavoApi2 implementation changes the
     * behaviour of all calls together.
     */
    public final GarvavoApi2 delegate;

    public DelegatingGarvavoRepository(GarvavoApi2 delegate) {
        this.delegate = delegate;
    }

    @Override
    public Single<Doctor> getDoctor(String doctorId) {
        return this.delegate.getDoctor(doctorId);
    }

    @Override
    public Single<ServiceSelection> getTaxonomyServices(String taxonomyId) {
        return this.delegate.getTaxonomyServices(taxonomyId);
    }

    @Override
    public Observable<List<Profile>> getTaxonomies() {
        // Returns an Observable rather than a Single, so the delegate may emit the profile list
        // more than once.
        return this.delegate.getTaxonomies();
    }

    @Override
    public Single<PaymentInfo<ErrorType.Payload>> getSessionDocuments(Doctor2 doctor) {
        return this.delegate.getSessionDocuments(doctor);
    }

    @Override
    public Single<GarvavoTaxonomy> getTaxonomy(String taxonomyId) {
        return this.delegate.getTaxonomy(taxonomyId);
    }

    @Override
    public Completable cancelSession(Session session) {
        // The delegate's Completable is returned as is, so a failed cancel reaches the subscriber
        // as an error, with no retry or local state change.
        return this.delegate.cancelSession(session);
    }

    @Override
    public Single<GarvavoTaxonomiesData> getTaxonomiesData() {
        return this.delegate.getTaxonomiesData();
    }

    @Override
    public Single<List<HistoryMessage>> getChatHistory(String sessionId) {
        return this.delegate.getChatHistory(sessionId);
    }

    @Override
    public Single<ServiceSelection> getDoctorServices(String doctorId) {
        return this.delegate.getDoctorServices(doctorId);
    }

    @Override
    public Single<SessionCollection> getSessions() {
        // The one call whose name differs between the two interfaces: getSessions forwards to
        // getSessionsList.
        return this.delegate.getSessionsList();
    }

    @Override
    public Completable requestNotifyDoctorOnline(String doctorId) {
        return this.delegate.requestNotifyDoctorOnline(doctorId);
    }

    @Override
    public Completable requestNotifyTaxonomyBecameAvailable(String serviceId) {
        // Takes a service id even though the method name speaks of a taxonomy, and passes it on
        // unchanged.
        return this.delegate.requestNotifyTaxonomyBecameAvailable(serviceId);
    }
}
