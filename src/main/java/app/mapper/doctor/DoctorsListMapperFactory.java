/*
 * Dagger-style factory with one shared instance. Each get call returns a new DoctorsListMapper.
 */
package app.mapper.doctor;

import dagger.internal.Factory;

public final class DoctorsListMapperFactory implements Factory<DoctorsListMapper> {

    /**
     * Always returns the same Holder instance.
     */
    public static DoctorsListMapperFactory create() {
        return Holder.getInstance();
    }

    public static DoctorsListMapper newMapper() {
        return new DoctorsListMapper();
    }

    @Override
    public DoctorsListMapper get() {
        return newMapper();
    }

    public static final class Holder {
        public static final DoctorsListMapperFactory INSTANCE = new DoctorsListMapperFactory();

        public static DoctorsListMapperFactory getInstance() {
            return INSTANCE;
        }
    }
}
