/*
 * Dagger factory that gets a TaxonomyNavigator from the AppComponent's createTaxonomyNavigator on
 * every get, caching nothing. The static provideClient does the same without a factory instance. A
 * null result fails Dagger's not-null check.
 */
package app.di6;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import garvavo.suggestion.TaxonomyNavigator;

public final class ClientProviderFactory implements Factory<TaxonomyNavigator> {

    public final AppComponent module;

    public ClientProviderFactory(AppComponent appComponent) {
        this.module = appComponent;
    }

    public static ClientProviderFactory create(AppComponent appComponent) {
        return new ClientProviderFactory(appComponent);
    }

    public static TaxonomyNavigator provideClient(AppComponent appComponent) {
        return Preconditions.checkNotNullFromProvides(appComponent.createTaxonomyNavigator());
    }

    @Override
    public TaxonomyNavigator get() {
        return provideClient(module);
    }
}
