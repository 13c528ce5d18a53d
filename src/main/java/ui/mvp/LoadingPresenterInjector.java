/*
 * Dagger members injector that fills LoadingPresenter.progressView: injectMembers calls the
 * provider's get on every injection, while the static injectProgressView does the plain assignment
 * for callers that already hold a FlagStore.
 */
package ui.mvp;

import javax.inject.Provider;

import app.chat.FlagStore;
import garvavo.view.BaseView;

import dagger.MembersInjector;

public final class LoadingPresenterInjector<V extends BaseView> implements MembersInjector<LoadingPresenter<V>> {
    private final Provider<FlagStore> progressViewProvider;

    public LoadingPresenterInjector(Provider<FlagStore> progressViewProvider) {
        this.progressViewProvider = progressViewProvider;
    }

    @Override
    public void injectMembers(LoadingPresenter<V> instance) {
        injectProgressView(instance, progressViewProvider.get());
    }

  public static <V extends BaseView> void injectProgressView(LoadingPresenter<V> instance, FlagStore progressView) {
    instance.progressView = progressView;
  }
}
