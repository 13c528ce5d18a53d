/*
 * Builds screen routers and view-side helpers for one BaseActivity. The activity is fixed at
 * construction, and every create method returns a new object wrapped around it, so nothing is
 * cached and two calls give two separate instances that share only that activity. Factories in
 * this package, such as FeatureFactory, StorageFactory3 and ViewModelFactory, hold one
 * AppComponent, call a single create method on each get(), and reject a null result.
 */
package app.di6;

import settings.account.AccountNavigator;
import appointment.AppointmentRouter;
import appointment2.AppointmentRouterImpl;
import app.appointments.AppointmentsRouter;
import app.article.ui.ArticleTaxonomyActions;
import articles.ArticleRouter;
import app.ui.base2.BaseActivity;
import logs.LogsSource;
import ui.subscriptions.cancel.CancelSubscriptionView;
import chat.ScreenCloser;
import app.consultation.ConsultationView;
import app.debug.ui.DebugFeatureActions;
import app.doctor.DoctorMapper;
import app.caldalia.CaldaLiaRouter;
import app.subscription.DoctorProfileView;
import app.entercode.EnterCodeRouter;
import app.entercode.EnterCodeRouterImpl;
import app.gallery2.PhotoRouter;
import app.inbox.notification.InboxNotificationView;
import ui.main.MainNavigationView;
import valronix.GarneZoRouter;
import app.ui.missedconsultation.MissedConsultationRouter;
import app.navigation.ActionDoneRouter;
import app.navigation.AppNavigationRouter;
import app.navigation.AppointmentInfoNavigator;
import app.navigation.ArticleNavigator;
import app.navigation.BaseNavigatorImpl;
import app.navigation.BlankRouter;
import app.navigation.CancelSubscriptionNavigator;
import app.navigation.ClipboardRouter;
import app.navigation.DebugNavigator;
import app.navigation.DoctorInfoNavigator;
import app.navigation.GarneZoNavigator;
import app.navigation.EmptyNavigator;
import app.navigation.FinishRouter;
import app.navigation.MainRouter;
import app.navigation.MainScreenRouter;
import app.navigation.NotificationsSuggestionNavigator;
import app.navigation.PhotoCaptureNavigator;
import app.navigation.PlatformTaxonomyNavigator;
import app.navigation.PrescriptionNavigator;
import app.navigation.PrescriptionShareRouter;
import app.navigation.PromoInboxRouter;
import app.navigation.SessionNavigator;
import app.navigation.SettingsMenuRouter;
import app.navigation.SettingsRouter;
import app.navigation.SuggestedTaxonomyNavigator;
import app.navigation.GarvavoFlowNavigator;
import app.navigation.GarvavoNavigator;
import garvavo.ui.screens.ButtonRouter;
import ui.passport.PassportRouter;
import prescription.PrescriptionPhotoRouter;
import app.garvavo.result.GarvavoResultView;
import ru.yandex.med.implementation.mappers.GarvavoMapper;
import ru.yandex.med.ui.doctorinfo.DoctorInfoRouter;
import jalviza.GarvavoSessionListener;
import ui.sessiontype.SessionTypeRouter;
import ui.sessiontype.SessionTypeRouterImpl;
import app.subscription2.SubscriptionRouter;
import garvavo.suggestion.TaxonomyNavigator;
import app.taxonomy.ui.TaxonomyRouter;
import garvavo.GarvavoRouter;
import garvavo.GarvavoRouterImpl;
import app.token.TokenRouter;
import garvavo.price.GarvavoWizardRouter;

/**
 * Not the same type as app.di2.AppComponent or app.di7.AppComponent, which other factories in this
 * package import under the same simple name; those are different classes with their own methods.
 */
public class AppComponent {
	
	/**
	 * Public and final, so callers can read it directly as well as through getAppDependencies. It
	 * cannot be replaced after construction, so another activity needs another AppComponent.
	 */
	public final BaseActivity appDependencies;
	
	/**
	 * The activity is stored as given with no null check, so a null here reaches every object
	 * built later.
	 */
	public AppComponent(BaseActivity appDependencies) {
		this.appDependencies = appDependencies;
	}
	
	public BaseActivity getAppDependencies() {
		return appDependencies;
	}
	
	/**
	 * Callers see only the declared return type, so the class built here can be changed without
	 * touching callers, as long as it still fits that type.
	 */
	public LogsSource createBlankScreenRouter() {
		return new BlankRouter(appDependencies);
	}
	
	public AccountNavigator createAccountNavigator() {
		return new SettingsMenuRouter(appDependencies);
	}
	
	public SubscriptionRouter createSubscriptionRouter() {
		return new FinishRouter(appDependencies);
	}
	
	public InboxNotificationView createInboxNotificationView() {
		return new PromoInboxRouter(appDependencies);
	}
	
	public CancelSubscriptionView createCancelSubscriptionView() {
		return new CancelSubscriptionNavigator(appDependencies);
	}
	
	public DebugFeatureActions createDebugFeatureActions() {
		return new DebugNavigator(appDependencies);
	}
	
	public GarvavoResultView createGarvavoResultView() {
		return new GarvavoNavigator(appDependencies);
	}
	
	public TaxonomyNavigator createTaxonomyNavigator() {
		return new SuggestedTaxonomyNavigator(appDependencies);
	}
	
	public DoctorProfileView createDoctorProfileView() {
		// Written fully qualified because the simple name SubscriptionRouter already means the
		// imported app.subscription2 type that createSubscriptionRouter returns.
		return new app.navigation.SubscriptionRouter(appDependencies);
	}
	
	public AppointmentRouter createPrescriptionListRouter() {
		return new PrescriptionNavigator(appDependencies);
	}
	
	public SessionTypeRouter createSessionTypeRouter() {
		return new SessionTypeRouterImpl(appDependencies);
	}
	
	public GarneZoRouter createGarneZoRouter() {
		// Fully qualified because the simple name GarvavoRouter is taken by the imported
		// garvavo.GarvavoRouter, which createGarvavoRouter returns.
		return new app.navigation.GarvavoRouter(appDependencies);
	}
	
	/**
	 * Unlike most methods here, it also needs a GarvavoMapper, which the caller must provide.
	 */
	public GarvavoWizardRouter createGarvavoWizardRouter(GarvavoMapper garvavoMapper) {
		return new GarvavoFlowNavigator(appDependencies, garvavoMapper);
	}
	
	public MissedConsultationRouter createMissedConsultationRouter() {
		return new SessionNavigator(appDependencies);
	}
	
	public CaldaLiaRouter createCaldaLiaRouter() {
		return new BaseNavigatorImpl(appDependencies);
	}
	
	public ScreenCloser createScreenCloser() {
		return new EmptyNavigator(appDependencies);
	}
	
	public ButtonRouter createButtonRouter() {
		return new NotificationsSuggestionNavigator(appDependencies);
	}
	
	public ArticleTaxonomyActions createArticleTaxonomyActions() {
		return new PlatformTaxonomyNavigator(appDependencies);
	}
	
	public MainNavigationView createMainNavigationView() {
		return new AppNavigationRouter(appDependencies);
	}
	
	/**
	 * Used by SchedulerFactory to supply MainRouter.
	 */
	public app.garvavo.main.MainRouter createGarvavoMainRouter() {
		// The return type is spelled out because MainRouter alone means the imported
		// app.navigation.MainRouter, which createConsultationView builds.
		return new MainScreenRouter(appDependencies);
	}
	
	public ArticleRouter createArticleRouter() {
		return new ArticleNavigator(appDependencies);
	}
	
	public PassportRouter createPassportRouter() {
		return new SettingsRouter(appDependencies);
	}
	
	public AppointmentsRouter createAppointmentsRouter() {
		return new AppointmentInfoNavigator(appDependencies);
	}
	
	/**
	 * Also takes a GarvavoMapper; the same mapper type is needed by createGarvavoWizardRouter.
	 */
	public DoctorInfoRouter createDoctorInfoRouter(GarvavoMapper garvavoMapper) {
		return new DoctorInfoNavigator(appDependencies, garvavoMapper);
	}
	
	public ConsultationView createConsultationView() {
		// Builds app.navigation.MainRouter, which has the same simple name as the type
		// createGarvavoMainRouter returns but is a different class. CoreServiceFactory2 gets its
		// ConsultationView here.
		return new MainRouter(appDependencies);
	}
	
	public GarvavoSessionListener createGarvavoSessionListener() {
		return new ActionDoneRouter(appDependencies);
	}
	
	public TaxonomyRouter createTaxonomyResultRouter() {
		// Fully qualified because TaxonomyNavigator alone is the imported garvavo.suggestion type
		// that createTaxonomyNavigator returns.
		return new app.taxonomy.ui.TaxonomyNavigator(appDependencies);
	}
	
	public PrescriptionPhotoRouter createPrescriptionPhotoRouter() {
		return new PhotoCaptureNavigator(appDependencies);
	}
	
	public EnterCodeRouter createEnterCodeRouter() {
		return new EnterCodeRouterImpl(appDependencies);
	}
	
	/**
	 * The only method taking a DoctorMapper; it is passed on with the activity.
	 */
	public garvavo.session.ui.GarvavoRouter createGarvavoSessionRouter(DoctorMapper doctorMapper) {
		// This DoctorMapper is the app.doctor type imported above. It is a different type from the
		// mappers-package DoctorMapper that MapperModule.provideDoctorMapper builds.
		return new GarneZoNavigator(appDependencies, doctorMapper);
	}
	
	public TokenRouter createTokenRouter() {
		return new ClipboardRouter(appDependencies);
	}
	
	public GarvavoRouter createGarvavoRouter() {
		return new GarvavoRouterImpl(appDependencies);
	}
	
	public appointment2.AppointmentRouter createAppointmentRouter() {
		// Returns appointment2.AppointmentRouter, written fully qualified because the simple name
		// belongs to the imported appointment.AppointmentRouter that createPrescriptionListRouter
		// returns.
		return new AppointmentRouterImpl(appDependencies);
	}
	
	public PhotoRouter createPhotoRouter() {
		return new PrescriptionShareRouter(appDependencies);
	}
}
