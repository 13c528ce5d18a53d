package garvavo.repository;

import ac.a_2;
import ac.q_2;
import ac.z_2;

import com.fernandocejas.arrow.optional.Optional;

import java.util.List;

import ru.yandex.garvavo.core.entity.Doctor;
import ru.yandex.garvavo.core.entity.Session;
import ru.yandex.garvavo.core.entity.GarvavoTaxonomiesData;
import ru.yandex.garvavo.core.entity.GarvavoTaxonomy;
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

    q_2<List<Profile>> getTaxonomies();

    z_2<Doctor> getDoctor(String doctorId);

    z_2<ServiceSelection> getTaxonomyServices(String taxonomyId);

    q_2<Cart> getSessionInfo(Session session);

    q_2<Boolean> isSessionAllowed(Session session, CartItem cartItem);

    z_2<PaymentInfo<ErrorType.Payload>> getSessionDocuments(Doctor2 doctor);

    q_2<Session> getSessionByRequest(Doctor2 doctor);

    z_2<GarvavoTaxonomy> getTaxonomy(String taxonomyId);

    z_2<SessionCollection> getSessionsList();

    z_2<List<HistoryMessage>> getChatHistory(String sessionId);

    a_2 cancelSession(Session session);

    z_2<ServiceSelection> getDoctorServices(String doctorId);

    z_2<GarvavoTaxonomiesData> getTaxonomiesData();

    z_2<List<String>> getWaitingDoctorsAvatars(String taxonomyId, String specificDoctorId);

    /**
     * The avatar is wrapped in Optional, so a doctor with no avatar can still yield a value.
     */
    z_2<Optional<String>> getDoctorAvatar(String url, String doctorId);

    a_2 requestNotifyDoctorOnline(String id);

    a_2 requestNotifyTaxonomyBecameAvailable(String id);
}
