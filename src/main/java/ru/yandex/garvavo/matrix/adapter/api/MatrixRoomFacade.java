package ru.yandex.garvavo.matrix.adapter.api;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import ru.yandex.garvavo.matrix.adapter.model.RoomInfo;
import ru.yandex.garvavo.matrix.adapter.model.RoomSummary;

/**
 * API для работы с комнатами Matrix.
 * 
 * Предоставляет методы для получения информации о комнатах,
 * присоединения и выхода, а также отслеживания их состояния.
 */
public interface MatrixRoomFacade {

    /**
     * Наблюдает за изменениями в информации о комнате.
     * 
     * @param sessionId ID сессии Matrix
     * @param roomId ID комнаты Matrix
     * @return поток сообщений с информацией о комнате
     */
    Observable<RoomSummary> observeRoomSummary_fqmSxgI(String sessionId, 
                                          String roomId);

    /**
     * Получает информацию о комнате.
     * 
     * @param sessionId ID сессии Matrix
     * @param roomId ID комнаты Matrix
     * @return Single, содержащий информацию о комнате
     */
    Single<RoomInfo> getRoomInfo_fqmSxgI(String sessionId, 
                              String roomId);

    /**
     * Присоединяется к комнате.
     * 
     * @param sessionId ID сессии Matrix
     * @param roomId ID комнаты Matrix
     * @return Single, содержащий информацию о комнате после присоединения
     */
    Single<RoomInfo> joinRoom_fqmSxgI(String sessionId, String roomId);

    /**
     * Покидает комнату.
     * 
     * @param sessionId ID сессии Matrix
     * @param roomId ID комнаты Matrix
     * @return Completable, который завершится после выхода из комнаты
     */
    Completable leaveRoom_fqmSxgI(String sessionId, String roomId);

    /**
     * Помечает сообщения в комнате как прочитанные.
     * 
     * @param sessionId ID сессии Matrix
     * @param roomId ID комнаты Matrix
     * @return Completable, который завершится после пометки
     */
    Completable markAsRead_fqmSxgI(String sessionId, String roomId);

    /**
     * Проверяет, является ли пользователь участником комнаты.
     * 
     * @param sessionId ID сессии Matrix
     * @param roomId ID комнаты Matrix
     * @return Single, содержащий true, если пользователь является участником
     */
    Single<Boolean> isRoomMember_fqmSxgI(String sessionId, String roomId);
}
