/*
 * Holder that passes an Android Context and a PrefsStorage, named analytics, to code that needs
 * both.
 */
package dependencies;

import android.content.Context;

import prefs.PrefsStorage;

public class AppDependencies {

  public final Context context;
  public final PrefsStorage analytics;

  public AppDependencies(Context context, PrefsStorage analytics) {

    this.context = context;
    this.analytics = analytics;
  }
}
