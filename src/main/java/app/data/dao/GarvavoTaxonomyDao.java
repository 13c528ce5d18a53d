/*
 * Declares GarvavoTaxonomy persistence: lookup by code or by id, full read, bulk save and clear.
 */
package app.data.dao;

import java.util.List;

import ru.yandex.med.entity.garvavo.GarvavoTaxonomy;

public interface GarvavoTaxonomyDao {

    GarvavoTaxonomy findByCode(String code);

    void clear();

    void saveAll(List<GarvavoTaxonomy> taxonomies);

    GarvavoTaxonomy findById(String id);

    List<GarvavoTaxonomy> getAll();
}
