/*
 * Builds the session-level dependency component from the app-wide matrix component and the session
 * parameters. The constructor stores both and runs five initialization steps in a fixed order, and
 * each worker type gets its own inject overload that forwards to a matching helper. The nested
 * provider classes each wrap a single matrix component accessor, so session bindings can read
 * app-wide objects lazily through Provider.get(). Every provider except the test interceptor one
 * passes its result through Dagger's checkNotNullFromComponent, which throws a
 * NullPointerException when the accessor returns null.
 */
package org.matrix.android.sdk.internal.session;

import android.content.Context;

import com.squareup.moshi.Moshi;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.io.File;

import okhttp3.OkHttpClient;

import org.matrix.android.sdk.api.MatrixConfiguration;
import org.matrix.android.sdk.api.MatrixCoroutineDispatchers;
import org.matrix.android.sdk.api.auth.data.SessionParams;
import org.matrix.android.sdk.api.settings.LightweightSettingsStorage;
import org.matrix.android.sdk.internal.SessionManager;
import org.matrix.android.sdk.internal.auth.SessionParamsStore;
import org.matrix.android.sdk.internal.crypto.crosssigning.UpdateTrustWorker;
import org.matrix.android.sdk.internal.di.MatrixComponent;
import org.matrix.android.sdk.internal.session.content.UploadContentWorker;
import org.matrix.android.sdk.internal.session.pushers.AddPusherWorker;
import org.matrix.android.sdk.internal.session.room.aggregation.livelocation.DeactivateLiveLocationShareWorker;
import org.matrix.android.sdk.internal.session.room.send.MultipleEventSendingDispatcherWorker;
import org.matrix.android.sdk.internal.session.room.send.RedactEventWorker;
import org.matrix.android.sdk.internal.session.sync.handler.UpdateUserWorker;
import org.matrix.android.sdk.internal.session.sync.job.SyncWorker;
import org.matrix.android.sdk.internal.task.TaskExecutor;
import org.matrix.android.sdk.internal.util.BackgroundDetectionObserver;

/**
 * Session component implementation. Its provider classes hand out dependencies taken from the
 * matrix component, and worker injection requests are routed to the matching inject methods.
 */
public final class DaggerSessionComponent {
  /**
   * One instance per session, holding the parent matrix component that all app-wide lookups are
   * delegated to, plus the params of the session being built.
   */
  public static final class SessionComponentImpl implements SessionComponent {
    private final MatrixComponent matrixComponent;

    private final SessionParams sessionParams;

    /**
     * Private, so instances can only be created inside the enclosing class. Both arguments are
     * stored as given, with no null check on them here.
     */
    private SessionComponentImpl(MatrixComponent matrixComponentParam,
        SessionParams sessionParamsParam) {
      this.matrixComponent = matrixComponentParam;
      this.sessionParams = sessionParamsParam;

      // The steps run in sequence after both fields are assigned. Each step also receives the
      // parameters directly, so none of them has to read the fields. Keep the order when moving
      // bindings between steps.
      initialize(matrixComponentParam, sessionParamsParam);
      initialize2(matrixComponentParam, sessionParamsParam);
      initialize3(matrixComponentParam, sessionParamsParam);
      initialize4(matrixComponentParam, sessionParamsParam);
      initialize5(matrixComponentParam, sessionParamsParam);

    }

    /**
     * Nothing is cached here. Each call asks the matrix component again, and a null result fails
     * immediately with a NullPointerException rather than surfacing later at the caller.
     */
    @Override
    public TaskExecutor taskExecutor() {
      return Preconditions.checkNotNullFromComponent(matrixComponent.taskExecutor());
    }

    /**
     * Java picks the overload from the worker's static type at compile time. A worker referenced
     * only through a supertype will not reach these methods, so each worker class needs its own
     * entry.
     */
    @Override
    public void inject(MultipleEventSendingDispatcherWorker worker) {
      injectMultipleEventSendingDispatcherWorker(worker);
    }

    @Override
    public void inject(RedactEventWorker worker) {
      injectRedactEventWorker(worker);
    }

    @Override
    public void inject(UploadContentWorker worker) {
      injectUploadContentWorker(worker);
    }

    @Override
    public void inject(SyncWorker worker) {
      injectSyncWorker(worker);
    }

    @Override
    public void inject(AddPusherWorker worker) {
      injectAddPusherWorker(worker);
    }

    /**
     * Same pattern as the other overloads: the only work done here is delegating to the
     * type-specific helper, which performs the actual field injection on the given worker.
     */
    @Override
    public void inject(UpdateTrustWorker worker) {
      injectUpdateTrustWorker(worker);
    }

    @Override
    public void inject(UpdateUserWorker worker) {
      injectUpdateUserWorker(worker);
    }

    @Override
    public void inject(DeactivateLiveLocationShareWorker worker) {
      injectDeactivateLiveLocationShareWorker(worker);
    }

    /**
     * Each provider keeps only the matrix component reference and calls the accessor on every
     * get(). Whether callers see one shared object or a new one is therefore decided by the matrix
     * component, not by these classes.
     */
    public static final class ContextProvider implements Provider<Context> {
      private final MatrixComponent matrixComponent;

      public ContextProvider(MatrixComponent matrixComponentParam) {
        this.matrixComponent = matrixComponentParam;
      }

      @Override
      public Context get() {
        return Preconditions.checkNotNullFromComponent(matrixComponent.context());
      }
    }

    /**
     * Hands the shared coroutine dispatchers to session bindings through the same null-checked
     * delegation used by the other providers.
     */
    public static final class MatrixCoroutineDispatchersProvider implements Provider<MatrixCoroutineDispatchers> {
      private final MatrixComponent matrixComponent;

      public MatrixCoroutineDispatchersProvider(MatrixComponent matrixComponentParam) {
        this.matrixComponent = matrixComponentParam;
      }

      @Override
      public MatrixCoroutineDispatchers get() {
        return Preconditions.checkNotNullFromComponent(matrixComponent.matrixCoroutineDispatchers());
      }
    }

    public static final class TaskExecutorProvider implements Provider<TaskExecutor> {
      private final MatrixComponent matrixComponent;

      public TaskExecutorProvider(MatrixComponent matrixComponentParam) {
        this.matrixComponent = matrixComponentParam;
      }

      @Override
      public TaskExecutor get() {
        return Preconditions.checkNotNullFromComponent(matrixComponent.taskExecutor());
      }
    }

    /**
     * Gives session bindings access to the stored session params store held by the matrix
     * component.
     */
    public static final class SessionParamsStoreProvider implements Provider<SessionParamsStore> {
      private final MatrixComponent matrixComponent;

      public SessionParamsStoreProvider(MatrixComponent matrixComponentParam) {
        this.matrixComponent = matrixComponentParam;
      }

      @Override
      public SessionParamsStore get() {
        return Preconditions.checkNotNullFromComponent(matrixComponent.sessionParamsStore());
      }
    }

    public static final class SessionManagerProvider implements Provider<SessionManager> {
      private final MatrixComponent matrixComponent;

      public SessionManagerProvider(MatrixComponent matrixComponentParam) {
        this.matrixComponent = matrixComponentParam;
      }

      @Override
      public SessionManager get() {
        return Preconditions.checkNotNullFromComponent(matrixComponent.sessionManager());
      }
    }

    /**
     * Exposes the matrix component's HTTP client, so session-level network setup can build on it.
     */
    public static final class OkHttpClientProvider implements Provider<OkHttpClient> {
      private final MatrixComponent matrixComponent;

      public OkHttpClientProvider(MatrixComponent matrixComponentParam) {
        this.matrixComponent = matrixComponentParam;
      }

      @Override
      public OkHttpClient get() {
        return Preconditions.checkNotNullFromComponent(matrixComponent.okHttpClient());
      }
    }

    /**
     * This provider is the only one without the null check. The matrix component may return null
     * here, and that null is passed straight through to whatever depends on this provider.
     */
    public static final class TestInterceptorProvider implements Provider<TestInterceptor> {
      private final MatrixComponent matrixComponent;

      public TestInterceptorProvider(MatrixComponent matrixComponentParam) {
        this.matrixComponent = matrixComponentParam;
      }

      @Override
      public TestInterceptor get() {
        // Returned as is. Consumers must handle a null interceptor themselves, because no
        // exception is raised at this point.
        return matrixComponent.testInterceptor();
      }
    }

    public static final class MatrixConfigurationProvider implements Provider<MatrixConfiguration> {
      private final MatrixComponent matrixComponent;

      public MatrixConfigurationProvider(MatrixComponent matrixComponentParam) {
        this.matrixComponent = matrixComponentParam;
      }

      @Override
      public MatrixConfiguration get() {
        return Preconditions.checkNotNullFromComponent(matrixComponent.matrixConfiguration());
      }
    }

    /**
     * Shares the matrix component's Moshi instance, so session code uses the same JSON adapters
     * for parsing.
     */
    public static final class MoshiProvider implements Provider<Moshi> {
      private final MatrixComponent matrixComponent;

      public MoshiProvider(MatrixComponent matrixComponentParam) {
        this.matrixComponent = matrixComponentParam;
      }

      @Override
      public Moshi get() {
        return Preconditions.checkNotNullFromComponent(matrixComponent.moshi());
      }
    }

    /**
     * Delegates to the matrix component for the lightweight settings storage, with a null result
     * rejected by the check.
     */
    public static final class LightweightSettingsStorageProvider implements Provider<LightweightSettingsStorage> {
      private final MatrixComponent matrixComponent;

      public LightweightSettingsStorageProvider(MatrixComponent matrixComponentParam) {
        this.matrixComponent = matrixComponentParam;
      }

      @Override
      public LightweightSettingsStorage get() {
        return Preconditions.checkNotNullFromComponent(matrixComponent.lightweightSettingsStorage());
      }
    }

    /**
     * Supplies the File returned by the matrix component's cacheDir accessor. A null directory
     * fails here instead of later inside file operations.
     */
    public static final class CacheDirProvider implements Provider<File> {
      private final MatrixComponent matrixComponent;

      public CacheDirProvider(MatrixComponent matrixComponentParam) {
        this.matrixComponent = matrixComponentParam;
      }

      @Override
      public File get() {
        return Preconditions.checkNotNullFromComponent(matrixComponent.cacheDir());
      }
    }

    /**
     * The last provider follows the same rule as the rest: the background detection observer comes
     * from the matrix component on every get(), and a null result raises a NullPointerException.
     */
    public static final class BackgroundDetectionObserverProvider implements Provider<BackgroundDetectionObserver> {
      private final MatrixComponent matrixComponent;

      public BackgroundDetectionObserverProvider(MatrixComponent matrixComponentParam) {
        this.matrixComponent = matrixComponentParam;
      }

      @Override
      public BackgroundDetectionObserver get() {
        return Preconditions.checkNotNullFromComponent(matrixComponent.backgroundDetectionObserver());
      }
    }
  }
}
