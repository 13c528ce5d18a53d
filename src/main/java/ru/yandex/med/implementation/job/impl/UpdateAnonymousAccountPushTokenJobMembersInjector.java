/*
 * Dagger members injector that sets the two transient fields of
 * UpdateAnonymousAccountPushTokenJob. injectMembers reads one value from each provider per call
 * and assigns it through the static setters. The setters write the package-private fields
 * directly, so this class has to share the job's package.
 */
package ru.yandex.med.implementation.job.impl;

import account.AccountFacade;

import app.prescription.PhotoStatusSource;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpdateAnonymousAccountPushTokenJobMembersInjector implements MembersInjector<UpdateAnonymousAccountPushTokenJob> {
    public final Provider<PhotoStatusSource> pushTokenDelegateProvider;

    public final Provider<AccountFacade> accountFacadeProvider;

    public UpdateAnonymousAccountPushTokenJobMembersInjector(Provider<PhotoStatusSource> pushTokenDelegateProvider, Provider<AccountFacade> accountFacadeProvider) {
        this.pushTokenDelegateProvider = pushTokenDelegateProvider;
        this.accountFacadeProvider = accountFacadeProvider;
    }

    public static MembersInjector<UpdateAnonymousAccountPushTokenJob> create(Provider<PhotoStatusSource> pushTokenDelegateProvider, Provider<AccountFacade> accountFacadeProvider) {
        return new UpdateAnonymousAccountPushTokenJobMembersInjector(pushTokenDelegateProvider, accountFacadeProvider);
    }

    @Override
    public void injectMembers(UpdateAnonymousAccountPushTokenJob instance) {
        // Both providers are queried on every injection, so a job reuses earlier objects only if
        // the providers return the same ones.
        setPushTokenDelegate(instance, pushTokenDelegateProvider.get());
        setAccountFacade(instance, accountFacadeProvider.get());
    }

    public static void setAccountFacade(UpdateAnonymousAccountPushTokenJob instance, AccountFacade accountFacade) {
        instance.accountFacade = accountFacade;
    }

    public static void setPushTokenDelegate(UpdateAnonymousAccountPushTokenJob instance, PhotoStatusSource pushTokenDelegate) {
        instance.pushTokenDelegate = pushTokenDelegate;
    }
}
