package splash;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;

import java.util.Set;

import ru.yandex.med.kit.ui.base.Callback2;

import strategy.ErrorStateStrategy;

/**
 * Records each showError call as a command and forwards it to every attached view.
 */
public class SplashViewState extends MvpViewState<SplashMvpView> implements SplashMvpView {

    @Override
    public void showError(Throwable error) {
        ShowErrorCommand command = new ShowErrorCommand(error);
        // mViewCommands.b always runs with the command. mViewCommands.a runs only after at least
        // one attached view has been called.
        mViewCommands.b(command);
        Set<SplashMvpView> currentViews = mViews;

        if (currentViews != null && !currentViews.isEmpty()) {
            for (SplashMvpView splashMvpView : currentViews) {
                splashMvpView.showError(error);
            }

            mViewCommands.a(command);
        }
    }

    public class ShowErrorCommand extends ViewCommand<SplashMvpView> {
        public final Throwable error;


        public ShowErrorCommand(Throwable error) {
            // Both error commands use the tag "showError" and ErrorStateStrategy. The plain
            // variant and the variant with info are registered the same way.
            super("showError", ErrorStateStrategy.class);
            this.error = error;
        }

        @Override
        public void apply(SplashMvpView mvpView) {
            mvpView.showError(error);
        }
    }


    @Override
    public void showError(Throwable error, Callback2 errorInfo) {
        ShowErrorWithInfoCommand command = new ShowErrorWithInfoCommand(error, errorInfo);
        mViewCommands.b(command);
        Set<SplashMvpView> currentViews = mViews;

        if (currentViews != null && !currentViews.isEmpty()) {
            for (SplashMvpView splashMvpView : currentViews) {
                splashMvpView.showError(error, errorInfo);
            }

            mViewCommands.a(command);
        }
    }

    public class ShowErrorWithInfoCommand extends ViewCommand<SplashMvpView> {
        public final Throwable error;
        public final Callback2 errorInfo;


        public ShowErrorWithInfoCommand(Throwable error, Callback2 errorInfo) {
            super("showError", ErrorStateStrategy.class);
            this.error = error;
            this.errorInfo = errorInfo;
        }

        @Override
        public void apply(SplashMvpView mvpView) {
            mvpView.showError(error, errorInfo);
        }
    }
}
