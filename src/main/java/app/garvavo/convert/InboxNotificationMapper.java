package app.garvavo.convert;

import java.util.ArrayList;
import java.util.List;

import forms.ContactDetails;
import forms.FormData;
import forms.FormPair;

import ru.yandex.med.entity.inbox.notification.InboxNotification;
import ru.yandex.med.entity.inbox.notification.InboxNotificationViewData;

/**
 * An inbox notification row keeps the notification's id in title, its type in label, its title in
 * subtitle, its text in summary, its open URL in description, its deep link in hint and its sound
 * in note. enabled is the status-bar-shown flag (a shown notification is silent afterwards) and
 * visible the user-interaction flag (a notification the user dealt with is sticky). The view row
 * keeps the owning id in name, the view's title in phone, text in email, open URL in city, deep
 * link in street, view type in building and button text in flat.
 */
public class InboxNotificationMapper {

    public List<InboxNotification> toNotifications(List<FormPair> entities) {
        List<InboxNotification> notifications = new ArrayList<>(entities.size());
        for (FormPair entity : entities) {
            notifications.add(toNotification(entity));
        }
        return notifications;
    }

    public InboxNotification toNotification(FormPair entity) {
        FormData data = entity.getForm();
        return new InboxNotification.InboxNotificationBuilder()
                .setId(data.getTitle())
                .setType(data.getLabel() == null ? null : InboxNotification.Type.valueOf(data.getLabel()))
                .setTitle(data.getSubtitle())
                .setText(data.getSummary())
                .setOpenUrl(data.getDescription())
                .setDeeplink(data.getHint())
                .setSound(data.getNote() == null ? null : InboxNotification.Sound.valueOf(data.getNote()))
                .setSilent(Boolean.TRUE.equals(data.getEnabled()))
                .setSticky(Boolean.TRUE.equals(data.getVisible()))
                .setViewData(toViewData(entity.getMeta()))
                .build();
    }

    public List<FormPair> toForms(List<InboxNotification> notifications) {
        List<FormPair> entities = new ArrayList<>(notifications.size());
        for (InboxNotification notification : notifications) {
            entities.add(new FormPair(toForm(notification), toMeta(notification)));
        }
        return entities;
    }

    public final FormData toForm(InboxNotification notification) {
        FormData data = new FormData();
        data.setTitle(notification.getId());
        data.setLabel(notification.getType() == null ? null : notification.getType().name());
        data.setSubtitle(notification.getTitle());
        data.setSummary(notification.getText());
        data.setDescription(notification.getOpenUrl());
        data.setHint(notification.getDeeplink());
        data.setNote(notification.getSound() == null ? null : notification.getSound().name());
        data.setEnabled(notification.isSilent());
        data.setVisible(notification.isSticky());
        return data;
    }

    /**
     * A view row is written for every notification; one without view data gets an empty row.
     */
    public final ContactDetails toMeta(InboxNotification notification) {
        ContactDetails meta = new ContactDetails();
        meta.setName(notification.getId());
        InboxNotificationViewData viewData = notification.getViewData();
        if (viewData != null) {
            meta.setPhone(viewData.getTitle());
            meta.setEmail(viewData.getSubtitle());
            meta.setCity(viewData.getOpenUrl());
            meta.setStreet(viewData.getDeepLink());
            meta.setBuilding(viewData.getViewType() == null ? null : viewData.getViewType().name());
            meta.setFlat(viewData.getActionText());
        }
        return meta;
    }

    public final InboxNotificationViewData toViewData(ContactDetails meta) {
        if (meta == null || (meta.getPhone() == null && meta.getEmail() == null && meta.getCity() == null
                && meta.getStreet() == null && meta.getBuilding() == null && meta.getFlat() == null)) {
            return null;
        }
        return new InboxNotificationViewData.Builder()
                .setTitle(meta.getPhone())
                .setText(meta.getEmail())
                .setOpenUrl(meta.getCity())
                .setOpenDeepLink(meta.getStreet())
                .setViewType(meta.getBuilding() == null ? null : InboxNotificationViewData.ViewType.valueOf(meta.getBuilding()))
                .setButtonText(meta.getFlat())
                .build();
    }
}
