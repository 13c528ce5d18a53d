/*
 * Feeds consultations to the presenter's doctor-selection handler, using a router that records
 * every call, and checks which route each consultation takes. The consultation's own specialty is
 * compared with the specialty in its running session's details. A match opens the session built by
 * the platform session mapper; otherwise the consultation goes to the doctor page.
 */
package valronix;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.model.media.ConsultationModel;
import app.model.media.MediaCard;
import app.model.media.MediaIdentity;
import app.model.media.MediaInfo;
import app.model.media.MediaItem;
import ru.yandex.garvavo.core.entity.Session;
import ru.yandex.med.entity.garvavo.GarvavoDoctor;
import ru.yandex.med.entity.garvavo.GarvavoTaxonomy;
import ru.yandex.med.implementation.mappers.platform.ChatUserModelMapper;
import ru.yandex.med.implementation.mappers.platform.PatientMapper;
import ru.yandex.med.implementation.mappers.platform.SessionMapper;
import ru.yandex.med.implementation.mappers.platform.SessionTaxonomyMapper;
import ru.yandex.med.implementation.mappers.platform.VideoUserModelMapper;
import testutil.CallRecorder;

/**
 * A consultation picked on the med card opens its running session when the open session is of the
 * consultation's specialty, and the doctor's page otherwise.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class GarneZoDoctorClickTest {

    @Test
    public void opensTheRunningSessionOfThisSpecialtyElseTheDoctorPage() {
        List<Object[]> calls = new ArrayList<>();
        GarneZoPresenter presenter = new GarneZoPresenter();
        // Each recorded call is an array whose first element is the method name and whose later
        // elements are the arguments, as the checks below read it.
        presenter.router = CallRecorder.recorder(GarneZoRouter.class, calls, null);
        // Real mappers, so the session passed to openSession is the one built from the media item
        // by the app's own mapping.
        presenter.doctorInfoMapper = new SessionMapper(new ChatUserModelMapper(), new VideoUserModelMapper(),
                new SessionTaxonomyMapper(), new PatientMapper());

        // Consultation specialty t3 matches session specialty t3; the next pair, t3 against t9,
        // does not.
        ConsultationModel sameSpecialty = consultation("t3", openSession("s1", "t3"));
        ConsultationModel otherSpecialty = consultation("t3", openSession("s2", "t9"));

        presenter.onPlatformDoctorSelected(sameSpecialty);
        presenter.onPlatformDoctorSelected(otherSpecialty);

        assertEquals(2, calls.size());
        assertEquals("openSession", calls.get(0)[0]);
        // The session id comes from the media item's title and its specialty from the details'
        // name, here s1 and t3.
        Session session = (Session) calls.get(0)[1];
        assertEquals("s1", session.getId());
        assertEquals("t3", session.getTaxonomy().getId());
        assertEquals("openPlatformDoctor", calls.get(1)[0]);
        // The doctor-page route receives the consultation object itself.
        assertEquals(otherSpecialty, calls.get(1)[1]);
    }

    /** A running session that came without its specialty is not this consultation's: the doctor's page opens. */
    @Test
    public void sessionWithoutItsSpecialtyOpensTheDoctorPage() {
        List<Object[]> calls = new ArrayList<>();
        GarneZoPresenter presenter = new GarneZoPresenter();
        presenter.router = CallRecorder.recorder(GarneZoRouter.class, calls, null);
        // This running session has only a title and no details, so it carries no specialty to
        // compare.
        ConsultationModel consultation = consultation("t3", new MediaItem.MediaItemBuilder().setTitle("s1").build());

        presenter.onPlatformDoctorSelected(consultation);

        assertEquals(1, calls.size());
        assertEquals("openPlatformDoctor", calls.get(0)[0]);
    }

    /**
     * Builds a consultation with fixed contract and doctor ids, the given specialty id, and the
     * given media item as its running session.
     */
    private static ConsultationModel consultation(String taxonomyId, MediaItem session) {
        GarvavoTaxonomy taxonomy = new GarvavoTaxonomy();
        taxonomy.setId(taxonomyId);
        GarvavoDoctor doctor = new GarvavoDoctor();
        doctor.setGarvavoId("d7");
        return new ConsultationModel.ConsultationModelBuilder()
                .setContractId("c1")
                .setDoctor(doctor)
                .setTaxonomy(taxonomy)
                .setMediaItem(session)
                .build();
    }

    /**
     * Builds a running session whose title is the session id and whose details name is the
     * specialty id; credits and links are left empty.
     */
    private static MediaItem openSession(String sessionId, String specialtyId) {
        return new MediaItem.MediaItemBuilder()
                .setTitle(sessionId)
                .setDetails(new MediaIdentity.MediaIdentityBuilder().setName(specialtyId).build())
                .setCredits(new MediaCard.MediaCardBuilder().build())
                .setLinks(new MediaInfo.MediaInfoBuilder().build())
                .build();
    }
}
