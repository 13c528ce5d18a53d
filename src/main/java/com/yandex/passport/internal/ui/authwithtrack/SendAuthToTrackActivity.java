/*
 * Shows a progress spinner while it sends an authorization to the track named by the "track_id"
 * query parameter of the "uri" intent extra. The account is taken from intent extras, either as a
 * raw uid with its environment or as a parcelable. If neither is present, the router activity is
 * started for login and the send happens in onActivityResult. If an account is present, it is
 * loaded asynchronously through the view model, and results come back through LiveData observers
 * registered in onCreate. Each failure handled here goes through showError, which reports it,
 * shows a toast and finishes with result code 0.
 */
package com.yandex.passport.internal.ui.authwithtrack;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.collection.ArrayMap;
import androidx.lifecycle.ViewModelProvider;

import com.yandex.passport.R$style;
import com.yandex.passport.api.PassportEnvironment;
import com.yandex.passport.api.PassportLoginAction;
import com.yandex.passport.core.Environment;
import com.yandex.passport.core.Filter;
import com.yandex.passport.core.LoginProperties;
import com.yandex.passport.core.LoginResult;
import com.yandex.passport.core.PassportViewModelFactory;
import com.yandex.passport.core.Uid;
import com.yandex.passport.core.analytics.AnalyticsEvents;
import com.yandex.passport.core.analytics.AnalyticsTracker;
import com.yandex.passport.core.analytics.EventReporter;
import com.yandex.passport.core.tasks.Canceller;
import com.yandex.passport.core.tasks.Task;
import com.yandex.passport.core.ui.BaseActivity;
import com.yandex.passport.core.ui.EventError;
import com.yandex.passport.core.ui.auth.AuthViewModel;
import com.yandex.passport.core.ui.base.BaseViewModel;
import com.yandex.passport.core.ui.track.LoadAccountTask;
import com.yandex.passport.core.ui.track.ObserverForAccount;
import com.yandex.passport.core.ui.track.ObserverForAuthFinish;
import com.yandex.passport.core.ui.track.ObserverForError;
import com.yandex.passport.core.ui.track.ObserverForFinish;
import com.yandex.passport.core.ui.track.ObserverForResult;
import com.yandex.passport.core.ui.track.SendAuthToTrackViewModel;
import com.yandex.passport.core.ui.track.ViewModelCreator;
import com.yandex.passport.core.util.PassportClassLoader;
import com.yandex.passport.internal.ui.router.RouterActivity;

import ru.yandex.med.R;

public final class SendAuthToTrackActivity extends BaseActivity {
  /**
   * Login properties used only when no uid is supplied; built once in the static initializer.
   */
  public static final LoginProperties filter;
  /**
   * Track identifier parsed from the uri extra; the activity ends early if it is missing.
   */
  public String trackId;
  public SendAuthToTrackViewModel viewModel;
  /**
   * Account to send, set in onCreate from extras or in onActivityResult from a login result.
   */
  public Uid uid;

  /**
   * Sends an analytics error event with the throwable's localized message and stack trace, shows
   * the view model's text for the error code as a long toast, then finishes with RESULT_CANCELED
   * (0).
   */
  public final void showError(EventError exception) {
    EventReporter eventReporter = this.eventReporter;
    Throwable throwable = exception.exception;
    ArrayMap<String, String> params = new ArrayMap<>();
    params.put("message", throwable.getLocalizedMessage());
    params.put("error", Log.getStackTraceString(throwable));
    AnalyticsTracker analyticsTracker = eventReporter.analyticsTracker;
    AnalyticsEvents.Event event = AnalyticsEvents.TrackEvents.ERROR;
    analyticsTracker.reportEvent(event.name, params);
    Toast.makeText(this, viewModel.errors.getErrorMessage(exception.errorCode), 1).show();
    setResult(0);
    finish();
  }

  @Override public void onActivityResult(int requestCode, int resultCode, Intent intent) {
    super.onActivityResult(requestCode, resultCode, intent);
    // Only results for request codes 1 and 2 are handled here; other codes fall through untouched.
    if (requestCode == 1 || requestCode == 2) {
      // -1 is RESULT_OK; every other result code is reported as a user cancel.
      if (resultCode == -1) {
        Bundle extras = intent != null ? intent.getExtras() : null;
        LoginResult loginResult = null;
        // Environment and uid keys are both required; the action key is read with getInt, so when
        // it is absent the default 0 selects the first PassportLoginAction.
        if (extras != null && extras.containsKey("passport-login-result-environment")
            && extras.containsKey("passport-login-result-uid")) {
          int envId = extras.getInt("passport-login-result-environment");
          long uid = extras.getLong("passport-login-result-uid");
          int action = extras.getInt("passport-login-action");
          loginResult = new LoginResult(new Uid(Environment.from(envId), uid), PassportLoginAction.values()[action]);
        }
        // A successful result without both keys is thrown as fatal instead of going through
        // showError.
        if (loginResult == null) throw new RuntimeException("Fatal error: no passport-login-result-environment or passport-login-result-uid key in bundle");
        uid = loginResult.uid;
        // Writes the uid back into the activity's intent so a recreated activity rebuilds the same
        // uid from the raw extras in onCreate.
        getIntent().putExtra("uid", uid.value);
        getIntent().putExtra("environment", uid.environment.integer);
        viewModel.sendAuthToTrack(loginResult.uid, trackId);
      } else {
        EventError exception = viewModel.errors.exceptionToErrorCode(new Exception("user cancelled authorization"));
        showError(exception);
      }
    }
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.passport_activity_progress);
    R$style.tintProgressBar(this, (ProgressBar) findViewById(R.id.progress), R.color.passport_progress_bar);
    // Obtained through the factory so the view model, its tasks and its LiveData outlive
    // configuration changes.
    BaseViewModel baseViewModel = PassportViewModelFactory.from(this, SendAuthToTrackViewModel.class, ViewModelCreator.INSTANCE);
    viewModel = (SendAuthToTrackViewModel) baseViewModel;
    String uriString = getIntent().getStringExtra("uri");
    if (uriString == null) {
      EventError exception = viewModel.errors.exceptionToErrorCode(new Exception("uri null"));
      showError(exception);
      return;
    }
    // For example "...?track_id=abc" gives "abc"; a uri without the parameter gives null and ends
    // the activity.
    trackId = Uri.parse(uriString).getQueryParameter("track_id");
    if (trackId == null) {
      EventError exception = viewModel.errors.exceptionToErrorCode(new Exception("track_id null"));
      showError(exception);
      return;
    }
    // 0 is the default returned when the raw uid extra is absent, which selects the parcelable
    // branch.
    long uidValue = getIntent().getLongExtra("uid", 0);
    // The uid comes either as a raw value with its environment or as a parcelable
    if (uidValue == 0) {
      Bundle extras = getIntent().getExtras();
      // Class loader is set so the parcelable Uid can be unmarshalled from the bundle.
      extras.setClassLoader(PassportClassLoader.get());
      uid = extras.getParcelable("passport-uid");
    } else {
      uid = new Uid(Environment.from(getIntent().getIntExtra("environment", 0)), uidValue);
    }
    // Login or loading starts only on first creation; after recreation the retained view model
    // keeps its earlier work.
    if (savedInstanceState == null) {
      if (uid == null) {
        // With no uid, the user is asked to log in; the outcome comes back to onActivityResult
        // with request code 1.
        startActivityForResult(RouterActivity.createIntent(this, filter), 1);
      } else {
        Canceller canceller = Task.executeAsync(new LoadAccountTask(viewModel, uid));
        viewModel.addCanceller(canceller);
      }
    }
    // Observers are attached on every creation, including recreation, so work started by an
    // earlier instance still reaches this one.
    viewModel.errorData.observe(this, new ObserverForError<>(this));
    viewModel.accountData.observe(this, new ObserverForAccount<>(this));
    viewModel.finishEvent.observeEvent(this, new ObserverForFinish<>(this));
    // AuthViewModel comes from this activity's own store with the default factory, separate from
    // the passport factory used above.
    AuthViewModel authViewModel = new ViewModelProvider(getViewModelStore(), getDefaultViewModelProviderFactory()).get(AuthViewModel.class);
    authViewModel.resultEvent.observeEvent(this, new ObserverForResult<>(this));
    authViewModel.finishEvent.observeEvent(this, new ObserverForAuthFinish<>(this));
  }

  static {
    LoginProperties.Builder builder = new LoginProperties.Builder();
    PassportEnvironment primaryEnvironment = Environment.PRODUCTION;
    Environment environment = Environment.from(primaryEnvironment.getInteger());
    Environment secondaryEnvironment = null;
    if (secondaryEnvironment != null && (environment.isTeam() || !secondaryEnvironment.isTeam())) {
      throw new IllegalStateException("You must set non-team as primary environment and team as secondary environment");
    }
    // Filter limited to the production environment with every boolean flag off.
    builder.setFilter(new Filter(environment, null, false, false, false, false, false, false, false, false));
    filter = builder.build();
  }
}
