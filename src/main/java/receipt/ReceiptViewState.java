/*
 * Moxy view state for ReceiptView. Each call first records a command with beforeApply, then
 * forwards it directly to every attached view, then calls afterApply. Recording happens before the
 * view check, so a command issued while no view is attached is kept for later replay, and
 * afterApply is skipped in that case. AddToEndSingleStrategy keeps only the latest loadUrl and the
 * latest setTitle command, so a view attached later gets the current URL and title once each.
 */
package receipt;

import moxy.viewstate.strategy.AddToEndSingleStrategy;

import com.arellomobile.mvp.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;


public class ReceiptViewState extends MvpViewState<ReceiptView> implements ReceiptView {

    @Override
    public void loadUrl(String url) {
        // Same order as setTitle: record, forward to attached views, then afterApply.
        LoadUrlCommand command = new LoadUrlCommand(url);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()){
            return;
        }

        for (ReceiptView view : mViews) {
            view.loadUrl(url);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void setTitle(String title) {
        SetTitleCommand command = new SetTitleCommand(title);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()){
            return;
        }

        for (ReceiptView view : mViews) {
            view.setTitle(title);
        }

        mViewCommands.afterApply(command);
    }

    /**
     * Stored commands that replay the call on a newly attached view. The string tag passed to the
     * constructor names the command.
     */
    public class LoadUrlCommand extends ViewCommand<ReceiptView> {

        public final String url;

        public LoadUrlCommand(String url) {
            super("loadUrl", AddToEndSingleStrategy.class);
            this.url = url;
        }

        @Override
        public void apply(ReceiptView view) {
            view.loadUrl(url);
        }
    }

    public class SetTitleCommand extends ViewCommand<ReceiptView> {

        public final String title;

        public SetTitleCommand(String title) {
            super("setTitle", AddToEndSingleStrategy.class);
            this.title = title;
        }

        @Override
        public void apply(ReceiptView view) {
            view.setTitle(title);
        }
    }
}
