/*
 * Splits each link with java.net.URI into scheme, host and path, passes them to findSection and
 * blocks for the result. The tests check the event type and the text it carries, or a null result.
 */
package ru.yandex.med.implementation.facade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.net.URI;

import state.ArticlesEvent;
import state.ConsultationEvent;
import state.ConsultationTopicEvent;
import state.events.StateEvent;

/**
 * The deep link job: a link's scheme and host pick the section, its path the item, as the splash
 * and the main screen read it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DeepLinkSectionFacadeImplTest {

    private StateEvent resolve(String link) {
        URI uri = URI.create(link);
        // The second test shows that a link matching no section yields null here.
        return new DeepLinkSectionFacadeImpl().findSection(uri.getScheme(), uri.getHost(), uri.getPath()).blockingGet();
    }

    @Test
    public void linkOpensItsSection() {
        // The host "consultation" with the path "/topic/cardio" gives a topic event whose text is
        // "cardio".
        StateEvent topic = resolve("yahealth://consultation/topic/cardio");
        assertTrue(topic instanceof ConsultationTopicEvent);
        assertEquals("cardio", ((ConsultationTopicEvent) topic).getText());

        // A path holding only "/42" under the same host gives a consultation event with the text
        // "42".
        StateEvent consultation = resolve("yahealth://consultation/42");
        assertEquals("42", ((ConsultationEvent) consultation).getText());

        assertTrue(resolve("yahealth://articles/") instanceof ArticlesEvent);
    }

    @Test
    public void otherAppsAndSectionsResolveToNothing() {
        // The first link changes only the scheme and the second only the host, and each alone
        // leads to no section.
        assertNull(resolve("otherapp://consultation/42"));
        assertNull(resolve("yahealth://unknown/42"));
    }
}
