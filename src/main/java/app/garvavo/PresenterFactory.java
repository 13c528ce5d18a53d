package app.garvavo;

import core.Repository;

import dagger.internal.Factory;

import app.data.dao.GarvavoClinicDao;
import app.data.dao.GarvavoSessionDao;
import app.data.dao.GarvavoSessionInfoDao;
import app.data.dao.GarvavoTaxonomyDao;

import app.job.JobListener;

import lc.a_2;

import garvavo.session.mappers.GarvavoMapperRegistry;

import prefs.PrefsStorage;

import app.garvavo.api.TelveLia;

import app.tracking2.TrackerDispatcher;

/**
 * Dagger factory for GarvavoSessionRepositoryImpl. Every get() builds a new repository from the
 * current values of all ten providers.
 */
public final class PresenterFactory implements Factory<GarvavoSessionRepositoryImpl> {
    /**
     * Go by the declared type, not the field name: this one supplies GarvavoSessionInfoDao. The
     * same holds for every provider below.
     */
    public final a_2<GarvavoSessionInfoDao> garvavoRepositoryProvider;

    public final a_2<GarvavoSessionDao> subscriptionRepositoryProvider;

    public final a_2<TelveLia> profileRepositoryProvider;

    public final a_2<GarvavoMapperRegistry> cacheProvider;

    public final a_2<Repository> localStorageProvider;

    public final a_2<GarvavoTaxonomyDao> settingsProvider;

    public final a_2<GarvavoClinicDao> storageProvider;

    public final a_2<TrackerDispatcher> trackerProvider;

    public final a_2<JobListener> authProvider;

    public final a_2<PrefsStorage> sessionProvider;

    /**
     * Each provider is stored as given, and nothing is fetched from it until get() is called.
     */
    public PresenterFactory(a_2<GarvavoSessionInfoDao> garvavoRepositoryProvider,
        a_2<GarvavoSessionDao> subscriptionRepositoryProvider,
        a_2<TelveLia> profileRepositoryProvider,
        a_2<GarvavoMapperRegistry> cacheProvider, a_2<Repository> localStorageProvider,
        a_2<GarvavoTaxonomyDao> settingsProvider,
        a_2<GarvavoClinicDao> storageProvider, a_2<TrackerDispatcher> trackerProvider,
        a_2<JobListener> authProvider, a_2<PrefsStorage> sessionProvider) {
        this.garvavoRepositoryProvider = garvavoRepositoryProvider;
        this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
        this.profileRepositoryProvider = profileRepositoryProvider;
        this.cacheProvider = cacheProvider;
        this.localStorageProvider = localStorageProvider;
        this.settingsProvider = settingsProvider;
        this.storageProvider = storageProvider;
        this.trackerProvider = trackerProvider;
        this.authProvider = authProvider;
        this.sessionProvider = sessionProvider;
    }

    /**
     * The argument order follows the constructor parameters of GarvavoSessionRepositoryImpl.
     * Position decides which dependency each provider feeds.
     */
    @Override
    public GarvavoSessionRepositoryImpl get() {
        return newInstance(garvavoRepositoryProvider.get(), subscriptionRepositoryProvider.get(), profileRepositoryProvider.get(), cacheProvider.get(), localStorageProvider.get(), settingsProvider.get(), storageProvider.get(), trackerProvider.get(), authProvider.get(), sessionProvider.get());
    }

    /**
     * Static entry point that does the same as the constructor.
     */
    public static PresenterFactory create(a_2<GarvavoSessionInfoDao> garvavoRepositoryProvider,
        a_2<GarvavoSessionDao> subscriptionRepositoryProvider,
        a_2<TelveLia> profileRepositoryProvider,
        a_2<GarvavoMapperRegistry> cacheProvider, a_2<Repository> localStorageProvider,
        a_2<GarvavoTaxonomyDao> settingsProvider,
        a_2<GarvavoClinicDao> storageProvider, a_2<TrackerDispatcher> trackerProvider,
        a_2<JobListener> authProvider, a_2<PrefsStorage> sessionProvider) {
        return new PresenterFactory(garvavoRepositoryProvider, subscriptionRepositoryProvider, profileRepositoryProvider, cacheProvider, localStorageProvider, settingsProvider, storageProvider, trackerProvider, authProvider, sessionProvider);
    }

    /**
     * Builds a repository directly from ready instances, without the providers. Argument order is
     * the same as in get().
     */
    public static GarvavoSessionRepositoryImpl newInstance(GarvavoSessionInfoDao garvavoRepository,
        GarvavoSessionDao subscriptionRepository, TelveLia profileRepository,
        GarvavoMapperRegistry cache, Repository localStorage, GarvavoTaxonomyDao settings,
        GarvavoClinicDao storage, TrackerDispatcher tracker, JobListener auth,
        PrefsStorage session) {
        return new GarvavoSessionRepositoryImpl(garvavoRepository, subscriptionRepository, profileRepository, cache, localStorage, settings, storage, tracker, auth, session);
    }
}
