/*
 * Builds the local event storage chain. createLocalStore makes an EventDatabaseHelper from a
 * Context, and createRoomRepository joins it with cursor and content-values mappers into an
 * EventDao. That EventDao then feeds createRemoteRepository, so each method needs the previous
 * one's result.
 */
package app.di4;

import android.content.Context;
import app.event.EventDao;
import ru.yandex.garvavo.implementation.repository.MessageStorageRepository;
import session.mapper.EventToSessionMapper;
import session.mapper.SessionCursorMapper;
import session.mapper.SessionToContentValuesMapper;
import garvavo.repository.SelectionCallback;
import garvavo.storage.EventDatabaseHelper;

public class GarvavoModule {

    /**
     * Wraps the EventDao and the session mapper in a MessageStorageRepository, exposed as
     * SelectionCallback.
     */
    public SelectionCallback createRemoteRepository(EventDao roomRepository, EventToSessionMapper sessionMapper) {
        return new MessageStorageRepository(roomRepository, sessionMapper);
    }

    public EventDao createRoomRepository(EventDatabaseHelper eventDatabase, SessionCursorMapper cursorMapper, SessionToContentValuesMapper mapper) {
        return new EventDao(eventDatabase, cursorMapper, mapper);
    }

    /**
     * Uses new on each call, so two calls give two helpers for the same Context.
     */
    public EventDatabaseHelper createLocalStore(Context context) {
        return new EventDatabaseHelper(context);
    }
}
