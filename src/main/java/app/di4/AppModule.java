/*
 * Holds five objects passed in at construction and supplies them, or objects built from them, to
 * the dependency graph. Some methods return a stored object unchanged, while the rest create a new
 * instance on every call, so a caller that wants one shared instance must scope or cache it
 * itself. The session tracker feeds ErrorConsumerFactory, ErrorObserverFactory and
 * ChatMessageProcessor, and dataStore feeds the chat repository.
 */
package app.di4;

import android.content.Context;

import com.google.gson.Gson;

import ru.yandex.telemed.core.managers.LordaVioManager;

import ru.yandex.garvavo.implementation.repository.VoximplantLogWriter;

import app.chat.ChatMessageProcessor;
import app.chat.FlagStore;
import app.chat.KeyValueStorage;
import app.chat.MessageProcessor;
import app.chat.NotificationCenter;
import app.chat.PreferenceStore;

import app.permission.PermissionCheckers;

import app.sdk.ResultCallback;

import app.valronix.AttachmentFileManager;
import app.valronix.ForegroundStateStore;
import app.valronix.ResourceStringProvider;

import app.tracking2.TrackerDispatcher;

import chat2.ChatState;
import app.log.LogSink;

import error.ErrorConsumerFactory;
import error.ErrorObserverFactory;

import imagecache.ImageCacheLoader;

import cache.ImageCache;

import garvavo.permission.PermissionChecker;

import garvavo.repository.ChatSubscription;
import garvavo.repository.SelectionCallback;

public class AppModule {

    /**
     * Stored once; provideContext returns this field, but the methods that take a Context
     * parameter use that argument instead.
     */
    public final Context context;
    public final TrackerDispatcher session;
    public final ChatState networkClient;
    public final LogSink dataStore;
    public final ResultCallback preferences;

    public AppModule(Context context, TrackerDispatcher session, ChatState networkClient, LogSink dataStore, ResultCallback preferences) {
        this.context = context;
        this.session = session;
        this.networkClient = networkClient;
        this.dataStore = dataStore;
        this.preferences = preferences;

    }

    /**
     * Read through ChatInteractorFactory, which null-checks the result before handing it on.
     */
    public ErrorConsumerFactory provideChatInteractor() {
        return new ErrorConsumerFactory(session);
    }

    public Context provideContext() {
        return context;
    }

    /**
     * Uses the context parameter, which shadows the field of the same name, so the repository gets
     * whatever Context the graph passes in.
     */
    public ChatSubscription provideChatRepository(Context context) {
        return new VoximplantLogWriter(context, dataStore);
    }

    public LordaVioManager provideLordaVioManager() {
        return new LordaVioManager();
    }

    public KeyValueStorage provideStore(Context context) {
        return new AttachmentFileManager(context);
    }

    public FlagStore provideChatUseCase(PreferenceStore prefs, io.reactivex.Scheduler ioScheduler, ErrorConsumerFactory errorConsumerFactory) {
        return new ForegroundStateStore(prefs, ioScheduler, errorConsumerFactory);
    }

    public Gson provideGson() {
        return new Gson();
    }

    public ImageCache provideFileStorage(Context context) {
        return new ImageCacheLoader(context);
    }

    /**
     * Returns the ResultCallback given to the constructor, the same instance on every call.
     */
    public ResultCallback providePreferences() {
        return preferences;
    }

    public ErrorObserverFactory provideMessenger() {
        return new ErrorObserverFactory(session);
    }

    public PermissionChecker provideLocationProvider(Context context) {
        return new PermissionCheckers(context);
    }

    public NotificationCenter provideNotifier(Context context) {
        return new ResourceStringProvider(context);
    }

    public ChatState provideNetworkClient() {
        return networkClient;
    }

    /**
     * Mixes the stored session with three injected values; SelectionCallback is the type that
     * ChatSessionFactory supplies.
     */
    public MessageProcessor provideChatSessionImpl(SelectionCallback chatRepository, io.reactivex.Scheduler mainScheduler, ErrorObserverFactory errorObserverFactory) {
        return new ChatMessageProcessor(session, chatRepository, mainScheduler, errorObserverFactory);
    }
}
