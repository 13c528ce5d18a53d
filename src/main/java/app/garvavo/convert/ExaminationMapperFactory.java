/*
 * Dagger factory for ExaminationMapper. create always returns the one factory held in
 * InstanceHolder, while get and newInstance build a new ExaminationMapper on every call; the
 * mapper has no fields.
 */
package app.garvavo.convert;

import dagger.internal.Factory;

public final class ExaminationMapperFactory implements Factory<ExaminationMapper> {
    public static ExaminationMapperFactory create() {
        return InstanceHolder.getInstance();
    }

    public static ExaminationMapper newInstance() {
        return new ExaminationMapper();
    }

    @Override
    public ExaminationMapper get() {
        return newInstance();
    }

    public static final class InstanceHolder {

        /**
         * Under class-initialisation rules, this is created the first time InstanceHolder is used.
         */
        public static final ExaminationMapperFactory INSTANCE = new ExaminationMapperFactory();

        public static ExaminationMapperFactory getInstance() {
            return INSTANCE;
        }

    }
}
