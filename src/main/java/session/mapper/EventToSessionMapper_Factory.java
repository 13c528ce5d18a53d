/*
 * Dagger factory with no inputs: create returns one shared factory from InstanceHolder, and get
 * returns a new mapper on every call.
 */
package session.mapper;

import dagger.internal.Factory;

/**
 * Преобразование событий аналитики в запись сессии
 */
public final class EventToSessionMapper_Factory implements Factory<EventToSessionMapper> {
    public static EventToSessionMapper_Factory create() {
        return InstanceHolder.instance();
    }

    public static EventToSessionMapper newInstance() {
        return new EventToSessionMapper();
    }

    @Override
    public EventToSessionMapper get() {
        return newInstance();
    }

    /**
     * Holder class idiom: INSTANCE is built by class initialization the first time the holder is
     * used.
     */
    public static final class InstanceHolder {
        public static final EventToSessionMapper_Factory INSTANCE = new EventToSessionMapper_Factory();

        public static EventToSessionMapper_Factory instance() {
            return INSTANCE;
        }
    }
}
