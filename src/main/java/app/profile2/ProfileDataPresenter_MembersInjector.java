package app.profile2;

import io.reactivex.Scheduler;

import app.profile.ProfileLoader;

import error.ErrorConsumerFactory;

import app.gender.GenderMapper;

import mf.AuthInteractor;
import mf.DefaultProfileRepository;
import mf.ProfileRepository;
import mf.Repository;

import dagger.MembersInjector;

import app.tracking2.TrackerDispatcher;

public final class ProfileDataPresenter_MembersInjector implements MembersInjector<ProfileDataPresenter> {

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
