package api;

import ac.a_2;
import ac.q_2;
import ac.z_2;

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
    @NonNull q_2<Optional<GarvavoSessionInfo>> observeSessionInfo(@NonNull String sessionId);

    /**
     * Возвращает данные сессии.
     *
     * @param sessionId id сессии
     * @return данные сессии
     */
    @NonNull q_2<Optional<GarvavoSession>> observeSession(@NonNull String sessionId);

    /**
     * Answers directly, unlike most members here, which return a_2, q_2 or z_2.
     */
    boolean isGarvavoAvailable();

    /**
     * @return количество сессий
     */
    @NonNull z_2<Integer> getSessionCount();

    /**
     * @param sessionId идентификатор сессии
     */
    void cancelSession(@NonNull String sessionId);

    /**
     * @return коллекция активных сессий
     */
    @NonNull q_2<List<GarvavoSession>> observeActiveSessions();

    /**
     * Runs synchronously and returns nothing, so there is no result to chain on.
     */
    void clearSessions();

    /**
     * Works only on the sessions passed in, so the summary reflects exactly that list.
     */
    @NonNull q_2<GarvavoSessionsResult> buildSummary(@NonNull List<GarvavoSession> allSessions);

    /**
     * Убирает плашку с медстатусом.
     *
     * @return результат
     */
    @NonNull a_2 hideMedstatusLink(@NonNull String medstatusId);

    /**
     * @return коллекция всех сессий
     */
    @NonNull q_2<List<GarvavoSession>> observeAllSessions();
}
