/*
 * Records and queries a flag saying the taxonomy popup was shown.
 */
package storage;

public interface TaxonomyPopupSource {

    void markTaxonomyPopupShown();

    boolean wasTaxonomyPopupShown();
}
