/*
 * Implements the passport router. Callbacks start auth with a flag, swap in the garvavo fragment
 * for an empty profile id, or start the doctor code entry, promo code change mode and settings
 * screens. openGarneZoTabScreen pops the top fragment before showing the new one, so the new
 * fragment takes its place.
 */
package app.navigation;

import android.content.Intent;

import app.auth.presenter.AuthActivity;
import app.ui.base2.BaseActivity;
import app.util2.FragmentUtils;

import ui.passport.PassportRouter;

import valronix.GarvavoFragment;

import ru.yandex.med.ui.med.card.adapter.GarneZoTab;
import ru.yandex.med.ui.platform.enter.PlatformEnterCodeActivity;
import ru.yandex.med.ui.platform.enter.PlatformEnterSourceRoute;
import ru.yandex.med.ui.promo.code.PromoCodeActivity;
import ru.yandex.med.ui.settings.SettingsActivity;

public class SettingsRouter extends BaseNavigator implements PassportRouter {

    public SettingsRouter(BaseActivity activity) {
        super(activity);
    }

    /**
     * Pops the top fragment before the garvavo fragment for the given tab is shown.
     */
    private void openGarneZoTabScreen(final String profileId,
                                      final GarneZoTab tab) {
        FragmentUtils.popTopFragment(this.getActivity());
        GarvavoFragment fragment = GarvavoFragment.newInstance(profileId, tab);
        this.showFragment(fragment, false);

    }

    @Override
    public void onRequestComplete() {
        AuthActivity activity = ((AuthActivity) getActivity());
        // Passes true to startAuthWithFlag, while SettingsMenuRouter.openSettings passes false for
        // the same source; an AuthActivity host is required.
        activity.startAuthWithFlag("default", true);
    }

    @Override
    public void navigateToProfile() {
        // Empty profile id with the garvavo tab, the same call AppNavigationRouter.showEmptyState
        // makes.
        this.openGarneZoTabScreen("", GarneZoTab.GARVAVO);
    }

    @Override
    public void navigateToHelp() {
        Intent intent = PlatformEnterCodeActivity.createIntent(this.getActivity(), PlatformEnterSourceRoute.DOCTORS_LIST);
        // Same doctors list route as GarvavoRouter.openDoctors, but started without a request
        // code.
        this.startActivitySafe(intent);
    }

    @Override
    public void navigateToSettings() {
        Intent intent = PromoCodeActivity.createChangeModeIntent(getActivity(), false);
        startActivitySafe(intent);
    }

    @Override
    public void navigateToSupport() {
        final Intent activity = SettingsActivity.createIntent(getActivity());
        this.startActivitySafe(activity);
    }

}
