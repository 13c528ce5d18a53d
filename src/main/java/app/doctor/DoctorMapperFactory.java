/*
 * Hands out DoctorMapper objects through Dagger's Factory interface. create() returns one shared
 * factory, and get() and newInstance() each build a new mapper, which has no fields.
 */
package app.doctor;

import dagger.internal.Factory;

public final class DoctorMapperFactory implements Factory<DoctorMapper> {

    @Override
    public DoctorMapper get() {
        return newInstance();
    }

    public static DoctorMapperFactory create() {
        return InstanceHolder.getInstance();
    }

    public static DoctorMapper newInstance() {
        return new DoctorMapper();
    }

    /**
     * Helper class, stores a singleton instance of factory class
     */
    public static final class InstanceHolder {

        public static final DoctorMapperFactory instance;

        static {
            // Runs once, when InstanceHolder is first used, so every create() call returns this
            // same factory.
            instance = new DoctorMapperFactory();
        }


        public static DoctorMapperFactory getInstance() {
            return instance;
        }
    }
}
