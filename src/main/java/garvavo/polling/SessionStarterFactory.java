/*
 * Dagger factory for SessionStarter. create stores the SessionManager2 and TrackerDispatcher
 * providers; each get() resolves them and calls the static newInstance. There is no null check,
 * since a constructor cannot return null.
 */
package garvavo.polling;

import dagger.internal.Factory;

import app.tracking2.TrackerDispatcher;

import javax.inject.Provider;

import garvavo.SessionManager2;

public final class SessionStarterFactory implements Factory<SessionStarter> {
    public final Provider<SessionManager2> sessionManager;
    public final Provider<TrackerDispatcher> trackerDispatcher;

    public SessionStarterFactory(Provider<SessionManager2> sessionManager, Provider<TrackerDispatcher> trackerDispatcher) {
        this.sessionManager = sessionManager;
        this.trackerDispatcher = trackerDispatcher;
    }

    @Override
    public SessionStarter get() {
        // newInstance is static and is called through this; each call gives a separate starter
        // with its own active flag and subscriptions.
        return this.newInstance(this.sessionManager.get(), this.trackerDispatcher.get());
    }

    public static SessionStarterFactory create(Provider<SessionManager2> sessionManager, Provider<TrackerDispatcher> trackerDispatcher) {
        return new SessionStarterFactory(sessionManager, trackerDispatcher);
    }

    public static SessionStarter newInstance(SessionManager2 sessionManager, TrackerDispatcher trackerDispatcher) {
        return new SessionStarter(sessionManager, trackerDispatcher);
    }
}
