/*
 * Relays a URI back into SocialBrowserActivity. It first cancels that activity's pending cancel
 * runnable, then reports OPEN_FROM_BROWSER with the incoming flags and task id. Finally it starts
 * SocialBrowserActivity with its own intent data in the "uri" extra and finishes at once.
 */
package com.yandex.passport.internal.ui.browser;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.yandex.passport.internal.analytics.AnalyticsTrackerEvent;
import com.yandex.passport.internal.analytics.EventReporter;
import com.yandex.passport.internal.di.ComponentHolder;
import com.yandex.passport.internal.di.component.PassportComponent;

import java.util.Objects;

import kotlin.Pair;

import kotlin.jvm.internal.Intrinsics;

public class SocialBrowserDataActivity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Done before super.onCreate so the cancel posted in SocialBrowserActivity.onResume cannot
    // fire first; a null or cleared reference means nothing is pending.
    Runnable callback = SocialBrowserActivity.resumeCallback == null ? null : SocialBrowserActivity.resumeCallback.get();
    if (callback != null) {
      SocialBrowserActivity.handler.removeCallbacks(callback);
    }
    super.onCreate(savedInstanceState);
    EventReporter tracker = ((PassportComponent) ComponentHolder.getComponent()).eventReporterProvider.get();
    {
      EventReporter reporter = tracker;
      Intent intent = getIntent();
      Objects.requireNonNull(reporter);
      Intrinsics.checkParameterIsNotNull(this, "activity");
      Intrinsics.checkParameterIsNotNull(intent, "intent");
      AnalyticsTrackerEvent.SocialBrowser event = AnalyticsTrackerEvent.SocialBrowser.OPEN_FROM_BROWSER;
      Intrinsics.checkExpressionValueIsNotNull(event, "AnalyticsTrackerEvent.So\u2026Browser.OPEN_FROM_BROWSER");
      reporter.reportEvent(event, new Pair<>("flags", String.valueOf(intent.getFlags())), new Pair<>("task_id", String.valueOf(getTaskId())));
    }
    Intent intent = new Intent(this, SocialBrowserActivity.class);
    // This is the extra SocialBrowserActivity.onNewIntent reads; null intent data here becomes a
    // cancelled result there.
    intent.putExtra("uri", getIntent().getData());
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    startActivity(intent);
    finish();
  }

}
