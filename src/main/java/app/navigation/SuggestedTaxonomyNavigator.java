/*
 * Serves TaxonomyNavigator by opening the wizard for a chosen taxonomy and by dismissing the
 * suggested taxonomy dialog on close.
 */
package app.navigation;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import app.ui.base2.BaseActivity;
import ru.yandex.med.entity.garvavo.GarvavoTaxonomy;
import ru.yandex.med.ui.garvavo.wizard.GarvavoWizardActivity;
import garvavo.suggestion.SuggestedTaxonomyDialog;
import garvavo.suggestion.TaxonomyNavigator;

public class SuggestedTaxonomyNavigator extends BaseNavigator
    implements TaxonomyNavigator {

    public SuggestedTaxonomyNavigator(@NonNull BaseActivity activity) {
        super(activity);
    }

    @Override
    public void selectTaxonomy(@NonNull GarvavoTaxonomy taxonomy) {
        startActivitySafe(GarvavoWizardActivity.createTaxonomyIntent(getActivity(), taxonomy));
    }

    @Override
    public void close() {
        Fragment screen = getActivity().getSupportFragmentManager()
            .findFragmentByTag("SUGGESTED_TAXONOMY_DIALOG_FRAGMENT_TAG");

        // The instanceof check covers both a missing fragment and one of another type. In either
        // case close does nothing and the host stays open.
        if (screen instanceof SuggestedTaxonomyDialog) {
            ((SuggestedTaxonomyDialog) screen).dismiss();
        }
    }
}
