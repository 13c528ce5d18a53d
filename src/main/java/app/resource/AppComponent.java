package app.resource;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import ui.helpers.Fonts;

import java.util.List;

import okhttp3.Interceptor;

import ru.yandex.med.rate.ui.main.RateUsActivity;

import callbacks.ActivityCallbacks;
import rate.conditions.ConditionProvider;
import rate.conditions.RateConditions;
import settings2.SettingsStateEditor;
import app.ui.lifecycle.LifecycleListener;
import rating.RateComponent;
import tracker.RateTracker;
import tracker.RateTrackerFactory;

import modules.CallbacksModule;
import modules.ConditionsModule;
import modules.ContextModule;
import modules.NetworkModule;

/**
 * Entry point of the rate module. Holds the module graph and exposes
 * static helpers to initialize it and to show the rate us screen.
 */
public final class AppComponent {

  /**
   * Single shared holder. Every static helper reads and writes the fields of this one instance.
   */
  public static final AppComponent instance = new AppComponent();
  /**
   * Created eagerly so listeners can be added before init. The same object is handed to the
   * tracker's callbacks module.
   */
  public static final ActivityCallbacks callbacks = new ActivityCallbacks();

  public RateTracker tracker;
  public RateConditions conditions;

  /**
   * Initialize everything needed to the rate module.
   *
   * @param context any context, its application context is used
   * @param conditionsKey key handed to the network module together with the interceptors
   * @param conditionProvider provider of the rate conditions
   * @param interceptors interceptors for the network module
   */
  public static void init(Context context,
      String conditionsKey,
      @NonNull ConditionProvider conditionProvider,
      @NonNull List<Interceptor> interceptors) {
    // Must run first. Fonts, the exception handler, conditions and tracking all read
    // instance.tracker, which stays null until it is built here.
    initTracker(context,
        conditionsKey,
        conditionProvider,
        interceptors);

    loadFonts();

    // The handler is installed later, when the main looper runs the posted task, not during this
    // call.
    postExceptionHandler();

    initConditions();

    startTracking();
  }

  /**
   * Adds a listener to the activity lifecycle callbacks of the module.
   *
   * @param listener activity lifecycle listener
   */
  public static void addLifecycleListener(LifecycleListener listener) {
    callbacks.addListener(listener);
  }

  /**
   * Shows the rate us screen if the default conditions are satisfied.
   *
   * @param activity reference to an activity instance to be used as current activity.
   */
  public static void showRateUs(Activity activity) {
    showRateUsIfNeeded(activity, "default_conditions");
  }

  /**
   * Checks conditions and show rate us dialog if all
   * conditions are satisfied.
   *
   * @param activity reference to an activity instance to be used as current activity
   * @param key      key of the conditions to check
   */
  public static void showRateUsIfNeeded(Activity activity, String key) {
    // Precondition: init has run. Before that, conditions is null and this call throws.
    if (instance.conditions.isSatisfied(key)) {
      startRateUs(activity, key);
    }
  }

  /**
   * Installs the module's default uncaught exception handler,
   * posted to the main thread.
   */
  public static void postExceptionHandler() {
    new Handler(Looper.getMainLooper()).post(AppComponent::setExceptionHandler);
  }

  /**
   * Starts {@link RateUsActivity}
   *
   * @param activity reference to an activity instance
   * @param key key of the conditions the screen is shown for
   */
  public static void startRateUs(Activity activity, String key) {
    activity.startActivity(RateUsActivity.createIntent(activity, key));
  }

  public static void initTracker(Context context,
      String conditionsKey,
      ConditionProvider conditionProvider,
      List<Interceptor> interceptors) {
    AppComponent component = instance;
    // The tracker is built only once. Later init calls keep the first key, provider and
    // interceptors, but the remaining init steps still run again.
    if (component.tracker == null) {
      // The application context is used so the tracker does not hold on to a short-lived activity.
      Context applicationContext = context.getApplicationContext();
      component.tracker = RateTrackerFactory.builder()
          .contextModule(new ContextModule(applicationContext))
          .callbacksModule(new CallbacksModule(callbacks))
          .networkModule(new NetworkModule(conditionsKey, interceptors))
          .conditionsModule(new ConditionsModule(conditionProvider))
          .build();
    }
  }

  public static void initConditions() {
    AppComponent component = instance;
    component.conditions = component.tracker.conditions();
  }

  public static void loadFonts() {
    Fonts.loadFonts(instance.tracker.fonts());
  }

  public static void startTracking() {
    instance.tracker.trackingManager().start();
  }

  public static void setExceptionHandler() {
    // Replaces whatever default handler was installed before this task ran.
    Thread.setDefaultUncaughtExceptionHandler(instance.tracker.exceptionHandler());
  }

  /**
   * Null until init has built the tracker.
   */
  public static RateComponent getRateComponent() {
    return instance.tracker;
  }

  public static RateTracker getTracker() {
    return instance.tracker;
  }

  public static SettingsStateEditor getSettings() {
    return instance.tracker.settingsEditor();
  }
}
