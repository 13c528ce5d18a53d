package app.push2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

import app.message.Header2;
import app.message.Payload;

/** Push data picks the screen to open: the handler that matches builds the target it carries. */
public class PushHandlersTest {

    private static Payload payload(String... keyValues) {
        Map<String, String> values = new HashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) {
            values.put(keyValues[i], keyValues[i + 1]);
        }
        return new Payload(values);
    }

    @Test
    public void favouriteDoctorPushOpensThatDoctor() {
        Header2 header = new Header2("Doctor online", "Your doctor is online");
        Payload data = payload("__push_type", "garvavo__favorite_doctor_online", "doctor_id", "42");
        FavoriteTorroRelHandler handler = new FavoriteTorroRelHandler();
        assertTrue(handler.matches(header, data));
        assertFalse(new DeeplinkPushHandler().matches(header, data));
        assertEquals("42", handler.create(header, data).getValue());
    }

    @Test
    public void deeplinkPushCarriesItsLinkAndEmptyLinksAreRefused() {
        Header2 header = new Header2("News", "Open the app");
        Payload data = payload("__push_type", "any", "deeplink", "medicine://articles/7");
        DeeplinkPushHandler handler = new DeeplinkPushHandler();
        assertTrue(handler.matches(header, data));
        assertEquals("medicine://articles/7", handler.create(header, data).getValue());
        assertFalse(handler.matches(header, payload("__push_type", "any", "deeplink", "")));
    }
}
