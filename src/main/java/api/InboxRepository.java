package api;

import io.reactivex.Completable;
import io.reactivex.Single;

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
    @NonNull Single<List<InboxNotification>> getNotifications();

    /**
     * Возвращает конкретное уведомление.
     *
     * @param id идентификатор уведомления
     * @return уведомление
     */
    @NonNull Single<InboxNotification> getNotification(@NonNull String id);

    /**
     * Возвращает уведомления из локального хранилища.
     *
     * @return массив уведомлений
     */
    @NonNull Single<List<InboxNotification>> getCachedNotifications();

    /**
     * @param notification уведомление
     * @return результат
     */
    @NonNull Completable markAsRead(@NonNull InboxNotification notification);

    /**
     * @param notification уведомление
     * @return результат
     */
    @NonNull Completable dismiss(@NonNull InboxNotification notification);
}
