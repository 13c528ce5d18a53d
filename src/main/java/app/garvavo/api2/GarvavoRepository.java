/*
 * Declares catalog and product loading. Catalogs come all at once, by code, or through
 * fetchOrFallback, whose Callable supplies a force flag. Products come by taxonomy or for one
 * consultation model.
 */
package app.garvavo.api2;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;
import java.util.concurrent.Callable;

import ru.yandex.med.entity.garvavo.GarvavoTaxonomy;

import app.model.media.ConsultationModel;

import session2.Catalog;
import session2.Product;

/**
 * Catalog loads return Observable, and product loads return Single.
 */
public interface GarvavoRepository {


    Observable<Catalog> loadAll();

    Observable<Catalog> findByCode(String isms);

    Observable<Catalog> fetchOrFallback(Callable<Boolean> force);

    Single<List<Product>> loadSpecialties(GarvavoTaxonomy taxonomy);

    Single<Product> loadDoctor(ConsultationModel model);
}
