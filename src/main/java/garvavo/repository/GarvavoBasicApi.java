package garvavo.repository;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

import ru.yandex.garvavo.core.entity.Doctor;
import ru.yandex.garvavo.core.entity.Session;
import ru.yandex.garvavo.core.entity.GarvavoTaxonomiesData;
import ru.yandex.med.entity.garvavo.GarvavoTaxonomy;
import ru.yandex.garvavo.core.entity.ServiceSelection;
import ru.yandex.garvavo.core.entity.history.HistoryMessage;
import ru.yandex.garvavo.core.entity.Profile;
import ru.yandex.garvavo.core.entity.Doctor2;
import ru.yandex.garvavo.core.entity.SessionCollection;

import app.payment.PaymentInfo;
import app.payment.ErrorType;

/**
 * Most signatures match GarvavoApi2, but the two types are unrelated. A change to a shared call
 * has to be made in both interfaces, and sessions are fetched here by getSessions.
 */
public interface GarvavoBasicApi {

    Observable<List<Profile>> getTaxonomies();

    Single<Doctor> getDoctor(String doctorId);

    Single<ServiceSelection> getTaxonomyServices(String taxonomyId);

    Single<PaymentInfo<ErrorType.Payload>> getSessionDocuments(Doctor2 doctor);

    Single<GarvavoTaxonomy> getTaxonomy(String taxonomyId);

    Single<SessionCollection> getSessions();

    Single<List<HistoryMessage>> getChatHistory(String sessionId);

    Completable cancelSession(Session session);

    Single<ServiceSelection> getDoctorServices(String doctorId);

    Single<GarvavoTaxonomiesData> getTaxonomiesData();

    Completable requestNotifyDoctorOnline(String id);

    Completable requestNotifyTaxonomyBecameAvailable(String id);
}
