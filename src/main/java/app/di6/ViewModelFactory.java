/*
 * Factory that supplies a DoctorProfileView from the one app.di6 AppComponent it holds.
 */
package app.di6;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.subscription.DoctorProfileView;

public final class ViewModelFactory implements Factory<DoctorProfileView> {
  public final AppComponent component;

  public ViewModelFactory(AppComponent component) {
    this.component = component;
  }

  public static ViewModelFactory create(AppComponent component) {
      return new ViewModelFactory(component);
  }

  public static DoctorProfileView provideViewModel(AppComponent component) {
    // createDoctorProfileView builds a new app.navigation.SubscriptionRouter per call, so each
    // get() returns a separate object.
    return Preconditions.checkNotNullFromProvides(component.createDoctorProfileView());
  }

  @Override
  public DoctorProfileView get() {
    return provideViewModel(component);
  }
}
