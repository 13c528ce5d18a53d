package garvavo.api;

import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;

import app.dto.Category;
import app.dto.ListItem;

import app.garvavo.items.GarvavoCard;
import app.garvavo.items.GarvavoConfig;

import com.fernandocejas.arrow.optional.Optional;

import java.util.List;

import ru.yandex.med.entity.garvavo.GarvavoServicesData;
import ru.yandex.med.entity.garvavo.GarvavoTaxonomy;
import ru.yandex.med.entity.garvavo.GarvavoTaxonomyData;

/**
 * Lookups mix keys: taxonomy by code, services data by category, services list by location id,
 * filtered lists by Category. Several members share string parameters.
 */
public interface GarvavoTaxonomyApi {

    /**
     * Gets garvavo taxonomy data by code.
     *
     * @param code taxonomy code
     */
    Single<GarvavoTaxonomyData> getTaxonomyData(
            final String code);

    /**
     * Observes garvavo taxonomy by code.
     *
     * @param code taxonomy code
     */
    Observable<GarvavoTaxonomy> observeTaxonomy(final String code);

    /**
     * Gets garvavo services data.
     */
    Single<GarvavoServicesData> getServicesData(final String category);

    /**
     * Observes garvavo taxonomy by code.
     *
     * @param optionCode option code.
     */
    Observable<GarvavoTaxonomy> observeTaxonomyByCode(final String optionCode);

    /**
     * Observes garvavo consultation options.
     */
    Observable<GarvavoConfig> observeSpecialtyOptions();

    /**
     * Keyed by location id, unlike getServicesData, which takes a category.
     */
    Single<List<ListItem>> getServicesList(final String locationId);

    Observable<GarvavoConfig> observeFilteredSpecialties(final Category filter);

    /**
     * The result is Optional, so callers must handle a missing card.
     */
    Observable<Optional<GarvavoCard>> observeOptionalTaxonomy(final String id);

    /**
     * Despite the get prefix, this returns Observable like the observe members.
     */
    Observable<List<ListItem>> getFilteredDoctors(final Category filter);

    /**
     * A single doctor comes as Maybe, unlike the list members.
     */
    Maybe<ListItem> observeDoctor(final String doctorId);

}
