/*
 * Parses a hand-built JSON:API inbox answer with Gson and maps it with InboxNotificationMapper.
 * The answer has three items, and the test expects exactly one notification from them.
 */
package app.inbox;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;

import java.util.List;

import org.junit.Test;

import app.inbox.mapper.InboxNotificationMapper;
import ru.yandex.med.entity.inbox.notification.InboxNotification;
import ru.yandex.med.entity.inbox.notification.InboxNotificationViewData;
import ru.yandex.med.network.implementation.entity.inbox.notification.InboxNotificationsResponse;

/** Inbox list: only notices with a notification block become notifications, with their popup view data. */
public class InboxNotificationTest {

    /**
     * Only item 1 is both of type "notice" and carries a "notification" object. Item 2 is a
     * "banner" and item 3 has only a view. Item 1's notice_type "first_advice_discount" and view
     * visibility "popup" are what the assertions expect as FIRST_ADVICE_DISCOUNT and POPUP.
     */
    private static final String RESPONSE = "{\"data\":["
            + "{\"id\":\"1\",\"type\":\"notice\",\"attributes\":{\"notice_type\":\"first_advice_discount\","
            + "\"notification\":{\"title\":\"Discount\",\"text\":\"Open\",\"sound\":\"default\"},"
            + "\"view\":{\"visibility\":\"popup\",\"title\":\"First advice\",\"text\":\"-50%\",\"button_text\":\"Go\"}}},"
            + "{\"id\":\"2\",\"type\":\"banner\",\"attributes\":{\"notification\":{\"title\":\"Skipped\"}}},"
            + "{\"id\":\"3\",\"type\":\"notice\",\"attributes\":{\"view\":{\"visibility\":\"popup\"}}}]}";

    @Test
    public void noticesOfTheAnswerBecomeNotifications() {
        List<InboxNotification> notifications = new InboxNotificationMapper()
                .map(new Gson().fromJson(RESPONSE, InboxNotificationsResponse.class));
        // A size of 1 shows items 2 and 3 were dropped, not mapped with empty fields.
        assertEquals(1, notifications.size());
        InboxNotification notification = notifications.get(0);
        assertEquals(InboxNotification.Type.FIRST_ADVICE_DISCOUNT, notification.getType());
        assertEquals(InboxNotificationViewData.ViewType.POPUP, notification.getViewData().getType());

    }
}
