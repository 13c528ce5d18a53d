/*
 * Lets the presenter close the suggestion or go on with a chosen taxonomy.
 */
package garvavo.suggestion;

import ru.yandex.med.entity.garvavo.GarvavoTaxonomy;

public interface TaxonomyNavigator {

    void close();

    void selectTaxonomy(GarvavoTaxonomy taxonomy);
}
