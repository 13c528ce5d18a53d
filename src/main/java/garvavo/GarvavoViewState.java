package garvavo;

import moxy.viewstate.strategy.SkipStrategy;

import com.arellomobile.mvp.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;

import java.util.Set;


public class GarvavoViewState extends MvpViewState<GarvavoView> implements GarvavoView {

    public class ShowErrorCommand extends ViewCommand<GarvavoView> {
        public final Throwable error;

        public ShowErrorCommand(Throwable error) {
            super("showError", SkipStrategy.class);
            this.error = error;
        }

        @Override
        public void apply(GarvavoView mvpView) {
            mvpView.showError(this.error);
        }
    }

    /**
     * The command is recorded first. If views are attached, each one gets the error at once and
     * the command is then passed to viewCommands again. With no views attached, only the recorded
     * command remains.
     */
    @Override
    public void showError(Throwable error) {
        ShowErrorCommand command = new ShowErrorCommand(error);
        this.viewCommands.beforeApply(command);
        Set<GarvavoView> views = this.views;
        if (views != null && !views.isEmpty()) {
            for (GarvavoView view : this.views) {
                view.showError(error);
            }
            this.viewCommands.afterApply(command);
        }
    }
}
