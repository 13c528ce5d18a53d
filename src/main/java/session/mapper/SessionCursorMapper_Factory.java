/*
 * Dagger factory for SessionCursorMapper: create hands out the single factory kept in
 * InstanceHolder, and each get builds a fresh mapper, which holds no state.
 */
package session.mapper;

import dagger.internal.Factory;

/**
 * Преобразования курсора в сессию
 */
public final class SessionCursorMapper_Factory implements Factory<SessionCursorMapper> {
    public static SessionCursorMapper_Factory create() {
        return InstanceHolder.instance();
    }

    public static SessionCursorMapper newInstance() {
        return new SessionCursorMapper();
    }

    @Override
    public SessionCursorMapper get() {
        // No caching, unlike the factory instance itself.
        return newInstance();
    }

    public static final class InstanceHolder {
        public static final SessionCursorMapper_Factory INSTANCE = new SessionCursorMapper_Factory();

        public static SessionCursorMapper_Factory instance() {
            return INSTANCE;
        }
    }
}
