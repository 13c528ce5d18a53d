package app.garvavo.api2;

import reactive.ApiCall;
import reactive.Single;

import java.util.List;
import java.util.concurrent.Callable;

import ru.yandex.med.entity.garvavo.GarvavoTaxonomy;

import app.model.media.ConsultationModel;

import session2.Catalog;
import session2.Product;

/**
 * Catalog loads return ApiCall, and product loads return Single.
 */
public interface GarvavoRepository {


    ApiCall<Catalog> loadAll();

    ApiCall<Catalog> findByCode(String isms);

    /**
     * force is a Callable, so it can be evaluated when the call runs rather than when it is built.
     */
    ApiCall<Catalog> fetchOrFallback(Callable<Boolean> force);

    Single<List<Product>> loadSpecialties(GarvavoTaxonomy taxonomy);

    Single<Product> loadDoctor(ConsultationModel model);
}
