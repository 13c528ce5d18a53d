/*
 * Supplies EncryptedReferenceAggregationProcessor objects, which take no dependencies. A single
 * factory instance is shared: InstanceHolder creates it when that class is first initialized, and
 * create always returns it.
 */
package org.matrix.android.sdk.internal.session.room.aggregation.utd;

import dagger.internal.Factory;

public final class EncryptedReferenceAggregationProcessor_Factory implements Factory<EncryptedReferenceAggregationProcessor> {

    public static final class InstanceHolder {
        private static final EncryptedReferenceAggregationProcessor_Factory INSTANCE = new EncryptedReferenceAggregationProcessor_Factory();

        private InstanceHolder() {
        }

        public static EncryptedReferenceAggregationProcessor_Factory getInstance() {
            return INSTANCE;
        }
    }

    public static EncryptedReferenceAggregationProcessor_Factory create() {
        return InstanceHolder.getInstance();
    }

    public static EncryptedReferenceAggregationProcessor newInstance() {
        return new EncryptedReferenceAggregationProcessor();
    }

    /**
     * Builds a new processor on every call. Only the factory is shared, not the processors it
     * makes.
     */
    @Override
    public EncryptedReferenceAggregationProcessor get() {
        return newInstance();
    }
}
