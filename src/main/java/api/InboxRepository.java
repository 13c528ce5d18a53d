package api;

import ac.a_2;
import ac.z_2;

import androidx.annotation.NonNull;

import java.util.List;

import ru.yandex.med.entity.inbox.notification.InboxNotification;

/**
 * Хранилище уведомлений.
 */
public interface InboxRepository {

    /**
     * Загружает уведомления и возвращает сохранённые.
     *
     * @return массив уведомлений
     */
    @NonNull z_2<List<InboxNotification>> getNotifications();

    /**
     * Возвращает конкретное уведомление.
     *
     * @param id идентификатор уведомления
     * @return уведомление
     */
    @NonNull z_2<InboxNotification> getNotification(@NonNull String id);

    /**
     * Возвращает уведомления из локального хранилища.
     *
     * @return массив уведомлений
     */
    @NonNull z_2<List<InboxNotification>> getCachedNotifications();

    /**
     * @param notification уведомление
     * @return результат
     */
    @NonNull a_2 markAsRead(@NonNull InboxNotification notification);

    /**
     * @param notification уведомление
     * @return результат
     */
    @NonNull a_2 dismiss(@NonNull InboxNotification notification);
}
