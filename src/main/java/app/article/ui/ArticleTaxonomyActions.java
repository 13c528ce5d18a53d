/*
 * Navigation callbacks for a chosen taxonomy, plus whatever Dismissible adds; injected as the
 * presenter's router.
 */
package app.article.ui;

import app.navigation.Dismissible;

import ru.yandex.med.entity.garvavo.GarvavoTaxonomy;

public interface ArticleTaxonomyActions extends Dismissible {

    void onTaxonomySelected(GarvavoTaxonomy taxonomy);

    void onPlatformTaxonomySelected(GarvavoTaxonomy taxonomy);
}
