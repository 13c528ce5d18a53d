package ru.yandex.garvavo.matrix.adapter.api

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

import ru.yandex.garvavo.matrix.adapter.model.MatrixCredentials
import ru.yandex.garvavo.matrix.adapter.model.MatrixSessionId
import ru.yandex.garvavo.matrix.adapter.model.MatrixSessionState

/**
 * API для управления сессиями Matrix.
 */
interface MatrixFacade {

    /**
     * Инициализирует Matrix.
     *
     * @return Completable, который завершается после инициализации
     */
    fun initialize(): Completable

    /**
     * Создает новую сессию Matrix на основе переданных учетных данных.
     *
     * @param credentials учетные данные для создания сессии
     * @return Single, содержащий ID сессии
     */
    fun createSessionFromCredentials(credentials: MatrixCredentials): Single<MatrixSessionId>

    /**
     * Закрывает указанную сессию Matrix.
     *
     * @param sessionId ID сессии для закрытия
     * @return Completable, который завершается после закрытия сессии
     */
    fun closeSession(sessionId: MatrixSessionId): Completable

    /**
     * Закрывает все сессии Matrix.
     *
     * @return Completable, который завершается после закрытия всех сессий
     */
    fun closeAllSessions(): Completable

    /**
     * Запускает синхронизацию для указанной сессии.
     *
     * @param sessionId ID сессии для синхронизации
     * @return Completable, который завершается после запуска синхронизации
     */
    fun startSync(sessionId: MatrixSessionId): Completable

    /**
     * Останавливает синхронизацию для указанной сессии.
     *
     * @param sessionId ID сессии для остановки синхронизации
     * @return Completable, который завершается после остановки синхронизации
     */
    fun stopSync(sessionId: MatrixSessionId): Completable

    /**
     * Проверяет, есть ли активная сессия Matrix.
     *
     * @return true если есть активная сессия, false - иначе
     */
    fun hasActiveSession(): Boolean

    /**
     * Получает ID текущей активной сессии.
     *
     * @return ID активной сессии
     */
    fun getActiveSessionId(): MatrixSessionId?

    /**
     * Настраивает наблюдение за состоянием сессии.
     *
     * @param sessionId ID сессии для наблюдения
     * @return Observable, который возвращает обновления состояния сессии
     */
    fun observeSessionState(sessionId: MatrixSessionId): Observable<MatrixSessionState>
}
