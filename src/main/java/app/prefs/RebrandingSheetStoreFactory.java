/*
 * Dagger factory for RebrandingSheetStore. create keeps a PrefsStorage provider for later, and
 * newInstance constructs a store at once from a storage argument.
 */
package app.prefs;

import dagger.internal.Factory;
import javax.inject.Provider;
import prefs.PrefsStorage;

public final class RebrandingSheetStoreFactory implements Factory<RebrandingSheetStore> {

    public final Provider<PrefsStorage> pProvider;

    public RebrandingSheetStoreFactory(final Provider<PrefsStorage> pProvider) {
        this.pProvider = pProvider;
    }

    public static RebrandingSheetStoreFactory create(final Provider<PrefsStorage> pProvider) {
        return new RebrandingSheetStoreFactory(pProvider);
    }

    public static RebrandingSheetStore newInstance(final PrefsStorage prefs) {
        return new RebrandingSheetStore(prefs);
    }

    @Override
    public RebrandingSheetStore get() {
        return newInstance(pProvider.get());
    }
}
