/*
 * Injects MedicineScreen. Each injectMembers call takes a CacheClearApi from the provider and
 * writes it to the public field, and the static helper performs that same single assignment.
 */
package medicine;

import garvavo.api.CacheClearApi;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class MedicineScreenMembersInjector implements MembersInjector<MedicineScreen> {
  private final Provider<CacheClearApi> componentProvider;

  public MedicineScreenMembersInjector(Provider<CacheClearApi> componentProvider) {
    this.componentProvider = componentProvider;
  }

  @Override
  public void injectMembers(MedicineScreen instance) {
    injectComponent(instance, componentProvider.get());
  }


  public static void injectComponent(MedicineScreen instance, CacheClearApi component) {
    instance.component = component;
  }
}
