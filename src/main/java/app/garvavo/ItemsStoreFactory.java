/*
 * Dagger factory for ItemsStore. The factory itself is a lazy singleton held in InstanceHolder,
 * but each get() creates a new, empty ItemsStore.
 */
package app.garvavo;

import dagger.internal.Factory;

public final class ItemsStoreFactory implements Factory<ItemsStore> {
    @Override
    public ItemsStore get() {
        return newInstance();
    }

    public static ItemsStoreFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static ItemsStore newInstance() {
        return new ItemsStore();
    }

    private static final class InstanceHolder {
        private static final ItemsStoreFactory INSTANCE = new ItemsStoreFactory();
    }
}
