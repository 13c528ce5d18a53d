/*
 * Dagger factory that supplies a fresh SessionMediaTypeMapper on every get() call. The factory
 * itself is one shared instance, created lazily when InstanceHolder is first loaded.
 */
package ru.yandex.med.implementation.mappers;

import dagger.internal.Factory;

public final class SessionMediaTypeMapperFactory implements Factory<SessionMediaTypeMapper> {

    public static final class InstanceHolder {

        public static final SessionMediaTypeMapperFactory INSTANCE = new SessionMediaTypeMapperFactory();

        public static SessionMediaTypeMapperFactory getInstance() {
            return INSTANCE;
        }
    }

    public static SessionMediaTypeMapperFactory create() {
        return InstanceHolder.getInstance();
    }

    /**
     * Used by get(); the mapper needs no constructor arguments.
     */
    public static SessionMediaTypeMapper newMapper() {
        return new SessionMediaTypeMapper();
    }

    @Override
    public SessionMediaTypeMapper get() {
        return SessionMediaTypeMapperFactory.newMapper();
    }
}
