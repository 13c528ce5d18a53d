/*
 * Dagger factory for DeepLinkSectionFacadeImpl, which has no dependencies. create always returns
 * one shared factory instance, while get builds a new facade each time.
 */
package ru.yandex.med.implementation.facade;

import dagger.internal.Factory;

public final class DeepLinkSectionFacadeFactory implements Factory<DeepLinkSectionFacadeImpl> {
    private static final DeepLinkSectionFacadeFactory INSTANCE = new DeepLinkSectionFacadeFactory();

    public static DeepLinkSectionFacadeFactory create() {
        return INSTANCE;
    }

    public static DeepLinkSectionFacadeImpl newInstance() {
        return new DeepLinkSectionFacadeImpl();
    }

    @Override
    public DeepLinkSectionFacadeImpl get() {
        return newInstance();
    }
}
