/*
 * Dagger members injector that fills ProfilePresenter.router. injectMembers takes one
 * DebugFeatureActions from the provider per call and hands it to injectRouter, which only assigns
 * the field. create is a static factory doing the same as the constructor.
 */
package app.presenter3;

import javax.inject.Provider;

import app.debug.ui.DebugFeatureActions;

import dagger.MembersInjector;

public final class ProfilePresenterInjector implements MembersInjector<ProfilePresenter> {

  private final Provider<DebugFeatureActions> fieldProvider;

  public ProfilePresenterInjector(Provider<DebugFeatureActions> fieldProvider) {
    this.fieldProvider = fieldProvider;
  }

  public static dagger.MembersInjector<ProfilePresenter> create(Provider<DebugFeatureActions> fieldProvider) {
    return new ProfilePresenterInjector(fieldProvider);
  }

  @Override
  public void injectMembers(ProfilePresenter instance) {
    injectRouter(instance, fieldProvider.get());
  }

    public static void injectRouter(ProfilePresenter target, DebugFeatureActions field) {
        target.router = field;
    }
}
