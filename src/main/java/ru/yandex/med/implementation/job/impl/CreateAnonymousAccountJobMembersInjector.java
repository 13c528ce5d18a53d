/*
 * Dagger members injector that fills the three transient fields of CreateAnonymousAccountJob from
 * providers. injectMembers takes one value from each provider at call time and assigns it through
 * the static setters. Each setter can also be called alone to set a single field. An instance
 * comes from create or the constructor with the same three providers.
 */
package ru.yandex.med.implementation.job.impl;

import account.AccountFacade;

import app.job.JobListener;

import app.prescription.PhotoStatusSource;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateAnonymousAccountJobMembersInjector implements MembersInjector<CreateAnonymousAccountJob> {
    public final Provider<PhotoStatusSource> pushTokenDelegateProvider;

    public final Provider<AccountFacade> accountFacadeProvider;

    public final Provider<JobListener> backgroundJobManagerProvider;

    public CreateAnonymousAccountJobMembersInjector(Provider<PhotoStatusSource> pushTokenDelegateProvider, Provider<AccountFacade> accountFacadeProvider, Provider<JobListener> backgroundJobManagerProvider) {
        this.pushTokenDelegateProvider = pushTokenDelegateProvider;
        this.accountFacadeProvider = accountFacadeProvider;
        this.backgroundJobManagerProvider = backgroundJobManagerProvider;
    }

    public static MembersInjector<CreateAnonymousAccountJob> create(Provider<PhotoStatusSource> pushTokenDelegateProvider, Provider<AccountFacade> accountFacadeProvider, Provider<JobListener> backgroundJobManagerProvider) {
        return new CreateAnonymousAccountJobMembersInjector(pushTokenDelegateProvider, accountFacadeProvider, backgroundJobManagerProvider);
    }

    @Override
    public void injectMembers(CreateAnonymousAccountJob instance) {
        // Providers are queried on every injection, so whether a job gets shared or fresh objects
        // depends on how they are scoped.
        setPushTokenDelegate(instance, pushTokenDelegateProvider.get());
        setAccountFacade(instance, accountFacadeProvider.get());
        setBackgroundJobManager(instance, backgroundJobManagerProvider.get());
    }

    /**
     * Writes the field directly; because the job's fields have no access modifier, this class has
     * to stay in the job's package.
     */
    public static void setAccountFacade(CreateAnonymousAccountJob instance, AccountFacade accountFacade) {
        instance.accountFacade = accountFacade;
    }

    public static void setBackgroundJobManager(CreateAnonymousAccountJob instance, JobListener backgroundJobManager) {
        instance.backgroundJobManager = backgroundJobManager;
    }

    public static void setPushTokenDelegate(CreateAnonymousAccountJob instance, PhotoStatusSource pushTokenDelegate) {
        instance.pushTokenDelegate = pushTokenDelegate;
    }
}
