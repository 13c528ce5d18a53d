/*
 * Implements MedstatusFormView so the presenter can call the view whether or not one is attached.
 * Each call is wrapped in a command and handed to the command queue before delivery. The command
 * is then applied to every attached view and reported to the queue after delivery. The strategy
 * classes decide which commands are kept for views that attach later; apply replays those
 * commands.
 */
package ru.yandex.med.ui.garvavo.session.webview;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;

import strategy.LoadUrlStrategy;
import strategy.SetResultStrategy;

@SuppressWarnings("ALL")
public class MedstatusFormView$$State extends MvpViewState<MedstatusFormView> implements MedstatusFormView {
	public class LoadUrlCommand extends ViewCommand<MedstatusFormView> {
		public final String url;

		
		public LoadUrlCommand(String url) {
			super("loadUrl", LoadUrlStrategy.class);
			this.url = url;
		}

		@Override
		public void apply(MedstatusFormView mvpView) {
			mvpView.loadUrl(url);
		}
	}

	@Override
	public void loadUrl(String url) {
		LoadUrlCommand loadUrlCommand = new LoadUrlCommand(url);
		viewCommands.beforeApply(loadUrlCommand);

		// With no attached view the call stops here: only the beforeApply record remains and
		// afterApply is skipped. A later view gets the url through LoadUrlCommand.apply if the
		// strategy kept the command.
		if (views == null || views.isEmpty()) {
			return;
		}


		for(MedstatusFormView view : views) {
			view.loadUrl(url);
		}

		viewCommands.afterApply(loadUrlCommand);

	}

	public class SetResultCommand extends ViewCommand<MedstatusFormView> {
		/**
		 * This is a boxed Boolean, so a null value is passed unchanged to setResult.
		 */
		public final Boolean medstatusFormFilled;

		
		public SetResultCommand(Boolean medstatusFormFilled) {
			super("setResult", SetResultStrategy.class);
			this.medstatusFormFilled = medstatusFormFilled;
		}

		@Override
		public void apply(MedstatusFormView mvpView) {
			mvpView.setResult(medstatusFormFilled);
		}
	}

	@Override
	public void setResult(Boolean medstatusFormFilled) {
		SetResultCommand setResultCommand = new SetResultCommand(medstatusFormFilled);
		viewCommands.beforeApply(setResultCommand);

		if (views == null || views.isEmpty()) {
			return;
		}


		for(MedstatusFormView view : views) {
			view.setResult(medstatusFormFilled);
		}

		viewCommands.afterApply(setResultCommand);

	}
}
