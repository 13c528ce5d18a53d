/*
 * Factory that supplies a ConsultationView from the one app.di6 AppComponent it holds.
 */
package app.di6;

import app.consultation.ConsultationView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CoreServiceFactory2 implements Factory<ConsultationView> {
  public final AppComponent component;

  public CoreServiceFactory2(AppComponent component) {
    this.component = component;
  }

  public static CoreServiceFactory2 create(AppComponent component) {
      return new CoreServiceFactory2(component);
  }

  public static ConsultationView provideConsultationView(AppComponent component) {
    // createConsultationView builds a new app.navigation.MainRouter each time, so every get()
    // returns a separate object bound to the same activity.
    return Preconditions.checkNotNullFromProvides(component.createConsultationView());
  }

  @Override
  public ConsultationView get() {
    return provideConsultationView(component);
  }
}
