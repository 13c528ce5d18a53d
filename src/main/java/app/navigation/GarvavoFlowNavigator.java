/*
 * Serves GarvavoWizardRouter by mapping each step of the consultation wizard to a screen. The
 * screens are wallet payment, checkout, the service selector, the taxonomy wizard, profile data,
 * subscription purchase, the consultation SDK, auth and the main screen. Steps that need an answer
 * are started for result. The wallet and subscription steps start from the fragment in the content
 * container, so codes 6, 1012 and 1013 reach that fragment; the other codes reach the host
 * activity. The injected mapper converts service, taxonomy and doctor into the SDK's core forms
 * only when a paid consultation starts.
 */
package app.navigation;

import android.content.Intent;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import java.util.Set;

import app.dto.ListItem;
import app.auth.presenter.AuthActivity;
import app.di.WalletFacade;
import app.payment.WalletResult;
import app.sdk.GarvavoSdk;
import app.ui.base2.BaseActivity;
import app.util2.IntentUtils;
import model.Profile;
import payment.view.PaymentPayloads;
import ru.yandex.med.auth.ui.profile.ProfileDataActivity;
import ru.yandex.med.auth.utils.constants.ProfileDataDescriptor;
import ru.yandex.med.entity.SessionType;
import ru.yandex.med.entity.garvavo.GarvavoService;
import ru.yandex.med.entity.garvavo.GarvavoServiceViewData;
import ru.yandex.med.entity.garvavo.GarvavoTaxonomy;
import ru.yandex.med.entity.garvavo.GarvavoTaxonomyData;
import ru.yandex.med.implementation.mappers.GarvavoMapper;
import ru.yandex.med.ui.checkout.CheckoutActivity;
import ru.yandex.med.ui.checkout.CheckoutArguments;
import ru.yandex.med.ui.main.MainActivity;
import ru.yandex.med.ui.subscriptions.purchase.PurchaseSubscriptionActivity;
import ru.yandex.med.ui.garvavo.select.service.GarvavoServiceSelectorActivity;
import ru.yandex.med.ui.garvavo.wizard.GarvavoWizardActivity;
import ru.yandex.garvavo.core.entity.SessionMediaType;
import ru.yandex.telemed.implementation.mapper.ParamMapper;
import garvavo.price.GarvavoWizardRouter;

public class GarvavoFlowNavigator extends BaseNavigator
    implements GarvavoWizardRouter {

    /**
     * Used only by startPaidConsultation.
     */
    @NonNull
    public final GarvavoMapper mapper;

    public GarvavoFlowNavigator(@NonNull BaseActivity activity, @NonNull GarvavoMapper mapper) {
        super(activity);

        this.mapper = mapper;
    }

    @Override
    public void startConsultation(@NonNull GarvavoService service,
        @Nullable GarvavoTaxonomy taxonomy,
        @Nullable ListItem doctor,
        @NonNull Profile profile,
        @NonNull SessionMediaType mediaType) {
        // The price is sent as a double. A missing topic sends a null topic id.
        Intent intent = WalletFacade.createIntent(getActivity(), new PaymentPayloads
            .GarvavoDoctorData(service.getId(),
            service.getPrice()
                .doubleValue(),
            profile.getProfileId(), ParamMapper.toParamValue(mediaType),
            doctor == null ? null : doctor.getId(), null));
        // Code 6 goes to the content fragment. A fragment must be in the container, since
        // findContentFragment returns null otherwise.
        findContentFragment().startActivityForResult(intent, 6);
    }

    @Override
    public void showError(@NonNull String error) {
        // The error text is treated as a URI and opened with a view intent, through IntentUtils
        // rather than through startActivitySafe.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(error));
        IntentUtils.startActivitySafely(getActivity(), intent);
    }

    @Override
    public void onTaxonomySelected(@NonNull GarvavoTaxonomy taxonomy) {
        // Opens the wizard for the chosen taxonomy without expecting a result.
        startActivitySafe(GarvavoWizardActivity.createTaxonomyIntent(getActivity(), taxonomy));
    }

    /**
     * Repeats BaseNavigator.close: it pops one back stack entry when there is one, otherwise it
     * finishes the host.
     */
    @Override
    public void close() {
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();

        if (fragmentManager.getBackStackEntryCount() > 0) {
            fragmentManager.popBackStack();
        } else {
            getActivity().finish();
        }
    }

    /**
     * The host must be an AuthActivity or the cast throws; simple auth starts with the garvavo
     * source.
     */
    @Override
    public void onBack() {
        ((AuthActivity) getActivity()).startAuthSimple("garvavo");
    }

    @Override
    public void openUrl(String id) {
        startActivitySafe(
            MainActivity.createSubscriptionIntent(getActivity(), id, "garvavo"));
    }

    @Override
    public void openSession(@NonNull GarvavoService service,
        @NonNull GarvavoServiceViewData viewData,
        @NonNull Profile patientProfile,
        @Nullable ListItem doctor,
        @NonNull Set<SessionType> supportedSessionCreationTypes) {
        // Checkout reports back to the host under code 1014; a null doctor is passed through
        // unchanged.
        startActivityForResultSafe(CheckoutActivity.createIntent(
            getActivity(),
            new CheckoutArguments.ServiceDoctorArguments(service,
                viewData,
                patientProfile,
                doctor,
                supportedSessionCreationTypes)),
            1014);
    }

    @Override
    public void onWalletRequired() {
        // 10000005 is passed unchanged as the garvavo result for the main screen.
        startActivitySafe(MainActivity.createGarvavoResultIntent(getActivity(),
            10000005));
    }

    @Override
    public void onTaxonomyDataLoaded(@NonNull GarvavoTaxonomyData taxonomyData) {
        // The selector answers the host under code 1011.
        startActivityForResultSafe(
            GarvavoServiceSelectorActivity.newServiceSelectorIntent(getActivity(), taxonomyData),
            1011);
    }

    @Override
    public void startPaidConsultation(@NonNull GarvavoService service,
        @Nullable GarvavoTaxonomy taxonomy,
        @Nullable ListItem doctor,
        @NonNull Profile profile,
        @NonNull WalletResult walletResult,
        @NonNull SessionMediaType mediaType) {
        // Taxonomy and doctor may be null and reach the mapper as they are; the SDK result comes
        // to the host under code 5.
        startActivityForResultSafe(
            new GarvavoSdk.Builder(getActivity())
                .setCallId(profile.getProfileId())
                .setUserInfo(walletResult)
                .setMediaType(mediaType)
                .setService(mapper.mapServiceToCore(service))
                .setTaxonomy(
                    mapper.mapTaxonomyToCore(taxonomy))
                .setSubject(mapper.mapSubjectFromNetwork(doctor))
                .createIntent(), 5);
    }

    @Override
    public void onFinish() {
        // Passes 10000000 unchanged as the garvavo result for the main screen.
        startActivitySafe(MainActivity.createGarvavoResultIntent(getActivity(),
            10000000));

    }

    @Override
    public void showMessage(@NonNull String email) {
        // The email argument is stored as the profile id of params built with 2 and the default
        // field set. The profile screen answers the host under code 1009.
        ProfileDataDescriptor.Params params =
            new ProfileDataDescriptor.Params(2);
        params.setProfileId(email);
        params.setProfileFields(ProfileDataDescriptor.defaultFields);
        startActivityForResultSafe(ProfileDataActivity
                .createIntent(getActivity(), params),
            1009);
    }

    @Override
    public void onSubscriptionChecked(@NonNull String subscriptionId, boolean autoPurchase) {
        Intent intent = WalletFacade.createIntent(getActivity(), new PaymentPayloads
            .SubscriptionData.SubscriptionPurchaseData(subscriptionId, autoPurchase));
        // Starts the wallet purchase of a subscription; its result arrives at the content fragment
        // under code 1012.
        findContentFragment().startActivityForResult(intent, 1012);
    }

    @Override
    public void onSubscriptionPaid(@NonNull String subscriptionId,
        @NonNull WalletResult walletResult, boolean autoPurchase) {
        // After payment, the purchase screen gets the wallet result and the auto-purchase flag;
        // its result reaches the content fragment under code 1013.
        findContentFragment().startActivityForResult(PurchaseSubscriptionActivity
                .newPurchaseIntent(getActivity(), subscriptionId, walletResult, autoPurchase),
            1013);
    }
}
