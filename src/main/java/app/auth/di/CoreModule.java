/*
 * Holds the Android Context and the PassportApi given at construction and returns them unchanged.
 * It also builds the auth core services: AuthPreferences on the stored Context serves as
 * ToggleItem, and ToggleItem is an input to provideRequestFactory, provideStorage and
 * provideRepository. AccountStreams is wrapped in AuthDataCache to give the AccountSession. That
 * AccountSession is one of the seven inputs to the AuthSessionManager that is returned as the
 * Repository. Every call that builds an object creates a new one.
 */
package app.auth.di;

import android.content.Context;

import app.auth.api.AccountSession;
import app.auth.api.AccountStreams;
import app.auth.api.AuthStateHolder;
import auth.repository.AuthDataCache;
import auth.repository.AuthDataProvider;
import qf.ContactSource;
import qf.ContactStore;
import app.deeplink.DeepLinkHandler;
import app.locale.LocaleSeparatorFormatter;
import passport.session.PassportTokenRepository;
import passport.PassportApi;
import app.auth.storage.AuthPreferences;
import domain.Repository;
import app.auth.session.AuthSessionManager;
import ui.base2.ToggleItem;
import sms.SmsRetrieverSource;
import app.text.StringResolver;
import providers.TokenProvider;
import app.tracking2.TrackerDispatcher;

/**
 * Dagger module that provides the auth core dependencies.
 */
public class CoreModule {

    /**
     * Also read by provideDeviceId; provideNotifier instead uses its own Context parameter.
     */
    public final Context context;

    /**
     * Returned as-is by provideSettings, so every caller of that method gets this one instance.
     */
    public final PassportApi settings;

    /**
     * Instantiates a new Core module.
     *
     * @param context the context
     */
    public CoreModule(Context context, PassportApi settings) {
        this.context = context;
        this.settings = settings;
    }

    /**
     * Uses the PassportApi passed in, not the settings field, so the handler is built from
     * whatever binding the caller resolves.
     */
    public DeepLinkHandler provideLoginFlow(PassportApi settings, TrackerDispatcher trackerDispatcher) {
        return new PassportTokenRepository(settings, trackerDispatcher);
    }

    /**
     * Provide context context.
     *
     * @return the context
     */
    public Context provideContext() {
        return context;
    }

    public AccountSession provideCacheStore(
            AccountStreams accountStreams
    ){
        return new AuthDataCache(accountStreams);
    }


    public AccountStreams provideRequestFactory(
            ContactStore cs, ToggleItem toggleItem
    ) {
        return new AuthDataProvider(cs, toggleItem);
    }

    public Repository provideRepository(
            ToggleItem toggleItem,
            DeepLinkHandler deepLinkHandler,
            AccountSession accountSession,
            ContactSource gateway,
            ContactStore contactStore,
            TrackerDispatcher trackerDispatcher,
            AuthStateHolder authStateHolder) {
        // The seven values reach AuthSessionManager in a different order from this method's
        // parameters, starting with accountSession and ending with trackerDispatcher.
        return new AuthSessionManager(
                accountSession, gateway, toggleItem, contactStore, authStateHolder, deepLinkHandler, trackerDispatcher
        );
    }

    public StringResolver provideStorage(ToggleItem toggleItem) {
        return new LocaleSeparatorFormatter((toggleItem));
    }

    public PassportApi provideSettings() {
        return settings;
    }

    public ToggleItem provideDeviceId() {
        // A new AuthPreferences is made on the module's Context for each call.
        return new AuthPreferences(context);
    }

    public TokenProvider provideNotifier(Context context) {
        return new SmsRetrieverSource(context);
    }
}
