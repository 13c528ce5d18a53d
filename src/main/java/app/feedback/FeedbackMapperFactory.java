/*
 * Dagger factory that returns a new FeedbackMapper on every get, while create hands back the
 * single factory held in InstanceHolder.
 */
package app.feedback;

import dagger.internal.Factory;

public final class FeedbackMapperFactory implements Factory<FeedbackMapper> {

    /**
     * Java initializes this holder the first time it is touched, so INSTANCE is built only then.
     */
    public static final class InstanceHolder {

        public static final FeedbackMapperFactory INSTANCE = new FeedbackMapperFactory();

        public static FeedbackMapperFactory getInstance() {
            return INSTANCE;
        }
    }

    public static FeedbackMapperFactory create() {
        return InstanceHolder.getInstance();
    }

    public static FeedbackMapper newMapper() {
        return new FeedbackMapper();
    }

    @Override
    public FeedbackMapper get() {
        return FeedbackMapperFactory.newMapper();
    }
}
