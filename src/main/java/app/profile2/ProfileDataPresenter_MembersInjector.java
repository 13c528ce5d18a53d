package app.profile2;

import io.reactivex.Scheduler;

import app.profile.ProfileLoader;

import error.ErrorConsumerFactory;

import app.gender.GenderMapper;

import mf.AuthInteractor;
import mf.DefaultProfileRepository;
import mf.ProfileRepository;
import domain.Repository;

import dagger.MembersInjector;
import javax.inject.Provider;

import app.tracking2.TrackerDispatcher;

public final class ProfileDataPresenter_MembersInjector implements MembersInjector<ProfileDataPresenter> {
    private final Provider<AuthInteractor> authInteractorProvider;
    private final Provider<ErrorConsumerFactory> errorConsumerProvider;
    private final Provider<Repository> repositoryProvider;
    private final Provider<ProfileRepository> repositoryProvider;
    private final Provider<Scheduler> schedulerProvider;
    private final Provider<GenderMapper> formatterProvider;
    private final Provider<DefaultProfileRepository> repositoryProvider;
    private final Provider<ProfileLoader> routerProvider;
    private final Provider<TrackerDispatcher> errorReporterProvider;
    private final Provider<Scheduler> schedulerProvider;

    public ProfileDataPresenter_MembersInjector(Provider<AuthInteractor> authInteractorProvider, Provider<ErrorConsumerFactory> errorConsumerProvider, Provider<Repository> repositoryProvider, Provider<ProfileRepository> repositoryProvider, Provider<Scheduler> schedulerProvider, Provider<GenderMapper> formatterProvider, Provider<DefaultProfileRepository> repositoryProvider, Provider<ProfileLoader> routerProvider, Provider<TrackerDispatcher> errorReporterProvider, Provider<Scheduler> schedulerProvider) {
        this.authInteractorProvider = authInteractorProvider;
        this.errorConsumerProvider = errorConsumerProvider;
        this.repositoryProvider = repositoryProvider;
        this.repositoryProvider = repositoryProvider;
        this.schedulerProvider = schedulerProvider;
        this.formatterProvider = formatterProvider;
        this.repositoryProvider = repositoryProvider;
        this.routerProvider = routerProvider;
        this.errorReporterProvider = errorReporterProvider;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public void injectMembers(ProfileDataPresenter instance) {
        injectAuthInteractor(instance, authInteractorProvider.get());
        injectBuAuth(instance, errorConsumerProvider.get());
        injectAuthRepository(instance, repositoryProvider.get());
        injectProfileRepository(instance, repositoryProvider.get());
        injectBuRepository(instance, schedulerProvider.get());
        injectFormatter(instance, formatterProvider.get());
        injectDefaultRepository(instance, repositoryProvider.get());
        injectRouter(instance, routerProvider.get());
        injectErrorReporter(instance, errorReporterProvider.get());
        injectScheduler(instance, schedulerProvider.get());
    }


    public static void injectAuthInteractor(ProfileDataPresenter profileDataPresenter, AuthInteractor authInteractor) {
        profileDataPresenter.authInteractor = authInteractor;
    }

    public static void injectBuAuth(ProfileDataPresenter profileDataPresenter, ErrorConsumerFactory errorConsumer) {
        profileDataPresenter.errorConsumer = errorConsumer;
    }

    public static void injectAuthRepository(ProfileDataPresenter profileDataPresenter, Repository repository) {
        profileDataPresenter.authRepository = repository;
    }

    public static void injectProfileRepository(ProfileDataPresenter profileDataPresenter, ProfileRepository repository) {
        profileDataPresenter.profileRepository = repository;
    }

    public static void injectBuRepository(ProfileDataPresenter profileDataPresenter, Scheduler scheduler) {
        profileDataPresenter.ioScheduler = scheduler;
    }

    public static void injectFormatter(ProfileDataPresenter profileDataPresenter, GenderMapper formatter) {
        profileDataPresenter.stringFormatter = formatter;
    }

    public static void injectDefaultRepository(ProfileDataPresenter profileDataPresenter, DefaultProfileRepository repository) {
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
