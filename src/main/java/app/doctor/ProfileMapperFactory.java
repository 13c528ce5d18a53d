/*
 * Hands out ProfileMapper objects through Dagger's Factory interface. create() returns a single
 * shared factory from InstanceHolder, while get() and newInstance() construct a new mapper on
 * every call.
 */
package app.doctor;

import dagger.internal.Factory;

public final class ProfileMapperFactory implements Factory<ProfileMapper> {

    @Override
    public ProfileMapper get() {
        return newInstance();
    }

    public static ProfileMapperFactory create() {
        return InstanceHolder.getInstance();
    }

    public static ProfileMapper newInstance() {
        return new ProfileMapper();
    }

    /**
     * Helper class, stores a singleton instance of factory class
     */
    public static final class InstanceHolder {

        public static final ProfileMapperFactory instance;

        static {
            // Runs once, when InstanceHolder is first used.
            instance = new ProfileMapperFactory();
        }


        public static ProfileMapperFactory getInstance() {
            return instance;
        }
    }
}
