/*
 * Records and relays the presenter's display calls: each method wraps its arguments in a
 * ViewCommand, hands it to mViewCommands.beforeApply, and, when at least one view is attached,
 * calls the same method on each view and then afterApply. The command's strategy decides what is
 * kept for views attached later: list, loading, tab, profile and progress commands use
 * AddToEndSingleStrategy, which keeps the latest of each kind, while error and message commands
 * use SkipStrategy and are not kept. When a view attaches, the kept commands' apply replays their
 * stored arguments on it. With no view attached, a method only passes its command to beforeApply,
 * so nothing is drawn until one attaches.
 */
package valronix;

import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.SkipStrategy;

import com.arellomobile.mvp.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;

import java.util.List;
import java.util.Set;

import ru.yandex.med.kit.ui.base.Callback2;

import app.model.media.ConsultationModel;
import app.models.parcel.SubscriptionDetails;

import app.dto.DoctorDto;

import model.Profile;

import ru.yandex.med.entity.garnezo.garvavo.GarvavoSession;
import ru.yandex.med.ui.med.card.adapter.GarneZoTab;

/**
 * Implements GarneZoView so the presenter can call it as if it were the view; the command queue
 * mViewCommands and the view set mViews come from MvpViewState.
 */
public class GarneZoViewState extends MvpViewState<GarneZoView> implements GarneZoView {

    /**
     * The command keeps the list reference, not a copy; the presenter passes its cache list and
     * refills it in place, so a later replay shows the list as it is at replay time.
     */
    @Override
    public void showGarvavoSessions(List<GarvavoSession> sessions) {
        ShowGarvavoSessionsCommand command = new ShowGarvavoSessionsCommand(sessions);
        // beforeApply runs even with no view attached, so the command is queued according to its
        // strategy and replayed when a view attaches.
        mViewCommands.beforeApply(command);
        Set<GarneZoView> views = mViews;
        // mViews may be null or empty when no view is attached; the command then stays only in the
        // queue.
        if (views != null && !views.isEmpty()) {
            for (GarneZoView view : mViews) {
                view.showGarvavoSessions(sessions);
            }
            // afterApply runs only once every attached view has received the call.
            mViewCommands.afterApply(command);
        }
    }

    @Override
    public void showUnvisitedCount(int count) {
        ShowUnvisitedCountCommand command = new ShowUnvisitedCountCommand(count);
        mViewCommands.beforeApply(command);
        Set<GarneZoView> views = mViews;
        if (views != null && !views.isEmpty()) {
            for (GarneZoView view : mViews) {
                view.showUnvisitedCount(count);
            }
            mViewCommands.afterApply(command);
        }
    }

    @Override
    public void showSubscriptionsLoading(boolean loading) {
        ShowSubscriptionsLoadingCommand command = new ShowSubscriptionsLoadingCommand(loading);
        mViewCommands.beforeApply(command);
        Set<GarneZoView> views = mViews;
        if (views != null && !views.isEmpty()) {
            for (GarneZoView view : mViews) {
                view.showSubscriptionsLoading(loading);
            }
            mViewCommands.afterApply(command);
        }
    }

    @Override
    public void showDoctorsLoading() {
        ShowDoctorsLoadingCommand command = new ShowDoctorsLoadingCommand();
        mViewCommands.beforeApply(command);
        Set<GarneZoView> views = mViews;
        if (views != null && !views.isEmpty()) {
            for (GarneZoView view : mViews) {
                view.showDoctorsLoading();
            }
            mViewCommands.afterApply(command);
        }
    }

    @Override
    public void showSubscriptions(List<SubscriptionDetails> subscriptions) {
        ShowSubscriptionsCommand command = new ShowSubscriptionsCommand(subscriptions);
        mViewCommands.beforeApply(command);
        Set<GarneZoView> views = mViews;
        if (views != null && !views.isEmpty()) {
            for (GarneZoView view : mViews) {
                view.showSubscriptions(subscriptions);
            }
            mViewCommands.afterApply(command);
        }
    }

    @Override
    public void showSelectedTab(GarneZoTab tab) {
        ShowSelectedTabCommand command = new ShowSelectedTabCommand(tab);
        mViewCommands.beforeApply(command);
        Set<GarneZoView> views = mViews;
        if (views != null && !views.isEmpty()) {
            for (GarneZoView view : mViews) {
                view.showSelectedTab(tab);
            }
            mViewCommands.afterApply(command);
        }
    }

    @Override
    public void showGarvavoSessionsLoading() {
        ShowGarvavoSessionsLoadingCommand command = new ShowGarvavoSessionsLoadingCommand();
        mViewCommands.beforeApply(command);
        Set<GarneZoView> views = mViews;
        if (views != null && !views.isEmpty()) {
            for (GarneZoView view : mViews) {
                view.showGarvavoSessionsLoading();
            }
            mViewCommands.afterApply(command);
        }
    }

    @Override
    public void showPlatformDoctors(List<ConsultationModel> list) {
        ShowPlatformDoctorsCommand command = new ShowPlatformDoctorsCommand(list);
        mViewCommands.beforeApply(command);
        Set<GarneZoView> views = mViews;
        if (views != null && !views.isEmpty()) {
            for (GarneZoView view : mViews) {
                view.showPlatformDoctors(list);
            }
            mViewCommands.afterApply(command);
        }
    }

    @Override
    public void showProfile(Profile profile) {
        ShowProfileCommand command = new ShowProfileCommand(profile);
        mViewCommands.beforeApply(command);
        Set<GarneZoView> views = mViews;
        if (views != null && !views.isEmpty()) {
            for (GarneZoView view : mViews) {
                view.showProfile(profile);
            }
            mViewCommands.afterApply(command);
        }
    }

    @Override
    public void showFavoriteDoctors(List<DoctorDto> list) {
        ShowFavoriteDoctorsCommand command = new ShowFavoriteDoctorsCommand(list);
        mViewCommands.beforeApply(command);
        Set<GarneZoView> views = mViews;
        if (views != null && !views.isEmpty()) {
            for (GarneZoView view : mViews) {
                view.showFavoriteDoctors(list);
            }
            mViewCommands.afterApply(command);
        }
    }

    @Override
    public void showError(Throwable throwable) {
        ShowErrorCommand command = new ShowErrorCommand(throwable);
        mViewCommands.beforeApply(command);
        Set<GarneZoView> views = mViews;
        if (views != null && !views.isEmpty()) {
            for (GarneZoView view : mViews) {
                view.showError(throwable);
            }
            mViewCommands.afterApply(command);
        }
    }

    @Override
    public void showErrorWithRetryFunc(Throwable throwable, Callback2 retryCallback) {
        ShowErrorWithRetryFuncCommand command = new ShowErrorWithRetryFuncCommand(throwable, retryCallback);
        mViewCommands.beforeApply(command);
        Set<GarneZoView> views = mViews;
        if (views != null && !views.isEmpty()) {
            for (GarneZoView view : mViews) {
                view.showErrorWithRetryFunc(throwable, retryCallback);
            }
            mViewCommands.afterApply(command);
        }
    }

    @Override
    public void showError(Throwable throwable, Callback2 retryCallback) {
        ShowErrorWithCallbackCommand command = new ShowErrorWithCallbackCommand(throwable, retryCallback);
        mViewCommands.beforeApply(command);
        Set<GarneZoView> views = mViews;
        if (views != null && !views.isEmpty()) {
            for (GarneZoView view : mViews) {
                view.showError(throwable, retryCallback);
            }
            mViewCommands.afterApply(command);
        }
    }

    @Override
    public void showMessage(String title, String message, Callback2 callback) {
        ShowTitledMessageCommand command = new ShowTitledMessageCommand(title, message, callback);
        mViewCommands.beforeApply(command);
        Set<GarneZoView> views = mViews;
        if (views != null && !views.isEmpty()) {
            for (GarneZoView view : mViews) {
                view.showMessage(title, message, callback);
            }
            mViewCommands.afterApply(command);
        }
    }

    @Override
    public void showMessage(String message, Callback2 callback) {
        ShowMessageCommand command = new ShowMessageCommand(message, callback);
        mViewCommands.beforeApply(command);
        Set<GarneZoView> views = mViews;
        if (views != null && !views.isEmpty()) {
            for (GarneZoView view : mViews) {
                view.showMessage(message, callback);
            }
            mViewCommands.afterApply(command);
        }
    }

    @Override
    public void showProgress(boolean inProgress) {
        ShowProgressCommand command = new ShowProgressCommand(inProgress);
        mViewCommands.beforeApply(command);
        Set<GarneZoView> views = mViews;
        if (views != null && !views.isEmpty()) {
            for (GarneZoView view : mViews) {
                view.showProgress(inProgress);
            }
            mViewCommands.afterApply(command);
        }
    }


    /**
     * The command classes are inner, not static, so each holds a reference to this view state. The
     * string passed to super is the command's tag, and apply replays the stored arguments on one
     * view.
     */
    public class ShowFavoriteDoctorsCommand extends ViewCommand<GarneZoView> {
        public final List<DoctorDto> list;

        public ShowFavoriteDoctorsCommand(List<DoctorDto> list) {
            super("showFavoriteDoctors", AddToEndSingleStrategy.class);
            this.list = list;
        }

        @Override
        public void apply(GarneZoView view) {
            view.showFavoriteDoctors(this.list);
        }
    }

    public class ShowPlatformDoctorsCommand extends ViewCommand<GarneZoView> {
        public final List<ConsultationModel> list;

        public ShowPlatformDoctorsCommand(List<ConsultationModel> list) {
            super("showPlatformDoctors", AddToEndSingleStrategy.class);
            this.list = list;
        }

        @Override
        public void apply(GarneZoView view) {
            view.showPlatformDoctors(this.list);
        }
    }

    /**
     * Both showGarvavoSessions paths, the presenter's cached list and the empty list on error, end
     * up stored here, and the newer replaces the older.
     */
    public class ShowGarvavoSessionsCommand extends ViewCommand<GarneZoView> {
        public final List<GarvavoSession> list;

        public ShowGarvavoSessionsCommand(List<GarvavoSession> list) {
            super("showGarvavoSessions", AddToEndSingleStrategy.class);
            this.list = list;
        }

        @Override
        public void apply(GarneZoView view) {
            view.showGarvavoSessions(this.list);
        }
    }


    /**
     * Its tag, showUnvisitedGarvavoSessionsCount, differs from the method name.
     */
    public class ShowUnvisitedCountCommand extends ViewCommand<GarneZoView> {
        public final int count;

        public ShowUnvisitedCountCommand(int count) {
            super("showUnvisitedGarvavoSessionsCount", AddToEndSingleStrategy.class);
            this.count = count;
        }

        @Override
        public void apply(GarneZoView view) {
            view.showUnvisitedCount(this.count);
        }
    }

    public class ShowProfileCommand extends ViewCommand<GarneZoView> {
        public final Profile profile;

        public ShowProfileCommand(Profile profile) {
            super("showProfile", AddToEndSingleStrategy.class);
            this.profile = profile;
        }

        @Override
        public void apply(GarneZoView view) {
            view.showProfile(this.profile);
        }
    }

    public class ShowSelectedTabCommand extends ViewCommand<GarneZoView> {
        public final GarneZoTab tab;

        public ShowSelectedTabCommand(GarneZoTab tab) {
            super("showSelectedTab", AddToEndSingleStrategy.class);
            this.tab = tab;
        }

        @Override
        public void apply(GarneZoView view) {
            view.showSelectedTab(this.tab);
        }
    }

    /**
     * Tag showDoctorsDataLoading differs from the method name; the command carries no data.
     */
    public class ShowDoctorsLoadingCommand extends ViewCommand<GarneZoView> {
        public ShowDoctorsLoadingCommand() {
            super("showDoctorsDataLoading", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(GarneZoView view) {
            view.showDoctorsLoading();
        }
    }

    public class ShowGarvavoSessionsLoadingCommand extends ViewCommand<GarneZoView> {
        public ShowGarvavoSessionsLoadingCommand() {
            super("showGarvavoSessionsLoading", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(GarneZoView view) {
            view.showGarvavoSessionsLoading();
        }
    }

    public class ShowSubscriptionsLoadingCommand extends ViewCommand<GarneZoView> {
        public final boolean loading;

        public ShowSubscriptionsLoadingCommand(boolean loading) {
            super("showSubscriptionsLoading", AddToEndSingleStrategy.class);
            this.loading = loading;
        }

        @Override
        public void apply(GarneZoView view) {
            view.showSubscriptionsLoading(this.loading);
        }
    }

    /**
     * Holds the plans for replay; the presenter sends it just before turning the loading flag off,
     * so both end up queued.
     */
    public class ShowSubscriptionsCommand extends ViewCommand<GarneZoView> {
        public final List<SubscriptionDetails> list;

        public ShowSubscriptionsCommand(List<SubscriptionDetails> list) {
            super("showSubscriptions", AddToEndSingleStrategy.class);
            this.list = list;
        }

        @Override
        public void apply(GarneZoView view) {
            view.showSubscriptions(this.list);
        }
    }

    public class ShowProgressCommand extends ViewCommand<GarneZoView> {
        public final boolean inProgress;

        public ShowProgressCommand(boolean inProgress) {
            super("showProgress", AddToEndSingleStrategy.class);
            this.inProgress = inProgress;
        }

        @Override
        public void apply(GarneZoView view) {
            view.showProgress(this.inProgress);
        }
    }


    public class ShowErrorCommand extends ViewCommand<GarneZoView> {
        public final Throwable throwable;

        public ShowErrorCommand(Throwable throwable) {
            // Only this command passes SkipStrategy; every other command passes AddToEndSingleStrategy.
            super("showError", SkipStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(GarneZoView view) {
            view.showError(this.throwable);
        }
    }
    /**
     * Carries the throwable and retry callback for the immediate apply only; SkipStrategy keeps
     * nothing for later views.
     */
    public class ShowErrorWithRetryFuncCommand extends ViewCommand<GarneZoView> {
        public final Throwable throwable;
        public final Callback2 retryCallback;

        public ShowErrorWithRetryFuncCommand(Throwable throwable, Callback2 retryCallback) {
            super("showErrorWithRetryFunc", SkipStrategy.class);
            this.throwable = throwable;
            this.retryCallback = retryCallback;
        }

        @Override
        public void apply(GarneZoView view) {
            view.showErrorWithRetryFunc(this.throwable, this.retryCallback);
        }
    }

    /**
     * Shares the tag "showError" with ShowErrorCommand but replays the two-argument overload with
     * its callback.
     */
    public class ShowErrorWithCallbackCommand extends ViewCommand<GarneZoView> {
        public final Throwable throwable;
        public final Callback2 retryCallback;

        public ShowErrorWithCallbackCommand(Throwable throwable, Callback2 retryCallback) {
            super("showError", SkipStrategy.class);
            this.throwable = throwable;
            this.retryCallback = retryCallback;
        }

        @Override
        public void apply(GarneZoView view) {
            view.showError(this.throwable, this.retryCallback);
        }
    }

    /**
     * Shares the tag "showMessage" with ShowMessageCommand; this one also carries a title.
     */
    public class ShowTitledMessageCommand extends ViewCommand<GarneZoView> {
        public final String title;
        public final String message;
        public final Callback2 callback;

        public ShowTitledMessageCommand(String title, String message, Callback2 callback) {
            super("showMessage", SkipStrategy.class);
            this.title = title;
            this.message = message;
            this.callback = callback;
        }

        @Override
        public void apply(GarneZoView view) {
            view.showMessage(this.title, this.message, this.callback);
        }
    }

    /**
     * Message-only counterpart; the callback is passed on unchanged.
     */
    public class ShowMessageCommand extends ViewCommand<GarneZoView> {
        public final String message;
        public final Callback2 callback;

        public ShowMessageCommand(String message, Callback2 callback) {
            super("showMessage", SkipStrategy.class);
            this.message = message;
            this.callback = callback;
        }

        @Override
        public void apply(GarneZoView view) {
            view.showMessage(this.message, this.callback);
        }
    }
}
