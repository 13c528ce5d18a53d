/*
 * Opens a given URI in a browser, preferably as a Custom Tab, and turns the outcome into an
 * activity result for its caller. onCreate picks the browser package and launches it. The result
 * then comes from one of two places: onNewIntent returns RESULT_OK with the URI from the "uri"
 * extra, while resumeRunnable cancels if it is not removed before it runs. The static handler and
 * resumeCallback are shared with SocialBrowserDataActivity so it can drop that pending cancel.
 * Each branch reports an analytics event through tracker.
 */
package com.yandex.passport.internal.ui.browser;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;

import com.yandex.passport.internal.analytics.AnalyticsTrackerEvent;
import com.yandex.passport.internal.analytics.EventReporter;
import com.yandex.passport.internal.di.ComponentHolder;
import com.yandex.passport.internal.di.component.PassportComponent;
import com.yandex.passport.internal.ui.social.browser.BrowserPackage;

import java.lang.ref.WeakReference;
import java.util.Objects;

import kotlin.Pair;

import kotlin.jvm.internal.Intrinsics;

public class SocialBrowserActivity extends Activity {

  /**
   * Weak so the static field does not keep this activity, which resumeRunnable captures,
   * reachable; it is set in onResume and nulled in onPause.
   */
  public static WeakReference<Runnable> resumeCallback;
  /**
   * removeCallbacks only affects posts made on the same Handler, which is why both activities
   * share this one static instance.
   */
  public static final Handler handler = new Handler();

  /**
   * Posted on every resume; removed on pause and when SocialBrowserDataActivity
   * receives the browser's redirect before it runs.
   */
  public final Runnable resumeRunnable = () -> {
    setResult(Activity.RESULT_CANCELED);
    finish();
  };

  public EventReporter tracker;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    tracker = ((PassportComponent) ComponentHolder.getComponent()).eventReporterProvider.get();

    // A non-null state means the system recreated the activity: the browser is not launched again
    // and only RECREATE is reported.
    if (savedInstanceState == null) {
      // Nothing to open, so it finishes without setResult and the caller gets the default
      // cancelled result.
      if (getIntent().getData() == null) {
        {
          EventReporter reporter = this.tracker;
          String taskId = String.valueOf(getTaskId());
          Objects.requireNonNull(reporter);
          Intrinsics.checkParameterIsNotNull(this, "activity");
          AnalyticsTrackerEvent.SocialBrowser event = AnalyticsTrackerEvent.SocialBrowser.DATA_NULL;
          Intrinsics.checkExpressionValueIsNotNull(event, "AnalyticsTrackerEvent.SocialBrowser.DATA_NULL");
          reporter.reportEvent(event, new Pair<>("task_id", taskId));
        }
        finish();
      } else {
        Uri uri = getIntent().getData();
        String targetPackage = getIntent().getStringExtra("target-package-name");

        if (targetPackage == null) {
          PackageManager packageManager = getPackageManager();
          Intrinsics.checkParameterIsNotNull(packageManager, "packageManager");
          // A generic https VIEW intent is used only to find which apps act as browsers; the real
          // URI is attached later.
          Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://yandex.ru/"));
          // MATCH_ALL exists only from API 23 and stops the platform's default filtering of the
          // matches.
          int flags = Build.VERSION.SDK_INT >= 23 ? PackageManager.MATCH_DEFAULT_ONLY | PackageManager.MATCH_ALL : PackageManager.MATCH_DEFAULT_ONLY;
          ResolveInfo defaultActivity = packageManager.resolveActivity(intent, flags);
          // The system default is kept only if BrowserPackage lists it; a null resolve or an
          // unlisted package falls through to the search below.
          boolean defaultIsKnown = false;
          if (defaultActivity != null) {
            targetPackage = defaultActivity.activityInfo.packageName;
            for (BrowserPackage p : BrowserPackage.values()) {
              if (TextUtils.equals(targetPackage, p.getPackageName())) {
                defaultIsKnown = true;
                break;
              }
            }
          }

          // Otherwise take the installed browser that comes first in BrowserPackage
          if (!defaultIsKnown) {
            BrowserPackage nearestPackage = null;
            // Keeps the listed browser with the smallest ordinal among all handlers, e.g. if
            // packages with ordinals 3 and 1 both match, ordinal 1 wins whatever the query order.
            for (ResolveInfo info : packageManager.queryIntentActivities(intent, flags)) {
              for (BrowserPackage p : BrowserPackage.values()) {
                if (Intrinsics.areEqual(info.activityInfo.packageName, p.getPackageName())
                    && (nearestPackage == null
                    || nearestPackage.ordinal() > p.ordinal())) {
                  nearestPackage = p;
                }
              }
            }
            if (nearestPackage != null) {
              targetPackage = nearestPackage.getPackageName();
            } else {
              // A null package leaves the launch intent unrestricted, so any app handling the URI
              // may open it.
              targetPackage = null;
            }
          }
        }

        Intent builder = new Intent(Intent.ACTION_VIEW);

        // An EXTRA_SESSION key, even holding a null binder, marks a VIEW intent as a Custom Tabs
        // request for browsers that support that protocol.
        if (!builder.hasExtra(CustomTabsIntent.EXTRA_SESSION)) {
          Bundle noSessionExtra = new Bundle();
          noSessionExtra.putBinder(CustomTabsIntent.EXTRA_SESSION, null);
          builder.putExtras(noSessionExtra);
        }

        builder.putExtra(CustomTabsIntent.EXTRA_ENABLE_INSTANT_APPS, true);

        builder.putExtras(new Bundle());

        // With a package set, a missing or unsuitable app makes startActivity throw
        // ActivityNotFoundException, which the catch turns into a cancelled result.
        builder.setPackage(targetPackage);

        try {
          builder.setData(uri);
          ContextCompat.startActivity(this, builder, null);
          tracker.reportSocialBrowserOpen(this, targetPackage);
        } catch (ActivityNotFoundException e) {
          {
            EventReporter reporter = this.tracker;
            Objects.requireNonNull(reporter);
            Intrinsics.checkParameterIsNotNull(e, "e");
            AnalyticsTrackerEvent.SocialBrowser event = AnalyticsTrackerEvent.SocialBrowser.BROWSER_NOT_FOUND;
            Intrinsics.checkExpressionValueIsNotNull(event, "AnalyticsTrackerEvent.So\u2026Browser.BROWSER_NOT_FOUND");
            reporter.reportEvent(event, new Pair<>("error", Log.getStackTraceString(e)));
          }
          setResult(Activity.RESULT_CANCELED);
          finish();
        }
      }
    } else {
      {
        EventReporter reporter = this.tracker;
        String taskId = String.valueOf(getTaskId());
        Objects.requireNonNull(reporter);
        Intrinsics.checkParameterIsNotNull(this, "activity");
        AnalyticsTrackerEvent.SocialBrowser event = AnalyticsTrackerEvent.SocialBrowser.RECREATE;
        Intrinsics.checkExpressionValueIsNotNull(event, "AnalyticsTrackerEvent.SocialBrowser.RECREATE");
        reporter.reportEvent(event, new Pair<>("task_id", taskId));
      }
    }
  }

  @Override
  public void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    // The URI comes as a Parcelable extra named "uri", as SocialBrowserDataActivity puts it, not
    // as the intent data.
    Uri buildedUri = intent.getParcelableExtra("uri");

    if (buildedUri == null) {
      setResult(Activity.RESULT_CANCELED);
      {
        EventReporter reporter = this.tracker;
        String taskId = String.valueOf(getTaskId());
        Objects.requireNonNull(reporter);
        Intrinsics.checkParameterIsNotNull(this, "activity");
        AnalyticsTrackerEvent.SocialBrowser event = AnalyticsTrackerEvent.SocialBrowser.NEW_INTENT_EMPTY_URL;
        Intrinsics.checkExpressionValueIsNotNull(event, "AnalyticsTrackerEvent.So\u2026wser.NEW_INTENT_EMPTY_URL");
        reporter.reportEvent(event, new Pair<>("task_id", taskId));
      }
    } else {
      Intent data = new Intent();
      data.setData(buildedUri);
      setResult(Activity.RESULT_OK, data);
      {
        EventReporter reporter = this.tracker;
        String taskId = String.valueOf(getTaskId());
        Objects.requireNonNull(reporter);
        Intrinsics.checkParameterIsNotNull(this, "activity");
        AnalyticsTrackerEvent.SocialBrowser event = AnalyticsTrackerEvent.SocialBrowser.NEW_INTENT_SUCCESS;
        Intrinsics.checkExpressionValueIsNotNull(event, "AnalyticsTrackerEvent.So\u2026rowser.NEW_INTENT_SUCCESS");
        reporter.reportEvent(event, new Pair<>("task_id", taskId));
      }
    }

    finish();
  }

  @Override
  public void onPause() {
    resumeCallback = null;
    handler.removeCallbacks(resumeRunnable);
    super.onPause();
  }

  @Override
  public void onResume() {
    super.onResume();
    resumeCallback = new WeakReference<>(resumeRunnable);
    // Posted rather than run inline, so onPause or SocialBrowserDataActivity can still remove it;
    // if neither does, the flow ends as cancelled.
    handler.post(resumeRunnable);
  }

}
