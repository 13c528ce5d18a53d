/*
 * Fills the presenter's dependency fields from Dagger providers. injectMembers asks each of the
 * ten providers for one value per call and writes it through a static setter, which other code can
 * also call to set a single field. Both Scheduler providers share one type, so only their position
 * tells the io scheduler from the main one. params and the state fields are not touched here and
 * must be set elsewhere.
 */
package app.profile2;

import io.reactivex.Scheduler;

import app.profile.ProfileLoader;

import error.ErrorConsumerFactory;

import app.gender.GenderMapper;

import domain.AuthRepository;
import domain.PhoneVerificationRepository;
import domain.ProfileRequirementsRepository;
import domain.Repository;

import dagger.MembersInjector;
import javax.inject.Provider;

import app.tracking2.TrackerDispatcher;

public final class ProfileDataPresenter_MembersInjector implements MembersInjector<ProfileDataPresenter> {
    private final Provider<AuthRepository> authInteractorProvider;
    private final Provider<ErrorConsumerFactory> errorConsumerProvider;
    private final Provider<Repository> authRepositoryProvider;
    private final Provider<PhoneVerificationRepository> profileRepositoryProvider;
    private final Provider<Scheduler> ioSchedulerProvider;
    private final Provider<GenderMapper> formatterProvider;
    private final Provider<ProfileRequirementsRepository> defaultRepositoryProvider;
    private final Provider<ProfileLoader> routerProvider;
    private final Provider<TrackerDispatcher> errorReporterProvider;
    private final Provider<Scheduler> mainSchedulerProvider;

    /**
     * Argument order matters: swapping the two Scheduler providers would still compile, but io
     * work would then run on the main scheduler and main-thread work on the io one.
     */
    public ProfileDataPresenter_MembersInjector(Provider<AuthRepository> authInteractorProvider, Provider<ErrorConsumerFactory> errorConsumerProvider, Provider<Repository> authRepositoryProvider, Provider<PhoneVerificationRepository> profileRepositoryProvider, Provider<Scheduler> ioSchedulerProvider, Provider<GenderMapper> formatterProvider, Provider<ProfileRequirementsRepository> defaultRepositoryProvider, Provider<ProfileLoader> routerProvider, Provider<TrackerDispatcher> errorReporterProvider, Provider<Scheduler> mainSchedulerProvider) {
        this.authInteractorProvider = authInteractorProvider;
        this.errorConsumerProvider = errorConsumerProvider;
        this.authRepositoryProvider = authRepositoryProvider;
        this.profileRepositoryProvider = profileRepositoryProvider;
        this.ioSchedulerProvider = ioSchedulerProvider;
        this.formatterProvider = formatterProvider;
        this.defaultRepositoryProvider = defaultRepositoryProvider;
        this.routerProvider = routerProvider;
        this.errorReporterProvider = errorReporterProvider;
        this.mainSchedulerProvider = mainSchedulerProvider;
    }

    /**
     * Static factory that forwards the providers in the same order.
     */
    public static MembersInjector<ProfileDataPresenter> create(Provider<AuthRepository> authInteractorProvider, Provider<ErrorConsumerFactory> errorConsumerProvider, Provider<Repository> authRepositoryProvider, Provider<PhoneVerificationRepository> profileRepositoryProvider, Provider<Scheduler> ioSchedulerProvider, Provider<GenderMapper> formatterProvider, Provider<ProfileRequirementsRepository> defaultRepositoryProvider, Provider<ProfileLoader> routerProvider, Provider<TrackerDispatcher> errorReporterProvider, Provider<Scheduler> mainSchedulerProvider) {
        return new ProfileDataPresenter_MembersInjector(authInteractorProvider, errorConsumerProvider, authRepositoryProvider, profileRepositoryProvider, ioSchedulerProvider, formatterProvider, defaultRepositoryProvider, routerProvider, errorReporterProvider, mainSchedulerProvider);
    }

    @Override
    public void injectMembers(ProfileDataPresenter instance) {
        // Providers are read at injection time, so each presenter gets whatever values they hand
        // out then.
        injectAuthInteractor(instance, authInteractorProvider.get());
        // injectBuAuth writes errorConsumer, and injectBuRepository below writes ioScheduler.
        injectBuAuth(instance, errorConsumerProvider.get());
        injectAuthRepository(instance, authRepositoryProvider.get());
        injectProfileRepository(instance, profileRepositoryProvider.get());
        injectBuRepository(instance, ioSchedulerProvider.get());
        injectFormatter(instance, formatterProvider.get());
        injectDefaultRepository(instance, defaultRepositoryProvider.get());
        injectRouter(instance, routerProvider.get());
        injectErrorReporter(instance, errorReporterProvider.get());
        // mainSchedulerProvider feeds injectScheduler, which sets mainScheduler.
        injectScheduler(instance, mainSchedulerProvider.get());
    }


    /**
     * Each static setter assigns one public field with no checks, so a null value stays null.
     */
    public static void injectAuthInteractor(ProfileDataPresenter profileDataPresenter, AuthRepository authInteractor) {
        profileDataPresenter.authInteractor = authInteractor;
    }

    public static void injectBuAuth(ProfileDataPresenter profileDataPresenter, ErrorConsumerFactory errorConsumer) {
        profileDataPresenter.errorConsumer = errorConsumer;
    }

    public static void injectAuthRepository(ProfileDataPresenter profileDataPresenter, Repository repository) {
        profileDataPresenter.authRepository = repository;
    }

    public static void injectProfileRepository(ProfileDataPresenter profileDataPresenter, PhoneVerificationRepository repository) {
        profileDataPresenter.profileRepository = repository;
    }

    public static void injectBuRepository(ProfileDataPresenter profileDataPresenter, Scheduler scheduler) {
        profileDataPresenter.ioScheduler = scheduler;
    }

    public static void injectFormatter(ProfileDataPresenter profileDataPresenter, GenderMapper formatter) {
        profileDataPresenter.stringFormatter = formatter;
    }

    public static void injectDefaultRepository(ProfileDataPresenter profileDataPresenter, ProfileRequirementsRepository repository) {
        profileDataPresenter.defaultProfileRepository = repository;
    }

    public static void injectRouter(ProfileDataPresenter profileDataPresenter, ProfileLoader router) {
        profileDataPresenter.router = router;
    }

    public static void injectErrorReporter(ProfileDataPresenter profileDataPresenter, TrackerDispatcher errorReporter) {
        profileDataPresenter.errorReporter = errorReporter;
    }

    public static void injectScheduler(ProfileDataPresenter profileDataPresenter, Scheduler scheduler) {
        profileDataPresenter.mainScheduler = scheduler;
    }
}
