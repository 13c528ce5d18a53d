package ru.yandex.med.implementation.job.impl;

import account.AccountFacade;

import app.job.JobListener;

import app.prescription.PhotoStatusSource;

import dagger.MembersInjector;

/**
 * Sets the package-private transient fields of a job after it is created or deserialized.
 */
public final class CreateAnonymousAccountJobMembersInjector implements MembersInjector<CreateAnonymousAccountJob> {
    public CreateAnonymousAccountJobMembersInjector() {
        // empty
    }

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
