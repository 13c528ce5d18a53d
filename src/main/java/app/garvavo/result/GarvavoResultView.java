/*
 * Screen actions the result presenter calls: finish with an id, return a taxonomy, or close.
 */
package app.garvavo.result;

import ru.yandex.med.entity.garvavo.GarvavoTaxonomy;

public interface GarvavoResultView {
    void finishWithResult(String id);

    void returnTaxonomy(GarvavoTaxonomy garvavoTaxonomy);

    void close();
}
