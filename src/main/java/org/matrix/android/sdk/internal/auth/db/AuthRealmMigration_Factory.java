/*
 * Dagger Factory for AuthRealmMigration, which takes no dependencies, so one shared factory
 * instance serves every caller and each get call builds a fresh migration object.
 */
package org.matrix.android.sdk.internal.auth.db;

import dagger.internal.Factory;

public final class AuthRealmMigration_Factory implements Factory<AuthRealmMigration> {

    /**
     * The nested holder class means the shared INSTANCE is only built when getInstance is first
     * called, through JVM class initialization.
     */
    public static final class InstanceHolder {
        private static final AuthRealmMigration_Factory INSTANCE = new AuthRealmMigration_Factory();

        private InstanceHolder() {
        }

        public static AuthRealmMigration_Factory getInstance() {
            return INSTANCE;
        }
    }

    public static AuthRealmMigration_Factory create() {
        return InstanceHolder.getInstance();
    }

    public static AuthRealmMigration newInstance() {
        return new AuthRealmMigration();
    }

    @Override
    public AuthRealmMigration get() {
        return newInstance();
    }
}
