package app.garvavo;

import lc.a_2;

import dagger.internal.Factory;

import app.data.dao.PrescriptionPhotoDao;

/**
 * Creates a new repository on every get(); each one holds only the DAO.
 */
public final class PrescriptionPhotoRepositoryFactory implements Factory<PrescriptionPhotoRepositoryImpl> {
    public final a_2<PrescriptionPhotoDao> apiProvider;

    public PrescriptionPhotoRepositoryFactory(a_2<PrescriptionPhotoDao> apiProvider) {
        this.apiProvider = apiProvider;
    }

    @Override
    public PrescriptionPhotoRepositoryImpl get() {
        return newInstance(apiProvider.get());
    }

    public static PrescriptionPhotoRepositoryFactory create(
        a_2<PrescriptionPhotoDao> apiProvider) {
        return new PrescriptionPhotoRepositoryFactory(apiProvider);
    }

    public static PrescriptionPhotoRepositoryImpl newInstance(PrescriptionPhotoDao api) {
        return new PrescriptionPhotoRepositoryImpl(api);
    }
}
