/*
 * Holds the Activity handed in at construction and builds an AndroidAlarmManager around it; each
 * call to createAlarmManager returns a new instance sharing that same Activity.
 */
package app.di4;

import android.app.Activity;

import error.ErrorConsumerFactory;
import ru.yandex.telemed.core.managers.AlarmManager;
import io.reactivex.Scheduler;
import app.valronix.AndroidAlarmManager;

public class AlarmModule {
  public final Activity activity;

  public AlarmModule(Activity activity) {
    this.activity = activity;
  }

  public AlarmManager createAlarmManager(Scheduler firstTimer, Scheduler secondTimer, ErrorConsumerFactory errorHandler) {
    return new AndroidAlarmManager(activity, firstTimer, secondTimer, errorHandler);
  }
}
