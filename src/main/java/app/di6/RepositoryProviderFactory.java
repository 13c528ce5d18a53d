/*
 * Dagger factory that supplies a PrescriptionPhotoDao. On each get it resolves the AppComponent
 * provider and passes the component to ClientModule3.provideRequestSigner. Nothing is cached here,
 * and a null result fails Dagger's not-null check. The AppComponent type here is imported from
 * app.di7, not the one the other factories in this package use.
 */
package app.di6;

import app.data.dao.PrescriptionPhotoDao;
import app.di7.AppComponent;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RepositoryProviderFactory implements Factory<PrescriptionPhotoDao> {

    public final ClientModule3 module;
    public final Provider<AppComponent> requestProvider;

    public RepositoryProviderFactory(ClientModule3 clientModule,
                                     Provider<AppComponent> appComponentProvider) {
        this.module = clientModule;
        this.requestProvider = appComponentProvider;
    }

    public static RepositoryProviderFactory create(ClientModule3 clientModule, Provider<AppComponent> appComponentProvider) {
        return new RepositoryProviderFactory(clientModule, appComponentProvider);
    }

    public static PrescriptionPhotoDao provideRepository(ClientModule3 clientModule, AppComponent appComponentProvider) {
        return Preconditions.checkNotNullFromProvides(clientModule.provideRequestSigner(appComponentProvider));
    }

    @Override
    public PrescriptionPhotoDao get() {
        return provideRepository(module, requestProvider.get());
    }
}
