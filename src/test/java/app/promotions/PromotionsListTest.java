/*
 * Checks that attaching the promotions presenter loads the offers for the session's taxonomy id
 * and hands them to the view. Every collaborator is a recorder that writes each call as an Object
 * array of method name followed by its arguments. Both interactor schedulers are trampoline, so
 * the whole load finishes inside attachView.
 */
package app.promotions;

import static testutil.CallRecorder.recorder;

import static org.junit.Assert.assertEquals;

import androidx.core.util.Pair;

import com.fernandocejas.arrow.optional.Optional;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.cancel.CancelNavigator;
import app.chat.MessageProcessor;
import app.promotions3.PromotionsRepository;
import app.promotions3.SubscriptionApi2;
import app.subscription3.SubscriptionDetails;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;
import ru.yandex.garvavo.core.entity.Session;
import ru.yandex.med.entity.garvavo.GarvavoTaxonomy;
import ru.yandex.telemed.core.interactor.PromotionsInteractor;

/**
 * The promotions screen of a consultation: the promotions offered for the session's specialty are
 * loaded from the promotions API and shown.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PromotionsListTest {

    /** Every call on the returned object is written to calls; methods returning Single answer with answer. */
    @Test
    public void promotionsOfTheSessionsSpecialtyAreShown() {
        SubscriptionDetails offer = new SubscriptionDetails.Builder().setHeading("Three months of therapy")
                .setPriceText("1990").build();
        List<Object[]> api = new ArrayList<>();
        List<Object[]> screen = new ArrayList<>();
        PromotionsPresenter presenter = new PromotionsPresenter();
        // The repository recorder answers with an absent Optional, and the subscription API
        // recorder answers with the single offer. Only the API's calls are kept, in api.
        presenter.promotionsInteractor = new PromotionsInteractor(Schedulers.trampoline(), Schedulers.trampoline(),
                recorder(PromotionsRepository.class, new ArrayList<>(), Single.just(Optional.absent())),
                recorder(SubscriptionApi2.class, api, Single.just(Arrays.asList(offer))));
        presenter.router = recorder(CancelNavigator.class, new ArrayList<>(), null);
        presenter.analytics = recorder(MessageProcessor.class, new ArrayList<>(), null);
        GarvavoTaxonomy therapist = new GarvavoTaxonomy();
        therapist.setId("taxonomy-4");
        Session session = new Session();
        session.setTaxonomy(therapist);
        presenter.setSession(session);

        // Attaching starts the load; screen ends up with every view call, in order.
        presenter.attachView(recorder(PromotionsView.class, screen, null));

        assertEquals(1, api.size());
        // Exactly one API call, made with the session taxonomy's id.
        assertEquals(Arrays.asList("getPromoList", "taxonomy-4"), Arrays.asList(api.get(0)));
        assertEquals("showLoading", screen.get(0)[0]);
        // The last view call, after showLoading, must deliver the result.
        Object[] shown = screen.get(screen.size() - 1);
        assertEquals("showPromotions", shown[0]);
        // The pair holds the offers list and the repository's optional, which stays absent here.
        Pair<List<SubscriptionDetails>, Optional<?>> promotions = (Pair<List<SubscriptionDetails>, Optional<?>>) shown[1];
        assertEquals(Arrays.asList(offer), promotions.first);
        assertEquals(false, promotions.second.isPresent());
    }
}
