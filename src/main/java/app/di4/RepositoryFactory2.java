/*
 * Resolves an EventDatabaseHelper and two session mappers on each get and passes them to
 * GarvavoModule.createRoomRepository, which constructs a new EventDao each time.
 * LocalStoreFactory2 produces the helper type, and GarvavoModule.createRemoteRepository takes the
 * resulting EventDao.
 */
package app.di4;

import app.event.EventDao;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import session.mapper.SessionCursorMapper;
import session.mapper.SessionToContentValuesMapper;
import garvavo.storage.EventDatabaseHelper;

/**
 * Builds an EventDao from the database helper and two session mappers through
 * GarvavoModule.createRoomRepository. Field names do not follow their types: remoteProvider holds
 * SessionCursorMapper and tokenProvider holds SessionToContentValuesMapper.
 */
public final class RepositoryFactory2 implements Factory<EventDao> {

    public final GarvavoModule module;

    /**
     * Supplies the EventDatabaseHelper, the first constructor argument of EventDao.
     */
    public final Provider<EventDatabaseHelper> localStoreProvider;

    /**
     * Passed second, as the cursor mapper.
     */
    public final Provider<SessionCursorMapper> remoteProvider;

    /**
     * Passed third, as the content-values mapper.
     */
    public final Provider<SessionToContentValuesMapper> tokenProvider;

    public RepositoryFactory2(GarvavoModule module, Provider<EventDatabaseHelper> localStoreProvider, Provider<SessionCursorMapper> remoteProvider, Provider<SessionToContentValuesMapper> tokenProvider) {
        this.module = module;
        this.localStoreProvider = localStoreProvider;
        this.remoteProvider = remoteProvider;
        this.tokenProvider = tokenProvider;
    }

    public static RepositoryFactory2 create(GarvavoModule module, Provider<EventDatabaseHelper> localStoreProvider, Provider<SessionCursorMapper> remoteProvider, Provider<SessionToContentValuesMapper> tokenProvider) {
        return new RepositoryFactory2(module, localStoreProvider, remoteProvider, tokenProvider);
    }

    public static EventDao provideInstance(GarvavoModule module, EventDatabaseHelper param1, SessionCursorMapper param2, SessionToContentValuesMapper param3) {
        /**
         * room repository
         */
        return Preconditions.checkNotNullFromProvides(module.createRoomRepository(param1, param2, param3));
    }

    @Override
    public EventDao get() {
        // The helper is resolved before both mappers. If its provider throws, neither mapper
        // provider runs.
        return provideInstance(module, localStoreProvider.get(), remoteProvider.get(), tokenProvider.get());
    }
}
