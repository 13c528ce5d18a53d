/*
 * Supplies LiveLocationShareRedactionEventProcessor instances, which need no dependencies. The
 * factory therefore holds no state, and one shared factory serves every caller.
 */
package org.matrix.android.sdk.internal.session.room.location;

import dagger.internal.Factory;

public final class LiveLocationShareRedactionEventProcessor_Factory
        implements Factory<LiveLocationShareRedactionEventProcessor> {
    @Override
    public LiveLocationShareRedactionEventProcessor get() {
        return newInstance();
    }

    public static LiveLocationShareRedactionEventProcessor_Factory create() {
        return InstanceHolder.getInstance();
    }

    public static LiveLocationShareRedactionEventProcessor newInstance() {
        return new LiveLocationShareRedactionEventProcessor();
    }

    /**
     * The nested holder class is initialised only when getInstance is first called, so the JVM
     * creates the shared factory lazily and once. get still builds a new processor each time.
     */
    public static final class InstanceHolder {
        private static final LiveLocationShareRedactionEventProcessor_Factory INSTANCE = new LiveLocationShareRedactionEventProcessor_Factory();

        private InstanceHolder() {}

        public static LiveLocationShareRedactionEventProcessor_Factory getInstance() {
            return INSTANCE;
        }
    }
}
