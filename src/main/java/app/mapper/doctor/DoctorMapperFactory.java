/*
 * Dagger-style factory for ConsultationMapper. create hands out one shared factory held in
 * InstanceHolder, while each get call builds a new, unshared ConsultationMapper.
 */
package app.mapper.doctor;

import dagger.internal.Factory;

public final class DoctorMapperFactory implements Factory<ConsultationMapper> {

    public static DoctorMapperFactory create() {
        return DoctorMapperFactory.InstanceHolder.getInstance();
    }

    public static ConsultationMapper newInstance() {
        return new ConsultationMapper();
    }

    @Override
    public ConsultationMapper get() {
        return newInstance();
    }

    public static final class InstanceHolder {
        public static final DoctorMapperFactory INSTANCE = new DoctorMapperFactory();

        public static DoctorMapperFactory getInstance() {
            return INSTANCE;
        }
    }
}
