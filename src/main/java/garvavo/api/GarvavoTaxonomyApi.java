package garvavo.api;

import ac.k_2;
import ac.q_2;
import ac.z_2;

import catalog.Category;
import catalog.ListItem;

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
    z_2<GarvavoTaxonomyData> getTaxonomyData(
            final String code);

    /**
     * Observes garvavo taxonomy by code.
     *
     * @param code taxonomy code
     */
    q_2<GarvavoTaxonomy> observeTaxonomy(final String code);

    /**
     * Gets garvavo services data.
     */
    z_2<GarvavoServicesData> getServicesData(final String category);

    /**
     * Observes garvavo taxonomy by code.
     *
     * @param optionCode option code.
     */
    q_2<GarvavoTaxonomy> observeTaxonomyByCode(final String optionCode);

    /**
     * Observes garvavo consultation options.
     */
    q_2<GarvavoConfig> observeSpecialtyOptions();

    /**
     * Keyed by location id, unlike getServicesData, which takes a category.
     */
    z_2<List<ListItem>> getServicesList(final String locationId);

    q_2<GarvavoConfig> observeFilteredSpecialties(final Category filter);

    /**
     * The result is Optional, so callers must handle a missing card.
     */
    q_2<Optional<GarvavoCard>> observeOptionalTaxonomy(final String id);

    /**
     * Despite the get prefix, this returns q_2 like the observe members.
     */
    q_2<List<ListItem>> getFilteredDoctors(final Category filter);

    /**
     * A single doctor comes as k_2, unlike the list members.
     */
    k_2<ListItem> observeDoctor(final String doctorId);

}
