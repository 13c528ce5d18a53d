/*
 * Dagger factory that gets a PrescriptionPhotoRouter from the held AppComponent's
 * createPrescriptionPhotoRouter on every get, caching nothing. The static provideApi does the same
 * without a factory instance. A null result fails Dagger's not-null check.
 */
package app.di6;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import prescription.PrescriptionPhotoRouter;

public final class ApiProviderFactory implements Factory<PrescriptionPhotoRouter> {
    public final AppComponent module;

    public ApiProviderFactory(AppComponent appComponent) {
        this.module = appComponent;
    }

    public static ApiProviderFactory create(AppComponent appComponent) {
        return new ApiProviderFactory(appComponent);
    }

    public static PrescriptionPhotoRouter provideApi(AppComponent appComponent) {
        return Preconditions.checkNotNullFromProvides(appComponent.createPrescriptionPhotoRouter());
    }

    @Override
    public PrescriptionPhotoRouter get() {
        return provideApi(module);
    }
}
