/*
 * Adapts DefaultRoomAccountDataService_Factory to the DefaultRoomAccountDataService.Factory
 * interface, so callers pass only a room id and the delegate's get builds the service. Both static
 * helpers wrap one adapter in an InstanceFactory, so every get on the returned provider yields
 * that same adapter.
 */
package org.matrix.android.sdk.internal.session.room.accountdata;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class DefaultRoomAccountDataService_Factory_Impl implements DefaultRoomAccountDataService.Factory {
    private final DefaultRoomAccountDataService_Factory delegateFactory;

    public DefaultRoomAccountDataService_Factory_Impl(DefaultRoomAccountDataService_Factory delegateFactory) {
        this.delegateFactory = delegateFactory;
    }

    @Override
    public DefaultRoomAccountDataService create(String str) {
        return this.delegateFactory.get(str);
    }

    public static dagger.internal.Provider<DefaultRoomAccountDataService.Factory> createFactoryProvider(DefaultRoomAccountDataService_Factory delegateFactory) {
        return InstanceFactory.create(new DefaultRoomAccountDataService_Factory_Impl(delegateFactory));
    }

    /**
     * Gives the same result as createFactoryProvider, but typed as the javax.inject Provider
     * instead of the dagger.internal one.
     */
    public static Provider<DefaultRoomAccountDataService.Factory> create(DefaultRoomAccountDataService_Factory delegateFactory) {
        return InstanceFactory.create(new DefaultRoomAccountDataService_Factory_Impl(delegateFactory));
    }
}
