/*
 * Dagger factory for ContentScannerApiProvider, which needs no dependencies. The factory itself is
 * one shared instance kept in InstanceHolder, while get builds a new provider on every call and
 * leaves scoping to the component.
 */
package org.matrix.android.sdk.internal.session.contentscanner;

import dagger.internal.Factory;

public final class ContentScannerApiProvider_Factory implements Factory<ContentScannerApiProvider> {

    public static ContentScannerApiProvider_Factory create() {
        return InstanceHolder.getInstance();
    }

    public static ContentScannerApiProvider newInstance() {
        return new ContentScannerApiProvider();
    }

    @Override
    public ContentScannerApiProvider get() {
        return newInstance();
    }

    /**
     * The holder class, and so INSTANCE, is only initialised the first time getInstance is
     * reached.
     */
    public static final class InstanceHolder {
        private static final ContentScannerApiProvider_Factory INSTANCE = new ContentScannerApiProvider_Factory();

        private InstanceHolder() {}

        public static ContentScannerApiProvider_Factory getInstance() {
            return INSTANCE;
        }
    }

}
