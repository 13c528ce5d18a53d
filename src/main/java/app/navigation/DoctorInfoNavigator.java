package app.navigation;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Set;

import app.dto.ListItem;
import app.di.WalletFacade;
import app.payment.WalletResult;
import app.sdk.GarvavoSdk;
import app.ui.base2.BaseActivity;
import model.Profile;
import payment.view.PaymentPayloads;
import ru.yandex.med.entity.SessionType;
import ru.yandex.med.entity.garvavo.GarvavoService;
import ru.yandex.med.entity.garvavo.GarvavoServiceViewData;
import ru.yandex.med.entity.garvavo.GarvavoTaxonomy;
import ru.yandex.med.entity.garvavo.GarvavoTaxonomyData;
import ru.yandex.med.implementation.mappers.GarvavoMapper;
import ru.yandex.med.ui.checkout.CheckoutActivity;
import ru.yandex.med.ui.checkout.CheckoutArguments;
import ru.yandex.med.ui.doctorinfo.DoctorInfoRouter;
import ru.yandex.med.ui.main.MainActivity;
import ru.yandex.med.ui.garvavo.select.service.GarvavoServiceSelectorActivity;
import ru.yandex.med.ui.garvavo.wizard.GarvavoWizardActivity;
import ru.yandex.garvavo.core.entity.SessionMediaType;
import ru.yandex.telemed.implementation.mapper.ParamMapper;

/**
 * Serves DoctorInfoRouter by turning doctor-screen actions into intents for payment, checkout, the
 * service selector, the taxonomy wizard, the main screen and the consultation SDK. Screens that
 * report back are started for result. The wallet payment is started from the fragment in the
 * content container and the rest from the host activity. Each result therefore reaches whichever
 * one started it, under the request code given here. The injected mapper only converts the service
 * into the SDK's core form when payment starts.
 */
public class DoctorInfoNavigator extends BaseNavigator
    implements DoctorInfoRouter {

    /**
     * Converts a service to the SDK's core model in startPayment.
     */
    @NonNull
    public final GarvavoMapper mapper;

    public DoctorInfoNavigator(@NonNull BaseActivity activity, @NonNull GarvavoMapper mapper) {
        super(activity);

        this.mapper = mapper;
    }

    /**
     * Builds a wallet payment payload from the service, the profile, the media type and the doctor
     * id; the fifth argument is passed as null.
     */
    @Override
    public void startCall(@NonNull GarvavoService service,
        @NonNull String doctorId,
        @NonNull Profile profile,
        @NonNull SessionMediaType mediaType) {
        // The price is sent as a double.
        Intent intent = WalletFacade.createIntent(getActivity(), new PaymentPayloads
            .GarvavoDoctorData(service.getId(),
            service.getPrice()
                .doubleValue(),
            profile.getProfileId(), ParamMapper.toParamValue(mediaType),
            null, doctorId));
        // The call is started from the content fragment, so that fragment's onActivityResult gets
        // code 6. A fragment must be in the container, since findContentFragment returns null
        // otherwise.
        findContentFragment().startActivityForResult(intent, 6);
    }

    @Override
    public void openTaxonomy(@NonNull GarvavoTaxonomy taxonomy) {
        startActivitySafe(GarvavoWizardActivity.createTaxonomyIntent(getActivity(), taxonomy));
    }

    @Override
    public void showMessage(String id) {
        startActivitySafe(
            MainActivity.createSubscriptionIntent(getActivity(), id, "garvavo"));
    }

    @Override
    public void selectService(@NonNull GarvavoService service,
        @NonNull GarvavoServiceViewData viewData,
        @NonNull Profile patientProfile,
        @Nullable ListItem doctor,
        @NonNull Set<SessionType> supportedSessionCreationTypes) {
        // Checkout opens for result with code 1010 on the host activity; a null doctor is passed
        // through as is.
        startActivityForResultSafe(
            CheckoutActivity
                .createIntent(getActivity(),
                    new CheckoutArguments.ServiceDoctorArguments(
                        service,
                        viewData,
                        patientProfile,
                        doctor,
                        supportedSessionCreationTypes)),
            1010);
    }

    @Override
    public void resetSelection() {
        // 10000005 is passed unchanged as the garvavo result for the main screen.
        startActivitySafe(MainActivity.createGarvavoResultIntent(getActivity(),
            10000005));
    }

    @Override
    public void showTaxonomyData(@NonNull GarvavoTaxonomyData taxonomyData) {
        // The service selector answers the host under code 1011.
        startActivityForResultSafe(
            GarvavoServiceSelectorActivity.newServiceSelectorIntent(getActivity(), taxonomyData),
            1011);
    }

    @Override
    public void navigateBack() {
        // 10000000 is passed unchanged as the garvavo result for the main screen.
        startActivitySafe(MainActivity.createGarvavoResultIntent(getActivity(),
            10000000));
    }

    @Override
    public void openWallet() {
        // Only simulates a back press on the host; no wallet screen is started here.
        getActivity().onBackPressed();
    }

    @Override
    public void startPayment(@NonNull GarvavoService service,
        @NonNull Profile profile,
        @NonNull String doctorId,
        @NonNull WalletResult walletResult,
        @NonNull SessionMediaType mediaType) {
        // The SDK intent takes the profile id as call id, the doctor id as source and the mapped
        // service. Its result comes back to the host under code 5.
        startActivityForResultSafe(
            new GarvavoSdk.Builder(getActivity())
                .setCallId(profile.getProfileId())
                .setUserInfo(walletResult)
                .setMediaType(mediaType)
                .setSource(doctorId)
                .setService(mapper.mapServiceToCore(service))
                .createIntent(),
            5);

    }
}
