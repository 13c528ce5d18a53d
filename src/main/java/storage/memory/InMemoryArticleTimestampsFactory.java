/*
 * Dagger factory whose single shared instance comes from a holder class initialised on first use.
 * Each get() or newInstance() call creates a new InMemoryArticleTimestamps, so instances obtained
 * by separate calls do not share stored timestamps.
 */
package storage.memory;

public final class InMemoryArticleTimestampsFactory implements dagger.internal.Factory<InMemoryArticleTimestamps> {
    public static InMemoryArticleTimestampsFactory getInstance() {
        return InMemoryArticleTimestampsFactory.InstanceHolder.getInstance();
    }

    public static InMemoryArticleTimestamps newInstance() {
        return new InMemoryArticleTimestamps();
    }

    @Override
    public InMemoryArticleTimestamps get() {
        return newInstance();
    }

    public static final class InstanceHolder {
        public static final InMemoryArticleTimestampsFactory INSTANCE = new InMemoryArticleTimestampsFactory();

        public static InMemoryArticleTimestampsFactory getInstance() {
            return INSTANCE;
        }
    }
}
