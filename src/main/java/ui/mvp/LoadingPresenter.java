/*
 * Tracks a loading flag; showLoading and hideLoading set it and push its inverse to the injected
 * FlagStore, so the store holds true when idle.
 */
package ui.mvp;

import app.chat.FlagStore;
import app.presenter.MapDisposablePresenter;
import garvavo.view.BaseView;

public class LoadingPresenter<V extends BaseView> extends MapDisposablePresenter<V> {
  public FlagStore progressView;
  public boolean loading;

  public boolean isLoading() {
    return loading;
  }

  public void hideLoading() {
    loading = false;
    updateState();
  }

  public void showLoading() {
    loading = true;
    updateState();
  }

  public final void updateState() {
    progressView.setFlag(!isLoading());
  }
}
