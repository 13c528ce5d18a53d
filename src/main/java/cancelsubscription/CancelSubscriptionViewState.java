package cancelsubscription;

import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.SkipStrategy;

import com.arellomobile.mvp.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;

public class CancelSubscriptionViewState extends MvpViewState<CancelSubscriptionView> implements CancelSubscriptionView
{
  @Override
  public void showLabels(String titleLabel, String messageLabel)
  {
    ShowLabelsDataCommand showLabelsDataCommand = new ShowLabelsDataCommand(titleLabel, messageLabel);
    // The command is recorded before delivery, so a view that attaches later still receives it.
    mViewCommands.b(showLabelsDataCommand);

    if (this.mViews == null || this.mViews.isEmpty())
    {
      // With no attached views, the command stays recorded and is applied on the next attach.
      return;
    }

    for (CancelSubscriptionView view : this.mViews)
    {
      view.showLabels(titleLabel, messageLabel);
    }

    // Reached only after every current view was updated. The early return skips it.
    mViewCommands.a(showLabelsDataCommand);
  }

  @Override
  public void showError(Throwable error)
  {
    ShowErrorCommand showErrorCommand = new ShowErrorCommand(error);
    mViewCommands.b(showErrorCommand);

    // Same rule as showLabels: the error stays recorded for views that attach later.
    if (this.mViews == null || this.mViews.isEmpty())
    {
      return;
    }

    for (CancelSubscriptionView view : this.mViews)
    {
      view.showError(error);
    }

    mViewCommands.a(showErrorCommand);
  }

  public class ShowLabelsDataCommand extends ViewCommand<CancelSubscriptionView>
  {
    public final String titleLabel;
    public final String messageLabel;

    public ShowLabelsDataCommand(String titleLabel, String messageLabel)
    {
      super("showLabelsData", AddToEndSingleStrategy.class);
      this.titleLabel = titleLabel;
      this.messageLabel = messageLabel;
    }

    @Override
    public void apply(CancelSubscriptionView mvpView)
    {
      mvpView.showLabels(titleLabel, messageLabel);
    }
  }

  public class ShowErrorCommand extends ViewCommand<CancelSubscriptionView>
  {
    public final Throwable error;

    public ShowErrorCommand(Throwable error)
    {
      super("showError", SkipStrategy.class);
      this.error = error;
    }

    @Override
    public void apply(CancelSubscriptionView mvpView)
    {
      mvpView.showError(error);
    }
  }
}
