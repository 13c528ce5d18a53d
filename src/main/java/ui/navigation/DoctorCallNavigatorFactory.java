/*
 * Dagger factory for DoctorCallNavigator: get() reads a Context from the provider on each call and
 * passes it to newInstance(), which builds a new navigator every time.
 */
package ui.navigation;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DoctorCallNavigatorFactory implements Factory<DoctorCallNavigator> {
  private final Provider<Context> contextProvider;

  public DoctorCallNavigatorFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DoctorCallNavigator get() {
    return newInstance(contextProvider.get());
  }

  public static DoctorCallNavigator newInstance(Context context) {
    return new DoctorCallNavigator(context);
  }
}
