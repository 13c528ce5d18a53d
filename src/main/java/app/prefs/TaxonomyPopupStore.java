/*
 * One-way PrefsStorage flag. wasTaxonomyPopupShown defaults to false and turns true once
 * markTaxonomyPopupShown has stored it, and no method here resets it.
 */
package app.prefs;

import storage.TaxonomyPopupSource;
import prefs.PrefsStorage;

public final class TaxonomyPopupStore implements TaxonomyPopupSource {

    private static final String KEY = "KEY_SUGGESTED_TAXONOMY_POPUP_SHOWN";

    public final PrefsStorage prefs;

    public TaxonomyPopupStore(PrefsStorage prefs) {
        this.prefs = prefs;
    }

    @Override
    public void markTaxonomyPopupShown() {
        prefs.putBoolean(KEY, true);
    }

    @Override
    public boolean wasTaxonomyPopupShown() {
        return prefs.getBoolean(KEY, false);
    }
}
