package ui.mvp;

import app.chat.FlagStore;
import garvavo.view.BaseView;

import dagger.MembersInjector;

public final class LoadingPresenterInjector<V extends BaseView> implements MembersInjector<LoadingPresenter<V>> {
  /**
   * This must run before showLoading or hideLoading, because both dereference progressView.
   */
  public static <V extends BaseView> void injectProgressView(LoadingPresenter<V> instance, FlagStore progressView) {
    instance.progressView = progressView;
  }
}
