/*
 * Implements LogoutFacade. All three public methods return the Completable built by performLogout:
 * it cancels notifications, clears the session store and posts a LogoutEvent on the default
 * EventBus.
 */
package ru.yandex.med.implementation.facade;

import app.data.dao.GarvavoSessionDao;
import org.greenrobot.eventbus.EventBus;
import events.LogoutEvent;
import io.reactivex.Completable;
import app.util2.NotificationHelper;

import app.data.LogoutFacade;

public class LogoutFacadeImpl implements LogoutFacade {

    public final GarvavoSessionDao accountStore;

    public LogoutFacadeImpl(GarvavoSessionDao accountStore) {
        this.accountStore = accountStore;
    }

    @Override
    public Completable logoutWithNewAccount() {
        return performLogout(LogoutType.NEW_ACCOUNT);
    }

    @Override
    public Completable restoreCurrentAccount() {
        return performLogout(LogoutType.CURRENT_ACCOUNT_RESTORE);
    }

    @Override
    public Completable switchAccount() {
        return performLogout(LogoutType.ACCOUNT_SWITCH);
    }

    /**
     * The steps run in order on each subscription; if one throws, the later steps are skipped and
     * the Completable fails.
     */
    public final Completable performLogout(LogoutType logoutType) {
        return Completable.complete()
            .doOnComplete(NotificationHelper::cancelAllNotifications)
            .doOnComplete(accountStore::clear)
            .doOnComplete(() -> EventBus.getDefault().post(new LogoutEvent()));
    }

    /**
     * One constant for each of the three public entry points.
     */
    public enum LogoutType {
        CURRENT_ACCOUNT_RESTORE,
        ACCOUNT_SWITCH,
        NEW_ACCOUNT,
    }
}
