/*
 * Drives the remote configuration fetch and lets other code wait for it. fetchAndActivate starts a
 * fetch-and-activate on the shared FirebaseRemoteConfig instance and keeps the resulting task.
 * runWhenFetched and isFetchCompleted both read that task. When the task finishes, onFetchComplete
 * logs any failure and then calls start on the event sink, whether or not the fetch succeeded.
 * Strings are read through the injected RemoteConfigStrings, not from the task.
 */
package app.config.impl;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import io.sentry.android.core.SentryLogcatAdapter;

import java.util.Objects;

import app.config.EventSink;
import app.config.RemoteConfigManager;
import app.config.RemoteConfigStrings;
import ru.yandex.med.implementation.remote.config.FetchRemoteConfigService;

public class RemoteConfigManagerImpl implements RemoteConfigManager {
    public final Context context;
    public final EventSink listener;
    public final RemoteConfigStrings strings;
    public Task<Boolean> fetchTask = null;

    public RemoteConfigManagerImpl(
            Context context,
            EventSink eventSink,
            RemoteConfigStrings remoteConfigStrings) {
        this.context = context;
        this.listener = eventSink;
        this.strings = remoteConfigStrings;
    }

    @Override
    public void runWhenFetched(Runnable runnable) {
        // With no fetch started, or when the fetch is complete, the runnable runs at once on the
        // caller's thread; otherwise it runs when the fetch completes.
        if (this.fetchTask == null || this.fetchTask.isComplete()) {
            runnable.run();
        } else {
            this.fetchTask.addOnCompleteListener(task -> runnable.run());
        }
    }

    @Override
    public void fetchAndActivate() {
        FirebaseRemoteConfig config = FirebaseRemoteConfig.getInstance();
        // Applies default settings; this call is not awaited before the fetch begins.
        config.setConfigSettingsAsync(new FirebaseRemoteConfigSettings.Builder().build());

        // Replaces any earlier task, so runWhenFetched and isFetchCompleted then follow only the
        // newest fetch.
        this.fetchTask = config.fetchAndActivate();
        this.fetchTask.addOnCompleteListener(task -> this.onFetchComplete(task));
    }

    @Override
    public RemoteConfigStrings getStrings() {
        return this.strings;
    }

    @Override
    public void startFetchService() {
        // Any exception from starting the service is swallowed, so the caller gets no sign that no
        // fetch was started.
        try {
            this.context.startService(new Intent(this.context, FetchRemoteConfigService.class));
        } catch (Exception ignored) {
        }
    }

    @Override
    public boolean isFetchCompleted() {
        // Stays false until fetchAndActivate has been called at least once.
        return this.fetchTask != null && this.fetchTask.isComplete();
    }

    @Override
    public EventSink getListener() {
        return this.listener;
    }

    public final void onFetchComplete(Task task) {
        if (task.isSuccessful()) {
            Objects.toString(task.getResult());
        } else {
            SentryLogcatAdapter.w("RemoteConfigManagerImpl", "fetchAndActivateEarly: failed", task.getException());
        }
        this.listener.start();
    }
}
