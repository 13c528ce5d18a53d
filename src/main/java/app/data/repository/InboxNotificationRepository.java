/*
 * Keeps inbox notifications as FormPair rows in a PreferenceStore, converting whole lists and
 * single rows through InboxNotificationMapper. The read and archived flags are written straight to
 * the store by id, without loading or mapping the notification.
 */
package app.data.repository;

import java.util.List;

import app.data.dao.InboxNotificationDao;

import app.garvavo.convert.InboxNotificationMapper;

import forms.FormPair;

import ru.yandex.med.entity.inbox.notification.InboxNotification;

import garvavo.dao.PreferenceStore;

public class InboxNotificationRepository implements InboxNotificationDao {

    public final PreferenceStore dao;
    public final InboxNotificationMapper mapper;

    public InboxNotificationRepository(PreferenceStore dao, InboxNotificationMapper mapper) {
        this.dao = dao;
        this.mapper = mapper;
    }

    @Override
    public List<InboxNotification> getAll() {
        List<FormPair> entities = dao.getAll();
        return mapper.toNotifications(entities);
    }

    @Override
    public InboxNotification findById(String id) {
        FormPair entity = dao.getByKey(id);
        return mapper.toNotification(entity);
    }

    @Override
    public void saveAll(List<InboxNotification> notifications) {
        List<FormPair> entities = mapper.toForms(notifications);
        dao.saveAll(entities);
    }

    @Override
    public void setRead(String notificationId, boolean read) {
        // The read flag is stored through setFlag.
        dao.setFlag(notificationId, read);
    }

    @Override
    public void setArchived(String notificationId, boolean archived) {
        // The archived flag is stored through setDefaultFlag.
        dao.setDefaultFlag(notificationId, archived);
    }

}
