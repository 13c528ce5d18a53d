package garvavo.repository;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import com.fernandocejas.arrow.optional.Optional;

import java.util.List;

import ru.yandex.garvavo.core.entity.Doctor;
import ru.yandex.garvavo.core.entity.Session;
import ru.yandex.garvavo.core.entity.GarvavoTaxonomiesData;
import ru.yandex.med.entity.garvavo.GarvavoTaxonomy;
import ru.yandex.garvavo.core.entity.ServiceSelection;
import ru.yandex.garvavo.core.entity.history.HistoryMessage;
import ru.yandex.garvavo.core.entity.Profile;
import ru.yandex.garvavo.core.entity.CartItem;
import ru.yandex.garvavo.core.entity.Doctor2;
import ru.yandex.garvavo.core.entity.Cart;
import ru.yandex.garvavo.core.entity.SessionCollection;

import app.payment.PaymentInfo;
import app.payment.ErrorType;

/**
 * This is a separate type from GarvavoBasicApi. It has all of that interface's calls, with
 * getSessions renamed getSessionsList. It adds session info, a session permission check, a
 * request-based session lookup and avatar calls.
 */
public interface GarvavoApi2 {

    Observable<List<Profile>> getTaxonomies();

    Single<Doctor> getDoctor(String doctorId);

    Single<ServiceSelection> getTaxonomyServices(String taxonomyId);

    Observable<Cart> getSessionInfo(Session session);

    Observable<Boolean> isSessionAllowed(Session session, CartItem cartItem);

    Single<PaymentInfo<ErrorType.Payload>> getSessionDocuments(Doctor2 doctor);

    Observable<Session> getSessionByRequest(Doctor2 doctor);

    Single<GarvavoTaxonomy> getTaxonomy(String taxonomyId);

    Single<SessionCollection> getSessionsList();

    Single<List<HistoryMessage>> getChatHistory(String sessionId);

    Completable cancelSession(Session session);

    Single<ServiceSelection> getDoctorServices(String doctorId);

    Single<GarvavoTaxonomiesData> getTaxonomiesData();

    Single<List<String>> getWaitingDoctorsAvatars(String taxonomyId, String specificDoctorId);

    /**
     * The queue's waiting time message, absent when the answer has none.
     */
    Single<Optional<String>> getWaitingTime(String patientId, String sessionId);

    Completable requestNotifyDoctorOnline(String id);

    Completable requestNotifyTaxonomyBecameAvailable(String id);
}
