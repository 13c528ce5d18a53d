package garvavo.repository;

import ac.a_2;
import ac.q_2;
import ac.z_2;

import java.util.List;

import ru.yandex.garvavo.core.entity.Doctor;
import ru.yandex.garvavo.core.entity.Session;
import ru.yandex.garvavo.core.entity.GarvavoTaxonomiesData;
import ru.yandex.garvavo.core.entity.GarvavoTaxonomy;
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

    q_2<List<Profile>> getTaxonomies();

    z_2<Doctor> getDoctor(String doctorId);

    z_2<ServiceSelection> getTaxonomyServices(String taxonomyId);

    z_2<PaymentInfo<ErrorType.Payload>> getSessionDocuments(Doctor2 doctor);

    z_2<GarvavoTaxonomy> getTaxonomy(String taxonomyId);

    z_2<SessionCollection> getSessions();

    z_2<List<HistoryMessage>> getChatHistory(String sessionId);

    a_2 cancelSession(Session session);

    z_2<ServiceSelection> getDoctorServices(String doctorId);

    z_2<GarvavoTaxonomiesData> getTaxonomiesData();

    a_2 requestNotifyDoctorOnline(String id);

    a_2 requestNotifyTaxonomyBecameAvailable(String id);
}
