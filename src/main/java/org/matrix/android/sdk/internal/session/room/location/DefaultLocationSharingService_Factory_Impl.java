/*
 * Adapts DefaultLocationSharingService_Factory to the DefaultLocationSharingService.Factory
 * interface. Callers ask for a service by room ID, and the call is forwarded to the delegate's
 * get.
 */
package org.matrix.android.sdk.internal.session.room.location;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class DefaultLocationSharingService_Factory_Impl implements DefaultLocationSharingService.Factory {
    private final DefaultLocationSharingService_Factory delegateFactory;

    public DefaultLocationSharingService_Factory_Impl(DefaultLocationSharingService_Factory delegateFactory) {
        this.delegateFactory = delegateFactory;
    }

    @Override
    public DefaultLocationSharingService create(String roomId) {
        return delegateFactory.get(roomId);
    }

    /**
     * Wraps one adapter in an InstanceFactory, so every get on the returned provider yields that
     * same adapter. createFactoryProvider does the same but is typed as Dagger's internal
     * Provider.
     */
    public static Provider<DefaultLocationSharingService.Factory> create(DefaultLocationSharingService_Factory delegateFactory) {
        return InstanceFactory.create(new DefaultLocationSharingService_Factory_Impl(delegateFactory));
    }

    public static dagger.internal.Provider<DefaultLocationSharingService.Factory> createFactoryProvider(
            DefaultLocationSharingService_Factory delegateFactory) {
        return InstanceFactory.create(new DefaultLocationSharingService_Factory_Impl(delegateFactory));
    }
}
