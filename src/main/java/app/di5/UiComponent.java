/*
 * Declares the injection surface for screens: each void method takes one fragment, activity, view
 * or presenter instance to fill. Two factory methods open the splash and main components declared
 * in this package. Several screens share a simple class name across packages, so one method name
 * is overloaded for them. All but one of the clashing types are spelled out in full, because a
 * single-type import can bind a given simple name only once per file. Method names mostly follow
 * the target's class name, so searching by class is the quickest way in.
 */
package app.di5;

import appointment.AppointmentDetailsFragment;
import appointment.AppointmentPresenter;
import app.appointments.AppointmentsPresenter;
import app.caldalia.CaldaLiaPresenter;
import app.di6.IntentModule;
import app.entercode.EnterCodePresenter;
import app.debug.ui.DebugMenuPresenter;
import app.gallery2.PhotoGalleryFragment;
import app.gallery2.PhotoGalleryPresenter;
import app.inbox.notification.InboxNotificationPresenter;
import logs.LogsFragment;
import logs.LogsPresenter;
import app.ui.onboarding.OnboardingFragment;
import app.ui.onboarding.OnboardingPresenter;
import app.presenter2.ServicesPresenter;
import app.presenter3.ProfilePresenter;
import app.presenter3.ProfileView;
import app.prescription2.PrescriptionPresenter;
import app.settings.notifications.NotificationSettingsPresenter;
import app.settings.notifications.NotificationSettingsView;
import app.subscription.cancel2.SubscriptionCancelPresenter;
import app.subscription2.SubscriptionActivationPresenter;
import app.garvavo.main.MainPresenter2;
import app.garvavo.main.GarvavoFragment;
import app.garvavo.result.GarvavoResultPresenter;
import app.token.TokenPresenter;
import app.ui.missedconsultation.MissedConsultationPresenter;
import app.ui.subscription.SubscriptionDetailsPresenter;
import app.subscription.SubscriptionPresenter;
import cancelsubscription.CancelSubscriptionPresenter;
import chat.ChatPresenter;
import doctors.schedule.DoctorsFragment;
import doctors.schedule.DoctorsPresenter;
import inbox.notification.popup.InboxNotificationPopupPresenter;
import receipt.ReceiptPresenter;
import settings.SettingsPresenter;
import settings.SettingsView;
import settings.account.AccountPresenter;
import payment.view.WalletFragment;
import payment.view.WalletPresenter;
import ui.passport.PassportFragment;
import ui.passport.PassportPresenter;
import ui.sessiontype.SessionTypePresenter;
import garvavo.ui.screens.ButtonPresenter;
import garvavo.ui.screens.SwitchPresenter;
import garvavo.price.GarvavoWizardFragment;
import garvavo.session.ui.GarvavoSessionFragment;
import garvavo.session.ui.GarvavoSessionPresenter;
import garvavo.suggestion.TaxonomyPresenter;
import valronix.GarneZoPresenter;
import promo.code.enter.PromoCodeEnterPresenter;
import promo.code.enter.PromoCodeFragment;
import prescription.PrescriptionPhotoFragment;
import prescription.PrescriptionPhotoPresenter;
import articles.FeedbackPresenter;

import ru.yandex.med.ui.article.item.ArticlePresenter;
import ru.yandex.med.ui.check.CheckActivity;
import ru.yandex.med.ui.checkout.CheckoutPresenter;
import ru.yandex.med.ui.debug.DebugMenuActivity;
import ru.yandex.med.ui.doctorinfo.FavoriteDoctorInfoPresenter;
import ru.yandex.med.ui.main.MainActivity;
import ru.yandex.med.ui.platform.doctor.PlatformDoctorFragment;
import ru.yandex.med.ui.platform.doctor.PlatformDoctorPresenter;
import ru.yandex.med.ui.garvavo.session.webview.MedstatusFormPresenter;
import ru.yandex.med.ui.garvavo.session.webview.MedstatusFormWebViewActivity;
import ru.yandex.med.ui.garvavo.wizard.GarvavoWizardPresenter;

public interface UiComponent {

    /**
     * Fragment-typed targets sit beside presenter-typed ones; a screen's fragment and presenter
     * are injected by separate calls, for example LogsFragment here and LogsPresenter further
     * down.
     */
    void injectLogsFragment(LogsFragment fragment);

    void injectPlatformDoctorFragment(PlatformDoctorFragment fragment);

    /**
     * Overloaded with the next method because the two GarvavoFragment classes come from different
     * packages. Java picks the overload at compile time by the argument's declared type.
     */
    void injectGarvavoFragment(valronix.GarvavoFragment garvavoFragment);

    /**
     * Takes app.garvavo.main.GarvavoFragment, the imported one.
     */
    void injectGarvavoFragment(GarvavoFragment fragment);

    /**
     * MainPresenter2 comes from app.garvavo.main; the separate MainPresenter imported in
     * MainComponent is injected through that component instead.
     */
    void injectGarvavoMainPresenter(MainPresenter2 presenter);

    /**
     * Takes payment.view.WalletFragment, the imported type; the next method reuses the same name
     * for a different class.
     */
    void injectWalletFragment(WalletFragment fragment);

    /**
     * Written fully qualified because the simple name WalletFragment is already bound by the
     * import of payment.view.WalletFragment.
     */
    void injectWalletFragment(wallet.WalletFragment view);

    /**
     * AppointmentsPresenter, plural, from app.appointments, is a different class from
     * AppointmentPresenter in the appointment package, which has its own method below.
     */
    void injectAppointmentsPresenter(AppointmentsPresenter presenter);

    /**
     * Presenter from a ui.garvavo.wizard package; the matching GarvavoWizardFragment comes from
     * garvavo.price and is injected by its own method.
     */
    void injectGarvavoWizardPresenter(GarvavoWizardPresenter presenter);

    void injectFeedbackPresenter(FeedbackPresenter presenter);

    void injectPassportPresenter(PassportPresenter presenter);

    void injectLogsPresenter(LogsPresenter presenter);

    void injectPhotoGalleryFragment(PhotoGalleryFragment fragment);

    /**
     * View-typed target; NotificationSettingsPresenter, from the same package, is injected
     * separately.
     */
    void injectNotificationSettingsView(NotificationSettingsView view);

    void injectSettingsView(SettingsView view);

    void injectSubscriptionDetailsPresenter(SubscriptionDetailsPresenter presenter);

    /**
     * DebugMenuActivity and DebugMenuPresenter come from different packages and are injected by
     * two separate methods.
     */
    void injectDebugMenuActivity(DebugMenuActivity activity);

    void injectNotificationSettingsPresenter(NotificationSettingsPresenter presenter);

    void injectProfilePresenter(ProfilePresenter presenter);

    void injectMainActivity(MainActivity activity);

    /**
     * Same overload pattern: this takes the app.taxonomy.ui presenter, and the next takes the
     * imported garvavo.suggestion one.
     */
    void injectTaxonomyPresenter(app.taxonomy.ui.TaxonomyPresenter presenter);

    void injectTaxonomyPresenter(TaxonomyPresenter presenter);

    void injectDoctorsPresenter(DoctorsPresenter presenter);

    void injectInboxNotificationPopupPresenter(InboxNotificationPopupPresenter presenter);

    void injectGarneZoPresenter(GarneZoPresenter presenter);

    void injectPrescriptionPhotoFragment(PrescriptionPhotoFragment fragment);

    void injectOnboardingFragment(OnboardingFragment fragment);

    /**
     * PromoCodePresenter is referenced fully qualified from promocode2; it is not the
     * PromoCodeEnterPresenter imported from promo.code.enter, which has its own method.
     */
    void injectPromoCodePresenter(promocode2.PromoCodePresenter presenter);

    /**
     * ProfileView and ProfilePresenter, both from app.presenter3, each get their own method.
     */
    void injectProfileView(ProfileView view);

    void injectTokenPresenter(TokenPresenter presenter);

    void injectPrescriptionPresenter(PrescriptionPresenter presenter);

    void injectDoctorsFragment(DoctorsFragment fragment);

    void injectSessionTypePresenter(SessionTypePresenter presenter);

    void injectDebugMenuPresenter(DebugMenuPresenter presenter);

    void injectCaldaLiaPresenter(CaldaLiaPresenter presenter);

    void injectInboxNotificationPresenter(InboxNotificationPresenter presenter);

    void injectGarvavoSessionPresenter(GarvavoSessionPresenter presenter);

    /**
     * GarvavoSessionFragment and GarvavoSessionPresenter both come from garvavo.session.ui and are
     * injected separately.
     */
    void injectGarvavoSessionFragment(GarvavoSessionFragment fragment);

    void injectWalletPresenter(WalletPresenter presenter);

    /**
     * Activity hosting the Medstatus form web view; its presenter goes through
     * injectMedstatusFormPresenter.
     */
    void injectMedstatusFormWebViewActivity(MedstatusFormWebViewActivity activity);

    void injectAppointmentDetailsFragment(AppointmentDetailsFragment fragment);

    void injectChatPresenter(ChatPresenter presenter);

    void injectMissedConsultationPresenter(MissedConsultationPresenter presenter);

    void injectCheckActivity(CheckActivity activity);

    void injectMedstatusFormPresenter(MedstatusFormPresenter presenter);

    void injectAppointmentPresenter(AppointmentPresenter presenter);

    void injectFavoriteDoctorInfoPresenter(FavoriteDoctorInfoPresenter presenter);

    void injectEnterCodePresenter(EnterCodePresenter presenter);

    /**
     * First of three CancelSubscriptionPresenter overloads, each from its own package. This one is
     * the imported cancelsubscription type.
     */
    void injectCancelSubscriptionPresenter(CancelSubscriptionPresenter presenter);

    void injectArticlePresenter(ArticlePresenter presenter);

    void injectReceiptPresenter(ReceiptPresenter presenter);

    /**
     * Second CancelSubscriptionPresenter overload, for ui.subscriptions.cancel; fully qualified
     * since the import already binds the simple name.
     */
    void injectCancelSubscriptionPresenter(ui.subscriptions.cancel.CancelSubscriptionPresenter presenter);

    void injectPromoCodeFragment(PromoCodeFragment fragment);

    void injectPromoCodeEnterPresenter(PromoCodeEnterPresenter presenter);

    /**
     * Third overload, for app.subscription.cancel, also fully qualified.
     */
    void injectCancelSubscriptionPresenter(app.subscription.cancel.CancelSubscriptionPresenter presenter);

    void injectGarvavoWizardFragment(GarvavoWizardFragment fragment);

    void injectPassportFragment(PassportFragment fragment);

    void injectAccountPresenter(AccountPresenter presenter);

    /**
     * A different method name: SubscriptionCancelPresenter comes from app.subscription.cancel2 and
     * is not one of the three CancelSubscriptionPresenter overloads.
     */
    void injectSubscriptionCancelPresenter(SubscriptionCancelPresenter presenter);

    void injectSubscriptionActivationPresenter(SubscriptionActivationPresenter presenter);

    void injectServicesPresenter(ServicesPresenter servicespresenter);

    void injectSettingsPresenter(SettingsPresenter settingspresenter);

    void injectOnboardingPresenter(OnboardingPresenter onboardingpresenter);

    void injectPhotoGalleryPresenter(PhotoGalleryPresenter photogallerypresenter);

    void injectSwitchPresenter(SwitchPresenter switchpresenter);

    void injectCheckoutPresenter(CheckoutPresenter checkoutpresenter);

    void injectGarvavoResultPresenter(GarvavoResultPresenter telemedresultpresenter);

    void injectSubscriptionPresenter(SubscriptionPresenter presenter);

    void injectPrescriptionPhotoPresenter(PrescriptionPhotoPresenter prescriptionphotopresenter);

    void injectPlatformDoctorPresenter(PlatformDoctorPresenter platformdoctorpresenter);

    void injectButtonPresenter(ButtonPresenter buttonpresenter);

    /**
     * Returns a builder; a SplashComponent is made by setting its PendingIntent and Payload and
     * then calling build.
     */
    SplashComponent.Builder createSplashBuilder();

    /**
     * Takes an IntentModule from app.di6 and returns the MainComponent that injects MainPresenter
     * and GarvavoPresenter.
     */
    MainComponent createMainComponent(IntentModule intentModule);
}
