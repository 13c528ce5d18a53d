package ru.yandex.med.implementation.job.impl;

import account.AccountFacade;

import app.prescription.PhotoStatusSource;

import dagger.MembersInjector;

/**
 * Sets the package-private transient fields of a job after it is created or deserialized.
 */
public final class UpdateAnonymousAccountPushTokenJobMembersInjector implements MembersInjector<UpdateAnonymousAccountPushTokenJob> {
    public UpdateAnonymousAccountPushTokenJobMembersInjector() {
        // empty
    }

    public static void setAccountFacade(UpdateAnonymousAccountPushTokenJob instance, AccountFacade accountFacade) {
        instance.accountFacade = accountFacade;
    }

    public static void setPushTokenDelegate(UpdateAnonymousAccountPushTokenJob instance, PhotoStatusSource pushTokenDelegate) {
        instance.pushTokenDelegate = pushTokenDelegate;
    }
}
