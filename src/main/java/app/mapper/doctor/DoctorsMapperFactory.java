/*
 * Dagger-style factory with one shared instance. Each get call returns a new DoctorsMapper.
 */
package app.mapper.doctor;

import dagger.internal.Factory;

public final class DoctorsMapperFactory implements Factory<DoctorsMapper> {

    /**
     * Always returns the same Holder instance.
     */
    public static DoctorsMapperFactory create() {
        return Holder.getInstance();
    }

    public static DoctorsMapper newMapper() {
        return new DoctorsMapper();
    }

    @Override
    public DoctorsMapper get() {
        return newMapper();
    }

    public static final class Holder {
        public static final DoctorsMapperFactory INSTANCE = new DoctorsMapperFactory();

        public static DoctorsMapperFactory getInstance() {
            return INSTANCE;
        }
    }
}
