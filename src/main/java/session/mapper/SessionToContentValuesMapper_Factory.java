/*
 * Dagger factory with no dependencies: the static create returns the one factory kept in
 * InstanceHolder, while get and newInstance each build a new mapper.
 */
package session.mapper;

import dagger.internal.Factory;

/**
 * Преобразовании в ContentValues для записи в БД
 */
public final class SessionToContentValuesMapper_Factory implements Factory<SessionToContentValuesMapper> {
    public static SessionToContentValuesMapper_Factory create() {
        return InstanceHolder.instance();
    }

    public static SessionToContentValuesMapper newInstance() {
        return new SessionToContentValuesMapper();
    }

    @Override
    public SessionToContentValuesMapper get() {
        return newInstance();
    }

    public static final class InstanceHolder {
        /**
         * Created by class initialization when InstanceHolder is first touched, which the JVM
         * performs once.
         */
        public static final SessionToContentValuesMapper_Factory INSTANCE = new SessionToContentValuesMapper_Factory();

        public static SessionToContentValuesMapper_Factory instance() {
            return INSTANCE;
        }
    }
}
