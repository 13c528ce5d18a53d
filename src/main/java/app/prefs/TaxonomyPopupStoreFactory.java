/*
 * Dagger factory for TaxonomyPopupStore. create holds a PrefsStorage provider, and newInstance
 * makes a store from storage supplied by the caller.
 */
package app.prefs;

import dagger.internal.Factory;
import javax.inject.Provider;
import prefs.PrefsStorage;

public final class TaxonomyPopupStoreFactory implements Factory<TaxonomyPopupStore> {

    public final Provider<PrefsStorage> pProvider;

    public TaxonomyPopupStoreFactory(final Provider<PrefsStorage> pProvider) {
        this.pProvider = pProvider;
    }

    public static TaxonomyPopupStoreFactory create(final Provider<PrefsStorage> pProvider) {
        return new TaxonomyPopupStoreFactory(pProvider);
    }

    public static TaxonomyPopupStore newInstance(final PrefsStorage prefs) {
        return new TaxonomyPopupStore(prefs);
    }

    @Override
    public TaxonomyPopupStore get() {
        return newInstance(pProvider.get());
    }
}
