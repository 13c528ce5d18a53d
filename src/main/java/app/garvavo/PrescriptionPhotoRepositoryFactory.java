/*
 * Dagger factory that builds a PrescriptionPhotoRepositoryImpl around the PrescriptionPhotoDao
 * obtained from its provider each time get() runs.
 */
package app.garvavo;

import javax.inject.Provider;

import dagger.internal.Factory;

import app.data.dao.PrescriptionPhotoDao;

public final class PrescriptionPhotoRepositoryFactory implements Factory<PrescriptionPhotoRepositoryImpl> {
    /**
     * Supplies the DAO, which newInstance passes as the repository's only dependency.
     */
    public final Provider<PrescriptionPhotoDao> apiProvider;

    public PrescriptionPhotoRepositoryFactory(Provider<PrescriptionPhotoDao> apiProvider) {
        this.apiProvider = apiProvider;
    }

    @Override
    public PrescriptionPhotoRepositoryImpl get() {
        return newInstance(apiProvider.get());
    }

    public static PrescriptionPhotoRepositoryFactory create(
        Provider<PrescriptionPhotoDao> apiProvider) {
        return new PrescriptionPhotoRepositoryFactory(apiProvider);
    }

    public static PrescriptionPhotoRepositoryImpl newInstance(PrescriptionPhotoDao dao) {
        return new PrescriptionPhotoRepositoryImpl(dao);
    }
}
