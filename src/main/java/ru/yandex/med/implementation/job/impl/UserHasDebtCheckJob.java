/*
 * A background job that, for an authorized user, fetches the current debt and, if one comes back,
 * opens the debt screen over the foreground activity. run fills its dependencies from the
 * application component first, since those fields are transient and are not kept with the
 * serialized job. Any failure while fetching is logged and treated as no debt. The screen opens
 * only when a current activity exists that is not already the debt screen, and it receives the
 * debt and a launch context looked up from the job's mode.
 */
package ru.yandex.med.implementation.job.impl;

import android.app.Activity;
import android.content.Intent;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import ru.yandex.med.common.data.auth.state.UserState;
import ru.yandex.med.entity.debt.Debt;
import ru.yandex.med.implementation.MedicineApplication;
import ru.yandex.med.implementation.di.component.AppComponentImpl;
import ru.yandex.med.job.core.BackgroundJob;
import ru.yandex.med.job.core.BackgroundJobParams;
import ru.yandex.med.job.core.params.JobLifetime;
import ru.yandex.med.logging.Logger;
import ru.yandex.med.repository.debt.DebtRepository;
import ru.yandex.med.ui.debt.DebtActivity;
import ru.yandex.med.ui.lifecycle.tracker.ActivityTracker;
import ru.yandex.med.util.Loggers;

/**
 * Проверка, что у пользователя есть долги, о которых требуется уведомить.
 */
public final class UserHasDebtCheckJob implements BackgroundJob {
    private static final long serialVersionUID = 1L;
    public static final Logger logger = Loggers.getLogger("UserHasDebtCheckJob");

    /**
     * Maps mode to launch context, with each listed key mapped to itself. A mode outside 0 to 2
     * has no entry, so the unboxing in run would throw NullPointerException.
     */
    public static final Map<Integer, Integer> contextMap;

    static {
        final Map<Integer, Integer> map = new HashMap<>();

        map.put(0, 0);
        map.put(1, 1);
        map.put(2, 2);

        contextMap = Collections.unmodifiableMap(map);
    }

    /**
     * Transient fields like this one are assigned at the start of run, so they stay null until the
     * job executes.
     */
    public transient UserState userState;

    public transient DebtRepository debtRepository;

    public transient ActivityTracker activityTracker;

    public final int mode;

    public UserHasDebtCheckJob(int mode) {
        this.mode = mode;
    }

    public static UserHasDebtCheckJob createDefault() {
        // The default mode 2 maps to launch context 2.
        return new UserHasDebtCheckJob(2);
    }

    @Override
    public BackgroundJobParams getParams() {
        BackgroundJobParams.Builder builder
                = new BackgroundJobParams.Builder();

        builder.tag = "UserHasDebtCheckJob";
        // Marked unique under its tag, with replaceExisting set and a lifetime that lasts until
        // the next boot.
        builder.unique = Boolean.TRUE;
        builder.lifetime = JobLifetime.UNTIL_NEXT_BOOT;
        builder.replaceExisting = Boolean.TRUE;
        return builder.build();
    }

    @Override
    public void run() {
        final AppComponentImpl component = (AppComponentImpl) MedicineApplication.component;
        userState = component.userStateProvider.get();
        debtRepository = component.debtRepositoryProvider.get();
        activityTracker = component.activityTrackerProvider.get();

        if (userState.isAuthorized()) {
            Debt debt = null;
            try {
                // Blocks on c() of the repository's result and casts it to Debt; any Throwable is
                // logged and leaves debt null, so nothing opens.
                debt = (Debt) debtRepository.getDebt().c();
            } catch (Throwable e) {
                logger.error("Can't receive debt", e);
            }

            if (debt != null) {
                final Activity activity = activityTracker.getCurrentActivity();
                logger.debug(String.format("Unpaid debt presented: %s", debt.amount));
                logger.debug(String.format("Current activity: %s", activity));
                // Skips the launch when the debt screen is already in front, so a second copy is
                // not stacked on it.
                if (activity != null && !(activity instanceof DebtActivity)) {

                    // For example, mode 1 gives launch context 1, which goes to the screen in the
                    // intent extra.
                    final int launchContext = contextMap.get(mode);

                    activity.startActivity(
                            new Intent(activity, DebtActivity.class)
                                    .putExtra("EXTRA_DEBT", debt)
                                    .putExtra("EXTRA_LAUNCH_CONTEXT", launchContext)
                    );
                }
            }
        }
    }



}
