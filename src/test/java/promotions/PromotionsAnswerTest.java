/*
 * Parses a JSON:API promotions answer with Gson and serves it from a recording PromotionsApi
 * proxy. PromotionsRepository runs it through its three mappers into one NotificationEnvelope. The
 * test checks which answer fields land in the notification and in the extras.
 */
package promotions;

import static testutil.CallRecorder.recorder;

import static org.junit.Assert.assertEquals;

import com.fernandocejas.arrow.optional.Optional;
import com.google.gson.Gson;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.inbox.model.NotificationEnvelope;
import app.model.promo.JsonApiResponse;
import io.reactivex.Single;
import ru.yandex.med.promotions.api.PromotionsApi;
import ru.yandex.med.promotions.implementation.mapper.PromoCodeMapper;
import ru.yandex.med.promotions.implementation.mapper.PromotionMapper;
import ru.yandex.med.promotions.implementation.mapper.PromotionMapper2;

/**
 * The promotions answer reaches the promo code screen as one envelope: the promo code and the
 * referral share that the answer includes for it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PromotionsAnswerTest {

    @Test
    public void promoCodeAndItsReferralShareAreHandedOn() {
        // The code's relationship names r1, while included also holds r0 first. The mapping must
        // therefore pick the included entry by id: a result of "Other" would mean it took the
        // first entry.
        String json = "{\"data\":[{\"id\":\"p1\",\"type\":\"promocode\",\"attributes\":{\"code\":\"SPRING\",\"shareURL\":"
                + "\"https://share.example/SPRING\",\"value\":\"SPRING\",\"is_active\":true},\"relationships\":{\"referral_share\":"
                + "{\"data\":{\"id\":\"r1\",\"type\":\"referral_share\"}}}}],\"included\":[{\"id\":\"r0\",\"type\":\"referral_share\","
                + "\"attributes\":{\"title\":\"Other\"}},{\"id\":\"r1\",\"type\":\"referral_share\",\"attributes\":{\"title\":\"Invite a friend\","
                + "\"description\":\"Both get a discount\",\"conditions\":{\"shareText\":\"Use my code\"}}}]}";
        JsonApiResponse answer = new Gson().fromJson(json, JsonApiResponse.class);
        PromotionsRepository repository = new PromotionsRepository(
                recorder(PromotionsApi.class, new ArrayList<>(), Single.just(answer)),
                new PromotionMapper2(), new PromotionMapper(), new PromoCodeMapper());

        // The API answers with Single.just, so blockingGet returns at once.
        Optional<NotificationEnvelope> envelope = repository.getPromotions().blockingGet();

        // The code ends up in getType, and the share's title, shareText and shareURL end up in
        // getTitle, getSubtitle and getName.
        assertEquals("SPRING", envelope.get().getNotification().getType());
        assertEquals("Invite a friend", envelope.get().getExtras().getTitle());
        assertEquals("Use my code", envelope.get().getExtras().getSubtitle());
        assertEquals("https://share.example/SPRING", envelope.get().getExtras().getName());
    }
}
