package api;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import androidx.annotation.NonNull;

import com.fernandocejas.arrow.optional.Optional;

import java.util.List;

import ru.yandex.med.entity.garnezo.garvavo.GarvavoSession;
import ru.yandex.med.entity.garnezo.garvavo.GarvavoSessionInfo;
import ru.yandex.med.entity.garnezo.garvavo.GarvavoSessionsResult;

/**
 * Хранилище информации о мед.встречах.
 */
public interface GarvavoRepository {

    /**
     * Возвращает информацию о конкретной мед.встрече.
     *
     * @param sessionId id мед.встречи
     * @return информация о мед.встрече
     */
    @NonNull Observable<Optional<GarvavoSessionInfo>> observeSessionInfo(@NonNull String sessionId);

    /**
     * Возвращает данные сессии.
     *
     * @param sessionId id сессии
     * @return данные сессии
     */
    @NonNull Observable<Optional<GarvavoSession>> observeSession(@NonNull String sessionId);

    /**
     * Answers directly, unlike most members here, which return Completable, Observable or Single.
     */
    boolean isGarvavoAvailable();

    /**
     * @return количество сессий
     */
    @NonNull Single<Integer> getSessionCount();

    /**
     * @param sessionId идентификатор сессии
     */
    void cancelSession(@NonNull String sessionId);

    /**
     * @return коллекция активных сессий
     */
    @NonNull Observable<List<GarvavoSession>> observeActiveSessions();

    /**
     * Runs synchronously and returns nothing, so there is no result to chain on.
     */
    void clearSessions();

    /**
     * Works only on the sessions passed in, so the summary reflects exactly that list.
     */
    @NonNull Observable<GarvavoSessionsResult> buildSummary(@NonNull List<GarvavoSession> allSessions);

    /**
     * Убирает плашку с медстатусом.
     *
     * @return результат
     */
    @NonNull Completable hideMedstatusLink(@NonNull String medstatusId);

    /**
     * @return коллекция всех сессий
     */
    @NonNull Observable<List<GarvavoSession>> observeAllSessions();

    /**
     * Whether the sessions may be loaded from the server now (the account session is available).
     */
    boolean isAvailable();

    /**
     * Reloads one session's info from the server into the local store.
     */
    @NonNull Completable updateSession(@NonNull String sessionId);
}
