/*
 * Supplies MediaSessionMapper instances to Dagger: create() hands back one shared factory, and
 * each get() call builds a new mapper, which is cheap because the mapper has no fields.
 */
package app.garvavo.convert;

import dagger.internal.Factory;

public final class MediaSessionMapperFactory implements Factory<MediaSessionMapper> {
    public static MediaSessionMapperFactory create() {
        return InstanceHolder.getInstance();
    }

    public static MediaSessionMapper newInstance() {
        return new MediaSessionMapper();
    }

    @Override
    public MediaSessionMapper get() {
        return newInstance();
    }


    /**
     * Holds the single factory, built when the holder class is first used by create().
     */
    public static final class InstanceHolder {

        public static final MediaSessionMapperFactory INSTANCE = new MediaSessionMapperFactory();

        public static MediaSessionMapperFactory getInstance() {
            return INSTANCE;
        }

    }
}
