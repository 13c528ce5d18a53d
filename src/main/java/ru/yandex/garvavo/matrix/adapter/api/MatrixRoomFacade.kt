package ru.yandex.garvavo.matrix.adapter.api

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

import ru.yandex.garvavo.matrix.adapter.model.MatrixSessionId
import ru.yandex.garvavo.matrix.adapter.model.RoomInfo
import ru.yandex.garvavo.matrix.adapter.model.RoomSummary

/**
 * API для работы с комнатами Matrix.
 * 
 * Предоставляет методы для получения информации о комнатах,
 * присоединения и выхода, а также отслеживания их состояния.
 */
interface MatrixRoomFacade {

    /**
     * Наблюдает за изменениями в информации о комнате.
     *
     * @param sessionId ID сессии Matrix
     * @param roomId ID комнаты Matrix
     * @return поток сообщений с информацией о комнате
     */
    fun observeRoomSummary(sessionId: MatrixSessionId, roomId: String): Observable<RoomSummary>

    /**
     * Получает информацию о комнате.
     *
     * @param sessionId ID сессии Matrix
     * @param roomId ID комнаты Matrix
     * @return Single, содержащий информацию о комнате
     */
    fun getRoomInfo(sessionId: MatrixSessionId, roomId: String): Single<RoomInfo?>

    /**
     * Присоединяется к комнате.
     *
     * @param sessionId ID сессии Matrix
     * @param roomId ID комнаты Matrix
     * @return Single, содержащий информацию о комнате после присоединения
     */
    fun joinRoom(sessionId: MatrixSessionId, roomId: String): Single<RoomInfo>

    /**
     * Покидает комнату.
     *
     * @param sessionId ID сессии Matrix
     * @param roomId ID комнаты Matrix
     * @return Completable, который завершится после выхода из комнаты
     */
    fun leaveRoom(sessionId: MatrixSessionId, roomId: String): Completable

    /**
     * Помечает сообщения в комнате как прочитанные.
     *
     * @param sessionId ID сессии Matrix
     * @param roomId ID комнаты Matrix
     * @return Completable, который завершится после пометки
     */
    fun markAsRead(sessionId: MatrixSessionId, roomId: String): Completable

    /**
     * Проверяет, является ли пользователь участником комнаты.
     *
     * @param sessionId ID сессии Matrix
     * @param roomId ID комнаты Matrix
     * @return Single, содержащий true, если пользователь является участником
     */
    fun isRoomMember(sessionId: MatrixSessionId, roomId: String): Single<Boolean>
}
