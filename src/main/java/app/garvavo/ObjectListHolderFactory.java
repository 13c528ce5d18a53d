/*
 * Dagger factory that wraps the List<Object> from its provider in a new ObjectListHolder on every
 * get().
 */
package app.garvavo;

import java.util.List;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ObjectListHolderFactory implements Factory<ObjectListHolder> {
    public final Provider<List<Object>> itemsProvider;

    public ObjectListHolderFactory(Provider<List<Object>> itemsProvider) {
        this.itemsProvider = itemsProvider;
    }

    @Override
    public ObjectListHolder get() {
        // The list is fetched from the provider per call; whether successive holders share one
        // list depends on that provider.
        return newInstance(itemsProvider.get());
    }

    public static ObjectListHolderFactory create(Provider<List<Object>> itemsProvider) {
        return new ObjectListHolderFactory(itemsProvider);
    }

    public static ObjectListHolder newInstance(List<Object> items) {
        return new ObjectListHolder(items);
    }
}
