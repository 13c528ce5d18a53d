/*
 * Dagger factory for DisabledContentScannerService, which needs no dependencies. create returns
 * one shared factory held in InstanceHolder, while get and newInstance construct a fresh service
 * on every call.
 */
package org.matrix.android.sdk.internal.session.contentscanner;

import dagger.internal.Factory;

public final class DisabledContentScannerService_Factory implements Factory<DisabledContentScannerService> {

    public static DisabledContentScannerService_Factory create() {
        return InstanceHolder.getInstance();
    }

    public static DisabledContentScannerService newInstance() {
        return new DisabledContentScannerService();
    }

    @Override
    public DisabledContentScannerService get() {
        // Delegates to newInstance so that direct construction and provider lookup build the
        // service the same way.
        return newInstance();
    }

    public static final class InstanceHolder {
        private static final DisabledContentScannerService_Factory INSTANCE = new DisabledContentScannerService_Factory();

        private InstanceHolder() {}

        public static DisabledContentScannerService_Factory getInstance() {
            return INSTANCE;
        }
    }

}
