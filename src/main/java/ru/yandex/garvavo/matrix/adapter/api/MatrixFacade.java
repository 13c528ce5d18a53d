package ru.yandex.garvavo.matrix.adapter.api;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import ru.yandex.garvavo.matrix.adapter.model.MatrixCredentials;
import ru.yandex.garvavo.matrix.adapter.model.MatrixSessionId;
import ru.yandex.garvavo.matrix.adapter.model.MatrixSessionState;

/**
 * API для управления сессиями Matrix.
 * 
 * Суффиксы в именах методов добавлены компилятором Kotlin для параметров
 * и результатов value-классов.
 */
public interface MatrixFacade {

    /**
     * Инициализирует Matrix.
     * 
     * @return Completable, который завершается после инициализации
     */
    Completable initialize();

    /**
     * Создает новую сессию Matrix на основе переданных учетных данных.
     * 
     * @param credentials учетные данные для создания сессии
     * @return Single, содержащий ID сессии
     */
    Single<MatrixSessionId> createSessionFromCredentials(MatrixCredentials credentials);

    /**
     * Закрывает указанную сессию Matrix.
     * 
     * @param sessionId ID сессии для закрытия
     * @return Completable, который завершается после закрытия сессии
     */
    Completable closeSession_ofT_ovM(String sessionId);

    /**
     * Закрывает все сессии Matrix.
     * 
     * @return Completable, который завершается после закрытия всех сессий
     */
    Completable closeAllSessions();

    /**
     * Запускает синхронизацию для указанной сессии.
     * 
     * @param sessionId ID сессии для синхронизации
     * @return Completable, который завершается после запуска синхронизации
     */
    Completable startSync_ofT_ovM(String sessionId);

    /**
     * Останавливает синхронизацию для указанной сессии.
     * 
     * @param sessionId ID сессии для остановки синхронизации
     * @return Completable, который завершается после остановки синхронизации
     */
    Completable stopSync_ofT_ovM(String sessionId);

    /**
     * Проверяет, есть ли активная сессия Matrix.
     * 
     * @return true если есть активная сессия, false - иначе
     */
    boolean hasActiveSession();

    /**
     * Получает ID текущей активной сессии.
     * 
     * @return ID активной сессии
     */
    String getActiveSessionId_6RRAugA();

    /**
     * Настраивает наблюдение за состоянием сессии.
     * 
     * @param sessionId ID сессии для наблюдения
     * @return Observable, который возвращает обновления состояния сессии
     */
    Observable<MatrixSessionState> observeSessionState_ofT_ovM(String sessionId);
}
