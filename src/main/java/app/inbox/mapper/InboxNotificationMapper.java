/*
 * Turns a notifications response into a list of InboxNotification models. map walks the response
 * data, keeps only entries whose type is "notice", and passes each one to toNotification.
 * toNotification copies the notification attributes and calls toViewData for the optional view
 * block. String codes for type, sound and view type go through three fixed lookup tables; a code
 * missing from its table becomes a null field rather than an error.
 */
package app.inbox.mapper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.responses.InboxNotificationsLoader;

import common.util.MapUtils;

import ru.yandex.med.entity.inbox.notification.InboxNotification;
import ru.yandex.med.entity.inbox.notification.InboxNotificationViewData;
import ru.yandex.med.network.implementation.entity.inbox.notification.InboxNotificationsResponse;
import ru.yandex.med.network.implementation.entity.inbox.notification.InboxNotificationsResponseAttributes;
import ru.yandex.med.network.implementation.entity.inbox.notification.InboxNotificationsResponseAttributesNotification;
import ru.yandex.med.network.implementation.entity.inbox.notification.InboxNotificationsResponseAttributesView;
import ru.yandex.med.network.implementation.entity.inbox.notification.InboxNotificationsResponseData;

public class InboxNotificationMapper implements InboxNotificationsLoader {
    /**
     * Only "first_advice_discount" is known; any other notification type string finds no entry and
     * leaves the type null.
     */
    public static final Map<String, InboxNotification.Type> typeMap = MapUtils.<String, InboxNotification.Type>createHashMapBuilder()
            .put("first_advice_discount", InboxNotification.Type.FIRST_ADVICE_DISCOUNT)
            .build();
    /**
     * Only "default" maps to a sound; any other value gives a null sound.
     */
    public static final Map<String, InboxNotification.Sound> soundMap = MapUtils.<String, InboxNotification.Sound>createHashMapBuilder()
            .put("default", InboxNotification.Sound.DEFAULT)
            .build();
    /**
     * Only "popup" maps to a view type, looked up from the view's visibility string.
     */
    public static final Map<String, InboxNotificationViewData.ViewType> viewTypeMap = MapUtils.<String, InboxNotificationViewData.ViewType>createHashMapBuilder()
            .put("popup", InboxNotificationViewData.ViewType.POPUP)
            .build();

    @Override
    public List<InboxNotification> map(InboxNotificationsResponse inboxNotificationsResponse) {
        // Sized to the full data list, though entries of other types and ones that fail to convert
        // are left out, so the result can be shorter.
        List<InboxNotification> list = new ArrayList<>(inboxNotificationsResponse.getData().size());
        for (InboxNotificationsResponseData inboxNotificationsResponseData : inboxNotificationsResponse.getData()) {
            // The constant is on the left, so an entry with a null type is skipped without
            // throwing.
            if ("notice".equals(inboxNotificationsResponseData.getType())) {
                InboxNotification notification = toNotification(inboxNotificationsResponseData);
                if (notification != null) {
                    list.add(notification);
                }
            }
        }
        return list;
    }

    public final InboxNotification toNotification(InboxNotificationsResponseData data) {
        // If any level of the entry is missing, nothing can be built; returning null lets map drop
        // the entry.
        if (data == null || data.getAttributes() == null) {
            return null;
        }
        if (data.getAttributes().getNotification() == null) {
            return null;
        }
        InboxNotificationsResponseAttributes attributes = data.getAttributes();
        InboxNotificationsResponseAttributesNotification notification = attributes.getNotification();
        // The id comes from the outer entry, and the type code sits on attributes beside the
        // notification block that supplies the rest.
        return new InboxNotification.InboxNotificationBuilder()
                .setId(data.getId()).setTitle(notification.getTitle())
                .setText(notification.getText())
                .setType(typeMap.get(data.getAttributes().getNotificationType()))
                .setOpenUrl(notification.getOpenUrl())
                .setDeeplink(notification.getOpenDeepLink())
                .setSound(soundMap.get(notification.getSound()))
                .setViewData(toViewData(attributes.getView()))
                .build();
    }

    public final InboxNotificationViewData toViewData(InboxNotificationsResponseAttributesView view) {
        // Absent view data is allowed; the notification is then built with null view data.
        if (view == null) {
            return null;
        }
        return new InboxNotificationViewData.Builder()
                .setTitle(view.getTitle())
                .setText(view.getText())
                .setOpenUrl(view.getOpenUrl())
                .setOpenDeepLink(view.getOpenDeepLink())
                .setViewType(viewTypeMap.get(view.getVisibility()))
                .setButtonText(view.getButtonText())
                .build();
    }
}
