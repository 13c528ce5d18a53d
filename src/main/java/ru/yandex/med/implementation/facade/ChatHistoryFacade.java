/*
 * Serves chat history for a session by passing the session id straight to the injected
 * GarvavoBasicApi and returning its Single of HistoryMessage lists unchanged, with no caching or
 * mapping here.
 */
package ru.yandex.med.implementation.facade;

import io.reactivex.Single;

import garvavo.repository.GarvavoBasicApi;

import garvavo.api.ChatHistoryApi;

import java.util.List;

import ru.yandex.garvavo.core.entity.history.HistoryMessage;

public final class ChatHistoryFacade implements ChatHistoryApi {

    public final GarvavoBasicApi remoteHistory;

    public ChatHistoryFacade(GarvavoBasicApi remoteHistory) {
        this.remoteHistory = remoteHistory;
    }

    @Override
    public Single<List<HistoryMessage>> getChatHistory(String sessionId) {
        return this.remoteHistory.getChatHistory(sessionId);
    }
}
