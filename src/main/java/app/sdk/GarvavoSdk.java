/*
 * Process-wide entry point. init2 builds the single instance, and its constructor starts Moxy and
 * the app initializer, builds the dependency component from the URL, token, interceptors, schedule
 * facade and callbacks, then sets up Glide. Other code reaches the instance through getInstance,
 * which throws until init2 has run, and pulls APIs and the push handler out of the component. The
 * nested Builder gathers call parameters into a CallRequest carried by an Intent that opens
 * GarvavoActivity. The stored context is the Application, so the static reference does not hold an
 * Activity.
 */
package app.sdk;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;

import java.util.List;

import push.PushHandler;

import garvavo.repository.FavoriteDoctorsApi;
import garvavo.repository.GarvavoBasicApi;

import moxy.MvpFacade;

import okhttp3.Interceptor;

import app.di3.AppComponents;
import app.di3.GarvavoComponent;

import app.di4.AppModule;
import app.di4.NetworkModule;
import app.di4.ScheduleHolder;
import app.di4.TokenHolder;

import ru.yandex.med.call.core.entity.CallType;
import ru.yandex.med.schedule.ScheduleRxFacade;
import ru.yandex.garvavo.core.entity.CallRequest;
import ru.yandex.garvavo.core.entity.Session;
import ru.yandex.garvavo.core.entity.SessionMediaType;
import ru.yandex.garvavo.core.entity.GarvavoService;
import ru.yandex.garvavo.core.entity.GarvavoSubject;
import ru.yandex.med.entity.garvavo.GarvavoTaxonomy;
import ru.yandex.garvavo.ui.main.GarvavoActivity;

import app.tracking2.TrackerDispatcher;

import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory;

import app.log.LogSink;

import app.payment.WalletResult;

@SuppressLint("StaticFieldLeak")
public class GarvavoSdk {
    /**
     * Camera, microphone and audio-settings permissions, listed for callers to request. Nothing in
     * this class checks them, and the array itself can be modified.
     */
    public static final String[] PERMISSIONS = {
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.MODIFY_AUDIO_SETTINGS
    };

    /**
     * Set only by init2. Because the field is public, code can read or overwrite it directly and
     * bypass the null check in getInstance.
     */
    public static GarvavoSdk instance;

    public final Context context;
    /**
     * Assigned by createComponent during construction. It is public and not final, so it can be
     * replaced later.
     */
    public GarvavoComponent component;

    /**
     * Collects launch parameters for GarvavoActivity. A field left unset goes into the request as
     * null, or false for booleans.
     */
    public static class Builder {
        public final Context context;
        public Session session;
        public Session parentSession;
        public GarvavoService service;
        public GarvavoTaxonomy taxonomy;
        public GarvavoSubject subject;
        public boolean autoStart;
        public WalletResult userInfo;
        public boolean chatEnabled;
        public SessionMediaType mediaType;
        public CallType callType;
        public String callId;
        public String source;
        public boolean muted;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setAutoStart(boolean autoStart) {
            this.autoStart = autoStart;
            return this;
        }

        public Builder setCallType(CallType callType) {
            this.callType = callType;
            return this;
        }

        public Builder setSource(String source) {
            this.source = source;
            return this;
        }

        public Builder setMuted(boolean muted) {
            this.muted = muted;
            return this;
        }

        public Builder setParentSession(Session lastSession) {
            this.parentSession = lastSession;
            return this;
        }

        public Builder setCallId(String callId) {
            this.callId = callId;
            return this;
        }

        public Builder setService(GarvavoService service) {
            this.service = service;
            return this;
        }

        public Builder setSession(Session session) {
            this.session = session;
            return this;
        }

        public Builder setMediaType(SessionMediaType mediaType) {
            this.mediaType = mediaType;
            return this;
        }

        public Builder setChatEnabled(boolean chatEnabled) {
            this.chatEnabled = chatEnabled;
            return this;
        }

        public Builder setSubject(GarvavoSubject subject) {
            this.subject = subject;
            return this;
        }

        public Builder setTaxonomy(GarvavoTaxonomy taxonomy) {
            this.taxonomy = taxonomy;
            return this;
        }

        public Builder setUserInfo(@NonNull WalletResult userInfo) {
            this.userInfo = userInfo;
            return this;
        }

        public Intent createIntent() {
            // The Intent only names the activity and adds no flags. The caller decides how it is
            // started.
            Intent intent = new Intent(context, GarvavoActivity.class);
            final CallRequest request = new CallRequest();
            request.setService(service);
            request.setTaxonomy(taxonomy);
            request.setSubject(subject);
            request.setSession(session);
            request.setLastSession(parentSession);
            request.setUser(userInfo);
            request.setCallId(callId);
            // Fields are mapped as they stand: autoStart becomes the video flag, chatEnabled the
            // audio flag, muted the urgent flag and source the room id.
            request.setVideoEnabled(autoStart);
            request.setAudioEnabled(chatEnabled);
            request.setUrgent(muted);
            request.setMediaType(mediaType);
            request.setCallType(callType);
            request.setRoomId(source);
            // The whole request travels as one extra under this key, so CallRequest must be a type
            // putExtra accepts, such as Parcelable or Serializable.
            intent.putExtra("ru.yandex.garvavo.params", request);
            return intent;
        }
    }

    /**
     * Synchronized together with init2, so a thread that calls this after init2 returns sees the
     * instance it set.
     */
    public static synchronized GarvavoSdk getInstance() {
        if (instance == null) {
            throw new RuntimeException(
                    GarvavoSdk.class.getSimpleName() + " not initialized, call " +
                            GarvavoSdk.class.getSimpleName() + " init(application)");
        }
        return instance;
    }

    /**
     * Every call builds a new instance and replaces the previous one, which runs Moxy setup,
     * component creation and Glide init again.
     */
    public static synchronized void init2(Application application, String baseUrl, boolean debug, TrackerDispatcher trackerDispatcher, chat2.ChatState clientId, @NonNull List<Interceptor> interceptors, LogSink doctorLink, ResultCallback paymentLink, @NonNull String token, ScheduleRxFacade scheduleRxFacade) {
        instance = new GarvavoSdk(application, baseUrl, debug, trackerDispatcher, clientId, interceptors, doctorLink, paymentLink, token, scheduleRxFacade);
    }

    /**
     * Order matters: context is stored first because initImageLoader reads it, and the component
     * is built before Glide is set up.
     */
    public GarvavoSdk(Application application, String baseUrl, boolean debug, TrackerDispatcher trackerDispatcher, chat2.ChatState clientId, List<Interceptor> interceptors, LogSink doctorLink, ResultCallback paymentLink, @NonNull String token, ScheduleRxFacade scheduleRxFacade) {
        this.context = application;
        MvpFacade.init();
        startup.AppInitializer.init(application);
        createComponent(application, baseUrl, debug, trackerDispatcher, clientId, interceptors, doctorLink, paymentLink, token, scheduleRxFacade);
        initImageLoader();
    }

    public GarvavoComponent getComponent() {
        return component;
    }

    public Context getContext() {
        return context;
    }

    /**
     * Returns the component's FavoriteDoctorsApi.
     */
    public FavoriteDoctorsApi getRepository() {
        return getComponent().getFavoriteDoctorsApi();
    }

    /**
     * Reads the field directly rather than through getComponent, so the result is the same.
     */
    public PushHandler getStorage() {
        return component.getPushHandler();
    }

    public GarvavoBasicApi getConfig() {
        return getComponent().getGarvavoBasicApi();
    }

    /**
     * Combines four modules: network settings with the interceptors, a holder for the token, a
     * holder for the schedule facade, and the application with its tracker, chat state and
     * callbacks.
     */
    public final void createComponent(Application application, String baseUrl, boolean debug, TrackerDispatcher trackerDispatcher, chat2.ChatState clientId, List<Interceptor> interceptors, LogSink doctorLink, ResultCallback paymentLink, String token, ScheduleRxFacade scheduleRxFacade) {
        this.component = AppComponents.builder()
                .networkModule(new NetworkModule(baseUrl, debug, interceptors))
                .tokenHolder(new TokenHolder(token))
                .scheduleHolder(new ScheduleHolder(scheduleRxFacade))
                .appModule(new AppModule(application, trackerDispatcher, clientId, doctorLink, paymentLink))
                .build();
    }

    public final void initImageLoader() {
        // Gives Glide a disk cache in the application's internal cache directory.
        Glide.init(context, new GlideBuilder().setDiskCache(new InternalCacheDiskCacheFactory(context)));
    }
}
