/*
 * Supplies AudioDeviceMapper instances for Dagger. create() returns one shared factory, and each
 * get() builds a new mapper.
 */
package ru.yandex.med.call.implementation.mappers;

import dagger.internal.Factory;

public final class AudioDeviceMapperFactory implements Factory<AudioDeviceMapper> {
    @Override
    public AudioDeviceMapper get() {
        return newInstance();
    }

    public static AudioDeviceMapperFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static AudioDeviceMapper newInstance() {
        return new AudioDeviceMapper();
    }

    /**
     * The holder class is initialized on first access, so the shared factory is created when
     * create() first runs.
     */
    public static final class InstanceHolder {
        public static final AudioDeviceMapperFactory INSTANCE = new AudioDeviceMapperFactory();

    }
}
