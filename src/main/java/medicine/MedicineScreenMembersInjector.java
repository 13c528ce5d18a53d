package medicine;

import garvavo.api.CacheClearApi;

import dagger.MembersInjector;

public final class MedicineScreenMembersInjector implements MembersInjector<MedicineScreen> {

  /**
   * Writes the field directly, so component must stay public and non-final.
   */
  public static void injectComponent(MedicineScreen instance, CacheClearApi component) {
    instance.component = component;
  }
}
