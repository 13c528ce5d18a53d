/*
 * Assembles a GarvavoSessionRepositoryImpl for Dagger from ten dependencies: session-info,
 * session, taxonomy and clinic DAOs, a TelveLia, a GarvavoMapperRegistry, a Repository, a
 * TrackerDispatcher, a JobListener and a PrefsStorage. The constructor only stores the providers.
 * get() passes their values to newInstance in one fixed positional order. The static create and
 * newInstance let callers build the factory or the repository without going through an instance.
 */
package app.garvavo;

import domain.Repository;

import dagger.internal.Factory;

import app.data.dao.GarvavoClinicDao;
import app.data.dao.GarvavoSessionDao;
import app.data.dao.GarvavoSessionInfoDao;
import app.data.dao.GarvavoTaxonomyDao;

import app.job.JobListener;

import javax.inject.Provider;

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
    public final Provider<GarvavoSessionInfoDao> garvavoRepositoryProvider;

    /**
     * Feeds the second constructor argument, the GarvavoSessionDao.
     */
    public final Provider<GarvavoSessionDao> subscriptionRepositoryProvider;

    /**
     * Feeds the third argument, the TelveLia.
     */
    public final Provider<TelveLia> profileRepositoryProvider;

    /**
     * Feeds the fourth argument, the GarvavoMapperRegistry.
     */
    public final Provider<GarvavoMapperRegistry> cacheProvider;

    /**
     * Feeds the fifth argument, the domain Repository.
     */
    public final Provider<Repository> localStorageProvider;

    /**
     * Feeds the sixth argument, the GarvavoTaxonomyDao.
     */
    public final Provider<GarvavoTaxonomyDao> settingsProvider;

    /**
     * Feeds the seventh argument, the GarvavoClinicDao.
     */
    public final Provider<GarvavoClinicDao> storageProvider;

    /**
     * Feeds the eighth argument, the TrackerDispatcher.
     */
    public final Provider<TrackerDispatcher> trackerProvider;

    /**
     * Feeds the ninth argument, the JobListener.
     */
    public final Provider<JobListener> authProvider;

    /**
     * Feeds the tenth argument, the PrefsStorage.
     */
    public final Provider<PrefsStorage> sessionProvider;

    public PresenterFactory(Provider<GarvavoSessionInfoDao> garvavoRepositoryProvider,
        Provider<GarvavoSessionDao> subscriptionRepositoryProvider,
        Provider<TelveLia> profileRepositoryProvider,
        Provider<GarvavoMapperRegistry> cacheProvider, Provider<Repository> localStorageProvider,
        Provider<GarvavoTaxonomyDao> settingsProvider,
        Provider<GarvavoClinicDao> storageProvider, Provider<TrackerDispatcher> trackerProvider,
        Provider<JobListener> authProvider, Provider<PrefsStorage> sessionProvider) {
        // Only stores providers; none is invoked until get(), so building the factory creates no
        // dependencies.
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
     * Equivalent to calling the constructor; adds no caching or scoping.
     */
    public static PresenterFactory create(Provider<GarvavoSessionInfoDao> garvavoRepositoryProvider,
        Provider<GarvavoSessionDao> subscriptionRepositoryProvider,
        Provider<TelveLia> profileRepositoryProvider,
        Provider<GarvavoMapperRegistry> cacheProvider, Provider<Repository> localStorageProvider,
        Provider<GarvavoTaxonomyDao> settingsProvider,
        Provider<GarvavoClinicDao> storageProvider, Provider<TrackerDispatcher> trackerProvider,
        Provider<JobListener> authProvider, Provider<PrefsStorage> sessionProvider) {
        return new PresenterFactory(garvavoRepositoryProvider, subscriptionRepositoryProvider, profileRepositoryProvider, cacheProvider, localStorageProvider, settingsProvider, storageProvider, trackerProvider, authProvider, sessionProvider);
    }

    /**
     * Bypasses providers entirely: the caller supplies the ten instances, in the same order as the
     * constructor of GarvavoSessionRepositoryImpl.
     */
    public static GarvavoSessionRepositoryImpl newInstance(GarvavoSessionInfoDao garvavoRepository,
        GarvavoSessionDao subscriptionRepository, TelveLia profileRepository,
        GarvavoMapperRegistry cache, Repository localStorage, GarvavoTaxonomyDao settings,
        GarvavoClinicDao storage, TrackerDispatcher tracker, JobListener auth,
        PrefsStorage session) {
        // Parameters map by position, not by name. garvavoRepository is the session-info DAO,
        // subscriptionRepository the session DAO, profileRepository the TelveLia, and likewise
        // down to session, the PrefsStorage.
        return new GarvavoSessionRepositoryImpl(garvavoRepository, subscriptionRepository, profileRepository, cache, localStorage, settings, storage, tracker, auth, session);
    }
}
