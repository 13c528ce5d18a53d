/*
 * Implements the account navigator for the settings menu. Most entries start a screen or hand the
 * host to an auth flow, and several follow with overridePendingTransition2 so the move plays the
 * shared enter and exit animations. isLoggedIn reports whether a view of a fixed page could be
 * started, and canOpenBrowser opens a fixed agreement document.
 */
package app.navigation;

import android.content.Intent;
import android.net.Uri;

import app.auth.presenter.AuthActivity;
import app.res.AnimationIds;
import app.ui.base2.BaseActivity;
import app.util2.IntentUtils;
import app.pdf.PdfDocumentOpener;
import settings.account.AccountNavigator;

import ru.yandex.med.auth.ui.profile.ProfileDataActivity;
import ru.yandex.med.auth.utils.constants.ProfileDataDescriptor;
import ru.yandex.med.ui.debug.DebugMenuActivity;
import ru.yandex.med.ui.main.MainActivity;
import ru.yandex.med.ui.promo.code.PromoCodeActivity;
import ru.yandex.med.ui.subscriptions.list.SubscriptionActivity;

public class SettingsMenuRouter extends BaseNavigator implements AccountNavigator {

    public SettingsMenuRouter(BaseActivity activity) {
        super(activity);
    }

    public final void overridePendingTransition2() {
        // Activity.overridePendingTransition applies to the transition just requested, so each
        // caller invokes this right after starting or handing off to the next screen.
        getActivity().overridePendingTransition(AnimationIds.ENTER_ANIMATION, AnimationIds.EXIT_ANIMATION);
    }

    /**
     * Requires an AuthActivity host; auth is started without progress for the default source.
     */
    @Override
    public void openTerms() {
        ((AuthActivity) getActivity()).startAuthNoProgress("default");
        this.overridePendingTransition2();
    }

    @Override
    public void openLogin() {
        Intent intent = DebugMenuActivity.createIntent(this.getActivity());
        startActivitySafe(intent);
    }

    @Override
    public void openFeedback() {
        IntentUtils.openPackage(this.getActivity(), "org.telegram.messenger",
                IntentUtils.getMessengerStoreLink());
    }

    @Override
    public boolean isLoggedIn() {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://health.example/about-rebranding/"));
            // The selector makes the system choose a target from apps that handle a bare https
            // view, while the full page address is what gets delivered.
            intent.setSelector(new Intent(Intent.ACTION_VIEW, Uri.parse("https://")));
            this.getActivity().startActivity(intent);
            return true;
        } catch(Exception e) {
            return false;
        }
    }

    @Override
    public void linkAccountId(int requestCode, String profileId) {
        ProfileDataDescriptor.Params params =
                new ProfileDataDescriptor.Params(requestCode);
        // The caller's request code is used only to build the params, which also carry the profile
        // id and the opened-from-garnezo flag.
        params.setOpenedFromGarnezo(true);
        params.setProfileId(profileId);
        final Intent intent =
                ProfileDataActivity.createIntent(this.getActivity(), params);
        this.startActivitySafe(intent);
        this.overridePendingTransition2();
    }

    @Override
    public void openSettings() {
        ((AuthActivity) this.getActivity()).startAuthWithFlag("default", false);
        this.overridePendingTransition2();
    }

    @Override
    public void openSupport() {
        this.startActivitySafe(MainActivity.createGarvavoIntent(getActivity()));
    }

    @Override
    public boolean canOpenBrowser() {
        // True is returned no matter whether the document opener could show the file.
        PdfDocumentOpener.open(this.getActivity(), "https://storage.example/legal/mobile_agreement.pdf");
        return true;
    }

    @Override
    public void refreshAccount() {
        Intent intent = SubscriptionActivity.newParentScreenIntent(this.getActivity(), "settings");
        startActivitySafe(intent);
        this.overridePendingTransition2();
    }

    @Override
    public void openRoles() {
        Intent intent = IntentUtils.createIntent(this.getActivity());
        startActivitySafe(intent);
    }

    @Override
    public void goBack() {
        Intent intent = PromoCodeActivity.createChangeModeIntent(getActivity(), false);
        startActivitySafe(intent);
        this.overridePendingTransition2();
    }
}
